/*
 * Holds the music-creation screen's views: a chord view, a drag grid, the included title bar, a
 * chord group, a chord list, a chord name label and a delete region. Each is assigned once in the
 * constructor. The click listener is only stored here; applying it to views is the subclass's job.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.guitar.chord.ChordView;
import com.prilania.tunerlite.widget.drag.DragGridView;

/**
 * Binding for the activity_creation_music layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityCreationMusicBinding extends ViewDataBinding {
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final DragGridView dragGridView;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llChordGroup;

  @NonNull
  public final RecyclerView rvChord;

  @NonNull
  public final TextView tvChordName;

  /**
   * Typed as plain View, so only View methods are available on the delete region without a cast.
   */
  @NonNull
  public final View viewDeleteRegion;

  /**
   * Last listener given to setOnClickListener; null is allowed and is passed on as it is.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCreationMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ChordView chordView, DragGridView dragGridView, IncludeTitleBarBinding includeTitleBar, LinearLayout llChordGroup, RecyclerView rvChord, TextView tvChordName, View viewDeleteRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.dragGridView = dragGridView;
    this.includeTitleBar = includeTitleBar;
    this.llChordGroup = llChordGroup;
    this.rvChord = rvChord;
    this.tvChordName = tvChordName;
    this.viewDeleteRegion = viewDeleteRegion;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
