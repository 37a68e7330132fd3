/*
 * Shows chord names in a list and highlights one row by setting the selected state of its tv_title
 * view; setSelectedIndex moves the highlight and redraws all rows.
 */
package com.prilania.tunerlite.ui.mime.guitar.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.whys.gdbz.R;

import java.util.List;

public class ChordListAdapter extends BaseRecylerAdapter<ChordEntity> {

    private ButtonClickListener<ChordEntity> buttonClickListener;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called; an index
     * outside the list highlights nothing.
     */
    private int selectedIndex = 0;

    public ChordListAdapter(Context context, List<ChordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getName());
        // Set on every bind, since recycled rows would otherwise keep the selected state of an
        // earlier position.
        holder.getView(R.id.tv_title).setSelected(selectedIndex == position);
    }

    public void setButtonClickListener(ButtonClickListener<ChordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        notifyDataSetChanged();
    }
}
