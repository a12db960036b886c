/*
 * Counts down a number of seconds on a Handler and reports each remaining value as text. start
 * builds a TickHandler once and posts a runnable that sends message 1 to it every second and
 * reposts itself. handleMessage decrements the seconds, formats them according to the chosen
 * flags, and calls TickCallback; for the days-without-hours format it also calls SplitListener.
 * setCallback and setSplitListener delegate to the handler that start creates, so they must be
 * called after start. stop removes every pending runnable and message and drops the handler, so
 * the next start counts from its own deadline.
 */
package com.zennerel.client.mvp.ui.countdown;

import android.os.Handler;
import android.os.Message;

import com.zennerel.baselib.utils.StringUtils;

//倒计时工具类
public class CountdownTicker {

    /**
     * Created by the first start after construction or after stop; later start calls reuse it and
     * ignore their deadline and flags.
     */
    private TickHandler ticker;

    public void setCallback(TickCallback callback) {
        //设置回调
        ticker.setCallback(callback);
    }

    public void setSplitListener(SplitListener splitListener) {
        //设置分割监听
        ticker.setSplitListener(splitListener);
    }

    public void start(final long deadline, final boolean hasShowHours, final boolean hasShowDay, final String patterns) {
        if (ticker == null) {
            // The handler binds to the Looper of the thread calling start, which must have one;
            // ticks are handled on that same thread.
            ticker = new TickHandler(deadline, hasShowHours, hasShowDay, patterns);
        }
        // The runnable both sends the tick message and reposts itself, so ticking goes on until
        // handleMessage or stop removes this handler's callbacks and messages.
        ticker.postDelayed(new Runnable() {
            @Override
            public void run() {
                ticker.sendEmptyMessage(1);//每秒发送一次消息,由handleMessage处理
                ticker.postDelayed(this, 1000);
            }
        }, 1000);
    }

    public void start(final long deadline, final boolean hasShowHours) {
        if (ticker == null) {
            ticker = new TickHandler(deadline, hasShowHours);
        }
        ticker.postDelayed(new Runnable() {
            @Override
            public void run() {
                ticker.sendEmptyMessage(1);
                ticker.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * Counts as minutes:seconds with whole hours dropped from the text, so 3725 seconds shows as
     * 02:05.
     */
    public void start(final long deadline) {
        if (ticker == null) {
            ticker = new TickHandler(deadline);
        }
        ticker.postDelayed(new Runnable() {
            @Override
            public void run() {
                ticker.sendEmptyMessage(1);
                ticker.postDelayed(this, 1000);
            }
        }, 1000);
    }

    public void stop() {
        if (ticker != null) {
            ticker.removeCallbacksAndMessages(null);//移除尚未执行的回调和消息
            ticker = null;
        }
    }

    private static class TickHandler extends Handler {
        private boolean showHours;//是否显示小时
        private boolean showDays;//是否显示天
        /**
         * Remaining seconds, decremented once per tick; total keeps the starting value and is not
         * assigned again after construction.
         */
        private long deadline;//剩余秒数
        private long total;//总时长
        private TickCallback callback;
        private SplitListener splitListener;//分割监听
        private String patterns;//显示的格式

        //默认构造方法
        TickHandler(long deadline) {
            this.deadline = deadline;
            this.total = deadline;
        }

        TickHandler(long deadline, boolean showHours) {
            this.deadline = deadline;
            this.total = deadline;
            this.showHours = showHours;
        }

        TickHandler(long deadline, boolean showHours, boolean showDays, String patterns) {
            this.deadline = deadline;
            this.total = deadline;
            this.showHours = showHours;
            this.showDays = showDays;
            this.patterns = patterns;
        }

        void setCallback(TickCallback callback) {
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Because total holds the starting value, this branch handles a countdown begun at
            // zero or less: it reports an empty string and stops ticking without calling
            // onFinished.
            if (total <= 0) {
                if (callback != null) {
                    callback.onTick("");
                }
                // Removing callbacks also removes the repeating runnable posted by start, which
                // ends the one-second loop.
                this.removeCallbacksAndMessages(null);
            } else {
                if (deadline >= 1) {
                    --deadline;
                    String remainingStr = formatRemaining();
                    // When deadline has just reached 0 the formatted text is empty, so no zero
                    // value is reported and the next tick calls onFinished. Starting at 3, the
                    // ticks report 2 and 1, the third tick is silent and the fourth finishes.
                    if (StringUtils.isEmpty(remainingStr)) return;
                    if (callback != null) {
                        callback.onTick(remainingStr);//显示剩余时间
                    }
                    // Splitting assumes four fields, which only the days-without-hours format
                    // gives, so the split runs only for that format.
                    if (splitListener != null && showDays && !showHours) {
                        // For example, 90061 seconds gives 01:01:01:01, which splits into days 01,
                        // hours 01, minutes 01 and seconds 01.
                        String days = remainingStr.split(":")[0];
                        String hours = remainingStr.split(":")[1];
                        String minite = remainingStr.split(":")[2];
                        String seconds = remainingStr.split(":")[3];
                        splitListener.onSplit(days, hours, minite, seconds);
                    }
                } else {
                    if (callback != null) callback.onFinished();//完成倒计时
                    this.removeCallbacksAndMessages(null);
                }
            }
        }

        //将剩余时间用特定格式显示
        private String formatRemaining() {
            String remainingFormat = "";
            if (deadline >= 1) {
                // For example, 90061 seconds is 1 day plus 3661 seconds. With showDays, hours is
                // 3661/3600 = 1; otherwise it is 90061/3600 = 25. Minutes are (90061 % 3600)/60 =
                // 1 and seconds are 1.
                long days = deadline / 86400;//由秒数算出天数和小时数
                long hours;
                if (showDays) {
                    hours = (deadline % 86400) / 3600;
                } else {
                    hours = deadline / 3600;
                }
                long minite = (deadline % 3600) / 60;//显示分钟和秒
                long seconds = deadline % 60;
                if (showDays) {
                    if (!showHours) {
                        // Each field is padded to two digits by prefixing 0 below 10; a day count
                        // of 100 or more prints in full.
                        remainingFormat = (days < 10 ? "0" + days : days + "") + ":" +
                                (hours < 10 ? "0" + hours : hours + "") + ":" +
                                (minite < 10 ? "0" + minite : minite + "") + ":" +
                                (seconds < 10 ? "0" + seconds : seconds + "");
                    } else {
                        remainingFormat = String.format(patterns, days, hours, minite, seconds);
                    }
                } else if (showHours) {
                    //转换为字符,加个冒号
                    remainingFormat = (hours < 10 ? "0" + hours : hours + "") + ":" +
                            (minite < 10 ? "0" + minite : minite + "") + ":" +
                            (seconds < 10 ? "0" + seconds : seconds + "");
                } else {
                    remainingFormat = (minite < 10 ? "0" + minite : minite + "") + ":" +
                            (seconds < 10 ? "0" + seconds : seconds + "");
                }
            }
            return remainingFormat;
        }

        public void setSplitListener(SplitListener splitListener) {
            this.splitListener = splitListener;
        }
    }

    //倒计时接口
    public interface TickCallback {
        void onTick(String remaining);

        void onFinished();
    }

    //分割天时分秒接口
    public interface SplitListener {
        void onSplit(String days, String hours, String minite, String seconds);
    }
}
