/*
 * Shows the detail page for a single order and lets the user act on it. onCreate sets up the
 * layout, the follow list and the shared confirm dialog, reads the order id from the intent,
 * creates both presenters and requests the order. showOrderDetail then fills every widget from an
 * IOrderDetailQkEntity and swaps the loading state for content. The two bottom buttons act on
 * their visible text: cancel and delete go through a confirm dialog to OrderActionPresenter, whose
 * messages return through showMessage, while appraisal opens another screen whose result reloads
 * or closes this page. Messages from showMessage and an OK appraisal result set RESULT_OK for the
 * caller.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.config.AppConfig;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailQkEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.AvatarView;
import com.zennerel.client.mvp.presenter.impl.OrderActionPresenter;
import com.zennerel.client.mvp.presenter.impl.OrderDetailQkPresenter;
import com.zennerel.client.mvp.ui.adapter.OrderFollowAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderQkDetailSerAdapter;
import com.zennerel.client.mvp.ui.aty.CommentDetailAty;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.MineNoticeView;
import com.zennerel.client.mvp.ui.view.OrderDetailQkView;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.view.listview.FullListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 预约详情页
 */
public class MineOrderDetailQkAty extends BaseStateTitleAty implements MineNoticeView, OrderDetailQkView {
    /**
     * ButterKnife fills these from the ids, and each is required, so every id must exist in the
     * content layout or binding fails.
     */
    @BindView(R.id.orderdt_TvStatus)
    TextView mTvStatus;
    @BindView(R.id.orderdt_TvName)
    TextView mTvUserName;
    @BindView(R.id.orderdt_TvPhone)
    TextView mTvUserPhone;
    @BindView(R.id.orderdt_TvTime)
    TextView mTvTime;
    @BindView(R.id.orderdt_TvDuration)
    TextView mTvDuration;
    @BindView(R.id.orderdt_TvAddress)
    TextView mTvAddress;
    @BindView(R.id.orderdt_IvBeautician)
    ImageView mIvBtPic;
    @BindView(R.id.orderdt_TvBtName)
    TextView mBtName;
    @BindView(R.id.orderdt_IvBtPhone)
    ImageView mIvBtPhone;
    @BindView(R.id.orderdt_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.orderdt_RlSerList)
    RelativeLayout mRlSerList;
    @BindView(R.id.orderdt_FvSerList)
    FullListView mFvSerList;
    @BindView(R.id.orderdt_RvFollow)
    RecyclerView mRvFollow;
    @BindView(R.id.orderdt_TvBottomTip)
    TextView mTvBottomTip;
    @BindView(R.id.orderdt_TvNum)
    TextView mTvNumber;
    @BindView(R.id.orderdt_TvLeft)
    TextView mTvLeft;
    @BindView(R.id.orderdt_TvRight)
    TextView mTvRight;
    @BindView(R.id.orderdt_LlBotoom)
    LinearLayout mLlBotoom;
    @BindView(R.id.orderdt_TvChangeTime)
    TextView mTvChangeTime;
    @BindView(R.id.orderdt_RlChangeTime)
    RelativeLayout mRlChangeTime;
    @BindView(R.id.orderdt_IvCloseTip)
    ImageView mIvCloseTip;

    /**
     * Created once in initView and given new rows on every showOrderDetail; serAdapter instead is
     * rebuilt each time a non-empty service list arrives.
     */
    private OrderFollowAdapter trackAdapter;
    private OrderQkDetailSerAdapter serAdapter;
    /**
     * Read from the order_id extra in initData and sent with the user id on every load, cancel,
     * delete and appraisal.
     */
    private String orderId;

    /**
     * Taken from the last showOrderDetail and null until then; both the phone icon and the contact
     * dialog dial this number.
     */
    private String btPhone;

    /**
     * Holds the OrderDetailQkPresenter; its saveAvatar call requests the order detail on first
     * load, on retry and after changes.
     */
    private AvatarView orderDetailPresenter;
    private OrderActionPresenter orderActionPresenter;

    /**
     * Both use the default locale and time zone. dateFormat renders the start of a range with its
     * date, while timeFormat renders only the end's hour and minute, so a range reads as date,
     * three spaces, start time, a dash, then end time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Both variants put the id under order_id, the key initData reads, and start for a result so
     * the caller can learn through RESULT_OK that the order changed.
     */
    public static void start(Fragment from, String orderId, int requestCode) {
        Intent intent = new Intent(from.getContext(), MineOrderDetailQkAty.class);
        intent.putExtra("order_id", orderId);
        from.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity from, String orderId, int requestCode) {
        Intent intent = new Intent(from, MineOrderDetailQkAty.class);
        intent.putExtra("order_id", orderId);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * One dialog instance serves cancel, contact and delete; each show reconfigures the text and
     * replaces the previous listener.
     */
    private ConfirmDialog confirmDialog;

    /**
     * The order matters: initView builds the adapter that showOrderDetail feeds, and initData sets
     * orderId and the presenter before loadOrder uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_order_qk_detail, "订单详情");
        initView();
        initData();
        loadOrder();
    }

    private void initView() {
        confirmDialog = ConfirmDialog.create(this);
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        titleBar.init();
        // The follow list starts empty; showOrderDetail replaces its data.
        mRvFollow.setLayoutManager(new LinearLayoutManager(this));
        trackAdapter = new OrderFollowAdapter(new ArrayList<>());
        mRvFollow.setAdapter(trackAdapter);

    }

    private void initData() {
        orderId = getIntent().getStringExtra("order_id");
        orderDetailPresenter = new OrderDetailQkPresenter(this);
        orderActionPresenter = new OrderActionPresenter(this);

    }

    /**
     * Shows the loading state first; showOrderDetail ends it with showContent once the presenter
     * answers.
     */
    private void loadOrder() {
        showLoading();
        if (orderDetailPresenter != null) {
            orderDetailPresenter.saveAvatar(UserPrefs.getUserId(), orderId);
        }
    }

    /**
     * Repeats the load without calling showLoading, reusing the stored orderId.
     */
    @Override
    protected void onRetry(View v) {
        if (orderDetailPresenter != null) {
            orderDetailPresenter.saveAvatar(UserPrefs.getUserId(), orderId);
        }
    }

    @Override
    public void showOrderDetail(IOrderDetailQkEntity data) {
        btPhone = data.getOrderBtPhone();
        mTvStatus.setText(data.getOrderStateName());
        mTvUserName.setText(data.getOrderUserName());
        mTvUserPhone.setText(data.getOrderUserPhone());


        mRlChangeTime.setVisibility(data.isShowOrderSerChange() ? View.VISIBLE : View.GONE);

        String changeStartTime = "";
        String changeEndTime = "";
        String startTime = "";
        String endTime = "";
        // Each of the four timestamps is a count of seconds held as text. An empty one stays "",
        // and a non-numeric one makes Long.parseLong throw NumberFormatException. For "90", the
        // Date gets 90000 ms, because Date counts milliseconds.
        if (!StringUtils.isEmpty(data.getOrderSerChangeTime())) {
            long time_start = Long.parseLong(data.getOrderSerChangeTime() + "");
            Date tdate_start = new Date(time_start * 1000);
            changeStartTime = String.format(dateFormat.format(tdate_start));
        }
        if (!StringUtils.isEmpty(data.getOrderSerChangeTimeEnd())) {
            long time_end = Long.parseLong(data.getOrderSerChangeTimeEnd() + "");
            Date tdate_end = new Date(time_end * 1000);
            changeEndTime = String.format(timeFormat.format(tdate_end));
        }
        if (!StringUtils.isEmpty(data.getOrderCreateTime())) {
            long time_start = Long.parseLong(data.getOrderCreateTime() + "");
            Date tdate_start = new Date(time_start * 1000);
            startTime = String.format(dateFormat.format(tdate_start));
        }
        if (!StringUtils.isEmpty(data.getOrderCreateTimeEnd())) {
            long time_end = Long.parseLong(data.getOrderCreateTimeEnd() + "");
            Date tdate_end = new Date(time_end * 1000);
            endTime = String.format(timeFormat.format(tdate_end));
        }

        // When the appointment has been changed, the old range moves to the change row and mTvTime
        // shows the new one. If both ends of a range are empty, the text is just "-", from
        // formatting two empty strings.
        if (data.isShowOrderSerChange()) {
            mTvChangeTime.setText(String.format("原预约时间：%s-%s", startTime, endTime));
            mTvTime.setText(String.format("%s-%s", changeStartTime, changeEndTime));
            mTvDuration.setText("改签时间");
            //增加高度
            ViewGroup.LayoutParams lp = ((View) mRlChangeTime.getParent()).getLayoutParams();
            // Adds 10 dp of height to the change row's parent so the extra row fits.
            lp.height += DensityUtils.dp2px(10);
            ((View) mRlChangeTime.getParent()).setLayoutParams(lp);
            //间距
            ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) ((View) mTvUserName.getParent()).getLayoutParams();
            // This cast needs the user name's parent to sit in a ConstraintLayout, or a
            // ClassCastException follows; the added 10 dp top margin spaces that block away from
            // the change row.
            lp2.topMargin += DensityUtils.dp2px(10);
            ((View) mTvUserName.getParent()).setLayoutParams(lp2);
        } else {
            // Without a change, the original range is shown and the duration label carries
            // getOrderDuration.
            mTvTime.setText(String.format("%s-%s", startTime, endTime));
            mTvDuration.setText(String.format("预约时间%s", data.getOrderDuration()));
        }

        mTvAddress.setText(data.getOrderBpAddress());
        ImageLoader.loadBeauticianAvatar(mIvBtPic, data.getOrderBtImage());
        mBtName.setText(data.getOrderBtName());
        mTvBpName.setText(data.getOrderBpName());
        // An empty bottom tip hides both the text and its parent container; the close icon in
        // onViewClicked also hides that parent.
        mTvBottomTip.setVisibility(StringUtils.isEmpty(data.getOrderBottomTip()) ? View.GONE : View.VISIBLE);
        mTvBottomTip.setText(data.getOrderBottomTip());
        ((View) mTvBottomTip.getParent()).setVisibility(StringUtils.isEmpty(data.getOrderBottomTip()) ? View.GONE : View.VISIBLE);
        //ORDER NO
        mTvNumber.setText(data.getOrderNumber());

        //bind-view
        trackAdapter.setNewData(data.getOrderTrackList());
        //show service
        if (null != data.getOrderSerList() && data.getOrderSerList().size() > 0) {
            // The service row shows only when the list has at least one entry; a null or empty
            // list hides the whole row.
            mRlSerList.setVisibility(View.VISIBLE);
            serAdapter = new OrderQkDetailSerAdapter(data.getOrderSerList());
            mFvSerList.setAdapter(serAdapter);
        } else {
            mRlSerList.setVisibility(View.GONE);
        }
        // Visibility flags and labels come from the entity, and the label text set here is what
        // handleButton later matches on.
        mLlBotoom.setVisibility(data.isShowOrderBottom() ? View.VISIBLE : View.GONE);
        mTvLeft.setVisibility(data.isShowOrderLeftHandler() ? View.VISIBLE : View.GONE);
        mTvLeft.setText(data.getOrderLeftHandler());
        mTvRight.setVisibility(data.isShowOrderRightHandler() ? View.VISIBLE : View.GONE);
        mTvRight.setText(data.getOrderRightHandler());
        // Only the appraise label gets the filled, white-text style; any other label, or a hidden
        // button, gets the outlined black style. The visibility check comes first, so a hidden
        // button's label is never compared.
        if (data.isShowOrderLeftHandler() && data.getOrderLeftHandler().equals("去评价")) {
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvLeft.setTextColor(Color.WHITE);
        } else {
            mTvLeft.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvLeft.setTextColor(Color.BLACK);
        }

        if (data.isShowOrderRightHandler() && data.getOrderRightHandler().equals("去评价")) {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_button_enable_radius20);
            mTvRight.setTextColor(Color.WHITE);
        } else {
            mTvRight.setBackgroundResource(R.drawable.bg_shape_stroke999999_radius20);
            mTvRight.setTextColor(Color.BLACK);
        }
        showContent();
    }

    @Override
    public void showError(String err) {
        super.showError(err);
    }

    /**
     * The session ran out (code 6501): the page shows the message in its error state.
     */
    @Override
    public void showSessionError(String msg) {
        showError(msg);
    }

    /**
     * Dispatches by view id. The bottom buttons pass on their trimmed text, so their action
     * follows the label rather than the button's position.
     */
    @OnClick({R.id.orderdt_IvBtPhone, R.id.orderdt_TvLeft, R.id.orderdt_TvRight, R.id.orderdt_IvCloseTip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderdt_IvCloseTip:
                ((View) mIvCloseTip.getParent()).setVisibility(View.GONE);
                break;
            case R.id.orderdt_IvBtPhone:
                // Uses btPhone from the last load; before any load it is still null.
                CallUtils.callPhone(this, btPhone);
                break;
            case R.id.orderdt_TvRight:
                handleButton(mTvRight.getText().toString().trim());
                break;
            case R.id.orderdt_TvLeft:
                handleButton(mTvLeft.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Labels must match these cases exactly after trimming. The two cancel labels share one
     * dialog, and any other text, including an empty label, does nothing.
     */
    private void handleButton(String btn) {
        switch (btn) {
            case "取消预约":
            case "取消订单":
                showCancelDialog();
                break;
            case "预约变更":
                showContactDialog();
                break;
            case "删除":
                showDeleteDialog();
                break;
            case "去评价":
                // 0x60 is the request code that onActivityResult checks to react to a finished
                // appraisal.
                MineOrderAppraiseAty.start(this, orderId, 0x60);
                break;
            case "查看评价":
                CommentDetailAty.start(this, orderId);
                break;
            default:
                break;
        }

    }


    /**
     * show runs before the setters, so the text and listener are applied to the already visible
     * dialog; confirming dismisses it and then cancels the order.
     */
    private void showCancelDialog() {
        confirmDialog.show();
        confirmDialog.setMessage("是否取消此订单");
        confirmDialog.setCancelText("否");
        confirmDialog.setConfirmText("是");
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                cancelOrder();
            }
        });
    }

    /**
     * The message embeds the name currently shown in mBtName, so it reflects the last loaded
     * order.
     */
    private void showContactDialog() {
        confirmDialog.show();
        confirmDialog.setMessage("如您要变更订单，请联系您所预约的技师 " + mBtName.getText().toString());
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("联系技师");
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                CallUtils.callPhone(MineOrderDetailQkAty.this, btPhone);
            }
        });
    }

    /**
     * Unlike the other two dialogs, this one also sets the colors of both buttons.
     */
    private void showDeleteDialog() {
        confirmDialog.show();
        confirmDialog.setMessage("是否删除此订单");
        confirmDialog.setCancelText("否");
        confirmDialog.setCancelTextColor(getResources().getColor(R.color.blue));
        confirmDialog.setConfirmText("是");
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.blue));
        confirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                //删除订单
                if (orderActionPresenter != null) {
                    orderActionPresenter.deleteOrder(UserPrefs.getUserId(), orderId);
                }
            }
        });
    }


    /**
     * The outcome arrives through showMessage with "cancel", which reloads the page.
     */
    private void cancelOrder() {
        //取消订单
        if (orderActionPresenter != null) {
            orderActionPresenter.cancelOrder(UserPrefs.getUserId(), orderId);
        }
    }

    /**
     * Releases the shared dialog so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (confirmDialog != null) {
            confirmDialog.release();
        }
    }


    /**
     * Any message marks the result RESULT_OK for the caller. "delete" closes the page, "cancel"
     * reloads it to show the new state, and any other text only sets the result.
     */
    @Override
    public void showMessage(String msg) {
        setResult(RESULT_OK);
        if (msg.equals("delete")) {
            finish();
        }
        if (msg.equals("cancel")) {
            if (orderDetailPresenter != null) {
                orderDetailPresenter.saveAvatar(UserPrefs.getUserId(), orderId);
            }
        }
    }

    /**
     * Action failures are shown as a toast and leave the loaded page in place, while showError
     * switches to the error state.
     */
    @Override
    public void showError2(String err) {
        showToast(err);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the appraisal request counts. When AppConfig.finishAfterAppraise
        // is set, this page closes and the flag is reset to false, so a later return does not
        // close it unless the flag is set again; otherwise the order reloads.
        if (resultCode == RESULT_OK && requestCode == 0x60) {
            setResult(RESULT_OK);
            if (AppConfig.finishAfterAppraise) {
                finish();
                AppConfig.finishAfterAppraise = false;
            } else {
                if (orderDetailPresenter != null) {
                    orderDetailPresenter.saveAvatar(UserPrefs.getUserId(), orderId);
                }
            }
        }
    }
}
