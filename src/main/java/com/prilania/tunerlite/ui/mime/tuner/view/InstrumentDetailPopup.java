/*
 * Lists instrument details in a full-width popup below an anchor view and reports the tapped item
 * through Listener. show creates the popup on its first call and reuses it after that. It sizes
 * the popup to fill the screen below the anchor, then builds one row per detail and marks rows
 * whose type equals the selected type. Tapping a row notifies the listener and then dismisses; a
 * background click dismisses without notifying.
 */
package com.prilania.tunerlite.ui.mime.tuner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.prilania.tunerlite.databinding.LayoutInstrumentDetailListBinding;
import com.prilania.tunerlite.entitys.InstrumentDetail;
import com.whys.gdbz.R;

import java.util.List;

/**
 * 乐器调式选择面板弹框
 */
public class InstrumentDetailPopup implements PopupWindow.OnDismissListener {

    /**
     * Receives the type of the tapped detail together with the detail itself.
     */
    public interface Listener {
        void onDetailSelected(int type, InstrumentDetail detail);
    }

    /**
     * 上下文
     */
    private final Context context;
    /**
     * 内容视图绑定对象
     */
    private LayoutInstrumentDetailListBinding binding;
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

    public InstrumentDetailPopup(@NonNull Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void notifySelected(InstrumentDetail detail) {
        if (null != listener) {
            listener.onDetailSelected(detail.getType(), detail);
        }
    }

    /**
     * The rows of an earlier show are removed first, so each show lists every item once.
     */
    private void populateList(List<InstrumentDetail> detailList) {
        binding.llContainer.removeAllViews();
        for (InstrumentDetail detail : detailList) {
            View item = LayoutInflater.from(context).inflate(R.layout.layout_instrument_detail_item, null, false);
            item.setOnClickListener(v -> onItemClick(detail, v));
            TextView tvName = item.findViewById(R.id.tv_name);
            TextView tvTone = item.findViewById(R.id.tv_tone);
            tvName.setText(detail.getName());
            tvTone.setText(detail.getTone());
            // Every row whose type matches is marked, so duplicate types are all checked. Rows are
            // freshly inflated, so unmatched rows need no reset.
            if (detail.getType() == selectedType) {
                item.findViewById(R.id.ll_container).setSelected(true);
                item.findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
            }
            binding.llContainer.addView(item);
        }
    }

    private void onItemClick(InstrumentDetail detail, View view) {
        // The listener runs before the popup closes.
        notifySelected(detail);
        dismiss();
    }

    /**
     * 关闭弹框
     */
    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    /**
     * Every id falls to default, so any click routed here closes the popup.
     */
    public void onBackgroundClick(View view) {
        switch (view.getId()) {
            default:
                dismiss();
        }
    }

    /**
     * 在指定视图下方展示弹框
     */
    public void show(View anchor, List<InstrumentDetail> detailList, int selectType) {
        selectedType = selectType;
        // The binding and popup are created once; later shows reuse the same container, which is
        // why populateList clears it.
        if (null == popupWindow) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_instrument_detail_list, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            binding.setOnClickListener(this::onBackgroundClick);
            popupWindow.setOnDismissListener(this);
        }
        // With no anchor, the popup's own content view serves as the anchor.
        if (null == anchor) {
            anchor = popupWindow.getContentView();
        }
        int[] xy = new int[2];
        anchor.getLocationOnScreen(xy);
        int screenHeight = ScreenUtils.getScreenHeight();
        // The height runs from the anchor's bottom to the screen bottom. For example, a screen
        // height of 2340, an anchor top of 300 and an anchor height of 120 give 1920.
        popupWindow.setHeight(screenHeight-xy[1]-anchor.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, 0, 0);
        // Rows are filled after the popup is shown, using the selectedType stored at the top.
        populateList(detailList);
    }


    @Override
    public void onDismiss() {

    }
}
