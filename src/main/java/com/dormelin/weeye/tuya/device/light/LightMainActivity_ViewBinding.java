/*
 * Connects LightMainActivity's annotated fields and its onClick handler to the views in its
 * layout. The constructor looks up each required view by id and assigns it to the activity field.
 * For the seven clickable views it also installs a debouncing listener that forwards to onClick,
 * and it keeps those views in its own fields. unbind reverses this: it nulls the activity fields
 * and detaches the listeners. It may run only once, and a second call throws.
 */
package com.dormelin.weeye.tuya.device.light;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class LightMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private LightMainActivity target;

  /**
   * Holds the back view so that unbind can remove its listener. Each view7f field below does the
   * same for one clickable view.
   */
  private View view7f0a0485;

  private View view7f0a058d;

  private View view7f0a06ee;

  private View view7f0a060a;

  private View view7f0a06a6;

  private View view7f0a06d4;

  private View view7f0a0432;

  /**
   * Searches the window's decor view, so it has to run after the activity has set its content
   * view, or the required lookups fail.
   */
  public LightMainActivity_ViewBinding(LightMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightMainActivity_ViewBinding(final LightMainActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails with a message that names the field and the method.
    // castView then checks the view's type before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.iv_back, "field 'backImg'", ImageView.class);
    view7f0a0485 = view;
    // The debouncing listener drops a rapid second click before forwarding the tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that are not clickable are type-checked and assigned only. They get no listener and
    // are not kept here.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'settingImg' and method 'onClick'");
    target.settingImg = Utils.castView(view, R.id.iv_setting, "field 'settingImg'", ImageView.class);
    view7f0a058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The layout fields are declared as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.layout_white, "field 'whiteLayout' and method 'onClick'");
    target.whiteLayout = view;
    view7f0a06ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_colour, "field 'colourLayout' and method 'onClick'");
    target.colourLayout = view;
    view7f0a060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scene, "field 'sceneLayout' and method 'onClick'");
    target.sceneLayout = view;
    view7f0a06a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_timing, "field 'timingLayout' and method 'onClick'");
    target.timingLayout = view;
    view7f0a06d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.whiteIcon = Utils.findRequiredViewAsType(source, R.id.icon_white, "field 'whiteIcon'", ImageView.class);
    target.colourIcon = Utils.findRequiredViewAsType(source, R.id.icon_colour, "field 'colourIcon'", ImageView.class);
    target.sceneIcon = Utils.findRequiredViewAsType(source, R.id.icon_scene, "field 'sceneIcon'", ImageView.class);
    target.timingIcon = Utils.findRequiredViewAsType(source, R.id.icon_timing, "field 'timingIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'switchLayout' and method 'onClick'");
    target.switchLayout = view;
    view7f0a0432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The content area and the offline overlay are bound without listeners.
    target.frameLayout = Utils.findRequiredView(source, R.id.fl, "field 'frameLayout'");
    target.offlineLayout = Utils.findRequiredView(source, R.id.layout_offline, "field 'offlineLayout'");
  }

  /**
   * Reads the target into a local so the guard and the clearing use one reference. Nulling the
   * field first makes any later call fail the guard.
   */
  @Override
  public void unbind() {
    LightMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.settingImg = null;
    target.whiteLayout = null;
    target.colourLayout = null;
    target.sceneLayout = null;
    target.timingLayout = null;
    target.whiteIcon = null;
    target.colourIcon = null;
    target.sceneIcon = null;
    target.timingIcon = null;
    target.switchLayout = null;
    target.frameLayout = null;
    target.offlineLayout = null;

    // Removing each listener drops the view's reference to the listener, which captures the
    // activity.
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
    view7f0a058d.setOnClickListener(null);
    view7f0a058d = null;
    view7f0a06ee.setOnClickListener(null);
    view7f0a06ee = null;
    view7f0a060a.setOnClickListener(null);
    view7f0a060a = null;
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a06d4.setOnClickListener(null);
    view7f0a06d4 = null;
    view7f0a0432.setOnClickListener(null);
    view7f0a0432 = null;
  }
}
