/*
 * Wraps item_fenrofen_camera_nvr, whose root is a RelativeLayout, exposing seven looked-up
 * children plus the root. inflate builds the tree and hands it to bind. bind casts the root first,
 * then finds each child by ID in order, storing the ID before each lookup. The first null breaks
 * out of the labeled block, and the stored ID is reported in a NullPointerException. Otherwise the
 * private constructor stores the views and getRoot returns the root.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * Binding for item_fenrofen_camera_nvr. The root and itemLayout are the same RelativeLayout.
 */
public final class ItemFenrofenCameraNvrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivNvrSettings;

  @NonNull
  public final RelativeLayout layoutNvrExpand;

  @NonNull
  public final RelativeLayout layoutNvrMain;

  @NonNull
  public final TextView tvNvrAddDevice;

  @NonNull
  public final TextView tvNvrChannelNum;

  @NonNull
  public final TextView tvNvrName;

  @NonNull
  public final TextView tvNvrStatus;

  private ItemFenrofenCameraNvrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivNvrSettings,
      @NonNull RelativeLayout layoutNvrExpand, @NonNull RelativeLayout layoutNvrMain,
      @NonNull TextView tvNvrAddDevice, @NonNull TextView tvNvrChannelNum,
      @NonNull TextView tvNvrName, @NonNull TextView tvNvrStatus) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivNvrSettings = ivNvrSettings;
    this.layoutNvrExpand = layoutNvrExpand;
    this.layoutNvrMain = layoutNvrMain;
    this.tvNvrAddDevice = tvNvrAddDevice;
    this.tvNvrChannelNum = tvNvrChannelNum;
    this.tvNvrName = tvNvrName;
    this.tvNvrStatus = tvNvrStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenrofenCameraNvrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies only layout parameters during inflation. When attachToParent is true,
   * the root is added afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ItemFenrofenCameraNvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fenrofen_camera_nvr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenrofenCameraNvrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned. A root of another type
      // therefore fails with ClassCastException rather than producing the missing-view message.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // From here on, id is set before each lookup. If tvNvrName is absent, the lookups from
      // ivNvrSettings through tvNvrChannelNum succeed and id is left at R.id.tvNvrName when the
      // block is left.
      id = R.id.ivNvrSettings;
      ImageView ivNvrSettings = rootView.findViewById(R.id.ivNvrSettings);
      if (ivNvrSettings == null) {
        break missingId;
      }

      id = R.id.layoutNvrExpand;
      RelativeLayout layoutNvrExpand = rootView.findViewById(R.id.layoutNvrExpand);
      if (layoutNvrExpand == null) {
        break missingId;
      }

      id = R.id.layoutNvrMain;
      RelativeLayout layoutNvrMain = rootView.findViewById(R.id.layoutNvrMain);
      if (layoutNvrMain == null) {
        break missingId;
      }

      id = R.id.tvNvrAddDevice;
      TextView tvNvrAddDevice = rootView.findViewById(R.id.tvNvrAddDevice);
      if (tvNvrAddDevice == null) {
        break missingId;
      }

      id = R.id.tvNvrChannelNum;
      TextView tvNvrChannelNum = rootView.findViewById(R.id.tvNvrChannelNum);
      if (tvNvrChannelNum == null) {
        break missingId;
      }

      id = R.id.tvNvrName;
      TextView tvNvrName = rootView.findViewById(R.id.tvNvrName);
      if (tvNvrName == null) {
        break missingId;
      }

      id = R.id.tvNvrStatus;
      TextView tvNvrStatus = rootView.findViewById(R.id.tvNvrStatus);
      if (tvNvrStatus == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so getRoot and itemLayout return the
      // same RelativeLayout.
      return new ItemFenrofenCameraNvrBinding((RelativeLayout) rootView, itemLayout, ivNvrSettings,
          layoutNvrExpand, layoutNvrMain, tvNvrAddDevice, tvNvrChannelNum, tvNvrName, tvNvrStatus);
    }
    // Converts the stored numeric ID into its resource name so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
