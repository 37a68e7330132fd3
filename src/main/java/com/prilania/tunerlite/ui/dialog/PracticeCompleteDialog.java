/*
 * Shows a centered, full-width dialog at the end of a practice session that neither back press nor
 * an outside tap can close. onCreate inflates dialog_practice_complete, turns off cancelling and
 * passes handleClick to the layout as its click handler. A click on tv_confirm calls the callback
 * with position 0 and null data, and every click handled there then dismisses.
 */
package com.prilania.tunerlite.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.prilania.tunerlite.callback.ButtonClickListener;
import com.prilania.tunerlite.databinding.DialogPracticeCompleteBinding;
import com.whys.gdbz.R;

public class PracticeCompleteDialog extends Dialog {
    private final Context context;
    private DialogPracticeCompleteBinding binding;
    /**
     * A raw ButtonClickListener, so its data type is unchecked, and it is package-visible.
     */
    ButtonClickListener callback;

    public PracticeCompleteDialog(@NonNull Context context, ButtonClickListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }


    public void handleClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (null != callback) {
                // Position is always 0 and data always null here, so receivers can only rely on
                // the view.
                callback.onButtonClick(v, 0, null);
            }
        }
        dismiss();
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
        // requestFeature must run before setContentView, which follows the inflation below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_practice_complete, null, false);
        setContentView(binding.getRoot());
        // With both cancel paths off, the dialog closes only through handleClick or a direct
        // dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews();
        binding.setOnClickListener(this::handleClick);
    }

    private void initViews() {
    }

}
