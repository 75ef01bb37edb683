/*
 * Holds typed references to the views of the activity_hunting_4g_service_status layout so callers
 * reach them as fields instead of looking them up again. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up every required child by id in a
 * fixed order and either hands all of them to the private constructor or throws on the first one
 * absent. The root RelativeLayout is exposed both through getRoot and through layoutParent, and
 * the included toolbar is wrapped in its own ActivityActionbarRightBinding. Every field is final
 * and set once, so a binding always reflects the single tree it was built from.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarRightBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityHunting4gServiceStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as layoutParent, since bind
   * takes both from the one view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  /**
   * Declared as a SwitchButton, so the view with id iv_base_check2 must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException rather than
   * reporting a missing id.
   */
  @NonNull
  public final SwitchButton ivBaseCheck2;

  @NonNull
  public final ImageView ivCheckAiEvent;

  @NonNull
  public final ImageView ivCheckAllEvent;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivToMyService;

  @NonNull
  public final LinearLayout layout4gData;

  @NonNull
  public final LinearLayout layoutAiDetection;

  @NonNull
  public final LinearLayout layoutAiEvent;

  @NonNull
  public final LinearLayout layoutAllEvent;

  @NonNull
  public final ConstraintLayout layoutBasicCloud;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutEventVideo;

  @NonNull
  public final LinearLayout layoutHdImages;

  @NonNull
  public final LinearLayout layoutMapService;

  /**
   * Not found by id like the other views: bind casts the root view itself to RelativeLayout and
   * stores it here.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutRecordPreference;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final LinearLayout layoutWeatherForecast;

  @NonNull
  public final RecyclerView recyclerViewAi;

  /**
   * A nested binding rather than a view, so the toolbar's children are reached through its own
   * fields and the included view through toolBar.getRoot().
   */
  @NonNull
  public final ActivityActionbarRightBinding toolBar;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTips2;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvHdImageDes;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRecordPreference;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * Many parameters share a type (thirteen LinearLayout and eleven TextView ones), so swapping two
   * of the same type in either this list or the call in bind would still compile and silently bind
   * the wrong views.
   */
  private ActivityHunting4gServiceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull CheckBox cbxUserPolicy,
      @NonNull SwitchButton ivBaseCheck2, @NonNull ImageView ivCheckAiEvent,
      @NonNull ImageView ivCheckAllEvent, @NonNull ImageView ivCopy, @NonNull ImageView ivToMyService,
      @NonNull LinearLayout layout4gData, @NonNull LinearLayout layoutAiDetection,
      @NonNull LinearLayout layoutAiEvent, @NonNull LinearLayout layoutAllEvent,
      @NonNull ConstraintLayout layoutBasicCloud, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCard, @NonNull LinearLayout layoutEventVideo,
      @NonNull LinearLayout layoutHdImages, @NonNull LinearLayout layoutMapService,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutRecordPreference,
      @NonNull LinearLayout layoutTips, @NonNull LinearLayout layoutUserPolicy,
      @NonNull LinearLayout layoutWeatherForecast, @NonNull RecyclerView recyclerViewAi,
      @NonNull ActivityActionbarRightBinding toolBar, @NonNull TextView tvBaseDes,
      @NonNull TextView tvBaseTips2, @NonNull TextView tvBaseTitle, @NonNull TextView tvCardNum,
      @NonNull TextView tvHdImageDes, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRecordPreference, @NonNull TextView tvServiceDate,
      @NonNull TextView tvServiceName, @NonNull TextView tvUserPolicy) {
    // Only assignments happen here; no listener, text or visibility is set, so callers must
    // configure the views after construction.
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.ivBaseCheck2 = ivBaseCheck2;
    this.ivCheckAiEvent = ivCheckAiEvent;
    this.ivCheckAllEvent = ivCheckAllEvent;
    this.ivCopy = ivCopy;
    this.ivToMyService = ivToMyService;
    this.layout4gData = layout4gData;
    this.layoutAiDetection = layoutAiDetection;
    this.layoutAiEvent = layoutAiEvent;
    this.layoutAllEvent = layoutAllEvent;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutEventVideo = layoutEventVideo;
    this.layoutHdImages = layoutHdImages;
    this.layoutMapService = layoutMapService;
    this.layoutParent = layoutParent;
    this.layoutRecordPreference = layoutRecordPreference;
    this.layoutTips = layoutTips;
    this.layoutUserPolicy = layoutUserPolicy;
    this.layoutWeatherForecast = layoutWeatherForecast;
    this.recyclerViewAi = recyclerViewAi;
    this.toolBar = toolBar;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTips2 = tvBaseTips2;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCardNum = tvCardNum;
    this.tvHdImageDes = tvHdImageDes;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRecordPreference = tvRecordPreference;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceName = tvServiceName;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHunting4gServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent during inflation, and
    // nothing is attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHunting4gServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs; a non-null parent still supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.activity_hunting_4g_service_status, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true, so
    // the parent keeps a child with no binding.
    return bind(root);
  }

  @NonNull
  public static ActivityHunting4gServiceStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and only the first failure is reported; for example, if both
    // tv_card_num and tv_user_policy are absent, the exception names tv_card_num only.
    missingId: {
      id = R.id.btn_subscribe;
      // findChildViewById searches the views below rootView. If a view with this id exists but is
      // not a TextView, the assignment throws a ClassCastException instead of taking the
      // missing-id path.
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.iv_base_check2;
      SwitchButton ivBaseCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheckAiEvent;
      ImageView ivCheckAiEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAiEvent == null) {
        break missingId;
      }

      id = R.id.ivCheckAllEvent;
      ImageView ivCheckAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAllEvent == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivToMyService;
      ImageView ivToMyService = ViewBindings.findChildViewById(rootView, id);
      if (ivToMyService == null) {
        break missingId;
      }

      id = R.id.layout4gData;
      LinearLayout layout4gData = ViewBindings.findChildViewById(rootView, id);
      if (layout4gData == null) {
        break missingId;
      }

      id = R.id.layoutAiDetection;
      LinearLayout layoutAiDetection = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiDetection == null) {
        break missingId;
      }

      id = R.id.layoutAiEvent;
      LinearLayout layoutAiEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiEvent == null) {
        break missingId;
      }

      id = R.id.layoutAllEvent;
      LinearLayout layoutAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllEvent == null) {
        break missingId;
      }

      id = R.id.layoutBasicCloud;
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutEventVideo;
      LinearLayout layoutEventVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventVideo == null) {
        break missingId;
      }

      id = R.id.layoutHdImages;
      LinearLayout layoutHdImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutHdImages == null) {
        break missingId;
      }

      id = R.id.layoutMapService;
      LinearLayout layoutMapService = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapService == null) {
        break missingId;
      }

      // The root is used as is, so there is no lookup or null check. The cast runs only after
      // every lookup above has succeeded, so a root of the wrong type is reported as a
      // ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutRecordPreference;
      LinearLayout layoutRecordPreference = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordPreference == null) {
        break missingId;
      }

      id = R.id.layoutTips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.layoutWeatherForecast;
      LinearLayout layoutWeatherForecast = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherForecast == null) {
        break missingId;
      }

      id = R.id.recyclerViewAi;
      RecyclerView recyclerViewAi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAi == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Taken as a plain View because its content belongs to another layout; the child views
      // inside it are resolved by the nested bind that follows.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it throws surfaces before
      // any later missing id in this layout is checked.
      ActivityActionbarRightBinding binding_toolBar = ActivityActionbarRightBinding.bind(toolBar);

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_tips2;
      TextView tvBaseTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips2 == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvHdImageDes;
      TextView tvHdImageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHdImageDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvRecordPreference;
      TextView tvRecordPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPreference == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, giving the same
      // object as layoutParent.
      return new ActivityHunting4gServiceStatusBinding((RelativeLayout) rootView, btnSubscribe,
          cbxUserPolicy, ivBaseCheck2, ivCheckAiEvent, ivCheckAllEvent, ivCopy, ivToMyService,
          layout4gData, layoutAiDetection, layoutAiEvent, layoutAllEvent, layoutBasicCloud,
          layoutBottom, layoutCard, layoutEventVideo, layoutHdImages, layoutMapService, layoutParent,
          layoutRecordPreference, layoutTips, layoutUserPolicy, layoutWeatherForecast,
          recyclerViewAi, binding_toolBar, tvBaseDes, tvBaseTips2, tvBaseTitle, tvCardNum,
          tvHdImageDes, tvPrivacyAgreement, tvRecordPreference, tvServiceDate, tvServiceName,
          tvUserPolicy);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName returns the full package:type/entry form, so a missing tv_card_num is
    // reported with a name ending in ":id/tv_card_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null makes a layout mismatch show up when the binding is
    // built, not later at some field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
