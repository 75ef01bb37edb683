/*
 * Binds the activity_set_server layout to typed fields: a LinearLayout root, a RadioGroup, three
 * RadioButtons, a Button, an EditText and a toolbar view. The inflate overloads create the tree
 * and call bind. bind resolves each view by ID in order and either returns a binding or throws an
 * exception that names the first missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivitySetServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final EditText edtCustom;

  @NonNull
  public final RadioGroup group;

  /**
   * Not looked up by ID. bind sets it to the root itself, so mainView and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainView;

  /**
   * Typed as a plain View, so any view class under the toolbar ID is accepted.
   */
  @NonNull
  public final View toolbar;

  private ActivitySetServerBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2, @NonNull RadioButton btn3, @NonNull Button btnCustom,
      @NonNull EditText edtCustom, @NonNull RadioGroup group, @NonNull LinearLayout mainView,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnCustom = btnCustom;
    this.edtCustom = edtCustom;
    this.group = group;
    this.mainView = mainView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and nothing is attached;
    // placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the explicit addView does it instead.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_1;
      // The declared RadioButton type makes a different view class under btn_1 throw
      // ClassCastException, while a missing view breaks out below.
      RadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      RadioButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      Button btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.edt_custom;
      EditText edtCustom = rootView.findViewById(id);
      if (edtCustom == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The root is used directly, so mainView has no missing-ID check. A root that is not a
      // LinearLayout throws ClassCastException here, before toolbar is even looked up.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as mainView.
      return new ActivitySetServerBinding((LinearLayout) rootView, btn1, btn2, btn3, btnCustom,
          edtCustom, group, mainView, toolbar);
    }
    // For example, if only toolbar is missing, every lookup before it succeeds and the message
    // names the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
