// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 版本更新对话框：标题、更新说明、下载进度和两个按钮，视图用代码创建。
 * 按钮只回调监听器，是否关闭由调用方决定。
 */
public class UpdateDialog extends Dialog {

    public interface OnNormalDialogClickListener {
        void onPositive(String downloadUrl);

        void onNegative();
    }

    private static final int BLUE = 0xFF0497FE;
    private static final int BLUE_FOCUSED = 0xFF0370C0;
    private static final int GREY = 0xFFE4E7ED;
    private static final int GREY_FOCUSED = 0xFFB0B3B8;
    private static final int DISABLED = 0xFFC0C4CC;

    private final String mDownloadUrl;
    private final TextView mProgressView;
    private final Button mPositiveButton;
    private final Button mNegativeButton;
    private OnNormalDialogClickListener mListener;

    public UpdateDialog(Context context, String title, String downloadUrl, String message,
                        String positiveText, String negativeText, boolean cancelable) {
        super(context);
        mDownloadUrl = downloadUrl;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int pad = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(0xFF303133);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(titleView, matchWrap(0));

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(0xFF606266);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setLineSpacing(dp(4), 1f);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        root.addView(messageView, matchWrap(dp(16)));

        mProgressView = new TextView(context);
        mProgressView.setTextColor(BLUE);
        mProgressView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mProgressView.setGravity(Gravity.CENTER_HORIZONTAL);
        mProgressView.setVisibility(View.GONE);
        root.addView(mProgressView, matchWrap(dp(12)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, matchWrap(dp(20)));

        mNegativeButton = makeButton(context, negativeText, GREY, GREY_FOCUSED, 0xFF303133);
        mPositiveButton = makeButton(context, positiveText, BLUE, BLUE_FOCUSED, Color.WHITE);
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(0, dp(44), 1f);
        left.rightMargin = dp(8);
        LinearLayout.LayoutParams right = new LinearLayout.LayoutParams(0, dp(44), 1f);
        right.leftMargin = dp(8);
        buttons.addView(mNegativeButton, left);
        buttons.addView(mPositiveButton, right);

        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPositive(mDownloadUrl);
                }
            }
        });
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onNegative();
                }
            }
        });

        setContentView(root, new ViewGroup.LayoutParams(dp(420), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // 去掉系统对话框底色，只显示自己的圆角白底
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // 电视遥控器默认落在确认按钮上
        mPositiveButton.requestFocus();
    }

    public void setListener(OnNormalDialogClickListener listener) {
        mListener = listener;
    }

    /** percent 为数字字符串，例如 "42" 显示为 "下载进度：42%" */
    public void setProgressCount(String percent) {
        mProgressView.setText("下载进度：" + percent + "%");
        mProgressView.setVisibility(View.VISIBLE);
    }

    public void setPositiveButtonDownload() {
        mPositiveButton.setText("立即更新");
        mPositiveButton.setEnabled(true);
    }

    public void setPositiveButtonDownloading() {
        mPositiveButton.setText("下载中...");
        mPositiveButton.setEnabled(false);
    }

    public void setPositiveButtonDownloadingFinish() {
        mPositiveButton.setText("点击安装");
        mPositiveButton.setEnabled(true);
    }

    private Button makeButton(Context context, String text, int normal, int focused, int textColor) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 禁用时文字变深灰，保证在灰底上看得清
        button.setTextColor(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{0xFF606266, textColor}));
        button.setPadding(dp(8), 0, dp(8), 0);
        button.setFocusable(true);
        // 禁用 / 获得焦点 / 按下 / 普通 四种底色
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, round(DISABLED));
        states.addState(new int[]{android.R.attr.state_focused}, round(focused));
        states.addState(new int[]{android.R.attr.state_pressed}, round(focused));
        states.addState(new int[]{}, round(normal));
        button.setBackground(states);
        button.setStateListAnimator(null);
        return button;
    }

    private GradientDrawable round(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(6));
        return d;
    }

    private LinearLayout.LayoutParams matchWrap(int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargin;
        return lp;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
