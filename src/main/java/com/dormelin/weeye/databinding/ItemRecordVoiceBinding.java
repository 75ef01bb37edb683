/*
 * Holds direct references to fourteen child views of item_record_voice under a LinearLayout root:
 * an editable name field, four icons (delete, edit, play, share), four layout containers, a
 * SeekBar and four TextViews. bind looks them up strictly in field order and stops at the first
 * absent ID. The exception therefore names only that first gap even when several are missing, and
 * the later lookups never run. The inflate overloads just create the view and hand it to bind.
 * getRoot returns the same LinearLayout for placing in a list or container.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemRecordVoiceBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind. It is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPlay;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView voiceName;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final TextView voiceTime2;

  @NonNull
  public final TextView voiceWeek;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * a non-null view found under rootView.
   */
  private ItemRecordVoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edtName,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull RelativeLayout layoutInfo,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutPlay,
      @NonNull LinearLayout layoutSet, @NonNull SeekBar seekBar, @NonNull TextView voiceName,
      @NonNull TextView voiceTime, @NonNull TextView voiceTime2, @NonNull TextView voiceWeek) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.layoutPlay = layoutPlay;
    this.layoutSet = layoutSet;
    this.seekBar = seekBar;
    this.voiceName = voiceName;
    this.voiceTime = voiceTime;
    this.voiceTime2 = voiceTime2;
    this.voiceWeek = voiceWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the root gets no layout params derived
    // from a container; the three-argument form supplies them when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout params suit that container. Attach stays false because
    // attach true would return the parent, while bind must receive the item root itself.
    View root = inflater.inflate(R.layout.item_record_voice, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordVoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // findViewById searches the whole subtree of rootView, so children nested inside the other
      // containers are found as well as direct children.
      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_play;
      RelativeLayout layoutPlay = rootView.findViewById(id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.layout_set;
      LinearLayout layoutSet = rootView.findViewById(id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.voice_name;
      TextView voiceName = rootView.findViewById(id);
      if (voiceName == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_time2;
      TextView voiceTime2 = rootView.findViewById(id);
      if (voiceTime2 == null) {
        break missingId;
      }

      id = R.id.voice_week;
      TextView voiceWeek = rootView.findViewById(id);
      if (voiceWeek == null) {
        break missingId;
      }

      // All fourteen lookups succeeded by this point. The root must still be a LinearLayout, or
      // this cast throws ClassCastException instead of the missing-view message.
      return new ItemRecordVoiceBinding((LinearLayout) rootView, edtName, ivDelete, ivEdit, ivPlay,
          ivShare, layoutInfo, layoutName, layoutPlay, layoutSet, seekBar, voiceName, voiceTime,
          voiceTime2, voiceWeek);
    }
    // id holds the ID whose lookup returned null. It is turned into its resource name so the
    // message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
