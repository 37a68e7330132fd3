/*
 * Shows a full-width options dialog anchored to the bottom that offers edit and delete actions.
 * onCreate sets up the window, inflates layout_music_more and passes handleClick to the layout as
 * its click handler. handleClick sends tv_delete to onDelete and tv_edit to onEdit. Every click
 * that reaches it then dismisses the dialog, including clicks on views that match neither case.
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
import com.prilania.tunerlite.databinding.LayoutMusicMoreBinding;
import com.whys.gdbz.R;

public class MusicMoreDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    private LayoutMusicMoreBinding binding;
    private MusicMoreListener listener;

    public MusicMoreDialog(@NonNull Context context, MusicMoreListener listener) {
        // The anim_dialog style is passed to Dialog so the window takes its appearance from that
        // theme.
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    public void handleClick(View v) {
        int id = v.getId();
        // Java needs constant case labels, so this switch compiles only while R.id values are
        // final constants.
        switch (id) {
            case R.id.tv_delete:
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            case R.id.tv_edit:
                if (listener != null) {
                    listener.onEdit();
                }
                break;
        }
        // The listener callbacks run before dismiss, while the dialog is still showing.
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must precede setContentView, which is called further down.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_music_more, null, false);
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
     * Edit and delete arrive as separate callbacks, and each click fires at most one of them.
     */
    public interface MusicMoreListener {
        void onEdit();

        void onDelete();
    }

}
