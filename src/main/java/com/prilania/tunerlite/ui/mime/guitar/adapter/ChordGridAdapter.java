/*
 * Backs a drag-enabled grid of chord cells with an in-memory list of chord entities. move reorders
 * the list, remove and setSelectedPosition change it and redraw, and getView renders each cell as
 * a square text label of itemSize pixels showing the first two non-space characters of the chord
 * name. The cell at selectedPosition is kept in the layout but drawn invisible.
 */
package com.prilania.tunerlite.ui.mime.guitar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.widget.drag.DragGridView;
import com.whys.gdbz.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChordGridAdapter extends BaseAdapter implements DragGridView.DragAdapter {
    private List<ChordEntity> chords = new ArrayList<>();
    private int itemSize;
    /**
     * -1 matches no position, so every cell is visible; any valid index hides just that cell.
     */
    public int selectedPosition = -1;

    /**
     * Bubbles the item one slot at a time, e.g. [A,B,C,D] with move(0,2): swaps give [B,A,C,D]
     * then [B,C,A,D], so A lands at 2 and B and C shift left.
     */
    @Override
    public void move(int fromPosition, int toPosition) {
        ChordEntity chord = chords.get(fromPosition);

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; ++i) {
                Collections.swap(chords, i, i + 1);
            }
        } else if (fromPosition > toPosition) {
            for (int i = fromPosition; i > toPosition; --i) {
                Collections.swap(chords, i, i - 1);
            }
        }

        // After the swaps the saved item already sits at toPosition; setting it again keeps the
        // result the same when from equals to.
        chords.set(toPosition, chord);
    }

    @Override
    public void remove(int position) {
        // Positions at or past the end are ignored rather than throwing.
        if (chords != null && position < chords.size()) {
            chords.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void addChord(ChordEntity chord) {
        chords.add(chord);
        notifyDataSetChanged();
    }

    public boolean contains(ChordEntity chord) {
        return chords != null && chords.contains(chord);
    }

    /**
     * Returns the adapter's own list, so changes made through it affect the grid without a redraw
     * until notifyDataSetChanged is called.
     */
    public List<ChordEntity> getChords() {
        return chords;
    }

    @Override
    public ChordEntity getItem(int position) {
        return chords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever move or remove shifts it.
        return position;
    }

    @Override
    public int getCount() {
        return chords != null ? chords.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_chord_select_press_btn2, parent, false);
            holder = ItemHolder.create(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Every cell is forced square at itemSize, so setItemSize must be called before cells are
        // built; the default 0 gives zero-size cells.
        ViewGroup.LayoutParams params = holder.root.getLayoutParams();
        if (params != null) {
            params.width = params.height = itemSize;
            holder.root.setLayoutParams(params);
        }

        ChordEntity chord = getItem(position);
        // Spaces are removed before the cut, e.g. "A m7" becomes "Am7" and is shown as "Am"; names
        // of two characters or fewer are shown whole.
        String name = chord.getName().replaceAll(" ", "");
        // 截取前两个字符
        name = name.length() > 2 ? name.substring(0, 2) : name;
        holder.label.setText(name);

        // Both branches are needed because recycled views keep their last visibility.
        if (position == selectedPosition) {
            convertView.setVisibility(View.INVISIBLE);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Copies the given items into the existing list, so later changes to the caller's list do not
     * reach the grid.
     */
    public void replaceChords(List<ChordEntity> chords) {
        this.chords.clear();
        this.chords.addAll(chords);
        notifyDataSetChanged();
    }

    public void setItemSize(int size) {
        itemSize = size;
    }

    private static class ItemHolder {
        View root;
        public TextView label;

        public ItemHolder(View root, TextView label) {
            this.root = root;
            this.label = label;
        }

        /**
         * The inflated layout root is cast straight to TextView, so the layout's root element has
         * to be a TextView.
         */
        public static ItemHolder create(View root) {
            TextView label = (TextView) root;
            return new ItemHolder(root, label);
        }
    }
}
