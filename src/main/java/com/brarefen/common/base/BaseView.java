package com.brarefen.common.base;

/**
 * A view that a presenter drives; it shows and hides its own loading state.
 */
public interface BaseView {
    /**
     * A presenter calls this before a request and hideLoading after it.
     */
    void showLoadingDialog();

    void hideLoading();
}
