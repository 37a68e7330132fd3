/*
 * Presenter contract through which a chord menu screen requests its data.
 */
package com.prilania.tunerlite.ui.mime.chord.practice;

import com.brarefen.common.base.BasePresenter;

public interface ChordMenuPresenterApi extends BasePresenter {
    void loadChordMenu();
}
