/*
 * Looks up the tool-bar views of PairPreviewToolFragment in an inflated layout, stores them in the
 * fragment's fields, and sends clicks on the tappable ones to the fragment's OnClickView method,
 * following ButterKnife's Unbinder contract. The constructor does every lookup and wires every
 * listener in one pass, so it needs a view tree that already holds each referenced id. unbind
 * reverses that work: it nulls the fragment's fields and detaches each click listener, after which
 * the binding cannot be used again.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

/**
 * Keeps a private reference to every view that got a listener. unbind clears the fragment's own
 * fields first but still has to remove the listeners from those same views.
 */
public class PairPreviewToolFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a repeated call.
   */
  private PairPreviewToolFragment target;

  private View viewFullScreen;

  private View viewVoice;

  private View viewRecordL;

  private View viewVoiceL;

  private View viewRecord;

  private View viewMode;

  private View viewModeL;

  private View viewPipSwitch;

  private View viewSnap;

  private View viewSplitL;

  private View viewPtzL;

  private View viewSnapL;

  private View viewMoreTool;

  /**
   * Each required lookup throws if the id is absent from source, and the quoted text naming the
   * field and method becomes that exception's message. castView also fails when the found view is
   * not the requested type, so a layout missing or mistyping one of these ids fails here rather
   * than later through a null field.
   */
  public PairPreviewToolFragment_ViewBinding(final PairPreviewToolFragment target, View source) {
    this.target = target;

    target.mToolPortrait = Utils.findRequiredViewAsType(source, R.id.ll_tool_portrait, "field 'mToolPortrait'", LinearLayout.class);
    target.mToolLand = Utils.findRequiredViewAsType(source, R.id.ll_tool_land, "field 'mToolLand'", ConstraintLayout.class);
    // Reused for each clickable view: found once, cast into the fragment field, remembered in a
    // private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'mFullScreenBtn' and method 'OnClickView'");
    target.mFullScreenBtn = Utils.castView(view, R.id.iv_full_screen, "field 'mFullScreenBtn'", ImageView.class);
    viewFullScreen = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled and clicks are re-enabled on the main thread, so a quick double tap reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same handler and passes the tapped view, so OnClickView
        // has to tell the buttons apart by the view it receives, for instance by its id.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Bound with no listener, so this label is only read or updated by the fragment and never
    // produces a click callback.
    target.tv_voice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    viewVoiceL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    viewRecordL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'iv_record' and method 'OnClickView'");
    target.iv_record = Utils.castView(view, R.id.iv_record, "field 'iv_record'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Like tv_voice, this image is bound for display only and gets no click handler.
    target.iv_intercom_l = Utils.findRequiredViewAsType(source, R.id.iv_intercom_l, "field 'iv_intercom_l'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_mode, "field 'modeView' and method 'OnClickView'");
    target.modeView = Utils.castView(view, R.id.iv_mode, "field 'modeView'", ImageView.class);
    viewMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type declared under this id in the layout is
    // accepted.
    target.ll_tool_portrait_des = Utils.findRequiredView(source, R.id.ll_tool_portrait_des, "field 'll_tool_portrait_des'");
    view = Utils.findRequiredView(source, R.id.iv_mode_l, "field 'modeViewL' and method 'OnClickView'");
    target.modeViewL = Utils.castView(view, R.id.iv_mode_l, "field 'modeViewL'", ImageView.class);
    viewModeL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_split_l, "field 'iv_split_l' and method 'OnClickView'");
    target.iv_split_l = Utils.castView(view, R.id.iv_split_l, "field 'iv_split_l'", ImageView.class);
    viewSplitL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_l, "field 'iv_ptz_l' and method 'OnClickView'");
    target.iv_ptz_l = Utils.castView(view, R.id.iv_ptz_l, "field 'iv_ptz_l'", ImageView.class);
    viewPtzL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pip_switch, "field 'tv_pip_switch' and method 'OnClickView'");
    // Cast to ImageView despite its name, so the layout must declare an ImageView under this id or
    // the cast fails.
    target.tv_pip_switch = Utils.castView(view, R.id.tv_pip_switch, "field 'tv_pip_switch'", ImageView.class);
    viewPipSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap, "field 'iv_snap' and method 'OnClickView'");
    target.iv_snap = Utils.castView(view, R.id.iv_snap, "field 'iv_snap'", ImageView.class);
    viewSnap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    viewSnapL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_tool, "field 'iv_more_tool' and method 'OnClickView'");
    target.iv_more_tool = Utils.castView(view, R.id.iv_more_tool, "field 'iv_more_tool'", ImageView.class);
    viewMoreTool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before the null check lets the method clear this.target first and still
    // work on the fragment. A second call then finds null and throws instead of touching the views
    // again.
    PairPreviewToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the views can be
    // collected once the layout is gone while the fragment itself lives on.
    target.mToolPortrait = null;
    target.mToolLand = null;
    target.mFullScreenBtn = null;
    target.iv_voice = null;
    target.tv_voice = null;
    target.iv_voice_l = null;
    target.iv_record_l = null;
    target.iv_record = null;
    target.iv_intercom_l = null;
    target.modeView = null;
    target.ll_tool_portrait_des = null;
    target.modeViewL = null;
    target.iv_split_l = null;
    target.iv_ptz_l = null;
    target.tv_pip_switch = null;
    target.iv_snap = null;
    target.iv_snap_l = null;
    target.iv_more_tool = null;

    // Each listener captures the fragment, so leaving one attached would keep the fragment
    // reachable from its view. The private view fields are nulled afterwards so the binding holds
    // no views either.
    viewFullScreen.setOnClickListener(null);
    viewFullScreen = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewVoiceL.setOnClickListener(null);
    viewVoiceL = null;
    viewRecordL.setOnClickListener(null);
    viewRecordL = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewMode.setOnClickListener(null);
    viewMode = null;
    viewModeL.setOnClickListener(null);
    viewModeL = null;
    viewSplitL.setOnClickListener(null);
    viewSplitL = null;
    viewPtzL.setOnClickListener(null);
    viewPtzL = null;
    viewPipSwitch.setOnClickListener(null);
    viewPipSwitch = null;
    viewSnap.setOnClickListener(null);
    viewSnap = null;
    viewSnapL.setOnClickListener(null);
    viewSnapL = null;
    viewMoreTool.setOnClickListener(null);
    viewMoreTool = null;
  }
}
