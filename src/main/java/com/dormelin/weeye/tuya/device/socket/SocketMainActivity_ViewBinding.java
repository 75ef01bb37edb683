/*
 * Connects SocketMainActivity's annotated fields and its onClick method to the views in its
 * layout. The constructor looks up each view by id, stores it in the matching activity field, and
 * attaches a click listener that forwards to onClick on six of them. It keeps its own references
 * to those six views so unbind can detach the listeners later. unbind clears every field and
 * listener and can run only once per binding.
 */
package com.dormelin.weeye.tuya.device.socket;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class SocketMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private SocketMainActivity target;

  /**
   * Each clickable view is kept separately because unbind has to remove its listener after the
   * activity's fields have been cleared.
   */
  private View backClickView;
  private View settingClickView;

  private View switchImgClickView;


  private View switchLayoutClickView;

  private View timingLayoutClickView;

  private View countDownLayoutClickView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content.
   */
  public SocketMainActivity_ViewBinding(SocketMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is missing or of the wrong type makes ButterKnife throw here, and its
   * message names the field and method given in the description string.
   */
  public SocketMainActivity_ViewBinding(final SocketMainActivity target, View source) {
    this.target = target;

    View view;
    //iv_back
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backImg' and method 'onClick'");
    // The view is cast after it is found because the same view is also needed below, uncast, as
    // the listener holder.
    target.backImg = Utils.castView(view, R.id.iv_back, "field 'backImg'", ImageView.class);
    backClickView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops a second click that arrives
    // right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //tv_title
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    //iv_setting
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'settingImg' and method 'onClick'");
    target.settingImg = Utils.castView(view, R.id.iv_setting, "field 'settingImg'", ImageView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //img_switch
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'switchImg' and method 'onClick'");
    target.switchImg = Utils.castView(view, R.id.img_switch, "field 'switchImg'", ImageView.class);
    switchImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //text_switch_state
    target.stateText = Utils.findRequiredViewAsType(source, R.id.text_switch_state, "field 'stateText'", TextView.class);
    //layout_switch
    view = Utils.findRequiredView(source, R.id.layout_switch, "field 'switchLayout' and method 'onClick'");
    // The layout row is bound as a plain View, so no cast is needed before the field is set.
    target.switchLayout = view;
    switchLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //icon_switch
    target.switchIcon = Utils.findRequiredViewAsType(source, R.id.icon_switch, "field 'switchIcon'", ImageView.class);
    //text_switch
    target.switchText = Utils.findRequiredViewAsType(source, R.id.text_switch, "field 'switchText'", TextView.class);
    //layout_timing
    view = Utils.findRequiredView(source, R.id.layout_timing, "field 'timingLayout' and method 'onClick'");
    target.timingLayout = view;
    timingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //icon_timing
    target.timingIcon = Utils.findRequiredViewAsType(source, R.id.icon_timing, "field 'timingIcon'", ImageView.class);
    //text_timing
    target.timingText = Utils.findRequiredViewAsType(source, R.id.text_timing, "field 'timingText'", TextView.class);
    //layout_count_down
    view = Utils.findRequiredView(source, R.id.layout_count_down, "field 'countDownLayout' and method 'onClick'");
    target.countDownLayout = view;
    countDownLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //icon_count_down
    target.countDownIcon = Utils.findRequiredViewAsType(source, R.id.icon_count_down, "field 'countDownIcon'", ImageView.class);
    //text_count_down
    target.countDownText = Utils.findRequiredViewAsType(source, R.id.text_count_down, "field 'countDownText'", TextView.class);
    //parent_layout
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    //layout_offline
    target.offlineLayout = Utils.findRequiredViewAsType(source, R.id.layout_offline, "field 'offlineLayout'", RelativeLayout.class);
  }

  /**
   * Nulls the activity's fields first, then removes the listeners that still point back at the
   * activity.
   */
  @Override
  public void unbind() {
    SocketMainActivity target = this.target;
    // A second unbind is rejected instead of failing later on a null click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.settingImg = null;
    target.switchImg = null;
    target.stateText = null;
    target.switchLayout = null;
    target.switchIcon = null;
    target.switchText = null;
    target.timingLayout = null;
    target.timingIcon = null;
    target.timingText = null;
    target.countDownLayout = null;
    target.countDownIcon = null;
    target.countDownText = null;
    target.parentLayout = null;
    target.offlineLayout = null;

    // Removing each listener before dropping the reference stops the view from keeping the unbound
    // activity reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    switchImgClickView.setOnClickListener(null);
    switchImgClickView = null;
    switchLayoutClickView.setOnClickListener(null);
    switchLayoutClickView = null;
    timingLayoutClickView.setOnClickListener(null);
    timingLayoutClickView = null;
    countDownLayoutClickView.setOnClickListener(null);
    countDownLayoutClickView = null;
  }
}
