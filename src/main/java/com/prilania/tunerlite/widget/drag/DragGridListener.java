package com.prilania.tunerlite.widget.drag;

/**
 * Hears a DragGridView's drags: the state turns true when a cell is lifted and false when it is
 * dropped, and the end follows the drop.
 */
public interface DragGridListener {
    void onDragEnd();

    void onDragStateChanged(boolean show);
}
