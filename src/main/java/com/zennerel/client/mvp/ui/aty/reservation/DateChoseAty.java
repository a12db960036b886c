/*
 * Lets the user pick one or several reservation time slots for a bpId/btId pair and hands the
 * choice back to the launching activity through setResult. The static starters pack the ids, the
 * preselected time or times and the mode flags into the Intent. onCreate reads them in initData,
 * builds the day strip and the time grid, then asks the presenter for the schedule from the
 * current time. The ReserveDateView callback showReserveDates fills the header, rebuilds the days
 * and gives the slots with their preselection to the time adapter. A day tap queries again for
 * that day; a slot tap returns at once in single mode, or toggles the slot until confirm returns
 * the list.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.bean.AppEntity.AppDayEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDateChoseDayEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.util.TimeRangeFormatter;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.BtBookTimePresenter;
import com.zennerel.client.mvp.contract.TimerView;
import com.zennerel.client.mvp.ui.adapter.DateDayAdapter;
import com.zennerel.client.mvp.ui.adapter.ReserveDateAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.view.ReserveDateView;
import com.zennerel.client.view.recyclerView.RecyclerViewHelper;
import com.zennerel.client.view.recyclerView.decoration.ListDividerDecoration;
import com.zennerel.client.view.recyclerView.decoration.LinearSpacingDecoration;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 预约时间日期页面
 */
public class DateChoseAty extends BaseStateTitleAty implements ReserveDateView
{
    @BindView(R.id.date_chose_SrivHead)
    SelectableRoundedImageView mSrivHead;
    @BindView(R.id.date_chose_TvName)
    TextView mTvName;
    @BindView(R.id.date_chose_RbScore)
    RatingBar mRbScore;
    @BindView(R.id.date_chose_RvDay)
    RecyclerView mRvDay;
    @BindView(R.id.date_chose_GlTime)
    RecyclerView mGlTime;
    @BindView(R.id.date_chose_LoadView)
    View mLoadView;
    @BindView(R.id.date_chose_confirm)
    Button mBtnConfirm;
    @BindView(R.id.date_chose_TvHint)
    TextView mTvHint;
    @BindView(R.id.date_chose_TvBpName)
    TextView mTvBpName;
    @BindView(R.id.date_chose_ClReservationAndGood)
    View mClReservationAndGood;
    @BindView(R.id.date_chose_TvReservationCount)
    TextView mTvReservationCount;
    @BindView(R.id.date_chose_TvGoodCount)
    TextView mTvGoodCount;


    /**
     * Adapter for the horizontal day strip; showDays replaces its data and its click listener on
     * every response.
     */
    private DateDayAdapter dayAdapter;
    private ReserveDateAdapter timeAdapter;
    /**
     * Created in initData with this activity as its view; scheduleAt requests the slots for a
     * timestamp.
     */
    private TimerView presenter;
    /**
     * Comes from the response entity, not the Intent, and is read only by the confirm check that
     * requires at least two slots; the UI mode itself follows isMultiChoseTime.
     */
    private boolean isMultiChoseTimeEntity;//是否为多选时间model
    private boolean isMultiChoseTime;//是否为多选时间activity
    /**
     * Cleared by delayShowLoading and set by showTimeList; the delayed runnable reads it so the
     * loading view appears only when a response is still pending after one second.
     */
    private boolean isDataLoaded = false;//标记数据是否已经正常加载完成
    private String bpId, btId;
    /**
     * Preselected slot in single mode; 0 when the activity was started without a reserveTime
     * extra.
     */
    private long reserveTime;
    /**
     * Never null after initData, which falls back to an empty array.
     */
    private long[] reserveTimeList;
    private String unit;// 时间单位，用于返回父界面
    private boolean isFromBeautician;//是否从接单美容师跳转

    /**
     * Single selection: isMultiChoseTime is not put, so initData reads it as false and uses
     * reserveTime as the preselection.
     */
    public static void start(Activity activity, String bpId, String btId, long reserveTime, int requestCode)
    {
        Intent intent = new Intent(activity, DateChoseAty.class);
        intent.putExtra("bpId", bpId);
        intent.putExtra("btId", btId);
        intent.putExtra("reserveTime", reserveTime);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A null list adds no reserveTimeList extra, and initData then uses an empty array; the list
     * is read only when isMultiChoseTime is true.
     */
    public static void startWithTimeList(Activity activity, String bpId, String btId, List<Long> reserveTime, boolean isMultiChoseTime, int requestCode)
    {
        Intent intent = new Intent(activity, DateChoseAty.class);
        intent.putExtra("bpId", bpId);
        intent.putExtra("btId", btId);
        if (reserveTime != null) {
            intent.putExtra("reserveTimeList", TimeRangeFormatter.toLongArray(reserveTime.toArray(new Long[reserveTime.size()])));
        }
        intent.putExtra("isMultiChoseTime", isMultiChoseTime);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, plus FLAG_ACTIVITY_SINGLE_TOP and isFromBeautician, which makes the title bar
     * show a close button.
     */
    public static void startFromBeautician(Activity activity, String bpId, String btId, long reserveTime, int requestCode)
    {
        Intent intent = new Intent(activity, DateChoseAty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bpId", bpId);
        intent.putExtra("btId", btId);
        intent.putExtra("isFromBeautician",true);
        intent.putExtra("reserveTime", reserveTime);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * List variant of startFromBeautician, with the same flag and the same isFromBeautician
     * marker.
     */
    public static void startFromBeauticianWithTimeList(Activity activity, String bpId, String btId, List<Long> reserveTime,boolean isMultiChoseTime, int requestCode)
    {
        Intent intent = new Intent(activity, DateChoseAty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bpId", bpId);
        intent.putExtra("isFromBeautician",true);
        intent.putExtra("btId", btId);
        if (reserveTime != null) {
            intent.putExtra("reserveTimeList", TimeRangeFormatter.toLongArray(reserveTime.toArray(new Long[reserveTime.size()])));
        }
        intent.putExtra("isMultiChoseTime", isMultiChoseTime);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_date_chose, "预约时间");
        // initData must come first, because initView reads isMultiChoseTime and isFromBeautician
        // and loadData needs the presenter and the adapters.
        initData();
        initView();
        loadData();
    }

    private void initData()
    {
        Intent intent = getIntent();
        bpId = intent.getStringExtra("bpId");
        btId = intent.getStringExtra("btId");
        reserveTime = intent.getLongExtra("reserveTime", 0);
        isMultiChoseTime = intent.getBooleanExtra("isMultiChoseTime", false);
        if (isMultiChoseTime) {
            try {
                // If the extra is not a long[], the cast throws; the exception is swallowed and
                // the null check below supplies an empty array.
                reserveTimeList = (long[]) intent.getSerializableExtra("reserveTimeList");
            } catch (Exception e) {
            }
        }
        isFromBeautician=intent.getBooleanExtra("isFromBeautician",false);
        // Also runs in single mode, so reserveTimeList is an empty array there rather than null.
        if (reserveTimeList == null) {
            reserveTimeList = new long[]{};
        }
        presenter = new BtBookTimePresenter(this);
    }

    private void initView()
    {
        initTitleBar();
        initDayList();
        initTimeList();
        // Only multi mode needs a confirm step; single mode returns as soon as a slot is tapped.
        mBtnConfirm.setVisibility(isMultiChoseTime ? View.VISIBLE : View.GONE);
        mTvHint.setVisibility(isMultiChoseTime ? View.VISIBLE : View.GONE);
    }

    private void initTitleBar()
    {
        // 状态栏
        StatusBarHelper.with(this)
                .statusBarColor(R.color.white)
                .init();
        // Toolbar
        titleBar.init();
        // 从美容师跳转过来，左侧改为关闭按钮
        if (isFromBeautician){
            titleBar.setLeftImg(R.drawable.nav_close);
            titleBar.setLeftClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    finish();
                }
            });
        }
    }

    private void initDayList()
    {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvDay.setLayoutManager(manager);
        // Each day cell gets a seventh of the screen width, so seven days fill the strip; for
        // example 1080 / 7 = 154 px after integer division.
        int width = ScreenUtils.getScreenWidth(this) / 7;
        // This divider sits at decoration index 0, and the first showDays call removes whatever is
        // at index 0.
        mRvDay.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.HORIZONTAL, ContextCompat.getDrawable(this, R.drawable.divider_vertical_gray)));
        dayAdapter = new DateDayAdapter(width, new ArrayList<IDateChoseDayEntity>());
        mRvDay.setAdapter(dayAdapter);
        RecyclerViewHelper.setup(mRvDay);
    }

    private void initTimeList()
    {
        timeAdapter = new ReserveDateAdapter(new ArrayList<>());
        mGlTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                if(timeAdapter!=null)
                {
                    Logger.e("" + System.currentTimeMillis(), "");
                    // isSelectable false means the slot is booked or expired: show a toast and
                    // leave the selection unchanged.
                    if (!timeAdapter.isSelectable(position))// 选中的时间无法选择
                    {
                        showToast("时间已预约或已过期");
                        return;
                    }
                    else if (isMultiChoseTime)// 多选
                    {
                        // Confirm is enabled only while at least one slot stays selected after the
                        // toggle.
                        timeAdapter.toggleSelection(position);
                        mBtnConfirm.setEnabled(timeAdapter.hasSelection());
                    }
                    else // 单选
                    {
                        // Marks the slot, then writes respTime and respUnit into the activity's
                        // own launching Intent, so the original extras such as bpId and btId
                        // travel back with the result.
                        timeAdapter.setSingleSelection(position);
                        Intent intent = getIntent();
                        intent.putExtra("respTime", timeAdapter.getTimestampAt(position));
                        intent.putExtra("respUnit", unit);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    private void delayShowLoading()
    {
        // Cleared before the 1000 ms timer starts. A response at 400 ms means the loader never
        // shows; a response at 1500 ms shows the loader from 1000 ms until showTimeList hides it.
        isDataLoaded = false;
        mGlTime.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // isFinishing guards against changing views after finish; isDataLoaded skips the
                // swap when the response has already arrived.
                if (!isFinishing() && !isDataLoaded)
                {
                    mLoadView.setVisibility(View.VISIBLE);
                    mGlTime.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    private void showTimeList()
    {
        // Setting the flag here makes any pending delayed runnable do nothing.
        isDataLoaded = true;
        mLoadView.setVisibility(View.GONE);
        mGlTime.setVisibility(View.VISIBLE);
    }

    private void loadData()
    {
        // The first load uses the page-level showLoading, which showContent later replaces; day
        // taps use delayShowLoading, which swaps only the time grid.
        showLoading();
        presenter.scheduleAt(bpId, btId, System.currentTimeMillis());
    }

    /*
    * Impl 展示美容师可预约时间信息
    *
    * @param entity
    **/
    @Override
    public void showReserveDates(IReserveDateEntity entity)
    {
        // Only stored here; the layout mode chosen in initView is not changed by it.
        isMultiChoseTimeEntity = entity.isMultiChoseTime();
        unit = entity.getUnit();
        ImageLoader.loadAvatar(mSrivHead, entity.getBtAvatar());
        mRbScore.setRating(CountUtils.toFloat(entity.getBtScore()));
        mTvName.setText(entity.getBtName());
        showDays(entity);
        // The server's current timestamp reaches the adapter before the slot data is set.
        timeAdapter.setCurrentTime(entity.getNowTimestamp());
        // Multi mode preselects every entry of reserveTimeList; single mode preselects
        // reserveTime, which is 0 when none was passed.
        if (isMultiChoseTime){
            timeAdapter.setDataWithSelections(entity.getTimeList(), reserveTimeList);
        }else {
            timeAdapter.setDataWithSelection(entity.getTimeList(), reserveTime);
        }
        mTvBpName.setText(entity.getBpName());
        mTvReservationCount.setText(entity.getReservationCount());
        mTvGoodCount.setText(entity.getGoodCount());
        showContent();
        // Shows the grid and marks the data as loaded, cancelling the effect of a pending delayed
        // loader.
        showTimeList();
    }

    /*
    * 展示日期选择控件
    *
    * @param entity
    **/
    private void showDays(IReserveDateEntity entity)
    {
        // Removes only one decoration, at index 0. On the first call that is the divider from
        // initDayList; later calls remove the spacing added by an earlier call, if any.
        if (mRvDay.getItemDecorationCount() != 0)//防止展示日期多次循环时重复添加装饰对象
        {
            mRvDay.removeItemDecorationAt(0);
        }
        // Example: 14 days get 5 dp spacing between cells; 7 days get none.
        if (entity.getShowDayLength() > 7)//根据展示日期适配格间距
        {
            mRvDay.addItemDecoration(new LinearSpacingDecoration(DensityUtils.dp2px(5.0F), 0));
        }
        List<IDateChoseDayEntity> dayEntities = new ArrayList<>();
        // Days are the server's now timestamp plus i days; a length of 3 gives now, now+1 and
        // now+2.
        for (int i = 0; i < entity.getShowDayLength(); i++) {
            long timestamp = DateUtils.addDays(entity.getNowTimestamp(), i);
            IDateChoseDayEntity dayEntity = new AppDayEntity(timestamp);
            dayEntities.add(dayEntity);
        }
        dayAdapter.setNewData(dayEntities);
        // The listener is replaced on each call, so only the latest one is active.
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                ((DateDayAdapter)adapter).setSelectedPosition(position);
                // Starts the delayed loader before the request; the response runs showReserveDates
                // again, which rebuilds both the day strip and the slot grid.
                delayShowLoading();
                presenter.scheduleAt(bpId, btId, ((DateDayAdapter)adapter).getSelectedDay().getTimestamp());
            }
        });
    }

    @Override
    protected void onRetry(View view)
    {
        // Retry repeats the first load from the current time, not from the selected day.
        loadData();
    }

    @OnClick({R.id.date_chose_confirm})
    public void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.date_chose_confirm:
                List<Long> list = timeAdapter.getSelectedTimestamps();
                // When the entity is multi-choice, one selected slot gives a toast and keeps the
                // page open, while two or more return; otherwise the list is returned whatever its
                // size.
                if (isMultiChoseTimeEntity&&list.size()<2)
                {
                    ToastUtils.show("请选择连续两个以上时间段进行预约服务");
                    break;
                }
                returnResult(list);
                break;
            default:
        }
    }

    private void returnResult(List<Long> list)
    {
        Intent intent = getIntent();
        // The List<Long> becomes a long[] under respTimeList; single mode uses respTime instead,
        // and both paths add respUnit.
        intent.putExtra("respTimeList", TimeRangeFormatter.toLongArray(list.toArray(new Long[list.size()])));
        intent.putExtra("respUnit", unit);
        setResult(RESULT_OK, intent);
        finish();
    }
}
