/*
 * Fills each row of a product list and highlights every row whose VIP type matches one selected
 * type. That selected type lives in a single field: convert reads it for each row as the list is
 * drawn, and setSelectType changes it and redraws the whole list. The caller therefore drives
 * selection from outside the adapter.
 */
package com.brarefen.modulepay.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.R$id;
import com.brarefen.modulepay.entity.AppProductInfo;

import java.util.List;

public class AppProductAdapter extends BaseRecylerAdapter<AppProductInfo> {


    private Context mContext;
    /**
     * Starts at 1, so before any setSelectType call, rows whose VIP type is 1 are drawn
     * highlighted; several rows sharing the selected type would all be highlighted.
     */
    private int current_select_vip_type = 1;


    public AppProductAdapter(Context context, List<AppProductInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        AppProductInfo info = mDatas.get(position);
        if (current_select_vip_type == info.getVipType()){
            holder.getView(R$id.llItem).setBackgroundResource(R.drawable.vip_type_select);
        }else {
            holder.getView(R$id.llItem).setBackgroundResource(R.drawable.vip_type_normal);
        }
        holder.setText(R$id.tvPayType,info.getProductName());
        // The original price is shown without a currency sign, unlike the current price at 42.
        holder.setText(R$id.tvOriginal,""+info.getOriginalPrice());
        TextView textView = holder.getTextView(R$id.tvOriginal);
        // setFlags sets the paint's flags to strike-through, so the original price is drawn
        // crossed out.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R$id.tvPrice,"￥"+info.getPrice());
        // The note line is hidden with GONE when the product's text is null or empty, so the row
        // collapses instead of keeping a blank gap.
        if (info.getContext() != null && !info.getContext().isEmpty()){
            holder.setText(R$id.tvPingjun,info.getContext());
            holder.getView(R$id.tvPingjun).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R$id.tvPingjun).setVisibility(View.GONE);
        }
        VtbLogUtil.e("--------------------------",""+info.getIsDefault());

    }

    /**
     * 设置当前选中的Type
     */
    public void setSelectType(int selectType) {
        current_select_vip_type = selectType;
        // Every row is redrawn, because the adapter does not track which positions held the
        // previously selected type.
        notifyDataSetChanged();
    }

}
