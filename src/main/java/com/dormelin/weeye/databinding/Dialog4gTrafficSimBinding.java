/*
 * Holds typed references to the four required views of the dialog_4g_traffic_sim layout under a
 * RelativeLayout root: the rlTop container and the tvCancel, tvContent and tvGo text views.
 * inflate builds the layout and passes the root to bind. bind returns a binding only if all four
 * ids are found; otherwise it throws, naming the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class Dialog4gTrafficSimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  private Dialog4gTrafficSimBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog4gTrafficSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog4gTrafficSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root, not the parent. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_4g_traffic_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog4gTrafficSimBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run rl_top, tv_cancel, tv_content, tv_go. If tv_content is the first absent view, id
    // still holds R.id.tv_content when the block is left, and that is the name reported.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      return new Dialog4gTrafficSimBinding((RelativeLayout) rootView, rlTop, tvCancel, tvContent,
          tvGo);
    }
    // Only a break out of the labelled block reaches this point, so id always names a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
