/*
 * Shows a centered, full-width dialog for entering free text, reusing the dialog_edit layout with
 * an optional title, hint and starting text. onCreate inflates the layout, fills it through
 * populateFields and routes clicks to handleClick. Confirm needs non-empty trimmed text and, when
 * VTBUserVipUtil.needShowVip() is true, also a true result from useFunctionWithFirstFree. Only
 * then does it call the listener and dismiss, while cancel just dismisses.
 */
package com.prilania.tunerlite.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.databinding.DialogEditBinding;
import com.whys.gdbz.R;

public class EditTextDialog extends Dialog {
    private final Context context;
    private DialogEditBinding binding;
    private OnTextConfirmListener listener;
    /**
     * title, hint and content are set once in the constructor and read only in populateFields.
     */
    private String title;
    private String hint;
    private String content;

    public EditTextDialog(@NonNull Context context, String title, String hint, String content,
                          OnTextConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.listener = listener;
    }


    /**
     * TextUtils.isEmpty is true for null and "", so a missing value leaves the layout's own
     * default text in place.
     */
    private void populateFields() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.etContent.setText(content);
        }

    }


    public void handleClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // This local shadows the content field and holds the current trimmed text, so "  abc "
            // becomes "abc".
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            // When the VIP gate refuses, the early return keeps the dialog open and skips the
            // listener.
            if (VTBUserVipUtil.needShowVip()) {
                // The cast means the dialog must be built with an Activity context whenever the
                // VIP check applies.
                if (!VTBUserVipUtil.useFunctionWithFirstFree((Activity) context)) {
                    return;
                }
            }
            if (listener != null) {
                listener.onConfirm(content);
            }
            // Dismiss runs even when no listener is set, unlike the empty-text and VIP paths
            // above.
            dismiss();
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
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        populateFields();
        binding.setOnClickListener(this::handleClick);
    }

    /**
     * Receives the trimmed, non-empty text once per successful confirm.
     */
    public interface OnTextConfirmListener {
        void onConfirm(String text);
    }
}
