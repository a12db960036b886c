/*
 * Caches the home city and one serialized home-page entity in a private preferences file; init
 * must run first. The entity is Java-serialized, its bytes mapped to chars with ISO-8859-1, then
 * URL-encoded into a storable string, and getHomeData reverses those steps.
 */
package com.zennerel.client.mvp.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class HomeCache {
    private static SharedPreferences prefs = null;

    public static synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(HomeCache.class.getName(), Context.MODE_PRIVATE);
        }
    }

    public static String getHomeCity() {
        return prefs.getString("HOME_CITY", "");
    }

    @SuppressLint("ApplySharedPref")
    public static void setHomeCity(String city) {
        prefs.edit().putString("HOME_CITY", city).commit();
    }

    public static IHomeEntity getHomeData() {
        String home = prefs.getString("HOME_DATA", "");
        IHomeEntity cache;
        try {
            // ISO-8859-1 maps each byte to one char and back unchanged, so the serialized bytes
            // survive the string round trip.
            home = URLDecoder.decode(home, "UTF-8");
            ByteArrayInputStream bais = new ByteArrayInputStream(home.getBytes("ISO-8859-1"));
            ObjectInputStream ois = new ObjectInputStream(bais);
            cache = (IHomeEntity) ois.readObject();
            ois.close();
            bais.close();
        } catch (Exception e) {
            cache = null;
        }
        return cache;
    }

    @SuppressLint("ApplySharedPref")
    public static void setHomeData(IHomeEntity home) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Any failure is swallowed and the earlier stored value stays.
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(home);
            String str = baos.toString("ISO-8859-1");
            str = URLEncoder.encode(str, "UTF-8");
            oos.close();
            baos.close();
            prefs.edit().putString("HOME_DATA", str).commit();
        } catch (Exception e) {
        }
    }
}
