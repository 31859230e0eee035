// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.utils.appupdateversion;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 更新包文件工具：下载目录在 getExternalFilesDir(null)/apk 下（FileProvider 的 external-files-path）。
 */
public class FileUtils {

    private static final String APK_DIR = "apk";
    private static final String DEFAULT_NAME = "update.apk";

    private FileUtils() {
    }

    static File getApkDownloadDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            // 没有外部存储时退回内部目录（此时无法通过 FileProvider 交给安装器）
            base = context.getFilesDir();
        }
        File dir = new File(base, APK_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** name 为空时用默认文件名 update.apk */
    public static String getApkDownloadPath(Context context, String name) {
        String fileName = TextUtils.isEmpty(name) ? DEFAULT_NAME : name;
        return new File(getApkDownloadDir(context), fileName).getAbsolutePath();
    }

    /** 文件存在且大小不少于 minSize 字节 */
    public static boolean isUpdateFileExist(String path, int minSize) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() >= minSize;
    }

    /** 删除下载目录中除 getApkDownloadPath(context, name) 之外的文件 */
    public static void deleteDownOldFile(Context context, String name) {
        File keep = new File(getApkDownloadPath(context, name));
        File[] files = getApkDownloadDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !file.getAbsolutePath().equals(keep.getAbsolutePath())) {
                file.delete();
            }
        }
    }

    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
