/*
 * Shows a confirm/cancel dialog from the dialog_reminder layout and forwards button clicks to a
 * listener that the caller supplies. onCreate sets the layout and looks up the two buttons, and
 * the dialog itself then serves as both focus listener and click listener for them. A button
 * switches to one background drawable when it gains focus and back to another when it loses focus.
 * setHintDialogListener must be called before any button is clicked, because onClick calls the
 * listener without a null check.
 */
package com.welrotra.jjytv.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.welrotra.jjytv.R;

/**
 * 提示内容对话框
 */

public class ReminderDialog extends Dialog implements View.OnFocusChangeListener, View.OnClickListener {
    // 确认按钮
    private Button btnConfirm;
    // 取消按钮
    private Button btnCancel;

    // 监听
    private ReminderDialogListener dialogListener;

    @Override
    public void onFocusChange (View v, boolean hasFocus){
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.back_btn_53a7ff);
        } else {
            v.setBackgroundResource(R.drawable.back_btn_e9e7ef);
        }
    }

    @Override
    public void onClick (View v){
        switch (v.getId()) {
            // 取消按钮
            case R.id.btn_reminder_cancel:
                // The dialog does not dismiss itself on either button; closing it is left to the
                // listener.
                dialogListener.onCancle();
                break;
            // 确认按钮
            case R.id.btn_reminder_confirm:
                dialogListener.onConfirm();
                break;
        }

    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public ReminderDialog setHintDialogListener(ReminderDialogListener listener) {
        this.dialogListener = listener;
        // Returns this so the call can be chained onto the constructor.
        return this;
    }

    /**
     * 构造
     *
     * @param context 上下文
     */
    public ReminderDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reminder);

        // initView must run before initData, since initData registers listeners on the buttons
        // that initView finds.
        initView();
        initData();
    }

    private void initView() {
        btnConfirm = findViewById(R.id.btn_reminder_confirm);
        btnCancel = findViewById(R.id.btn_reminder_cancel);
    }


    private void initData() {
        btnConfirm.setOnFocusChangeListener(this);
        btnCancel.setOnFocusChangeListener(this);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * 提示内容对话框监听
     */
    public interface ReminderDialogListener {
        /**
         * 取消
         */
        void onCancle();

        /**
         * 确认
         */
        void onConfirm();
    }
}
