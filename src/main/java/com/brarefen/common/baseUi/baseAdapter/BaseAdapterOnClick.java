package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/**
 * A click on an item, with its position (or a type) and the item.
 */
public interface BaseAdapterOnClick {
    /**
     * Some callers pass a type in place of a position.
     */
    void baseOnClick(View view, int position, Object item);
}
