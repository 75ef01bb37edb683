/*
 * Wraps the item_message_system layout: a LinearLayout root with seven children. These are a
 * SimpleDraweeView head image, its headLayout container, an arrow image, a selection image and
 * three text views. inflate delegates to bind. bind resolves each child by ID and builds the
 * binding only once all are found, so callers can use every field without null checks.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Typed TextView; if the layout declared a different, incompatible view type for bottom_line,
   * the lookup in bind would throw ClassCastException rather than reach the missing-ID path.
   */
  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView userText;

  private ItemMessageSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView bottomLine, @NonNull TextView contentText,
      @NonNull SimpleDraweeView headImg, @NonNull LinearLayout headLayout,
      @NonNull ImageView selectImg, @NonNull TextView userText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.bottomLine = bottomLine;
    this.contentText = contentText;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.selectImg = selectImg;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params during inflation; the addView below attaches explicitly
    // and dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID in this order stops the lookups; for instance, if head_img is absent,
    // arrow_img through content_text have been found, but id holds R.id.head_img when the
    // exception is built.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      // select_img is also an ID in the message detail item; findViewById searches only this
      // root's subtree, so the two layouts do not interfere.
      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = rootView.findViewById(id);
      if (userText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last step, so a mismatched root type surfaces
      // as ClassCastException only after all seven child lookups succeed.
      return new ItemMessageSystemBinding((LinearLayout) rootView, arrowImg, bottomLine,
          contentText, headImg, headLayout, selectImg, userText);
    }
    // The resource name of the failed ID goes into the message so the absent view can be located
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
