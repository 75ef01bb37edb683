/*
 * Holds typed references to the views of the playback cloud alarm message item layout, so callers
 * can use them without repeated id lookups. Either inflate overload builds the layout through
 * LayoutInflater and hands its root to bind. bind finds each child by id and passes them all to
 * the private constructor. A binding can also be made from an already inflated view by calling
 * bind directly. Every field is final and set once, and the root card is also stored as cvContent.
 * If the layout lacks any expected child, bind throws a NullPointerException that names that
 * child's id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemPlaybackCloudAlarmMsgNewBinding implements ViewBinding {
  /**
   * Same object as cvContent, because bind casts the root for both fields; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * refer to one CardView.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvPlaying;

  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final ImageView ivAiCar;

  @NonNull
  public final ImageView ivAiMore;

  @NonNull
  public final ImageView ivAiPerson;

  @NonNull
  public final ImageView ivBear;

  @NonNull
  public final ImageView ivBoar;

  @NonNull
  public final ImageView ivBobcat;

  @NonNull
  public final ImageView ivDeer;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTurkey;

  @NonNull
  public final ImageView ivWolf;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ItemPlaybackCloudAlarmMsgNewBinding(@NonNull CardView rootView,
      @NonNull CardView cvContent, @NonNull CardView cvPlaying, @NonNull SimpleDraweeView frescoIv,
      @NonNull ImageView ivAiCar, @NonNull ImageView ivAiMore, @NonNull ImageView ivAiPerson,
      @NonNull ImageView ivBear, @NonNull ImageView ivBoar, @NonNull ImageView ivBobcat,
      @NonNull ImageView ivDeer, @NonNull ImageView ivMessageType, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTurkey, @NonNull ImageView ivWolf, @NonNull ImageView lineBottom,
      @NonNull ImageView lineTop, @NonNull TextView tvDuration, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.cvPlaying = cvPlaying;
    this.frescoIv = frescoIv;
    this.ivAiCar = ivAiCar;
    this.ivAiMore = ivAiMore;
    this.ivAiPerson = ivAiPerson;
    this.ivBear = ivBear;
    this.ivBoar = ivBoar;
    this.ivBobcat = ivBobcat;
    this.ivDeer = ivDeer;
    this.ivMessageType = ivMessageType;
    this.ivPlay = ivPlay;
    this.ivTurkey = ivTurkey;
    this.ivWolf = ivWolf;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the outermost view, either the one inflate produced or the one given to bind; this
    // is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static ItemPlaybackCloudAlarmMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root from its layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackCloudAlarmMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's LayoutParams;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_playback_cloud_alarm_msg_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackCloudAlarmMsgNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // The root itself is the content card, so it is cast, not searched for; a root that is not a
      // CardView throws ClassCastException here, before any lookup.
      CardView cvContent = (CardView) rootView;

      // Each step sets id before the lookup, so after a null result the code below the block knows
      // which id failed. The lookups run in this fixed order, so when several views are absent
      // only the earliest is reported. Example: if cv_playing is found but fresco_iv is not, id
      // stays at R.id.fresco_iv.
      id = R.id.cv_playing;
      CardView cvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaying == null) {
        break missingId;
      }

      id = R.id.fresco_iv;
      SimpleDraweeView frescoIv = ViewBindings.findChildViewById(rootView, id);
      if (frescoIv == null) {
        break missingId;
      }

      id = R.id.ivAiCar;
      ImageView ivAiCar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCar == null) {
        break missingId;
      }

      id = R.id.ivAiMore;
      ImageView ivAiMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAiMore == null) {
        break missingId;
      }

      id = R.id.ivAiPerson;
      ImageView ivAiPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPerson == null) {
        break missingId;
      }

      id = R.id.ivBear;
      ImageView ivBear = ViewBindings.findChildViewById(rootView, id);
      if (ivBear == null) {
        break missingId;
      }

      id = R.id.ivBoar;
      ImageView ivBoar = ViewBindings.findChildViewById(rootView, id);
      if (ivBoar == null) {
        break missingId;
      }

      id = R.id.ivBobcat;
      ImageView ivBobcat = ViewBindings.findChildViewById(rootView, id);
      if (ivBobcat == null) {
        break missingId;
      }

      id = R.id.ivDeer;
      ImageView ivDeer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeer == null) {
        break missingId;
      }

      id = R.id.iv_message_type;
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivTurkey;
      ImageView ivTurkey = ViewBindings.findChildViewById(rootView, id);
      if (ivTurkey == null) {
        break missingId;
      }

      id = R.id.ivWolf;
      ImageView ivWolf = ViewBindings.findChildViewById(rootView, id);
      if (ivWolf == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      ImageView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      ImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned a view; the root is cast again for
      // the rootView field, giving the same object as cvContent.
      return new ItemPlaybackCloudAlarmMsgNewBinding((CardView) rootView, cvContent, cvPlaying,
          frescoIv, ivAiCar, ivAiMore, ivAiPerson, ivBear, ivBoar, ivBobcat, ivDeer,
          ivMessageType, ivPlay, ivTurkey, ivWolf, lineBottom, lineTop, tvDuration, tvTime,
          tvTypeName);
    }
    // Turns the failing numeric id into its full resource name, so the message says which view is
    // absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only way out of bind without a binding; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
