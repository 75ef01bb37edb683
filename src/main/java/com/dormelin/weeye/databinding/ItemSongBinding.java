/*
 * Gives typed access to the item_song layout: a LinearLayout root with seven children. These are a
 * RoundProgressBar, a Fresco SimpleDraweeView, an ImageView, a RelativeLayout and three TextViews.
 * inflate builds the tree, and bind resolves each child by id in declaration order; it creates the
 * instance through the private constructor only once all seven are found.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundProgressBar btnDownLoad;

  /**
   * btnPlay is typed as SimpleDraweeView, so the view with id btn_play must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SimpleDraweeView btnPlay;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final RelativeLayout statusLayour;

  @NonNull
  public final TextView textDownStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvPosition;

  private ItemSongBinding(@NonNull LinearLayout rootView,
      @NonNull RoundProgressBar btnDownLoad, @NonNull SimpleDraweeView btnPlay,
      @NonNull ImageView imgMusic, @NonNull RelativeLayout statusLayour,
      @NonNull TextView textDownStatus, @NonNull TextView textName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnDownLoad = btnDownLoad;
    this.btnPlay = btnPlay;
    this.imgMusic = imgMusic;
    this.statusLayour = statusLayour;
    this.textDownStatus = textDownStatus;
    this.textName = textName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_song, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_down_load;
      // findViewById is generic, so the result is cast to RoundProgressBar at this assignment. A
      // view of another class under btn_down_load throws ClassCastException instead of taking the
      // missing-id path.
      RoundProgressBar btnDownLoad = rootView.findViewById(id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.btn_play;
      SimpleDraweeView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_music;
      ImageView imgMusic = rootView.findViewById(id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.status_layour;
      RelativeLayout statusLayour = rootView.findViewById(id);
      if (statusLayour == null) {
        break missingId;
      }

      id = R.id.text_down_status;
      TextView textDownStatus = rootView.findViewById(id);
      if (textDownStatus == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all seven lookups; a root of another type
      // fails here with ClassCastException.
      return new ItemSongBinding((LinearLayout) rootView, btnDownLoad, btnPlay, imgMusic,
          statusLayour, textDownStatus, textName, tvPosition);
    }
    // Reached only through a break, when id still holds the id of the first child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
