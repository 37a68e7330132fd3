package com.prilania.tunerlite.ui.mime.chord.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.tunerlite.entitys.ChordLearnCourseEntity;
import com.whys.gdbz.R;

import java.util.List;

/**
 * A lesson or exercise row: its title, the chords it covers, and a lock on a locked one.
 */
public class ChordLearnCourseAdapter extends BaseRecylerAdapter<ChordLearnCourseEntity> {

    public ChordLearnCourseAdapter(Context context, List<ChordLearnCourseEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChordLearnCourseEntity course = mDatas.get(position);
        holder.setText(R.id.tv_title, course.getTitle());
        holder.setText(R.id.tv_content, course.getCourseContent());
        holder.getView(R.id.iv_lock).setVisibility(course.isUnlock() ? View.GONE : View.VISIBLE);
    }
}
