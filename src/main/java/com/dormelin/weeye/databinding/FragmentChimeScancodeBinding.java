/*
 * Gives typed access to the seven views of the fragment_chime_scancode layout, including a
 * SurfaceView and a ViewfinderView from the lib_zxing package. inflate builds the tree, optionally
 * adds it to a parent, and calls bind. bind checks each id in order, and a missing one stops it
 * with a NullPointerException naming that resource. A successful bind ends in the private
 * constructor, whose final fields are then all non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class FragmentChimeScancodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumOpen;

  @NonNull
  public final TextView descScanCode;

  @NonNull
  public final ImageView flashOpen;

  @NonNull
  public final ImageView imageTipsCan;

  @NonNull
  public final LinearLayout llFlash;

  /**
   * Bound as a plain SurfaceView. Its drawing surface is created by the platform after the view is
   * attached, not when bind runs.
   */
  @NonNull
  public final SurfaceView previewView;

  /**
   * Typed as the ViewfinderView class from com.uuzuche.lib_zxing. A view with this id of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentChimeScancodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumOpen, @NonNull TextView descScanCode, @NonNull ImageView flashOpen,
      @NonNull ImageView imageTipsCan, @NonNull LinearLayout llFlash,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumOpen = albumOpen;
    this.descScanCode = descScanCode;
    this.flashOpen = flashOpen;
    this.imageTipsCan = imageTipsCan;
    this.llFlash = llFlash;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChimeScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentChimeScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chime_scancode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the order listed. id always holds the one being checked, so the error path
   * can name the first missing view.
   */
  @NonNull
  public static FragmentChimeScancodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.album_open;
      ImageView albumOpen = rootView.findViewById(id);
      if (albumOpen == null) {
        break missingId;
      }

      id = R.id.desc_scan_code;
      TextView descScanCode = rootView.findViewById(id);
      if (descScanCode == null) {
        break missingId;
      }

      id = R.id.flash_open;
      ImageView flashOpen = rootView.findViewById(id);
      if (flashOpen == null) {
        break missingId;
      }

      id = R.id.image_tips_can;
      ImageView imageTipsCan = rootView.findViewById(id);
      if (imageTipsCan == null) {
        break missingId;
      }

      id = R.id.ll_flash;
      LinearLayout llFlash = rootView.findViewById(id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is checked only after all seven child lookups have
      // passed.
      return new FragmentChimeScancodeBinding((RelativeLayout) rootView, albumOpen, descScanCode,
          flashOpen, imageTipsCan, llFlash, previewView, viewfinderView);
    }
    // Turns the failed numeric id into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
