/*
 * Binds fragment_voice_chat, a RelativeLayout root holding a LinearLayout named indicator and a
 * ViewPager, to typed fields. Callers either inflate, which passes the new root to bind, or call
 * bind on an existing view. Either way, bind returns an instance only when both children are found
 * and otherwise throws an exception naming the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

public final class FragmentVoiceChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager vpPlay;

  private FragmentVoiceChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicator, @NonNull ViewPager vpPlay) {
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
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no parent layout params are applied and nothing
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_chat, parent, false);
    // The attach is done manually so bind still receives the layout root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    // indicator is checked before vp_play. The first null breaks out with id naming that view,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_play;
      ViewPager vpPlay = rootView.findViewById(id);
      if (vpPlay == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; the two children were already found and
      // type-checked above.
      return new FragmentVoiceChatBinding((RelativeLayout) rootView, indicator, vpPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
