/*
 * Wraps the item_message_detail layout, exposing fifteen child views under a RelativeLayout root.
 * These include the SimpleDraweeView imgPre, the play controls, the four ivAi images, the
 * selection widgets, and the type and time texts. inflate builds the tree and passes it to bind.
 * bind resolves every child by ID in a fixed order, and only then calls the private constructor,
 * so a returned binding never carries a null field. When a child is absent, bind throws a
 * NullPointerException naming the first ID it failed to find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMessagePlay;

  /**
   * Declared as SimpleDraweeView, a subclass of ImageView; the generic lookup in bind casts to
   * this type, so the layout must declare this class or a subclass for img_pre, or a
   * ClassCastException is thrown instead of the missing-ID error.
   */
  @NonNull
  public final SimpleDraweeView imgPre;

  @NonNull
  public final RelativeLayout imgPreLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout itemSelectLayout;

  @NonNull
  public final ImageView ivAiCar;

  @NonNull
  public final ImageView ivAiPackage;

  @NonNull
  public final ImageView ivAiPerson;

  @NonNull
  public final ImageView ivAiPet;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final RelativeLayout layoutPlay;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView textTypeV;

  @NonNull
  public final LinearLayout timeInfoH;

  @NonNull
  public final TextView txtTimeV;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private ItemMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMessagePlay, @NonNull SimpleDraweeView imgPre,
      @NonNull RelativeLayout imgPreLayout, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout itemSelectLayout, @NonNull ImageView ivAiCar,
      @NonNull ImageView ivAiPackage, @NonNull ImageView ivAiPerson, @NonNull ImageView ivAiPet,
      @NonNull ImageView ivPlayBtn, @NonNull RelativeLayout layoutPlay,
      @NonNull ImageView selectImg, @NonNull TextView textTypeV, @NonNull LinearLayout timeInfoH,
      @NonNull TextView txtTimeV) {
    this.rootView = rootView;
    this.btnMessagePlay = btnMessagePlay;
    this.imgPre = imgPre;
    this.imgPreLayout = imgPreLayout;
    this.itemLayout = itemLayout;
    this.itemSelectLayout = itemSelectLayout;
    this.ivAiCar = ivAiCar;
    this.ivAiPackage = ivAiPackage;
    this.ivAiPerson = ivAiPerson;
    this.ivAiPet = ivAiPet;
    this.ivPlayBtn = ivPlayBtn;
    this.layoutPlay = layoutPlay;
    this.selectImg = selectImg;
    this.textTypeV = textTypeV;
    this.timeInfoH = timeInfoH;
    this.txtTimeV = txtTimeV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container-derived layout params, and the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params derived from parent;
    // the explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If, say, ivAiPet is absent, the jump out leaves id at
    // R.id.ivAiPet and the exception names it; the eight views found before it are discarded.
    missingId: {
      id = R.id.btn_message_play;
      ImageView btnMessagePlay = rootView.findViewById(id);
      if (btnMessagePlay == null) {
        break missingId;
      }

      id = R.id.img_pre;
      SimpleDraweeView imgPre = rootView.findViewById(id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.img_pre_layout;
      RelativeLayout imgPreLayout = rootView.findViewById(id);
      if (imgPreLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // Looked up by ID like the other children, unlike layoutItem in the topic bindings, which is
      // the root itself; findViewById also matches the root when the root carries this ID.
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_select_layout;
      RelativeLayout itemSelectLayout = rootView.findViewById(id);
      if (itemSelectLayout == null) {
        break missingId;
      }

      id = R.id.ivAiCar;
      ImageView ivAiCar = rootView.findViewById(id);
      if (ivAiCar == null) {
        break missingId;
      }

      id = R.id.ivAiPackage;
      ImageView ivAiPackage = rootView.findViewById(id);
      if (ivAiPackage == null) {
        break missingId;
      }

      id = R.id.ivAiPerson;
      ImageView ivAiPerson = rootView.findViewById(id);
      if (ivAiPerson == null) {
        break missingId;
      }

      id = R.id.ivAiPet;
      ImageView ivAiPet = rootView.findViewById(id);
      if (ivAiPet == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.layout_play;
      RelativeLayout layoutPlay = rootView.findViewById(id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.text_type_v;
      TextView textTypeV = rootView.findViewById(id);
      if (textTypeV == null) {
        break missingId;
      }

      id = R.id.time_info_h;
      LinearLayout timeInfoH = rootView.findViewById(id);
      if (timeInfoH == null) {
        break missingId;
      }

      id = R.id.txt_time_v;
      TextView txtTimeV = rootView.findViewById(id);
      if (txtTimeV == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a RelativeLayout; otherwise this throws
      // ClassCastException after all fifteen lookups have passed.
      return new ItemMessageDetailBinding((RelativeLayout) rootView, btnMessagePlay, imgPre,
          imgPreLayout, itemLayout, itemSelectLayout, ivAiCar, ivAiPackage, ivAiPerson, ivAiPet,
          ivPlayBtn, layoutPlay, selectImg, textTypeV, timeInfoH, txtTimeV);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
