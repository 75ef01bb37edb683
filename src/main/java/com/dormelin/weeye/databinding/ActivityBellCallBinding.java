/*
 * Gives typed, null-checked access to the views of the activity_bell_call layout. inflate builds
 * the view tree from that layout without letting the inflater attach it, adds the root to the
 * parent only when asked, and then hands the root to bind. bind looks up each required child id in
 * a fixed order with findViewById. If all are found, it passes them to the private constructor;
 * otherwise it stops at the first absent one and throws. The resulting object holds only final
 * references, keeps no other state and does not change the views it holds.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.LoadingView;
import com.dormelin.weeye.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind, directly or through inflate. Because bind checks every lookup first, none of the public
 * view fields of a returned binding is null.
 */
public final class ActivityBellCallBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts whatever view it was given to RelativeLayout, so this
   * is always that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnRefuse;

  /**
   * The checked state lives in the CheckBox itself; the binding only keeps the reference and never
   * reads or resets it.
   */
  @NonNull
  public final CheckBox cbxMute;

  @NonNull
  public final CheckBox cbxTalk;

  @NonNull
  public final ImageView ivCallCall;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivHangupLand;

  @NonNull
  public final ImageView ivJokerSound;

  @NonNull
  public final ImageView ivOriginalSound;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivScreenShot;

  /**
   * Typed as Fresco's SimpleDraweeView, unlike the neighbouring iv-prefixed fields, which are
   * plain ImageView. The layout must declare this id with that class, or bind fails at its lookup.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShotThumbnail;

  @NonNull
  public final ImageView ivUncleSound;

  @NonNull
  public final ImageView ivVoiceBell;

  @NonNull
  public final RelativeLayout layoutBellStatus;

  @NonNull
  public final RelativeLayout layoutCallCall;

  @NonNull
  public final LinearLayout layoutCalling;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutPreview;

  @NonNull
  public final RelativeLayout layoutPreviewPlay;

  @NonNull
  public final LinearLayout layoutPreviewSurface;

  @NonNull
  public final RelativeLayout layoutSpeak;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutToolsLand;

  @NonNull
  public final RelativeLayout layoutVoiceMail;

  @NonNull
  public final LinearLayout llJoker;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llUncle;

  /**
   * Widget class from the base view library, not the platform. bind requires the view with this id
   * to be of this class.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SimpleDraweeView sdvGifVoice;

  @NonNull
  public final SimpleDraweeView sdvPreviewImage;

  @NonNull
  public final TextView tvBellName;

  @NonNull
  public final TextView tvCallCall;

  @NonNull
  public final TextView tvJokerSound;

  @NonNull
  public final TextView tvOriginalSound;

  @NonNull
  public final TextView tvSpeakTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUncleSound;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Takes one argument per field, in declaration order. Many parameters share a type (ImageView,
   * RelativeLayout, LinearLayout, TextView), so swapping two of the same type still compiles but
   * silently binds the wrong views. The argument list in bind must be kept in exactly this order.
   */
  private ActivityBellCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAccept,
      @NonNull ImageView btnMessage, @NonNull ImageView btnRefuse, @NonNull CheckBox cbxMute,
      @NonNull CheckBox cbxTalk, @NonNull ImageView ivCallCall, @NonNull ImageView ivHangup,
      @NonNull ImageView ivHangupLand, @NonNull ImageView ivJokerSound,
      @NonNull ImageView ivOriginalSound, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivScreenShot, @NonNull SimpleDraweeView ivScreenShotThumbnail,
      @NonNull ImageView ivUncleSound, @NonNull ImageView ivVoiceBell,
      @NonNull RelativeLayout layoutBellStatus, @NonNull RelativeLayout layoutCallCall,
      @NonNull LinearLayout layoutCalling, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutPreview, @NonNull RelativeLayout layoutPreviewPlay,
      @NonNull LinearLayout layoutPreviewSurface, @NonNull RelativeLayout layoutSpeak,
      @NonNull RelativeLayout layoutStatus, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout layoutToolsLand, @NonNull RelativeLayout layoutVoiceMail,
      @NonNull LinearLayout llJoker, @NonNull LinearLayout llOriginal, @NonNull LinearLayout llUncle,
      @NonNull LoadingView loadingView, @NonNull SimpleDraweeView sdvGifVoice,
      @NonNull SimpleDraweeView sdvPreviewImage, @NonNull TextView tvBellName,
      @NonNull TextView tvCallCall, @NonNull TextView tvJokerSound,
      @NonNull TextView tvOriginalSound, @NonNull TextView tvSpeakTime, @NonNull TextView tvStatus,
      @NonNull TextView tvUncleSound, @NonNull TextView tvVoiceStatus) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnMessage = btnMessage;
    this.btnRefuse = btnRefuse;
    this.cbxMute = cbxMute;
    this.cbxTalk = cbxTalk;
    this.ivCallCall = ivCallCall;
    this.ivHangup = ivHangup;
    this.ivHangupLand = ivHangupLand;
    this.ivJokerSound = ivJokerSound;
    this.ivOriginalSound = ivOriginalSound;
    this.ivRefresh = ivRefresh;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotThumbnail = ivScreenShotThumbnail;
    this.ivUncleSound = ivUncleSound;
    this.ivVoiceBell = ivVoiceBell;
    this.layoutBellStatus = layoutBellStatus;
    this.layoutCallCall = layoutCallCall;
    this.layoutCalling = layoutCalling;
    this.layoutContent = layoutContent;
    this.layoutPreview = layoutPreview;
    this.layoutPreviewPlay = layoutPreviewPlay;
    this.layoutPreviewSurface = layoutPreviewSurface;
    this.layoutSpeak = layoutSpeak;
    this.layoutStatus = layoutStatus;
    this.layoutTitle = layoutTitle;
    this.layoutToolsLand = layoutToolsLand;
    this.layoutVoiceMail = layoutVoiceMail;
    this.llJoker = llJoker;
    this.llOriginal = llOriginal;
    this.llUncle = llUncle;
    this.loadingView = loadingView;
    this.sdvGifVoice = sdvGifVoice;
    this.sdvPreviewImage = sdvPreviewImage;
    this.tvBellName = tvBellName;
    this.tvCallCall = tvCallCall;
    this.tvJokerSound = tvJokerSound;
    this.tvOriginalSound = tvOriginalSound;
    this.tvSpeakTime = tvSpeakTime;
    this.tvStatus = tvStatus;
    this.tvUncleSound = tvUncleSound;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  /**
   * Returns the same view that was passed to bind. Callers hand it to setContentView or to a
   * container; the binding does not do that itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from, so the
   * root's own layout_ attributes are dropped, and nothing is attached.
   */
  @NonNull
  public static ActivityBellCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become LayoutParams of the
    // parent's type. The false flag makes the inflater return the layout's own top view instead of
    // attaching it and returning the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_bell_call, parent, false);
    // Attachment is done here by hand, after inflation, so that root stays the layout's top view
    // and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of an activity_bell_call tree, or any tree that contains all required ids
   * and whose root is a RelativeLayout. findViewById searches the root and all its descendants.
   * The method either returns a binding with all 41 child views or throws; it never returns a
   * partial result.
   */
  @NonNull
  public static ActivityBellCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that came
      // back null. For example, if the first four views exist but cbx_talk does not, the fifth
      // lookup breaks with id equal to R.id.cbx_talk, and the later ids are never searched.
      id = R.id.btn_accept;
      // The generic findViewById casts its result to the type of the local variable. A view that
      // has this id but a different class throws ClassCastException here, not the missing-view
      // error.
      ImageView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      ImageView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.cbx_mute;
      CheckBox cbxMute = rootView.findViewById(id);
      if (cbxMute == null) {
        break missingId;
      }

      id = R.id.cbx_talk;
      CheckBox cbxTalk = rootView.findViewById(id);
      if (cbxTalk == null) {
        break missingId;
      }

      id = R.id.iv_call_call;
      ImageView ivCallCall = rootView.findViewById(id);
      if (ivCallCall == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_hangup_land;
      ImageView ivHangupLand = rootView.findViewById(id);
      if (ivHangupLand == null) {
        break missingId;
      }

      id = R.id.iv_joker_sound;
      ImageView ivJokerSound = rootView.findViewById(id);
      if (ivJokerSound == null) {
        break missingId;
      }

      id = R.id.iv_original_sound;
      ImageView ivOriginalSound = rootView.findViewById(id);
      if (ivOriginalSound == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      ImageView ivScreenShot = rootView.findViewById(id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot_thumbnail;
      // This lookup succeeds only if the layout declares this id as a SimpleDraweeView or a
      // subclass of it, even though the name has the iv prefix.
      SimpleDraweeView ivScreenShotThumbnail = rootView.findViewById(id);
      if (ivScreenShotThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_uncle_sound;
      ImageView ivUncleSound = rootView.findViewById(id);
      if (ivUncleSound == null) {
        break missingId;
      }

      id = R.id.iv_voice_bell;
      ImageView ivVoiceBell = rootView.findViewById(id);
      if (ivVoiceBell == null) {
        break missingId;
      }

      id = R.id.layout_bell_status;
      RelativeLayout layoutBellStatus = rootView.findViewById(id);
      if (layoutBellStatus == null) {
        break missingId;
      }

      id = R.id.layout_call_call;
      RelativeLayout layoutCallCall = rootView.findViewById(id);
      if (layoutCallCall == null) {
        break missingId;
      }

      id = R.id.layout_calling;
      LinearLayout layoutCalling = rootView.findViewById(id);
      if (layoutCalling == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      RelativeLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_preview_play;
      RelativeLayout layoutPreviewPlay = rootView.findViewById(id);
      if (layoutPreviewPlay == null) {
        break missingId;
      }

      id = R.id.layout_preview_surface;
      LinearLayout layoutPreviewSurface = rootView.findViewById(id);
      if (layoutPreviewSurface == null) {
        break missingId;
      }

      id = R.id.layout_speak;
      RelativeLayout layoutSpeak = rootView.findViewById(id);
      if (layoutSpeak == null) {
        break missingId;
      }

      id = R.id.layout_status;
      RelativeLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_tools_land;
      LinearLayout layoutToolsLand = rootView.findViewById(id);
      if (layoutToolsLand == null) {
        break missingId;
      }

      id = R.id.layout_voice_mail;
      RelativeLayout layoutVoiceMail = rootView.findViewById(id);
      if (layoutVoiceMail == null) {
        break missingId;
      }

      id = R.id.ll_joker;
      LinearLayout llJoker = rootView.findViewById(id);
      if (llJoker == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = rootView.findViewById(id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_uncle;
      LinearLayout llUncle = rootView.findViewById(id);
      if (llUncle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // This lookup needs the LoadingView class from the base library; a plain platform view with
      // the same id throws ClassCastException at this assignment.
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sdv_gif_voice;
      SimpleDraweeView sdvGifVoice = rootView.findViewById(id);
      if (sdvGifVoice == null) {
        break missingId;
      }

      id = R.id.sdv_preview_image;
      SimpleDraweeView sdvPreviewImage = rootView.findViewById(id);
      if (sdvPreviewImage == null) {
        break missingId;
      }

      id = R.id.tv_bell_name;
      TextView tvBellName = rootView.findViewById(id);
      if (tvBellName == null) {
        break missingId;
      }

      id = R.id.tv_call_call;
      TextView tvCallCall = rootView.findViewById(id);
      if (tvCallCall == null) {
        break missingId;
      }

      id = R.id.tv_joker_sound;
      TextView tvJokerSound = rootView.findViewById(id);
      if (tvJokerSound == null) {
        break missingId;
      }

      id = R.id.tv_original_sound;
      TextView tvOriginalSound = rootView.findViewById(id);
      if (tvOriginalSound == null) {
        break missingId;
      }

      id = R.id.tv_speak_time;
      TextView tvSpeakTime = rootView.findViewById(id);
      if (tvSpeakTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_uncle_sound;
      TextView tvUncleSound = rootView.findViewById(id);
      if (tvUncleSound == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = rootView.findViewById(id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      // The root is cast only after all 41 lookups succeed. A tree that has every id but a
      // non-RelativeLayout root therefore fails with ClassCastException rather than the missing-id
      // message. The argument order must match the constructor's parameter order.
      return new ActivityBellCallBinding((RelativeLayout) rootView, btnAccept, btnMessage,
          btnRefuse, cbxMute, cbxTalk, ivCallCall, ivHangup, ivHangupLand, ivJokerSound,
          ivOriginalSound, ivRefresh, ivScreenShot, ivScreenShotThumbnail, ivUncleSound, ivVoiceBell,
          layoutBellStatus, layoutCallCall, layoutCalling, layoutContent, layoutPreview,
          layoutPreviewPlay, layoutPreviewSurface, layoutSpeak, layoutStatus, layoutTitle,
          layoutToolsLand, layoutVoiceMail, llJoker, llOriginal, llUncle, loadingView, sdvGifVoice,
          sdvPreviewImage, tvBellName, tvCallCall, tvJokerSound, tvOriginalSound, tvSpeakTime,
          tvStatus, tvUncleSound, tvVoiceStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/cbx_talk. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field. The message names
    // only the first missing view, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
