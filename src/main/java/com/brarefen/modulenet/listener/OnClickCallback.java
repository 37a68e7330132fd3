package com.brarefen.modulenet.listener;

/**
 * A click that hands over one value.
 */
public interface OnClickCallback<T> {
    /**
     * Called once for each click, with that click's value.
     */
    void onClick(T t);
}
