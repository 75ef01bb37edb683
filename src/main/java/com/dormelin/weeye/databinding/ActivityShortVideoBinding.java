/*
 * Binds the views of the activity_short_video layout, among them a VideoCameraView from another
 * package and a SeekBar, to typed final fields. The inflate methods create the layout and pass its
 * root to bind, and bind can also be used alone on an existing tree. Eleven required ids are
 * checked in alphabetical order of their names. The first one absent aborts construction with an
 * exception that names it, so every holder that exists has all its fields set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.VideoCameraView;
import com.dormelin.weeye.R;

public final class ActivityShortVideoBinding implements ViewBinding {
  /**
   * Root view, private and returned by getRoot as a RelativeLayout; bind's cast guarantees that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final ImageView btnPreview;

  /**
   * Typed as VideoCameraView, so the view under R.id.camera must be that class or a subclass,
   * otherwise the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoCameraView camera;

  @NonNull
  public final ImageView changeCamera;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final ImageView record;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A plain View, so any view class under R.id.tool_bar satisfies bind.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Takes the root first, then the views in the same order bind finds them; adding a view means
   * changing the field, this signature and bind's lookup together.
   */
  private ActivityShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFinish,
      @NonNull ImageView btnPreview, @NonNull VideoCameraView camera,
      @NonNull ImageView changeCamera, @NonNull ImageView close,
      @NonNull LinearLayout layoutFinish, @NonNull LinearLayout layoutPreview,
      @NonNull ImageView record, @NonNull SeekBar seekBar, @NonNull View toolBar,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnPreview = btnPreview;
    this.camera = camera;
    this.changeCamera = changeCamera;
    this.close = close;
    this.layoutFinish = layoutFinish;
    this.layoutPreview = layoutPreview;
    this.record = record;
    this.seekBar = seekBar;
    this.toolBar = toolBar;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflater is told not to attach, so the
    // addView below is the single place the root is added, and it needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding its constant. For example, with
    // btn_finish and btn_preview present but camera absent, id is R.id.camera when control reaches
    // the throw.
    missingId: {
      id = R.id.btn_finish;
      ImageView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      ImageView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.camera;
      VideoCameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.change_camera;
      ImageView changeCamera = rootView.findViewById(id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      LinearLayout layoutFinish = rootView.findViewById(id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityShortVideoBinding((RelativeLayout) rootView, btnFinish, btnPreview, camera,
          changeCamera, close, layoutFinish, layoutPreview, record, seekBar, toolBar, tvRecordTime);
    }
    // The full resource name, in package:type/entry form, ends with id/ and the missing entry
    // name, so the exception text identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
