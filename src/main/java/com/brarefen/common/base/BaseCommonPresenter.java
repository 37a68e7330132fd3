package com.brarefen.common.base;

/**
 * Presenter that holds the view it reports to.
 */
public class BaseCommonPresenter<V> {
    protected V view;

    /**
     * The view is held for the presenter's whole life and is never cleared here.
     */
    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
