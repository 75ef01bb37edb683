/*
 * Wraps the item_fenrofen_camera layout, whose root is a CardView, in an object that exposes the
 * layout's child views as final fields. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each child by ID in a fixed order and stores the ID
 * it is trying in a local before each lookup. At the first lookup that returns null it jumps out
 * of a labeled block and throws with that ID turned into a resource name. When every lookup
 * succeeds, the private constructor stores the views and getRoot returns the root card.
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.unlockview.SlideToActView;
import com.dormelin.weeye.R;

/**
 * Binding for item_fenrofen_camera with 19 public view fields. All but itemLayout come from lookups
 * and are required, and bind throws on the first one absent.
 */
public final class ItemFenrofenCameraBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot. When built by bind, it is the same CardView
   * object that itemLayout holds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView ivAlarmFrequentWarning;

  @NonNull
  public final ImageView ivCameraPlay;

  @NonNull
  public final ImageView ivCameraPlayback;

  @NonNull
  public final ImageView ivCameraPrivacy;

  @NonNull
  public final SimpleDraweeView ivOffline;

  @NonNull
  public final ImageView ivPrivacyPlayback;

  @NonNull
  public final RelativeLayout layoutCameraPreview;

  @NonNull
  public final RelativeLayout layoutCameraPrivacy;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout llCameraNormal;

  @NonNull
  public final LinearLayout llCameraPrivacy;

  @NonNull
  public final SimpleDraweeView preview;

  @NonNull
  public final SlideToActView sliderPrivacy;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this constructor, so every argument has already passed a null check. rootView
   * and itemLayout instead come from a cast of the same root view.
   */
  private ItemFenrofenCameraBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull View divider, @NonNull CardView itemLayout,
      @NonNull ImageView ivAlarmFrequentWarning, @NonNull ImageView ivCameraPlay,
      @NonNull ImageView ivCameraPlayback, @NonNull ImageView ivCameraPrivacy,
      @NonNull SimpleDraweeView ivOffline, @NonNull ImageView ivPrivacyPlayback,
      @NonNull RelativeLayout layoutCameraPreview, @NonNull RelativeLayout layoutCameraPrivacy,
      @NonNull LinearLayout layoutOffline, @NonNull LinearLayout llCameraNormal,
      @NonNull LinearLayout llCameraPrivacy, @NonNull SimpleDraweeView preview,
      @NonNull SlideToActView sliderPrivacy, @NonNull TextView tvHelp, @NonNull TextView tvShared,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.ivAlarmFrequentWarning = ivAlarmFrequentWarning;
    this.ivCameraPlay = ivCameraPlay;
    this.ivCameraPlayback = ivCameraPlayback;
    this.ivCameraPrivacy = ivCameraPrivacy;
    this.ivOffline = ivOffline;
    this.ivPrivacyPlayback = ivPrivacyPlayback;
    this.layoutCameraPreview = layoutCameraPreview;
    this.layoutCameraPrivacy = layoutCameraPrivacy;
    this.layoutOffline = layoutOffline;
    this.llCameraNormal = llCameraNormal;
    this.llCameraPrivacy = llCameraPrivacy;
    this.preview = preview;
    this.sliderPrivacy = sliderPrivacy;
    this.tvHelp = tvHelp;
    this.tvShared = tvShared;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated layout's top view when the
   * instance comes from inflate.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so the root's layout
   * parameters are not resolved against any container and nothing is attached.
   */
  @NonNull
  public static ItemFenrofenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenrofenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the parent only supplies layout
    // parameters. Attaching is done separately below, which means bind still receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_fenrofen_camera, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenrofenCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if tv_help is absent, the lookups through slider_privacy succeed, id
    // becomes R.id.tv_help, and the exception below names it.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // Taken straight from the root rather than looked up. A root that is not a CardView
      // therefore fails here with ClassCastException instead of the missing-view exception, and
      // any lookups after this point never run.
      CardView itemLayout = (CardView) rootView;

      id = R.id.ivAlarmFrequentWarning;
      ImageView ivAlarmFrequentWarning = rootView.findViewById(R.id.ivAlarmFrequentWarning);
      if (ivAlarmFrequentWarning == null) {
        break missingId;
      }

      id = R.id.iv_camera_play;
      ImageView ivCameraPlay = rootView.findViewById(R.id.iv_camera_play);
      if (ivCameraPlay == null) {
        break missingId;
      }

      id = R.id.iv_camera_playback;
      ImageView ivCameraPlayback = rootView.findViewById(R.id.iv_camera_playback);
      if (ivCameraPlayback == null) {
        break missingId;
      }

      id = R.id.iv_camera_privacy;
      ImageView ivCameraPrivacy = rootView.findViewById(R.id.iv_camera_privacy);
      if (ivCameraPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      SimpleDraweeView ivOffline = rootView.findViewById(R.id.iv_offline);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_privacy_playback;
      ImageView ivPrivacyPlayback = rootView.findViewById(R.id.iv_privacy_playback);
      if (ivPrivacyPlayback == null) {
        break missingId;
      }

      id = R.id.layout_camera_preview;
      RelativeLayout layoutCameraPreview = rootView.findViewById(R.id.layout_camera_preview);
      if (layoutCameraPreview == null) {
        break missingId;
      }

      id = R.id.layout_camera_privacy;
      RelativeLayout layoutCameraPrivacy = rootView.findViewById(R.id.layout_camera_privacy);
      if (layoutCameraPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      LinearLayout layoutOffline = rootView.findViewById(R.id.layout_offline);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.ll_camera_normal;
      LinearLayout llCameraNormal = rootView.findViewById(R.id.ll_camera_normal);
      if (llCameraNormal == null) {
        break missingId;
      }

      id = R.id.ll_camera_privacy;
      LinearLayout llCameraPrivacy = rootView.findViewById(R.id.ll_camera_privacy);
      if (llCameraPrivacy == null) {
        break missingId;
      }

      id = R.id.preview;
      SimpleDraweeView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.slider_privacy;
      SlideToActView sliderPrivacy = rootView.findViewById(R.id.slider_privacy);
      if (sliderPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(R.id.tv_help);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(R.id.tv_shared);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Reaching this line means all 18 lookups found a view. rootView is cast again for the
      // private root field, so that field and itemLayout refer to one object.
      return new ItemFenrofenCameraBinding((CardView) rootView, deviceName, divider, itemLayout,
          ivAlarmFrequentWarning, ivCameraPlay, ivCameraPlayback, ivCameraPrivacy, ivOffline,
          ivPrivacyPlayback, layoutCameraPreview, layoutCameraPrivacy, layoutOffline,
          llCameraNormal, llCameraPrivacy, preview, sliderPrivacy, tvHelp, tvShared, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry string, for example one
    // ending in id/tv_help, so the message is readable. It throws Resources.NotFoundException if
    // the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though the cause is a missing view,
    // so a caller that wants to catch it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
