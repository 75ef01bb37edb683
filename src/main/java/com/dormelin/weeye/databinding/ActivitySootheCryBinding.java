/*
 * Binds R.layout.activity_soothe_cry, holding its LinearLayout root and eight children: four
 * LinearLayouts, one SwitchButton and three TextViews. inflate creates the view tree and hands it
 * to bind. bind finds each child with View.findViewById in a fixed order and builds the binding
 * only when all eight are present. Otherwise it throws a NullPointerException whose message names
 * the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;
import com.fenrofen.base.view.SwitchButton;

public final class ActivitySootheCryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSootheCry;

  /**
   * SwitchButton comes from com.fenrofen.base.view; the view found under R.id.switch_soothe_cry is
   * cast to it, so a view of another class fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchSootheCry;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final LinearLayout layoutMusic;

  @NonNull
  public final TextView tvMusic;

  /**
   * Private; bind is its only caller, and the argument order there must match this list.
   */
  private ActivitySootheCryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSootheCry, @NonNull SwitchButton switchSootheCry, @NonNull LinearLayout layoutFrom, @NonNull TextView tvFrom, @NonNull LinearLayout layoutTo, @NonNull TextView tvTo, @NonNull LinearLayout layoutMusic, @NonNull TextView tvMusic) {
    this.rootView = rootView;
    this.layoutSootheCry = layoutSootheCry;
    this.switchSootheCry = switchSootheCry;
    this.layoutFrom = layoutFrom;
    this.tvFrom = tvFrom;
    this.layoutTo = layoutTo;
    this.tvTo = tvTo;
    this.layoutMusic = layoutMusic;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySootheCryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), returning a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySootheCryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the addView below does that, so a null parent
    // with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.activity_soothe_cry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySootheCryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, and a null result jumps past the return. For
    // example, if tv_to is missing, the five earlier lookups succeed, id holds R.id.tv_to, and
    // layout_music and tv_music are skipped.
    missingId: {
      id = R.id.layout_soothe_cry;
      // View.findViewById also matches rootView itself if it carries the id, then searches the
      // descendants.
      LinearLayout layoutSootheCry = rootView.findViewById(id);
      if (layoutSootheCry == null) {
        break missingId;
      }

      id = R.id.switch_soothe_cry;
      SwitchButton switchSootheCry = rootView.findViewById(id);
      if (switchSootheCry == null) {
        break missingId;
      }

      id = R.id.layout_from;
      LinearLayout layoutFrom = rootView.findViewById(id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.layout_to;
      LinearLayout layoutTo = rootView.findViewById(id);
      if (layoutTo == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.layout_music;
      LinearLayout layoutMusic = rootView.findViewById(id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      // Cast to LinearLayout after all eight children are found; any other root class throws a
      // ClassCastException.
      return new ActivitySootheCryBinding((LinearLayout) rootView, layoutSootheCry, switchSootheCry, layoutFrom, tvFrom, layoutTo, tvTo, layoutMusic, tvMusic);
    }
    // getResourceName gives the package:type/entry name of the held id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
