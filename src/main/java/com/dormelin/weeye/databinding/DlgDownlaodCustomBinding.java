/*
 * Binds the dlg_downlaod_custom layout, whose root must be a CardView holding four required views:
 * two LinearLayout containers, a title TextView and the updataProgress ProgressBar. inflate builds
 * the layout and passes the root to bind. bind finds each view by id and returns a binding only if
 * all four exist; otherwise it throws with the first missing id's resource name.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class DlgDownlaodCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Typed as ProgressBar, so the view with the updata_progress id must be a ProgressBar or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar updataProgress;

  private DlgDownlaodCustomBinding(@NonNull CardView rootView, @NonNull LinearLayout content,
      @NonNull TextView title, @NonNull LinearLayout titleLayout,
      @NonNull ProgressBar updataProgress) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.titleLayout = titleLayout;
    this.updataProgress = updataProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDownlaodCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDownlaodCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the CardView itself, which bind
    // needs for its cast; attaching then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_downlaod_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDownlaodCustomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run content, title, title_layout, updata_progress. A missing title_layout, for
    // example, exits with id set to R.id.title_layout after the first two checks have passed.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.updata_progress;
      ProgressBar updataProgress = rootView.findViewById(id);
      if (updataProgress == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup succeeds.
      return new DlgDownlaodCustomBinding((CardView) rootView, content, title, titleLayout,
          updataProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
