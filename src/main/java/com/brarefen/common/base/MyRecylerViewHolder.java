/*
 * Wraps a row view and finds child views by id on each call, with no caching.
 */
package com.brarefen.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that finds its views by id.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // The caller's target type decides the cast. A wrong type fails with ClassCastException
        // where the result is assigned, and an unknown id gives null.
        return (V) itemView.findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public MyRecylerViewHolder setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        // Returns this so that several setText calls can be chained.
        return this;
    }
}
