/*
 * Builds and caches Retrofit proxies for the two API interfaces, ApiService and ApiService2. Each
 * getter first calls resetIfUserChanged, which drops both cached proxies when the stored user id
 * differs from the current one, and then lazily creates whichever proxy is missing. Creation runs
 * createService, then buildRetrofit, then buildOkHttpClientBuilder, which attaches a cookie jar, a
 * body-level logging interceptor and a network interceptor carrying device and user headers.
 * Header values are read only when a client is built, so the reset is what lets a new user's
 * details reach later requests.
 */
package com.zennerel.client.netwrok;

import android.os.Build;

import com.zennerel.baselib.utils.LogTextUtils;
import com.zennerel.baselib.utils.netstate.NetStateUtils;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.image.NetworkUtils;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.api.ApiService;
import com.zennerel.client.netwrok.api.ApiService2;
import com.zennerel.client.netwrok.converter.GsonConverterFactory;
import com.zennerel.client.netwrok.interceptor.ParamInterceptor;
import com.orhanobut.logger.Logger;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitClient {
    public static final String TAG = RetrofitClient.class.getSimpleName();
    private static final CallAdapter.Factory rxAdapterFactory = RxJavaCallAdapterFactory.create();
    private static ApiService userService; // ApiService 单例
    private static ApiService2 orderService; // ApiService2 单例

    /**
     * Holds the user id seen by the previous resetIfUserChanged call, which compares against it to
     * decide whether the cached proxies are stale.
     */
    private static String lastUserId = "";

    /**
     * 获取 ApiService 单例
     */
    public static ApiService getUserService() {
        resetIfUserChanged();
        if (userService == null) {
            userService = RetrofitClient.createService(ApiService.class);
        }
        return userService;
    }

    /**
     * 获取 ApiService2 单例
     */
    public static ApiService2 getOrderService() {
        resetIfUserChanged();
        if (orderService == null) {
            orderService = RetrofitClient.createService(ApiService2.class);
        }
        return orderService;
    }

    public static void resetIfUserChanged() {
        String currentUserId = UserPrefs.getUserId();
        // The comparison handles null on both sides: a null stored id counts as changed only if
        // the current id is non-null. For example, stored "42" and current "57" clears both
        // proxies, so the next getter rebuilds with the new headers.
        if (lastUserId == null ? currentUserId != null : !lastUserId.equals(currentUserId)) {
            // 用户身份变化，重置Retrofit单例
            orderService = null;
            userService = null;
        }
        // The current id is stored even when nothing changed, so the next call compares against
        // the latest value.
        lastUserId = currentUserId;

    }

    /**
     * 根据API接口创建Service服务
     *
     * @param serviceClass
     * @param <S>
     * @return
     */
    public static <S> S createService(Class<S> serviceClass) {
        // Each call builds a new Retrofit and a new OkHttp client with its own CookieManager, so
        // the two services keep separate cookies.
        final String BASE_URL = System.getProperty("api.base.url", "https://android.api.example/index.php/v2.12.0/");
        //创建该模式的Retrofit实例
        Retrofit retrofit = buildRetrofit(BASE_URL);
        return retrofit.create(serviceClass);
    }

    /**
     * 创建Retrofit实例
     *
     * @return 返回Retrofit实例
     */
    private static Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient client = buildOkHttpClientBuilder()
                .connectTimeout(25, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // The RxJava adapter lets interface methods return RxJava types, and the Gson converter
        // handles bodies.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.createDefault())
                .addCallAdapterFactory(rxAdapterFactory)
                .build();
    }

    /**
     * 创建OkHttp实例
     *
     * @return 返回OkHttpClient实例
     */
    private static OkHttpClient.Builder buildOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();
        builder.cookieJar(new JavaNetCookieJar(cookieManager));
        // The logger is an application interceptor and runs before network interceptors, so logged
        // requests do not show the headers added below.
        builder.addInterceptor(createLoggingInterceptor());
        // Every value here is evaluated once per client. The network type name is escaped because
        // OkHttp rejects non-ASCII characters in header values.
        builder.addNetworkInterceptor(new ParamInterceptor.Builder()
                .addHeader("PHONETYPE", "android")
                .addHeader("PHONENAME", Build.BRAND)
                .addHeader("SYSTEMVERSION", Build.VERSION.RELEASE)
                .addHeader("NETWORKSTATUS", escapeUnicode(NetStateUtils.getNetworkTypeName(NetStateUtils.getNetworkType(MddApp.getInstance().getApplicationContext()))))
                .addHeader("RATIO",MddApp.getInstance().getDeviceRatio())
                .addHeader("APPVERSION","2.12.0.1")
                .addFormParam("appcode", "HZJLF003")
                .addHeader("PHONETYPE", "android")
                .addHeader("userId", UserPrefs.getUserId())
                .addHeader("userMobile", UserPrefs.getPhone())
                .addHeader("userMD5Password", UserPrefs.getPassword())
                .addHeader("APPCODE", "HZJLF003")
                .build());
        return builder;
    }

    /**
     * 日志记录器
     *
     * @return 日志拦截器
     */
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 开发模式时候 打印日志
                if (NetworkUtils.isDebug(MddApp.getInstance())) {
                    Logger.t("返回的数据").e(LogTextUtils.format(message));
                }
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * 将非可打印 ASCII 字符转成 unicode 转义序列
     *
     * @param string 原字符串
     * @return 转义后的字符串
     */
    private static String escapeUnicode(String string) {
        StringBuffer sb = new StringBuffer();
        int len = string.length();
        for (int i = 0; i < len; i++) {
            char ch = string.charAt(i);
            if (ch > 31 && ch < 127) {
                sb.append(ch);
            } else {
                sb.append(String.format("\\u%04x", (int) ch));
            }
        }
        return sb.toString();
    }
}
