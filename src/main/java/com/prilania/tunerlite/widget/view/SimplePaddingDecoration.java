package com.prilania.tunerlite.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A small gap below every item of a list.
 */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public SimplePaddingDecoration(Context context) {
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = gap;
    }
}
