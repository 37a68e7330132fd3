/*
 * Shows a centered, full-width dialog with a numeric field for entering a BPM value. onCreate sets
 * up the window, inflates the dialog_edit layout, attaches a watcher that caps the typed value at
 * 400 and routes layout clicks to handleClick. Confirm accepts only 60 to 400 and hands the
 * trimmed text to the listener before dismissing, while cancel just dismisses.
 */
package com.prilania.tunerlite.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.common.utils.ToastUtils;
import com.prilania.tunerlite.databinding.DialogEditBinding;
import com.whys.gdbz.R;

public class BpmInputDialog extends Dialog {
    private final Context context;
    private DialogEditBinding binding;
    private OnBpmConfirmListener listener;

    public BpmInputDialog(@NonNull Context context, OnBpmConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    private void addInputFilter() {
        // The numeric input type brings up a number keyboard, so the parse in the watcher expects
        // digits.
        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)){
                    // Read as a double, so a pasted run of digits too long for an int is still capped.
                    double input=Double.parseDouble(s.toString());
                    // Setting the text re-enters this watcher with "400", which is not above 400,
                    // so the rewrite happens once; typing "4500" ends as "400".
                    if (input>400){
                        binding.etContent.setText("400");
                        // setText puts the cursor back at the start, so it is moved to the end to
                        // keep typing natural.
                        binding.etContent.setSelection(binding.etContent.getText().length());
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void handleClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入BPM值(60-400)");
                return;
            }
            // The watcher already holds values at or below 400, so this range check mostly rejects
            // small values such as 45.
            int bpm = Integer.parseInt(content);
            if (bpm < 60 || bpm > 400) {
                ToastUtils.showShort("请输入BPM值(60-400)");
                return;
            }
            if (listener != null) {
                // The listener receives the text as typed, for example "120", not the parsed int.
                listener.onConfirm(content);
                dismiss();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before setContentView, which is why it precedes the layout
        // inflation below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width plus zero decor padding and a transparent background let the layout
        // draw its own edges.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        addInputFilter();
        // handleClick is passed to the layout as its click handler, so both confirm and cancel
        // reach it.
        binding.setOnClickListener(this::handleClick);
    }

    public interface OnBpmConfirmListener {
        void onConfirm(String bpm);
    }
}
