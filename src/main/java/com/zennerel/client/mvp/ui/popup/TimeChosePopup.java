/*
 * Bottom popup for booking a time, with a row of days starting from the server's current day and a
 * grid of time slots for the selected day. show opens it, and bindData fills both lists from an
 * IReserveDateEntity. Tapping a day shows a loading view and asks the DaySelectListener for that
 * day, whose reply comes back through bindData. needConfirm switches the grid between single
 * selection, reported on each tap, and multi-selection, where a confirm button hands all selected
 * timestamps to ConfirmListener. setNeedConfirm must be called before attach, because createView
 * reads it while BasePopup builds the popup.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.baselib.utils.ScreenUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.AppEntity.AppDayEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDateChoseDayEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.ui.adapter.DateDayAdapter;
import com.zennerel.client.mvp.ui.adapter.ReserveDateAdapter;
import com.zennerel.client.view.recyclerView.decoration.ListDividerDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//选择预约时间弹窗
public class TimeChosePopup extends BasePopup implements View.OnClickListener {
    /**
     * Set in createView and used instead of BasePopup's activity2 for resources and screen size.
     */
    private Activity activity;
    private RecyclerView dayList;
    private DateDayAdapter dayAdapter;
    private TextView titleView;//技师名字
    private RecyclerView timeList;
    private ReserveDateAdapter timeAdapter;
    private View loadView;
    /**
     * Reset to false when a day is tapped and set to true by showTimeList when data arrives; the
     * delayed loading view appears only while it is false.
     */
    private boolean loading = false;
    private DaySelectListener daySelectListener;
    private TimeSelectListener timeSelectListener;
    private ConfirmListener confirmListener;
    private TextView hintView;
    private Button confirmButton;//预约能多选的,有确认按钮
    private boolean needConfirm=false;//是不是多选


    @Override
    public View createView(Activity activity) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.pop_chose_time, null);
        bindViews(view);
        return view;
    }

    public void setTimeSelectListener(TimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void setDaySelectListener(DaySelectListener daySelectListener) {
        this.daySelectListener = daySelectListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    //绑定视图
    private void bindViews(View view) {
        if (view != null){
            view.findViewById(R.id.chose_time_IvClose).setOnClickListener(this);//关闭
            confirmButton = (Button) view.findViewById(R.id.chose_time_btnConfirm);
            hintView = (TextView) view.findViewById(R.id.chose_time_TvHint);
            // needConfirm is read here only during createView, so changing it after attach leaves
            // the button and hint as first built, though the click handler reads it on every tap.
            confirmButton.setVisibility(needConfirm ? View.VISIBLE : View.GONE);//可否多选
            if (needConfirm){
                confirmButton.setOnClickListener(this);//点击回调
            }
            titleView = (TextView) view.findViewById(R.id.chose_time_TvBtName);
            dayList = (RecyclerView) view.findViewById(R.id.date_chose_RvDay);
            timeList = (RecyclerView) view.findViewById(R.id.date_chose_GlTime);
            loadView = view.findViewById(R.id.date_chose_LoadView);
            if (needConfirm){
                hintView.setVisibility(View.VISIBLE);
            }
            //视图设置
            setupDayList();
            setupTimeList();
        }
    }

    //天
    private void setupDayList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        dayList.setLayoutManager(layoutManager);
        // Seven day cells fill the screen width; 1080 px gives cells of 154 px each by integer
        // division.
        int itemWidth = ScreenUtils.getScreenWidth(this.activity) / 7;
        dayList.addItemDecoration(new ListDividerDecoration(this.activity, LinearLayoutManager.HORIZONTAL, ContextCompat.getDrawable(this.activity, R.drawable.divider_vertical_gray)));
        dayAdapter = new DateDayAdapter(itemWidth, new ArrayList<IDateChoseDayEntity>());
        dayList.setAdapter(dayAdapter);
    }

    //时间初始值
    private void setupTimeList() {
        timeAdapter = new ReserveDateAdapter(new ArrayList<>());
        timeList.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (timeAdapter != null) {
                    // Unselectable slots only show a toast that the time is booked or expired and
                    // change nothing.
                    if (!timeAdapter.isSelectable(position)) {
                        ToastUtils.show("时间已预约或已过期");
                    } else {
                        if (!needConfirm) {
                            timeAdapter.setSingleSelection(position);//单选选中
                            if (timeSelectListener != null) {
                                timeSelectListener.onTimeSelected(timeAdapter.getTimestampAt(position));
                            }
                        } else {
                            // The listener is called only when toggleSelection returns true; the
                            // confirm button later collects every selected timestamp.
                            if (timeAdapter.toggleSelection(position)) {
                                if (timeSelectListener != null) {
                                    timeSelectListener.onTimeSelected(timeAdapter.getTimestampAt(position));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    public void show(View base, IReserveDateEntity entity) {
        // The popup opens before data is bound; a null entity dismisses it right away.
        super.showAtBottom(base);
        bindData(entity);
    }

    //天,时间初始值,点击监听
    public void bindData(IReserveDateEntity entity) {
        if (entity == null) {
            dismiss();
        } else {
            titleView.setText(String.format("%s%s", activity.getResources().getString(R.string.chose_time_bt_name_str), entity.getBtName()));//显示点击的技师
            // Days are rebuilt from the entity's current timestamp on every call, including
            // replies to a day tap.
            setupDayItems(entity);
            timeAdapter.setCurrentTime(entity.getNowTimestamp());//后台当前时间
            timeAdapter.setNewData(entity.getTimeList());
            //数据到达后显示表格
            showTimeList();
        }
    }

    //若表格数据未到达则显示加载..
    private void showLoadingDelayed() {
        loading = false;
        // A zero delay still runs after the current click handling, including a listener that
        // replies synchronously; if that reply already called showTimeList, loading is true and
        // the loading view is skipped.
        timeList.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The loading view is also skipped when the popup has been closed in the meantime.
                if (!isShowing() || loading) {
                    return;
                }
                loadView.setVisibility(View.VISIBLE);
                timeList.setVisibility(View.INVISIBLE);
            }
        }, 0L);
    }

    //显示时间列表
    private void showTimeList() {
        loading = true;
        loadView.setVisibility(View.INVISIBLE);
        timeList.setVisibility(View.VISIBLE);
    }

    //重置选中状态
    public void resetSelection() {
        //初始化单日期子项
        if (dayAdapter != null){
            // Position 0 is the first day, the one at the entity's current timestamp.
            dayAdapter.setSelectedPosition(0);
        }
        if (timeAdapter != null){
            timeAdapter.clearSelection();//清空选择
        }
    }

    //天的初始值以后,点击监听
    private void setupDayItems(IReserveDateEntity entity) {
        new SimpleDateFormat("MM/dd", Locale.CHINA);
        List<IDateChoseDayEntity> days = new ArrayList<>();
        // For example, a show length of 7 gives the current day and the six following, each
        // shifted by DateUtils.addDays from the same timestamp.
        for (int i = 0; i < entity.getShowDayLength(); i++) {
            long timestamp = DateUtils.addDays(entity.getNowTimestamp(), i);
            days.add(new AppDayEntity(timestamp));
        }
        dayAdapter.setNewData(days);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((DateDayAdapter) adapter).setSelectedPosition(position);//选中了某一条
                // Without a DaySelectListener, the day is highlighted but no loading view appears
                // and no data is requested.
                if (daySelectListener != null && ((DateDayAdapter) adapter).getSelectedDay() != null) {
                    showLoadingDelayed();//显示加载
                    daySelectListener.onDaySelected(((DateDayAdapter) adapter).getSelectedDay().getTimestamp());
                }
            }
        });
    }

    @Override
    public int getAnimStyle() {
        return R.style.AnimBottom;
    }

    @Override
    public float getDimAmount() {
        // BasePopup sets the host window alpha to this value while the popup is open.
        return 0.6f;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chose_time_IvClose:
                dismiss();
                break;
            // Reachable only with needConfirm, since otherwise the button is hidden and has no
            // click listener.
            case R.id.chose_time_btnConfirm:
                if (confirmListener != null) {//如果确定了
                    confirmListener.onConfirm(timeAdapter.getSelectedTimestamps());//获取选中的时间
                }
                break;
        }
    }

    public interface TimeSelectListener {
        void onTimeSelected(long timestamp);
    }

    public interface DaySelectListener {
        void onDaySelected(long timestamp);
    }

    public interface ConfirmListener {
        void onConfirm(List<Long> list);
    }
}
