/*
 * Shows chords grouped by root. initView sets up a three-column grid and asks ChordMenuPresenter
 * for the root-to-chords map. getChordMenuSuccess stores that map, builds one button per root and
 * selects the first. showRoot converts the chosen root's entities with ChordHelper.toChord and
 * fills the grid. A tapped grid item opens ChordSubsetDialog, and the voicing picked there goes
 * through showChord into the diagram and name at the top.
 */
package com.prilania.tunerlite.ui.mime.chord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.example.guitar.chord.Chord;
import com.prilania.tunerlite.databinding.ActivityChordLibraryBinding;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.ui.mime.chord.adapter.ChordSubsetListAdapter;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordMenuPresenter;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordMenuView;
import com.whys.gdbz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chord library: a button per root, the chords of the chosen root as diagrams; a tapped chord
 * opens its other voicings, and the voicing picked there is shown on top.
 */
public class ChordLibraryActivity extends BaseActivity<ActivityChordLibraryBinding, ChordMenuPresenter> implements ChordMenuView {
    private ChordSubsetListAdapter adapter;
    /**
     * Shared between getChordMenuSuccess, which fills it, and showRoot, which reads it on every
     * root tap. It stays null until the presenter answers.
     */
    private Map<String, List<ChordEntity>> menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_library);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("和弦库");
        // The adapter starts with no data and is filled on the first root selection.
        adapter = new ChordSubsetListAdapter(this, null, R.layout.layout_chord_item_view);
        binding.rvChords.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvChords.setAdapter(adapter);
        // The result comes back through getChordMenuSuccess, which this activity implements as
        // ChordMenuView.
        new ChordMenuPresenter(this).loadChordMenu();
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(this);
        // Dereferences the adapter created in initView, so initView must run before bindEvent.
        adapter.setOnItemClickLitener((view, position, chord) -> new ChordSubsetDialog(this, chord, (v, voicing) -> showChord(voicing)).show());
    }

    @Override
    public void getChordMenuSuccess(Map<String, List<ChordEntity>> data) {
        hideLoading();
        menu = data;
        // Clears the old buttons first, so a repeated answer does not add a second set. A null map
        // leaves the row empty and the grid untouched.
        binding.llRoots.removeAllViews();
        if (data == null) {
            return;
        }
        for (String root : data.keySet()) {
            TextView button = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn, binding.llRoots, false);
            button.setText(root);
            // The tag is the key into menu. Its being a String is also how onClickCallback
            // recognises a root button.
            button.setTag(root);
            button.setOnClickListener(this);
            binding.llRoots.addView(button);
        }
        // Selects the first root only when at least one button was added. An empty map leaves the
        // grid as it was.
        if (binding.llRoots.getChildCount() > 0) {
            showRoot(binding.llRoots.getChildAt(0));
        }
    }

    private void showRoot(View button) {
        for (int i = 0; i < binding.llRoots.getChildCount(); i++) {
            binding.llRoots.getChildAt(i).setSelected(binding.llRoots.getChildAt(i) == button);
        }
        List<Chord> chords = new ArrayList<>();
        // A root missing from menu would give null here, and an empty list would fail in
        // showChord(chords.get(0)). Each root must therefore map to at least one chord.
        for (ChordEntity entity : menu.get(button.getTag())) {
            chords.add(ChordHelper.toChord(entity));
        }
        // Replaces the whole grid with the new root's chords. Each entity's frets string is parsed
        // by ChordHelper.toChord, so "-1,3,2,0,1,0" becomes six ints.
        adapter.addAllAndClear(chords);
        showChord(chords.get(0));
    }

    private void showChord(Chord chord) {
        binding.chordView.setChord(chord);
        binding.tvChordName.setText(chord.getName());
    }

    @Override
    public void onClickCallback(View v) {
        // The back icon is checked first, by id. Any other clicked view carrying a String tag is
        // taken as a root button.
        if (v.getId() == R.id.iv_left_back) {
            finish();
        } else if (v.getTag() instanceof String) {
            showRoot(v);
        }
    }
}
