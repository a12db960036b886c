/*
 * Drives a one-minute cooldown on a verification-code button and keeps it across screens by saving
 * the start time under phoneKey and the code under codeKey in UserPrefs. start2 restores that
 * state: past the minute it resets the button and clears both values, and inside the minute it
 * refills the input and resumes a CountDownTimer for the time left. startTimer records a fresh
 * minute; reset clears everything, while cancel only stops the timer. The active flag, switched by
 * onInputChanged, decides whether ticks update the button and whether finishing clears the saved
 * values.
 */
package com.zennerel.client.mvp.ui.countdown;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.mvp.ui.user.UserPrefs;

/**
 * Purpose：验证码倒计时器
 */
public class SmsCodeTimer {
    private boolean active = false;//状态
    private Button button;//输入按钮,用来显示剩余时间
    private EditText input;//输入框
    private String codeKey;//存验证码的key
    private String phoneKey;//存开始计时时间的key
    private CountDownTimer timer;//计时器,用原生的
    private Activity activity;//所在的Activity
    private final long durationMillis = 60 * 1000;//1分钟

    public SmsCodeTimer(Activity activity) {
        this.activity = activity;
    }

    /**
     * 验证码按钮变换:超过一分钟就清除记录并重置按钮;一分钟之内继续计时并停用按钮
     *
     * @param phoneKey 存开始计时时间的key,用来看时间
     * @param codeKey  存验证码的key
     * @param button   验证码按钮
     * @param input    输入框:不为null就停用按钮,为null就启用按钮
     */
    public void start2(String phoneKey, String codeKey, Button button, EditText input) {
        if (activity == null || activity.isFinishing()) return;
        this.button = button;
        this.input = input;
        this.phoneKey = phoneKey;
        this.codeKey = codeKey;
        active = true;
        // For example, a start saved 20000 ms ago gives differ 20000 and a resumed timer of 40000
        // ms. A cleared start of 0 makes differ the whole current epoch time, so it lands in the
        // reset branch.
        long differ = System.currentTimeMillis() - UserPrefs.getLong(phoneKey);//距开始计时的时长
        if (differ > durationMillis) {//如果大于60秒,就可以重新获取
            // With an input field, the button stays disabled until onInputChanged sees text in it.
            if (input != null) {//如果输入框不为空
                button.setEnabled(false);//停用
            } else {
                button.setEnabled(true);//启用
            }
            button.setText("获取验证码");
            UserPrefs.saveLong(phoneKey, 0);//清除记录的开始时间
            if (codeKey != null && !StringUtils.isEmpty(codeKey)) {
                UserPrefs.putString(codeKey, "");
            }
        } else {//在一分钟之内
            button.setEnabled(false);//停用
            if (input != null) {
                input.setText(UserPrefs.getString(codeKey));
                input.setSelection(UserPrefs.getString(codeKey).length());
            }
            if (codeKey != null && !StringUtils.isEmpty(codeKey)) {
                startTimer(durationMillis - differ, 1000L, UserPrefs.getString(codeKey));
            } else {
                startTimer(durationMillis - differ, 1000L, "");
            }
        }
    }

    /**
     * 开始计时,记录当前时间到手机key里
     *
     * @param time     持续时间
     * @param interval 回调间隔
     * @param code     回调value
     */
    public void startTimer(long time, long interval, String code) {
        active = true;//启动状态
        // Only a full-length run records the start time and code; resumed runs from start2 pass
        // less than 60000 and so keep the original start time.
        if (time >= durationMillis) {
            long aimMillis = System.currentTimeMillis();
            UserPrefs.saveLong(phoneKey, aimMillis);//记录开始时间
            if (code != null && !StringUtils.isEmpty(code) && codeKey != null && !StringUtils.isEmpty(codeKey)) {
                UserPrefs.putString(codeKey, code);
            }
        }
        startTimer(time, interval);//计时
    }

    private void startTimer(long time, long interval) {
        //参数1倒计时总时间,参数2代表结束之前每次回调的间隔
        timer = new CountDownTimer(time, interval) {
            //每次计算
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity == null || activity.isFinishing()) return;
                if (button != null && active) {
                    button.setEnabled(false);//停用按钮
                    // Shows whole seconds left, rounded down, so 39800 ms shows 39s.
                    button.setText("重新发送" + millisUntilFinished / 1000 + "s");//显示倒计时
                }
            }

            //计时结束
            @Override
            public void onFinish() {
                if (activity == null || activity.isFinishing()) return;
                if (button != null) {
                    button.setEnabled(true);
                    button.setText("获取验证码");
                }
                // When onInputChanged has cleared active, the saved start time and code are kept.
                if (active) {
                    UserPrefs.saveLong(phoneKey, 0);//清除记录的开始时间
                    if (codeKey != null && !StringUtils.isEmpty(codeKey)) {
                        UserPrefs.putString(codeKey, "");
                    }
                }
            }
        }.start();
    }

    public void reset() {
        if (timer != null) {
            timer.cancel();//取消定时
            timer = null;
        }
        if (button != null) {
            button.setEnabled(true);
            button.setText("获取验证码");
        }
        UserPrefs.saveLong(phoneKey, 0);//清除记录的开始时间
        if (codeKey != null && !StringUtils.isEmpty(codeKey)) {
            UserPrefs.putString(codeKey, "");
        }
    }

    /**
     * Unlike reset, this leaves the saved start time and code in place, so a later start2 resumes
     * the remaining cooldown.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //根据输入内容切换按钮状态
    public void onInputChanged(String input) {
        if (StringUtils.isNotEmpty(input)) {//如果不为空
            // Text other than the saved code clears active and re-enables the button, so the
            // running timer stops updating it; retyping the saved code sets active again.
            if (!input.equals(UserPrefs.getString(codeKey))) {//输入的不是保存的值
                enableButton();
            } else {
                disableButton();
            }
        } else {
            // Empty input disables the button without changing active.
            if (button != null) {
                button.setEnabled(false);//停用按钮
            }
        }
    }

    //启用按钮且修改文字
    private void enableButton() {
        active = false;
        if (button != null) {
            button.setEnabled(true);
            button.setText("获取验证码");
        }
    }

    //停用按钮
    private void disableButton() {
        active = true;
        if (button != null) {
            button.setEnabled(false);//停用按钮
        }
    }

}
