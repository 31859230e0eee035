// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.utils.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件缓存：图片以 PNG 文件保存在应用 cache 目录下。
 */
public class ACache {

    private static final String TAG = "ACache";
    private static final String DIR_NAME = "ACache";

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    public void put(String key, Bitmap value) {
        File file = fileFor(key);
        if (value == null) {
            file.delete();
            return;
        }
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            value.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.e(TAG, "put " + key, e);
            file.delete();
        }
    }

    // 简单的 key 直接作文件名，其余字符的 key 转成十六进制
    private File fileFor(String key) {
        String k = String.valueOf(key);
        if (k.matches("[A-Za-z0-9_.-]+")) {
            return new File(mCacheDir, k + ".png");
        }
        StringBuilder name = new StringBuilder();
        for (byte b : k.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b & 0xff));
        }
        return new File(mCacheDir, name + ".png");
    }
}
