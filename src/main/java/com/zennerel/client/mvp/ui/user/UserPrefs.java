/*
 * Stores the signed-in user's profile, city, location, push-alias flag and WeChat account in one
 * private preferences file, plus free-form values under caller-chosen keys. init must run first,
 * and every method uses the static prefs it sets. A non-empty user id means signed in; clearUser
 * blanks it.
 */
package com.zennerel.client.mvp.ui.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennerel.baselib.utils.StringUtils;

public class UserPrefs {
    private static SharedPreferences prefs = null;
    private static String servicePhoneKey = "service_phone";
    private static String userIdKey = "userId";
    private static String phoneKey = "phone";
    private static String imageUrlKey = "imageUrl";
    private static String userNameKey = "userName";
    private static String passwordKey = "password";
    private static String cityNameKey = "cityName";
    private static String isJPushAliasSetKey = "isSetJPushALIAS";
    private static String serIdsKey = " serIds";
    private static String latitudeKey = "latitude";
    private static String longitudeKey = "longitude";
    private static String lastPayNameKey = "lastPayName";
    private static String accountKey = "weixinUserId";

    public synchronized static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    UserPrefs.class.getName(), Context.MODE_PRIVATE);
        }
    }

    public static String getUserId() {
        return prefs.getString(userIdKey, "");
    }

    public static String getPhone() {
        return prefs.getString(phoneKey, "");
    }

    public static String getUserName() {
        return prefs.getString(userNameKey, "");
    }

    public static String getPassword() {
        return prefs.getString(passwordKey, "");
    }

    /**
     * One edit and a synchronous commit, so all five fields are written together before this
     * returns.
     */
    public static void saveUser(String userId, String phone, String imageUrl, String userName,
                                String password) {

        prefs.edit().putString(userIdKey, userId).putString(phoneKey, phone)
                .putString(imageUrlKey, imageUrl).putString(userNameKey, userName)
                .putString(passwordKey, password).commit();

    }

    public static void saveUserName(String userName) {
        prefs.edit().putString(userNameKey, userName).apply();
    }

    /**
     * Stored as strings via String.valueOf, so 120.15 becomes "120.15"; the getters return "-1"
     * when nothing was saved.
     */
    public static void saveLocation(double longitude, double latitude) {
        prefs.edit().putString(longitudeKey, String.valueOf(longitude)).putString(latitudeKey, String.valueOf(latitude)).apply();
    }

    public static String getLongitude() {
        return prefs.getString(longitudeKey, "-1");
    }

    public static String getLatitude() {
        return prefs.getString(latitudeKey, "-1");
    }

    public static void savePassword(String password) {
        prefs.edit().putString(passwordKey, password).apply();
    }

    /**
     * Sets identity fields to "" rather than removing them, so getters and isLoggedIn see them as
     * empty; the alias flag is removed, while city, location and account stay.
     */
    public static void clearUser() {
        prefs.edit().putString(userIdKey, "").putString(phoneKey, "")
                .putString(imageUrlKey, "").putString(userNameKey, "")
                .putString(passwordKey, "").putString(lastPayNameKey, "").remove(isJPushAliasSetKey).apply();

    }

    public static String getCityName() {
        // Default when no city has been saved.
        return prefs.getString(cityNameKey, "杭州");
    }

    /**
     * Drops everything from the last 市 onward, so "杭州市" gives "杭州"; cityName must be non-null.
     */
    public static void saveCityName(String cityName) {
        if (cityName.contains("市")) {
            int index = cityName.lastIndexOf("市");
            if (index > -1) {
                cityName = cityName.substring(0, index);
            }
        }
        prefs.edit().putString(cityNameKey, cityName).apply();
    }

    /**
     * Generic accessors share the key space with the named keys above, so a caller key equal to
     * one of them, such as "userId", overwrites that field.
     */
    public static void saveLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        // 0 when the key has never been saved.
        return prefs.getLong(key, 0L);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void markJPushAliasSet() {
        prefs.edit().putBoolean(isJPushAliasSetKey, true).apply();
    }

    /**
     * false until markJPushAliasSet runs, and again after clearUser.
     */
    public static boolean isJPushAliasSet() {
        return prefs.getBoolean(isJPushAliasSetKey, false);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    /** The WeChat account that signed in with no app account: it waits to be bound to one. */
    public static String getAccount() {
        return prefs.getString(accountKey, "");
    }

    public static void saveAccount(String weixinUserId) {
        prefs.edit().putString(accountKey, weixinUserId).apply();
    }

    /** No WeChat account waits to be bound. */
    public static boolean isVerified() {
        return StringUtils.isEmpty(getAccount());
    }

    public static boolean isLoggedIn() {
        // Depends only on the user id; after clearUser it is "" and this returns false.
        return !StringUtils.isEmpty(getUserId());
    }

    /**
     * saveString, putValue, setString and putString all write with apply, and loadString,
     * getValue, readString and getString all read with "" as default, so any writer pairs with any
     * reader.
     */
    public static void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String loadString(String key) {
        return prefs.getString(key, "");
    }

    public static void putValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getValue(String key) {
        return prefs.getString(key, "");
    }

    public static void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String readString(String key) {
        return prefs.getString(key, "");
    }

}
