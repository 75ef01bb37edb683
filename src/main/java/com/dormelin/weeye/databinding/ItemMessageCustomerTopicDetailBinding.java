/*
 * Wraps the item_message_customer_topic_detail layout, whose RelativeLayout root holds a
 * RecyclerView, a dot image and three text views. inflate builds the tree and delegates to bind.
 * bind resolves each child by ID and returns a binding only when every one is present; otherwise
 * it throws, naming the first absent ID. layoutItem and getRoot both return the root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemMessageCustomerTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gvPic;

  @NonNull
  public final ImageView ivCustomerDot;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvTime;

  private ItemMessageCustomerTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gvPic, @NonNull ImageView ivCustomerDot,
      @NonNull RelativeLayout layoutItem, @NonNull TextView tvContent, @NonNull TextView tvCreator,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gvPic = gvPic;
    this.ivCustomerDot = ivCustomerDot;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.tvCreator = tvCreator;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCustomerTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCustomerTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching happens on the next line,
    // which dereferences parent, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_message_customer_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCustomerTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path. Because id is set
    // before each findViewById, a missing tv_creator, for example, leaves id equal to
    // R.id.tv_creator, and the message carries that resource name.
    missingId: {
      id = R.id.gv_pic;
      RecyclerView gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.iv_customer_dot;
      ImageView ivCustomerDot = rootView.findViewById(id);
      if (ivCustomerDot == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be absent; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMessageCustomerTopicDetailBinding((RelativeLayout) rootView, gvPic,
          ivCustomerDot, layoutItem, tvContent, tvCreator, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
