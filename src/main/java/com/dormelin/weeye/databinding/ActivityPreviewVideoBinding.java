/*
 * Holds the four required children of the activity_preview_video layout, among them a SurfaceView,
 * plus its RelativeLayout root. Instances are made only by bind, reached directly or through
 * inflate. bind checks children in a fixed order and turns the first absent one into a
 * NullPointerException carrying its resource name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitPreview;

  @NonNull
  public final RelativeLayout layoutExit;

  /**
   * Only the reference is stored. The surface's holder and its callbacks are left to whoever uses
   * this binding.
   */
  @NonNull
  public final SurfaceView previewSurface;

  /**
   * Declared as View, so no cast is applied and any view class at tool_bar is accepted.
   */
  @NonNull
  public final View toolBar;

  private ActivityPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exitPreview, @NonNull RelativeLayout layoutExit,
      @NonNull SurfaceView previewSurface, @NonNull View toolBar) {
    this.rootView = rootView;
    this.exitPreview = exitPreview;
    this.layoutExit = layoutExit;
    this.previewSurface = previewSurface;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent leads to addView below, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If exit_preview and layout_exit resolve but preview_surface does not, id still holds
    // preview_surface at the break, and the throw reports that name.
    missingId: {
      id = R.id.exit_preview;
      TextView exitPreview = (TextView) rootView.findViewById(id);
      if (exitPreview == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      RelativeLayout layoutExit = (RelativeLayout) rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.preview_surface;
      SurfaceView previewSurface = (SurfaceView) rootView.findViewById(id);
      if (previewSurface == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityPreviewVideoBinding((RelativeLayout) rootView, exitPreview, layoutExit,
          previewSurface, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
