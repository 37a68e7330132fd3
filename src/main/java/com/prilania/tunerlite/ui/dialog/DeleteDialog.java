/*
 * Shows a full-width dialog anchored to the bottom that asks the user to confirm a deletion.
 * onCreate sets up the window, inflates layout_delete and passes handleClick to the layout as its
 * click handler. A click on tv_delete calls the listener's onConfirm first. Every click handled
 * there then dismisses the dialog, so any other bound view acts as cancel.
 */
package com.prilania.tunerlite.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.prilania.tunerlite.databinding.LayoutDeleteBinding;
import com.whys.gdbz.R;

public class DeleteDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    private LayoutDeleteBinding binding;
    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context, DeleteListener listener) {
        // The anim_dialog style is passed to Dialog so this dialog takes its window appearance
        // from that theme.
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing.
     */
    public void handleClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            if (listener != null) {
                listener.onConfirm();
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
        // Bottom gravity combined with full screen width makes the dialog span the lower edge of
        // the screen.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to come before setContentView, as it does here.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_delete, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::handleClick);
        setOnDismissListener(this);
        initViews();
    }

    private void initViews() {


    }


    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * Called once for each click on the delete view.
     */
    public interface DeleteListener {
        void onConfirm();
    }

}
