/*
 * Binds the activity_chimesetting_sd_format layout, rooted at a RelativeLayout. inflate builds the
 * tree and passes its root to bind, which finds nine views by id, including a RecyclerView, three
 * TextViews and a RoundProgressBar, and gives them to the private constructor. Each resulting
 * object holds final references set once, and bind throws on the first id it cannot find, so no
 * instance carries a null field.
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

import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityChimesettingSdFormatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final LinearLayout layoutRecordTime;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRemaining;

  @NonNull
  public final TextView textRemaining;

  @NonNull
  public final TextView textTotal;

  /**
   * Typed as RoundProgressBar, so bind requires the update_progress view to be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundProgressBar updateProgress;

  private ActivityChimesettingSdFormatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView formatText, @NonNull LinearLayout layoutRecordTime,
      @NonNull LinearLayout layoutTopView, @NonNull LinearLayout llWarning,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRemaining,
      @NonNull TextView textRemaining, @NonNull TextView textTotal,
      @NonNull RoundProgressBar updateProgress) {
    this.rootView = rootView;
    this.formatText = formatText;
    this.layoutRecordTime = layoutRecordTime;
    this.layoutTopView = layoutTopView;
    this.llWarning = llWarning;
    this.recyclerView = recyclerView;
    this.rlRemaining = rlRemaining;
    this.textRemaining = textRemaining;
    this.textTotal = textTotal;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityChimesettingSdFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimesettingSdFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root; with attachToRoot true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_chimesetting_sd_format, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, since the return casts it;
   * findViewById covers rootView itself and all of its descendants.
   */
  @NonNull
  public static ActivityChimesettingSdFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.format_text;
      TextView formatText = rootView.findViewById(id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.layout_record_time;
      LinearLayout layoutRecordTime = rootView.findViewById(id);
      if (layoutRecordTime == null) {
        break missingId;
      }

      // Here layout_top_view must be a LinearLayout, whereas the main settings binding types the
      // same id as plain View and accepts any widget.
      id = R.id.layout_top_view;
      LinearLayout layoutTopView = rootView.findViewById(id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = rootView.findViewById(id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_remaining;
      RelativeLayout rlRemaining = rootView.findViewById(id);
      if (rlRemaining == null) {
        break missingId;
      }

      id = R.id.text_remaining;
      TextView textRemaining = rootView.findViewById(id);
      if (textRemaining == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.update_progress;
      // Last of nine lookups; if it returns null, id already holds update_progress, which the
      // exception then names.
      RoundProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      return new ActivityChimesettingSdFormatBinding((RelativeLayout) rootView, formatText,
          layoutRecordTime, layoutTopView, llWarning, recyclerView, rlRemaining, textRemaining,
          textTotal, updateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
