/*
 * Binds each saved chord song to a row showing its name and its raw chord string, and exposes an
 * overflow button only for editable entries. Taps on that button go to the listener set through
 * setButtonClickListener, together with the row's position and entity.
 */
package com.prilania.tunerlite.ui.mime.guitar.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.tunerlite.entitys.MusicChordEntity;
import com.whys.gdbz.R;

import java.util.List;

public class GuitarMusicAdapter extends BaseRecylerAdapter<MusicChordEntity> {

    private ButtonClickListener<MusicChordEntity> mButtonClickListener;
    private Context context;

    public GuitarMusicAdapter(Context context, List<MusicChordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        MusicChordEntity item = mDatas.get(position);
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_content, item.getChords());
        // INVISIBLE rather than GONE keeps the button's space, so editable and read-only rows line
        // up the same.
        holder.getView(R.id.iv_right).setVisibility(item.isEditable() ? View.VISIBLE : View.INVISIBLE);
        // The listener is replaced on each bind, so the captured position and item always match
        // the row's current data; it is a no-op while no listener is set.
        holder.getView(R.id.iv_right).setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onButtonClick(v, position, item);
            }
        });
    }

    public void setButtonClickListener(ButtonClickListener<MusicChordEntity> mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }
}
