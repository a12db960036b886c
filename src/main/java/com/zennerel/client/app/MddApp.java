/*
 * Application class that sets up the app's shared services once per process. Vector support and a
 * default pull-to-refresh header are set when the class loads, and multidex and patch support are
 * installed when the base context attaches. onCreate then sets up the app context, screen size,
 * status bar defaults, preference stores, page state callbacks, image placeholders, sharing,
 * analytics, push and crash reporting. Several of these steps write static fields that other
 * classes read, such as the ImageLoader placeholders and the StatusBarHelper colour, so activities
 * and views created afterwards see them.
 */
package com.zennerel.client.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.app.BaseApp;
import com.zennerel.baselib.helper.AppContext;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshHeader;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.client.util.share.ShareManager;
import com.zennerel.client.util.CrashHandler;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.user.ConfirmationStore;
import com.zennerel.client.mvp.ui.user.DeviceIdStore;
import com.zennerel.client.mvp.ui.user.HomeCache;
import com.zennerel.client.mvp.ui.user.IndexMenuCache;
import com.zennerel.client.mvp.ui.user.SettingsCache;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.view.loadsir.callback.EmptyCallback;
import com.zennerel.client.view.loadsir.callback.ErrorCallback;
import com.zennerel.client.view.loadsir.callback.LoadingCallback;
import com.zennerel.client.view.smartRefresh.header.RefreshHeaderView;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MddApp extends BaseApp {
    private String mDeviceRatio;

    static {
        //启用矢量图兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //启用全局刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Every refresh layout that uses the default header gets the primary colour over
                // white and a RefreshHeaderView.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new RefreshHeaderView(context);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs before onCreate, so classes in secondary dex files can load for
        // everything that follows, including the patch install and the reflection below.
        MultiDex.install(this);
        Beta.installTinker();
        fixOppoAssetManager();
    }

    /*
        OPPO R9 / OPPO A5 适配修复
     */
    private void fixOppoAssetManager() {
        // Applies only when the device model string contains one of the two model names; other
        // devices skip it.
        String oppoKey = android.os.Build.MODEL;
        if (!TextUtils.isEmpty(oppoKey) && (oppoKey.contains("OPPO R9") || oppoKey.contains("OPPO A5"))) {
            try {
                // Finds the finalizer watchdog daemon's singleton through reflection and invokes
                // the stop method declared on its superclass. Any failure, such as a missing class
                // or field on another runtime, is printed and ignored so startup continues.
                Class<?> fdd = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method ste = fdd.getSuperclass().getDeclaredMethod("stop");
                ste.setAccessible(true);
                Field instance = fdd.getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                Object o = instance.get(null);
                ste.invoke(o);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DEBUG = true;
        // AppContext.getInstance is first called here with the application, ahead of every init
        // step below.
        AppContext.getInstance(this);

        initConfig();
        initStateBarDef();
        initSp();
        initLoadSir();
        initGlideDef();
        initShare(this);

        //用户配置
        UserPrefs.init(this);

        //友盟统计
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setSecret(this, "YOUR_UMENG_SECRET"); //加密
        MobclickAgent.setSessionContinueMillis(1000 * 30); //设置应用切到后台30秒后，记为一次新的启动
        registerUMeng();

        //极光推送
        initJPush();

        //异常监控
        registerCrashUtil();
        initBugly();
    }

    private void initBugly() {
        // The channel goes into the crash-report strategy so that reports carry it; the false
        // argument to Bugly.init is its debug flag.
        String channel = "Z_HZJLF003DZ007";
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(channel);

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy); //bugly监听
    }

    private void initShare(Context context) {
        ShareManager.init(context);
    }

    private void initStateBarDef() {
        // 0xfff6f6f6 is an opaque light grey; the alpha of 0.5 is stored alongside it.
        StatusBarHelper.statusBarColor = 0xfff6f6f6;
        StatusBarHelper.statusBarAlpha = 0.5f;
    }

    private void initConfig() {
        //设备分辨率 长*宽
        int width = com.zennerel.baselib.utils.ScreenUtils.getScreenWidth(getInstance().getApplicationContext());
        int height = com.zennerel.baselib.utils.ScreenUtils.getScreenHeight(getInstance().getApplicationContext());
        // Height comes first, so a 1080 by 1920 portrait screen gives 1920*1080.
        mDeviceRatio = height + "*" + width;
    }

    public String getDeviceRatio() {
        return mDeviceRatio;
    }

    private void initSp() {
        UserPrefs.init(this); //用户
        SettingsCache.init(this); //配置
        IndexMenuCache.init(this); //首页菜单
        ConfirmationStore.init(this); //防并发
        HomeCache.init(this); //首页缓存
        DeviceIdStore.init(this); //推送
    }

    private void initLoadSir() {
        //加载等待页、加载错误页、空页面替换页
        LoadSir.beginBuilder().addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .commit();
    }

    private void initGlideDef() {
        // ImageLoader callers read these static defaults; for example, StringPagerAdapter passes
        // defaultPlaceholder for every preview page.
        ImageLoader.placeholderColor = android.R.color.white; //圆角图默认颜色
        ImageLoader.userPlaceholder = R.drawable.icon_user;
        ImageLoader.beauticianPlaceholder = R.drawable.icon_beautician;
        ImageLoader.defaultPlaceholder = R.drawable.default1vs1;
        ImageLoader.defaultPlaceholder43 = R.drawable.default4vs3;
        ImageLoader.storeDetailPlaceholder = R.drawable.details_beautician_store;
        ImageLoader.storeListPlaceholder = R.drawable.list_store;
    }

    private void registerUMeng() {
        // One callback registered for all activities reports resume and pause to MobclickAgent, so
        // no single activity has to make those calls.
        registerActivityLifecycleCallbacks(
                new com.zennerel.baselib.lifecycle.ActivityLifecycleAdapter() {
                    @Override
                    public void onActivityPaused(Activity activity) {
                        super.onActivityPaused(activity);
                        MobclickAgent.onPause(activity);
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        super.onActivityResumed(activity);
                        MobclickAgent.onResume(activity);
                    }
                }
        );
    }

    /**
     * Same authority string that CameraHelper uses for its FileProvider Uris.
     */
    public static String getDownloadFileProvider() {
        return "com.zennerel.android.hz.FileProvider";
    }

    public static MddApp getInstance() {
        return (MddApp) instance;
    }

    private void initJPush() {
        JPushInterface.init(this);
        // Debug logging follows DEBUG, which onCreate sets to true before this runs.
        JPushInterface.setDebugMode(DEBUG);
    }

    private void registerCrashUtil() {
        CrashHandler mCrashHandler = CrashHandler.getInstance();
        mCrashHandler.init(this);
        // The tip text tells the user that the app hit an error and is about to exit.
        mCrashHandler.setCrashTip("很抱歉，程序出现异常，即将退出！");
    }
}
