// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which no registry serves: only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限请求：已全部授权时立即发出 true；否则通过一个无界面的 Fragment 向系统申请，
 * 在 onRequestPermissionsResult 中发出是否全部授权。须在主线程订阅。
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * With no permissions given, allGranted finds nothing refused, so this stub emits true;
     * RxPermissions throws IllegalArgumentException when request gets no permission.
     */
    public Observable<Boolean> request(final String... permissions) {
        // 订阅时才检查和申请
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                if (allGranted(permissions)) {
                    return Observable.just(true);
                }
                return getFragment().request(permissions);
            }
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionsFragment getFragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof PermissionsFragment) {
            return (PermissionsFragment) existing;
        }
        PermissionsFragment fragment = new PermissionsFragment();
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** 无界面 Fragment：发起系统权限申请并接收结果 */
    public static class PermissionsFragment extends Fragment {

        private final Map<Integer, PublishSubject<Boolean>> mPending = new HashMap<>();
        private int mNextCode = 1;

        @SuppressWarnings("deprecation")
        Observable<Boolean> request(String[] permissions) {
            // Each request here takes its own code, cycling 1 to 255. RxPermissions instead sends
            // one fixed request code and keeps its pending subjects per permission.
            int requestCode = mNextCode++;
            if (mNextCode > 0xFF) {
                mNextCode = 1;
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            mPending.put(requestCode, subject);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PublishSubject<Boolean> subject = mPending.remove(requestCode);
            if (subject == null) {
                return;
            }
            // 被中断的申请结果为空数组，按未授权处理
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
