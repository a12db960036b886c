/*
 * Loads the index menu from a JSON string in a private preferences file, parses it once with Gson
 * and keeps the result in a static field; persist writes that in-memory object back. init must run
 * before any other call, and gson is rebuilt on every init.
 */
package com.zennerel.client.mvp.ui.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zennerel.client.bean.AppEntity.AppIndexMenuEntity;

public class IndexMenuCache {
    private static SharedPreferences prefs = null;
    private static AppIndexMenuEntity cache;
    private static Gson gson;

    public synchronized static void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    IndexMenuCache.class.getName(), Context.MODE_PRIVATE);
        }

        gson = new GsonBuilder().create();
    }

    public static AppIndexMenuEntity getMenu() {
        if (prefs == null) {
            return null;
        }
        // Once parsed, the same object goes to every caller, so changes made to it are shared and
        // are saved by persist.
        if (cache != null)
            return cache;
        String data = prefs.getString("data", "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        try {
            cache = gson.fromJson(data, AppIndexMenuEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            cache = null;
        }

        return cache;
    }

    public static AppIndexMenuEntity.IndexMenuEntity getMenuItem(int index) {
        AppIndexMenuEntity cacheEntity = getMenu();
        if (cacheEntity == null || cacheEntity.getUIList() == null
                || cacheEntity.getList() == null || cacheEntity.getList().size() == 0)
            return null;
        // Wraps the index around the list: with 3 items, index 7 gives item 1; a negative index
        // stays negative under %.
        return cacheEntity.getList().get(index % cacheEntity.getList().size());
    }

    private static void saveMenu(AppIndexMenuEntity entity) {
        if (entity == null)
            return;
        cache = entity;
        String data = gson.toJson(cache);
        prefs.edit().putString("data", data).apply();
    }

    public static void persist() {
        // Does nothing until getMenu has loaded an entity.
        if (cache != null)
            saveMenu(cache);
    }

}
