/*
 * Holds typed references to the views of the change_language layout under a LinearLayout root: a
 * save text view, a radio group, a toolbar view and thirteen radio buttons. inflate builds the
 * layout and hands its root to bind. bind looks up every view by id in a fixed order and returns a
 * binding only when all are present; otherwise it throws with the name of the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioGroup radio;

  /**
   * Typed as plain View, so whatever view type carries the toolbar id is accepted without any
   * class check.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final RadioButton typeCn;

  @NonNull
  public final RadioButton typeDe;

  @NonNull
  public final RadioButton typeEn;

  @NonNull
  public final RadioButton typeEs;

  @NonNull
  public final RadioButton typeFr;

  @NonNull
  public final RadioButton typeIt;

  @NonNull
  public final RadioButton typeJa;

  @NonNull
  public final RadioButton typeKo;

  @NonNull
  public final RadioButton typeNl;

  @NonNull
  public final RadioButton typePl;

  @NonNull
  public final RadioButton typePt;

  @NonNull
  public final RadioButton typeRu;

  @NonNull
  public final RadioButton typeTw;

  /**
   * Private; instances come only from bind, after every one of the sixteen child views has been
   * found.
   */
  private ChangeLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull RadioGroup radio, @NonNull View toolbar, @NonNull RadioButton typeCn,
      @NonNull RadioButton typeDe, @NonNull RadioButton typeEn, @NonNull RadioButton typeEs,
      @NonNull RadioButton typeFr, @NonNull RadioButton typeIt, @NonNull RadioButton typeJa,
      @NonNull RadioButton typeKo, @NonNull RadioButton typeNl, @NonNull RadioButton typePl,
      @NonNull RadioButton typePt, @NonNull RadioButton typeRu, @NonNull RadioButton typeTw) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.radio = radio;
    this.toolbar = toolbar;
    this.typeCn = typeCn;
    this.typeDe = typeDe;
    this.typeEn = typeEn;
    this.typeEs = typeEs;
    this.typeFr = typeFr;
    this.typeIt = typeIt;
    this.typeJa = typeJa;
    this.typeKo = typeKo;
    this.typeNl = typeNl;
    this.typePl = typePl;
    this.typePt = typePt;
    this.typeRu = typeRu;
    this.typeTw = typeTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root is returned detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself rather than
    // the parent, and bind always receives that root; attaching, when asked for, happens through
    // addView.
    View root = inflater.inflate(R.layout.change_language, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order decides which missing view is reported: if both type_de and type_tw are absent,
    // the block exits at type_de and only that name appears in the message.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_cn;
      RadioButton typeCn = rootView.findViewById(id);
      if (typeCn == null) {
        break missingId;
      }

      id = R.id.type_de;
      RadioButton typeDe = rootView.findViewById(id);
      if (typeDe == null) {
        break missingId;
      }

      id = R.id.type_en;
      RadioButton typeEn = rootView.findViewById(id);
      if (typeEn == null) {
        break missingId;
      }

      id = R.id.type_es;
      RadioButton typeEs = rootView.findViewById(id);
      if (typeEs == null) {
        break missingId;
      }

      id = R.id.type_fr;
      RadioButton typeFr = rootView.findViewById(id);
      if (typeFr == null) {
        break missingId;
      }

      id = R.id.type_it;
      RadioButton typeIt = rootView.findViewById(id);
      if (typeIt == null) {
        break missingId;
      }

      id = R.id.type_ja;
      RadioButton typeJa = rootView.findViewById(id);
      if (typeJa == null) {
        break missingId;
      }

      id = R.id.type_ko;
      RadioButton typeKo = rootView.findViewById(id);
      if (typeKo == null) {
        break missingId;
      }

      id = R.id.type_nl;
      RadioButton typeNl = rootView.findViewById(id);
      if (typeNl == null) {
        break missingId;
      }

      id = R.id.type_pl;
      RadioButton typePl = rootView.findViewById(id);
      if (typePl == null) {
        break missingId;
      }

      id = R.id.type_pt;
      RadioButton typePt = rootView.findViewById(id);
      if (typePt == null) {
        break missingId;
      }

      id = R.id.type_ru;
      RadioButton typeRu = rootView.findViewById(id);
      if (typeRu == null) {
        break missingId;
      }

      id = R.id.type_tw;
      RadioButton typeTw = rootView.findViewById(id);
      if (typeTw == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout, and it
      // runs only after all lookups succeed.
      return new ChangeLanguageBinding((LinearLayout) rootView, btnSave, radio, toolbar, typeCn,
          typeDe, typeEn, typeEs, typeFr, typeIt, typeJa, typeKo, typeNl, typePl, typePt, typeRu,
          typeTw);
    }
    // Reached only by a break; id then holds the failing lookup's id, which getResourceName
    // expands to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
