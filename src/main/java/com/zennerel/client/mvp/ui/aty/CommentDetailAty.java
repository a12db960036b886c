package com.zennerel.client.mvp.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.CommentDetailPresenter;
import com.zennerel.client.mvp.ui.adapter.CommentDirectImageAdapter;
import com.zennerel.client.mvp.ui.adapter.CommentServiceImageAdapter;
import com.zennerel.client.mvp.ui.adapter.CommentTagListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.CommentDetailView;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看评价：订单的评价详情（评分、标签、内容、图片和技师回复）
 */
public class CommentDetailAty extends BaseStateTitleAty implements CommentDetailView {

    @BindView(R.id.comment_detail_IvService)
    ImageView mIvService;
    @BindView(R.id.comment_detail_IvTag)
    ImageView mIvTag;
    @BindView(R.id.comment_detail_TvServiceName)
    TextView mTvServiceName;
    @BindView(R.id.comment_detail_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.comment_detail_TvBtName)
    TextView mTvBtName;
    @BindView(R.id.comment_detail_SRIvAvar)
    ImageView mIvAvatar;
    @BindView(R.id.comment_detail_TvUserPhone)
    TextView mTvUserPhone;
    @BindView(R.id.comment_detail_TvTime)
    TextView mTvTime;
    @BindView(R.id.apprise_RatingTechnic)
    RatingBar mRatingBar;
    @BindView(R.id.comment_deatail_TvZhuanye)
    TextView mTvProfessional;
    @BindView(R.id.comment_deatail_TvShouShi)
    TextView mTvPunctuality;
    @BindView(R.id.comment_deatail_TvGouTong)
    TextView mTvCommunication;
    @BindView(R.id.comment_detail_RvTagList)
    RecyclerView mRvTagList;
    @BindView(R.id.comment_detail_TvContent)
    TextView mTvContent;
    @BindView(R.id.comment_detail_RvComment)
    RecyclerView mRvImages;
    @BindView(R.id.comment_detail_RlReplace)
    View mVReply;
    @BindView(R.id.comment_detail_list_SRIvBtc)
    ImageView mIvBtAvatar;
    @BindView(R.id.item_comment_list_TvBtcName)
    TextView mTvReplyBtName;
    @BindView(R.id.item_comment_list_TvRepComment)
    TextView mTvReplyContent;
    @BindView(R.id.comment_detail_TvReplyTime)
    TextView mTvReplyTime;
    @BindView(R.id.comment_list_RvReplyComment)
    RecyclerView mRvReplyImages;

    private CommentDetailPresenter presenter;
    private String orderId;

    /**
     * 查看订单的评价
     */
    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, CommentDetailAty.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_comment_detail, "查看评价");
        orderId = getIntent().getStringExtra("order_id");
        presenter = new CommentDetailPresenter(this);
        showLoadingView();
        presenter.showMessage(orderId);
    }

    @Override
    protected void onRetry(View v) {
        presenter.showMessage(orderId);
    }

    @Override
    public void showCommentDetail(ICommentDetailEntity data) {
        if (data == null) {
            showEmptyView("暂无评价");
            return;
        }
        showContentView();
        ImageLoader.loadImage(mIvService, data.getSerCoverPic());
        mIvTag.setImageResource(data.getTagDrawable());
        mTvServiceName.setText(data.getSerName());
        mTvBpName.setText(data.getBpName());
        mTvBtName.setText(data.getBtName());
        ImageLoader.loadAvatar(mIvAvatar, data.getUserAvatar());
        mTvUserPhone.setText(data.getUserMobile());
        mTvTime.setText(data.getCmntCreatetime());
        mRatingBar.setRating(StringUtils.isEmpty(data.getScore()) ? 0 : Float.parseFloat(data.getScore()));
        mTvProfessional.setText(data.getProfessionalScore());
        mTvPunctuality.setText(data.getPunctualityScore());
        mTvCommunication.setText(data.getCommunicationScore());
        mTvContent.setText(data.getCmntContent());
        mTvContent.setVisibility(StringUtils.isEmpty(data.getCmntContent()) ? View.GONE : View.VISIBLE);

        mRvTagList.setVisibility(data.hasCommentTag() ? View.VISIBLE : View.GONE);
        if (data.hasCommentTag()) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            mRvTagList.setLayoutManager(layoutManager);
            mRvTagList.setAdapter(new CommentTagListAdapter(data.getCommentTagList()));
        }

        mRvImages.setVisibility(data.hasCmntThumb() ? View.VISIBLE : View.GONE);
        if (data.hasCmntThumb()) {
            bindImages(mRvImages, new CommentServiceImageAdapter(data.getCmntThumb()), data.getCmntThumb());
        }

        ICommentDetailEntity.IReplyListBean reply = data.getReplyList();
        boolean hasReply = data.hasReply() && reply != null;
        mVReply.setVisibility(hasReply ? View.VISIBLE : View.GONE);
        if (hasReply) {
            ImageLoader.loadAvatar(mIvBtAvatar, reply.getBtAvatar());
            mTvReplyBtName.setText(reply.getBtName());
            mTvReplyContent.setText(reply.getReplyContent());
            mTvReplyTime.setText(reply.getReplyCreatetime());
            mRvReplyImages.setVisibility(reply.hasCmntThumb() ? View.VISIBLE : View.GONE);
            if (reply.hasCmntThumb()) {
                bindImages(mRvReplyImages, new CommentDirectImageAdapter(reply.getCmntThumb()), reply.getCmntThumb());
            }
        }
    }

    /** A row of pictures; a tap opens them full screen at the tapped one. */
    private void bindImages(RecyclerView list, BaseQuickAdapter adapter, final List<String> urls) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (list.getItemDecorationCount() == 0) {
            list.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(10f), 0, true));
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumGalleryAty.start(CommentDetailAty.this, new ArrayList<>(urls), position, false, 0);
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    public void showMessage(String msg) {
        showEmptyView(msg);
    }
}
