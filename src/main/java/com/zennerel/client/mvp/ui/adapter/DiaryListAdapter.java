/*
 * Binds diary entries into rows that each show a date header, optional text and a horizontal strip
 * of photo thumbnails built with DiaryPhotoAdapter. Each bind parses the entry's creation time in
 * milliseconds through DateUtils.splitDate and compares the result with the previous entry's, so
 * the header is hidden where it repeats the date above. An entry whose user id is "-1" is treated
 * as the add row and dated now. Tapping a thumbnail opens AlbumGalleryAty on that diary's full
 * photo URLs.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.album.AlbumGalleryAty;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class DiaryListAdapter extends BaseQuickAdapter<IDiaryListEntity, BaseViewHolder> {
    private Activity activity;
    /**
     * Fixed at construction from the screen width. For example, at 1080px and density 3: (1080 -
     * 225 - 36 - 3*18) / 4 = 765 / 4 = 191px by integer division.
     */
    private final int itemSize;

    public DiaryListAdapter(List<IDiaryListEntity> data, Activity activity) {
        super(R.layout.item_diary_list, data);
        this.activity = activity;
        // 每行四张图片时单张图片的边长
        this.itemSize = (ScreenUtils.getScreenWidth(activity) - DensityUtils.dp2px(75.0F) - DensityUtils.dp2px(12.0F) - DensityUtils.dp2px(6.0F) * 3) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, IDiaryListEntity item) {
        bindDiary(helper, item);
    }

    protected void bindDiary(BaseViewHolder helper, IDiaryListEntity diary) {
        // The inner list lives in a recycled row view, so a fresh horizontal layout manager is set
        // on it at each bind.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rcv_pic);
        recyclerView.setLayoutManager(manager);
        // Rows are reused, so the spacing decoration is added only the first time; adding it on
        // every bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(6.0F), 0, true));
        }
        String createTime;
        // Only the add row takes the current time; every other entry must carry a numeric creation
        // time for Long.parseLong below.
        if (!StringUtils.isEmpty(diary.getUserId()) && diary.getUserId().equals("-1")) {
            createTime = System.currentTimeMillis() + "";
            helper.setGone(R.id.diaryAdd, true);//是添加item
        } else {
            helper.setGone(R.id.diaryAdd, false);
            createTime = diary.getCreateTime();
        }
        List<String> dates = DateUtils.splitDate(Long.parseLong(createTime));
        if (dates != null && dates.size() > 0) {
            // A single element is shown alone with an empty month; otherwise element 0 is the
            // month and element 1 the day.
            if (dates.size() == 1) {
                helper.setText(R.id.tv_month, "");
                helper.setText(R.id.tv_date, dates.get(0));
            } else {
                helper.setText(R.id.tv_month, dates.get(0) + "月");
                // Pads single-digit days, so "7" shows as "07" while "12" is unchanged.
                helper.setText(R.id.tv_date, Integer.valueOf(dates.get(1)) >= 10 ? dates.get(1) : String.format("0%s", dates.get(1)));
            }
            helper.setVisible(R.id.Rl_date, true);
            // Hides the header when the previous entry splits to the same values; if the two lists
            // differ in size, the header stays visible.
            if (helper.getAdapterPosition() > 0) {
                List<String> dates2 = DateUtils.splitDate(Long.parseLong(getData().get(helper.getAdapterPosition() - 1).getCreateTime()));
                if (dates.size() == dates2.size()) {
                    if (dates.size() == 1) {
                        helper.setVisible(R.id.Rl_date, !dates.get(0).equals(dates2.get(0)));
                    } else {
                        helper.setVisible(R.id.Rl_date, !dates.get(0).equals(dates2.get(0)) || !dates.get(1).equals(dates2.get(1)));
                    }
                }
            }
        }

        String content = diary.getDiaryContent();
        if (!TextUtils.isEmpty(content)) {
            helper.setText(R.id.tv_content, content);
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
        }
        List<IDiaryListEntity.IPhotoBeanEntity> photos = diary.getPhotoList();
        final ArrayList<String> photoUrls;
        if (photos != null && photos.size() > 0) {
            helper.setGone(R.id.rcv_pic, true);
            // A new photo adapter is built per bind, with square cells of itemSize on each side.
            DiaryPhotoAdapter photoAdapter = new DiaryPhotoAdapter(photos, itemSize, itemSize);
            recyclerView.setAdapter(photoAdapter);
            // Collects the full photo URLs in list order while the strip shows thumbnails, so a
            // click position picks the same photo in the gallery.
            photoUrls = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                photoUrls.add(photos.get(i).getPhoto());
            }
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AlbumGalleryAty.start(activity, photoUrls, position, false, 0);
                }
            });
        } else {
            helper.setGone(R.id.rcv_pic, false);
        }

        // The spacer view is shown only when the row has both text and photos.
        if (!TextUtils.isEmpty(content) && photos != null && photos.size() > 0) {
            helper.setGone(R.id.view_place, true);
        } else {
            helper.setGone(R.id.view_place, false);
        }
    }
}
