/*
 * Shows a small two-action menu in a popup placed above an anchor and forwards each tap to
 * Listener before closing. show creates the popup once, and getContentHeight measures its content
 * so the popup can be lifted by that height. Every dismissal, whether from a tap or an outside
 * touch, reaches Listener.onDismiss through onDismiss.
 */
package com.prilania.tunerlite.ui.mime.tuner.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prilania.tunerlite.databinding.LayoutGuitarEmulatorMoreBinding;
import com.whys.gdbz.R;

/**
 * 按键面板更多菜单
 */
public class MoreMenuPopup implements PopupWindow.OnDismissListener {

    public interface Listener {
        void onSelectMusicClicked();
        void onCreationClicked();
        /**
         * Called on every dismissal, including the one that follows a menu tap.
         */
        void onDismiss();
    }

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 内容视图绑定对象
     */
    private LayoutGuitarEmulatorMoreBinding binding;
    /**
     * 弹框
     */
    private PopupWindow popupWindow;
    /**
     * 选择监听器
     */
    private Listener listener;

    public MoreMenuPopup(@NonNull Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 关闭弹框
     */
    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    private void onShown() {
    }

    public int getContentHeight() {
        // measure(0, 0) passes UNSPECIFIED in both directions, which gives the content's natural
        // height. The popup must exist first, so this works only after show has built it.
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    public void onItemClick(View view) {
        // Unknown ids fire no action but still close the menu.
        switch (view.getId()) {
            case R.id.iv_select_music:
                if (null != listener) {
                    listener.onSelectMusicClicked();
                }
                break;
            case R.id.iv_creation:
                if (null != listener) {
                    listener.onCreationClicked();
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * 在指定视图上方展示弹框
     */
    public void show(View anchor) {
        if (null == popupWindow) {
            // The binding and popup are created on the first show only.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_guitar_emulator_more, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.setOnClickListener(this::onItemClick);
            popupWindow.setOnDismissListener(this);
        }
        // The fallback casts the context, so it must be an Activity when no anchor is passed.
        if (null == anchor) {
            // With no anchor, the activity's window is used as the anchor.
            anchor = ((Activity) context).getWindow().getDecorView();
        }
        // The negative y offset of the content and anchor heights lifts the popup to sit above the
        // anchor, not below it.
        popupWindow.showAsDropDown(anchor, 0, -getContentHeight() - anchor.getHeight(),Gravity.CENTER_HORIZONTAL);
        onShown();
    }

    @Override
    public void onDismiss() {
        // A null listener makes dismissal silent.
        if (null != listener) {
            listener.onDismiss();
        }
    }


}
