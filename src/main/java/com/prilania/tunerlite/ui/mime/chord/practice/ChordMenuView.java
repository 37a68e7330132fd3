/*
 * Callback the chord menu presenter uses to deliver chords grouped by root, or null on failure.
 */
package com.prilania.tunerlite.ui.mime.chord.practice;

import com.brarefen.common.base.BaseView;
import com.prilania.tunerlite.entitys.ChordEntity;

import java.util.List;
import java.util.Map;

public interface ChordMenuView extends BaseView {
    void getChordMenuSuccess(Map<String, List<ChordEntity>> data);
}
