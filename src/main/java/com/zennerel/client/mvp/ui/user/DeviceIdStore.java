/*
 * Produces a device identifier kept in two places, a hidden file and a preferences entry, and
 * reconciles them on each read. getUniqueId prefers the file and restores it from the preference
 * when the file is empty. When neither has a value, it builds a new id from the IMEI and MAC, or
 * from a random UUID, hashed with MD5. init must run first, since getUniqueId reads the static
 * prefs.
 */
package com.zennerel.client.mvp.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.zennerel.baselib.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;

public class DeviceIdStore {
    private static SharedPreferences prefs = null;

    public synchronized static void init(Context context) {
        if (prefs == null) {
            // Uses ConfirmationStore's class name, so this shares that class's preferences file
            // and the uniqueId key sits beside its flag.
            prefs = context.getSharedPreferences(
                    ConfirmationStore.class.getName(), Context.MODE_PRIVATE);
        }
    }

    @SuppressLint("ApplySharedPref")
    public static String getUniqueId(Context context) {
        String result = "";
        try {
            String fileId = readIdFile(context);
            // The file value is the default, so with no saved preference spId equals fileId.
            String spId = prefs.getString("uniqueId", fileId);
            // The preference wins only when the file gave nothing: file empty and preference "abc"
            // rewrites the file with "abc" and returns it, while file "xyz" and preference "abc"
            // returns "xyz".
            if (spId != null && StringUtils.isEmpty(fileId)) { // 当sp不为空，但是缓存文件为空
                if (!spId.equals(fileId) && StringUtils.isEmpty(fileId) && !StringUtils.isEmpty(spId)) {
                    writeIdFile(spId, context);
                    result = spId;
                } else {
                    result = fileId;
                }
            } else {
                result = fileId;
            }

            if (StringUtils.isEmpty(result)) {
                result = generateUniqueId(context);
            }
            // commit writes synchronously, so the preference is overwritten with whichever value
            // was chosen, keeping it in step with the file.
            prefs.edit().putString("uniqueId", result).commit();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    private static String generateUniqueId(Context context) {

        // If the file already holds an id, it is returned unchanged and nothing is generated.
        String id = readIdFile(context);
        StringBuffer sb = new StringBuffer();
        // 防止前面获取失败，重新获取
        if (null == id || "".equals(id)) {
            // IMEI and MAC are each optional; a failure in either is printed and the other still
            // contributes.
            try {
                String imei = getImei(context);
                if (imei != null) {
                    sb.append(imei);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                sb.append(getMacAddress(context).replace(":", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With neither hardware value, a dash-free random UUID is used, so the hash input is
            // never empty.
            if (sb.length() <= 0) {
                sb.append(java.util.UUID.randomUUID().toString().replace("-", ""));
            }
            id = md5Hex(sb.toString(), false);
            if (sb.length() > 0) {
                writeIdFile(id, context);
            }
        }

        return id;
    }

    /**
     * 读取设备ID
     */

    public static String readIdFile(Context mContext) {
        // Reads the whole file as UTF-8 one char at a time; returns null when the file is missing
        // or unreadable, since FileNotFoundException is an IOException.
        File idFile = idFile(mContext);
        String mReadString = null;
        StringBuffer sb = new StringBuffer();
        try {
            FileInputStream fis = new FileInputStream(idFile);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            int c;
            while ((c = br.read()) > -1) {
                sb.append((char) c);
            }
            br.close();
            mReadString = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mReadString;
    }


    /**
     * 把设备唯一ID写入缓存文件中
     */

    public static void writeIdFile(String id, Context mContext) {
        // Overwrites any earlier content; write errors are printed and otherwise ignored, so the
        // caller cannot tell whether the id reached disk.
        File file = idFile(mContext);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
            osw.write(id);
            osw.close();
        } catch (IOException i) {
            i.printStackTrace();
        }
    }

    /**
     * 对MD5加密
     */
    public static String md5Hex(String md5, boolean isUpper) {
        String s = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset; returns "" if hashing fails.
            byte[] src = md5.getBytes();
            s = toHex(md.digest(src), isUpper);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    /**
     * 转成16进制
     */
    public static String toHex(byte[] bytes, boolean isUpper) {
        StringBuffer sb = new StringBuffer();

        int temp = 0;
        for (int i = 0; i < bytes.length; i++) {
            temp = (int) bytes[i];
            // Maps the signed byte to 0..255 and pads to two digits: byte -1 becomes 255, "ff";
            // byte 10 becomes "0a".
            if (temp < 0)
                temp = 256 + temp;
            if (temp < 16)
                sb.append("0");
            sb.append(Integer.toHexString(temp));
        }
        if (isUpper) {
            return sb.toString().toUpperCase();
        }
        return sb.toString().toLowerCase();
    }


    private static File idFile(Context mContext) {
        // The relative directory is the same either way: shared external storage when mounted,
        // otherwise the app's private files dir. The mkdirs result is not checked, so a failed
        // creation shows up later as an IOException on read or write.
        String fileName = ".DEVICES";
        File file;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    "aray/cache/devices");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, fileName);
        } else {
            File dir = new File(mContext.getFilesDir(), "aray/cache/devices");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, fileName);
        }

        return file;
    }

    /**
     * 获取Mac
     */
    private static String getMacAddress(Context context) {
        StringBuffer result = new StringBuffer();
        try {
            // eth1 is tried before wlan0; with neither present, "" is returned and the id relies
            // on its other inputs.
            NetworkInterface nif = NetworkInterface.getByName("eth1");
            if (nif == null)
                nif = NetworkInterface.getByName("wlan0");
            if (nif == null) {
                return "";
            } else {
                byte[] macBytes = nif.getHardwareAddress();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, and the last colon
                    // is dropped, so six bytes give 17 characters such as 0A:1B:2C:3D:4E:5F.
                    result.append(String.format("%02X:", b));
                }
                if (result.length() > 0) {
                    result.deleteCharAt(result.length() - 1);
                }
                return result.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }

    }

    private static String getImei(Context mContext) {
        // Any exception thrown here is caught by generateUniqueId, which then builds the id
        // without the IMEI.
        TelephonyManager mTelephonyMgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return mTelephonyMgr.getDeviceId();
    }
}
