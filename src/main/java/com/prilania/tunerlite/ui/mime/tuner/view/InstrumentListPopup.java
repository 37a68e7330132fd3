/*
 * Shows a fixed chooser of four instruments in a full-width popup below an anchor and reports the
 * choice through Listener. show creates the popup once, sizes it to fill the screen below the
 * anchor, then moves the check mark to the current type. onItemClick maps each view id to a type
 * from 1 to 4 and a display name, notifies the listener, and then always dismisses. Because of
 * that, background clicks routed to onItemClick close the popup too. The same numbering is used
 * for highlighting and for notifying.
 */
package com.prilania.tunerlite.ui.mime.tuner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.prilania.tunerlite.databinding.LayoutInstrumentListBinding;
import com.whys.gdbz.R;

/**
 * 乐器选择面板弹框
 */
public class InstrumentListPopup implements PopupWindow.OnDismissListener {

    /**
     * Receives a type from 1 to 4 and the matching display name.
     */
    public interface Listener {
        void onInstrumentSelected(int type, String name);
    }

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 内容视图绑定对象
     */
    private LayoutInstrumentListBinding binding;
    /**
     * 弹框
     */
    private PopupWindow popupWindow;
    /**
     * 选择监听器
     */
    private Listener listener;
    /**
     * 当前选中项
     */
    private int selectedType;

    public InstrumentListPopup(@NonNull Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void notifySelected(int type, String name) {
        if (null != listener) {
            listener.onInstrumentSelected(type, name);
        }
    }

    private void markSelected(TextView tv) {
        tv.setSelected(true);
        // Bounds must be set before setCompoundDrawables, which does not size the drawable itself.
        // The width comes from the intrinsic width and the height from the minimum height.
        Drawable drawableRight = ContextCompat.getDrawable(context, R.mipmap.icon_checked);
        if (null != drawableRight) {
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawableRight, null);
        }
    }

    /**
     * Other values mark nothing. The binding is reused, so the marks of an earlier show are cleared
     * first.
     */
    private void highlightCurrent() {
        for (TextView tv : new TextView[]{binding.tvGuitar, binding.tvUkulele, binding.tvBassGuitar, binding.tvViolin}) {
            tv.setSelected(false);
            tv.setCompoundDrawables(null, null, null, null);
        }
        // 1 is guitar, 2 is ukulele, 3 is bass and 4 is violin, the same as in onItemClick.
        if (selectedType == 1) {
            markSelected(binding.tvGuitar);
        } else if (selectedType == 2) {
            markSelected(binding.tvUkulele);
        } else if (selectedType == 3) {
            markSelected(binding.tvBassGuitar);
        } else if (selectedType == 4) {
            markSelected(binding.tvViolin);
        }
    }

    /**
     * 关闭弹框
     */
    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public void onItemClick(View view) {
        // Unknown ids notify nothing but still reach dismiss below.
        switch (view.getId()) {
            case R.id.tv_guitar:
                notifySelected(1, "吉他");
                break;
            case R.id.tv_ukulele:
                notifySelected(2, "尤克里里");
                break;
            case R.id.tv_bass_guitar:
                notifySelected(3, "贝斯");
                break;
            case R.id.tv_violin:
                notifySelected(4, "提琴");
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * 在指定视图下方展示弹框
     */
    public void show(View anchor, int selectType) {
        selectedType = selectType;
        // The binding, popup and click routing are created on the first show only.
        if (null == popupWindow) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_instrument_list, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            binding.setOnClickListener(this::onItemClick);
            popupWindow.setOnDismissListener(this);
        }
        if (null == anchor) {
            anchor = popupWindow.getContentView();
        }
        int[] xy = new int[2];
        anchor.getLocationOnScreen(xy);
        int screenHeight = ScreenUtils.getScreenHeight();
        // The height fills the screen below the anchor's bottom edge, as in the detail popup.
        popupWindow.setHeight(screenHeight-xy[1]-anchor.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, 0, 0);
        // This runs after showing, so the marks match the selectType passed to this call.
        highlightCurrent();
    }


    @Override
    public void onDismiss() {

    }
}
