// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.utils.appupdateversion;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 更新包下载与安装：OkHttp 在后台线程下载，回调全部切回主线程；
 * 安装通过 FileProvider 把文件交给系统安装器。
 */
public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private static final String MIME_APK = "application/vnd.android.package-archive";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Object LOCK = new Object();
    private static OkHttpClient sClient;
    // 当前正在进行的下载（同一时间只有一个）
    private static DownloadTask sTask;

    private final Context mContext;
    private String mApkUrl;
    private String mApkPath;
    private DownloadCallBack mCallBack;

    private InstallUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    /** null 或空时用默认下载路径 */
    public InstallUtils setApkPath(String apkPath) {
        mApkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public void startDownload() {
        final DownloadCallBack cb = mCallBack;
        final String path = TextUtils.isEmpty(mApkPath)
                ? FileUtils.getApkDownloadPath(mContext, "") : mApkPath;
        final Request request;
        try {
            request = new Request.Builder().url(mApkUrl).get().build();
        } catch (Exception e) {
            // 地址为空或格式不对
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) {
                        cb.onFail(e);
                    }
                }
            });
            return;
        }

        final File target = new File(path);
        // 先下载到临时文件，完成后再改名，半截文件不会被当成已下载的安装包
        final File tmp = new File(target.getPath() + "." + System.nanoTime() + ".tmp");
        final DownloadTask task = new DownloadTask(client().newCall(request), cb, tmp);
        synchronized (LOCK) {
            if (sTask != null) {
                // 新下载替换旧下载
                sTask.cancelled = true;
                sTask.call.cancel();
            }
            sTask = task;
        }

        deliver(task, new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onStart();
                }
            }
        });

        task.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    download(task, response, target);
                } catch (Exception e) {
                    fail(task, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void download(final DownloadTask task, Response response, File target) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        final long total = body.contentLength();
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        long current = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(task.tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (task.cancelled) {
                    throw new IOException("Canceled");
                }
                out.write(buffer, 0, n);
                current += n;
                // 总长度已知时按百分比变化汇报进度（调用方会用 total 做除数）
                if (total > 0) {
                    int percent = (int) (current * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long now = current;
                        deliver(task, new Runnable() {
                            @Override
                            public void run() {
                                if (task.callBack != null) {
                                    task.callBack.onLoading(total, now);
                                }
                            }
                        });
                    }
                }
            }
        }
        if (task.cancelled) {
            task.tmp.delete();
            return;
        }
        target.delete();
        if (!task.tmp.renameTo(target)) {
            throw new IOException("cannot move download to " + target);
        }
        finish(task);
        final String path = target.getAbsolutePath();
        deliver(task, new Runnable() {
            @Override
            public void run() {
                if (task.callBack != null) {
                    task.callBack.onComplete(path);
                }
            }
        });
    }

    private static void fail(final DownloadTask task, final Exception e) {
        task.tmp.delete();
        if (task.cancelled) {
            return;
        }
        finish(task);
        deliver(task, new Runnable() {
            @Override
            public void run() {
                if (task.callBack != null) {
                    task.callBack.onFail(e);
                }
            }
        });
    }

    private static void finish(DownloadTask task) {
        synchronized (LOCK) {
            if (sTask == task) {
                sTask = null;
            }
        }
    }

    /** 取消正在进行的下载，删除未下完的文件并回调 cancle() */
    public static void cancleDownload() {
        final DownloadTask task;
        synchronized (LOCK) {
            task = sTask;
            sTask = null;
            if (task == null) {
                return;
            }
            task.cancelled = true;
        }
        task.call.cancel();
        task.tmp.delete();
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (task.callBack != null) {
                    task.callBack.cancle();
                }
            }
        });
    }

    /** 8.0 以下不需要；8.0 起看是否允许安装未知来源应用 */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (canInstall(activity)) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /** 打开“安装未知应用”设置页，用户回到调用的页面时再按那时的授权状态回调 */
    public static void openInstallPermissionSetting(final Activity activity, final InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            checkInstallPermission(activity, callBack);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onDenied();
            }
            return;
        }
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    checkInstallPermission(activity, callBack);
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    private static boolean canInstall(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return activity.getPackageManager().canRequestPackageInstalls();
    }

    /** 调起系统安装界面；path 为空或文件不存在时回调 onFail */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        File file = new File(TextUtils.isEmpty(path) ? "" : path);
        if (!file.isFile()) {
            if (callBack != null) {
                callBack.onFail(new FileNotFoundException(path));
            }
            return;
        }
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            } else {
                // 7.0 以前的安装器不认 content://
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, MIME_APK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
            return;
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    // 切到主线程回调；任务已被取消时不再回调
    private static void deliver(final DownloadTask task, final Runnable r) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!task.cancelled) {
                    r.run();
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static final class DownloadTask {
        final Call call;
        final DownloadCallBack callBack;
        final File tmp;
        volatile boolean cancelled;

        DownloadTask(Call call, DownloadCallBack callBack, File tmp) {
            this.call = call;
            this.callBack = callBack;
            this.tmp = tmp;
        }
    }
}
