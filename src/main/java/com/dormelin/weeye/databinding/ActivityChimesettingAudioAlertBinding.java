/*
 * Binds R.layout.activity_chimesetting_audio_alert: a RelativeLayout root holding a LinearLayout,
 * a RecyclerView and a TextView. inflate creates the tree from that layout and hands its root to
 * bind. bind finds the three children by ID and returns a binding only when all are present, so
 * callers can use the public fields without null checks.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChimesettingAudioAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentPirDes;

  private ActivityChimesettingAudioAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTopView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContentPirDes) {
    this.rootView = rootView;
    this.layoutTopView = layoutTopView;
    this.recyclerView = recyclerView;
    this.tvContentPirDes = tvContentPirDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimesettingAudioAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied, because the inflater
    // has no container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingAudioAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chimesetting_audio_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimesettingAudioAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, and a null result breaks out with id naming that view.
    // Example: if recyclerView is absent, the break happens at the second step and the message
    // names recyclerView, never tv_content_pir_des.
    missingId: {
      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content_pir_des;
      TextView tvContentPirDes = rootView.findViewById(id);
      if (tvContentPirDes == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so every @NonNull field receives a real view.
      return new ActivityChimesettingAudioAlertBinding((RelativeLayout) rootView, layoutTopView,
          recyclerView, tvContentPirDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
