// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.hazz.baselibs.app.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 本地缓存：字符串存 SharedPreferences，对象用 Java 序列化写到 files 目录下，重启后仍在。
 */
public class CacheManager {

    private static final String TAG = "CacheManager";
    private static final String PREFS_NAME = "baselibs_cache";
    private static final String OBJECT_DIR = "baselibs_objects";

    private CacheManager() {
    }

    private static Context context() {
        Context context = BaseApplication.getContext();
        if (context == null) {
            throw new IllegalStateException("BaseApplication has not been created");
        }
        return context;
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** 不存在时返回 "" */
    public static String getString(String key) {
        String value = prefs().getString(key, "");
        return value == null ? "" : value;
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static synchronized void putObject(String key, Serializable value) {
        File file = objectFile(key);
        if (value == null) {
            file.delete();
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // 先写临时文件再改名，避免写到一半留下坏文件
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(value);
        } catch (Exception e) {
            Log.e(TAG, "putObject " + key, e);
            tmp.delete();
            return;
        }
        file.delete();
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    /** 不存在或读取失败时返回 null */
    public static synchronized Object getObject(String key) {
        File file = objectFile(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            Log.e(TAG, "getObject " + key, e);
            return null;
        }
    }

    /** 字符串和对象都删除 */
    public static synchronized void remove(String key) {
        prefs().edit().remove(key).apply();
        objectFile(key).delete();
    }

    // key 转成十六进制作文件名，任意字符都安全且不会冲突
    private static File objectFile(String key) {
        StringBuilder name = new StringBuilder();
        for (byte b : String.valueOf(key).getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b & 0xff));
        }
        return new File(new File(context().getFilesDir(), OBJECT_DIR), name + ".obj");
    }
}
