package com.prilania.tunerlite.ui.mime.chord.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.example.guitar.chord.Chord;
import com.example.guitar.chord.ChordView;
import com.whys.gdbz.R;

import java.util.List;

/**
 * A chord diagram with the chord's name under it.
 */
public class ChordSubsetListAdapter extends BaseRecylerAdapter<Chord> {

    public ChordSubsetListAdapter(Context context, List<Chord> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Chord chord = mDatas.get(position);
        ((ChordView) holder.getView(R.id.chordView)).setChord(chord);
        holder.setText(R.id.tv_name, chord.getName());
    }
}
