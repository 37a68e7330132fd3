/*
 * Binds each ChordEntity's Chord into a ChordView page. On every bind it registers a one-shot
 * layout listener that waits until the diagram has a non-zero height, then reports its screen
 * position and height to the layoutListener set by the caller.
 */
package com.prilania.tunerlite.ui.mime.chord.adapter;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.example.guitar.chord.ChordView;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.whys.gdbz.R;

import java.util.List;

/**
 * One page per chord of a lesson, each a chord diagram. The layout listener hears where the first
 * laid-out diagram sits on screen and how tall it is.
 */
public class ChordLearnAdapter extends BaseRecylerAdapter<ChordEntity> {
    /**
     * It may stay null. It is read only when a layout callback fires, so setting it after binding
     * still catches layouts that have not happened yet.
     */
    private onLayoutListener layoutListener;

    public ChordLearnAdapter(Context context, List<ChordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setLayoutListener(onLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ChordView chordView = holder.getView(R.id.chordView);
        // Uses the Chord already attached to the entity. A null getChord would give the view no
        // chord.
        chordView.setChord(mDatas.get(position).getChord());
        // A new listener is added on every bind, including rebinds of recycled holders. Each one
        // reports once for the chord bound at that time.
        chordView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Early layout passes can see a height of 0. The listener stays registered and
                // waits for a pass where the view has real size.
                if (chordView.getHeight() == 0) {
                    return;
                }
                // Removed before reporting, so later layout passes do not report the same view
                // again.
                chordView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] pos = new int[2];
                chordView.getLocationOnScreen(pos);
                if (layoutListener != null) {
                    layoutListener.onAttach(pos, chordView.getHeight());
                }
            }
        });
    }

    public interface onLayoutListener {
        /**
         * pos holds x and then y on screen, from getLocationOnScreen. absHeight is the view's
         * height in pixels.
         */
        void onAttach(int[] pos, int absHeight);
    }
}
