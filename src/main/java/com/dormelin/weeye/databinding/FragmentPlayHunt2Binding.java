/*
 * Binds the hunt2 play layout: a LinearLayout indicator and a NoScrollViewPager under a
 * RelativeLayout root. bind resolves both children by ID before the private constructor runs, so
 * any binding it returns holds both. Both inflate overloads end in bind, and a caller can also
 * pass a view it inflated elsewhere.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.NoScrollViewPager;
import com.dormelin.weeye.R;

public final class FragmentPlayHunt2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  /**
   * Typed NoScrollViewPager here, while FragmentPlayArentiBinding types the same vp_play ID as
   * ViewPager2; adapters and listeners differ between the two pager classes.
   */
  @NonNull
  public final NoScrollViewPager vpPlay;

  private FragmentPlayHunt2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicator, @NonNull NoScrollViewPager vpPlay) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpPlay = vpPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayHunt2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayHunt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always gets the layout's RelativeLayout
    // root; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_play_hunt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayHunt2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_play;
      NoScrollViewPager vpPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpPlay == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPlayHunt2Binding((RelativeLayout) rootView, indicator, vpPlay);
    }
    // With indicator checked first, a layout missing both views reports indicator in the message,
    // never vp_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
