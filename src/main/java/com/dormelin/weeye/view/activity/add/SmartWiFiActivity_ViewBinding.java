/*
 * Binds the smart Wi-Fi screen's progress ring, three step checkboxes and sound icon to the
 * activity, sends taps on the icon to onSoundClick along with the tapped view, and clears all of
 * it in unbind. The constructor throws if a view is missing or of another type, and unbind throws
 * if it is called twice.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.RoundProgressBar;

public class SmartWiFiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SmartWiFiActivity target;
  private View view_iv_play_sound;

  @UiThread
  public SmartWiFiActivity_ViewBinding(SmartWiFiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartWiFiActivity_ViewBinding(final SmartWiFiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rpbSearchBar = Utils.findRequiredViewAsType(source, R.id.rpb_search_bar, "field 'rpbSearchBar'", RoundProgressBar.class);
    // The three step markers are declared as CheckBox, so the layout's views with these ids must
    // be CheckBox or a subclass, whatever their tv prefix.
    target.tvFindDevice = Utils.findRequiredViewAsType(source, R.id.tv_find_device, "field 'tvFindDevice'", CheckBox.class);
    target.tvRegisterCloud = Utils.findRequiredViewAsType(source, R.id.tv_register_cloud, "field 'tvRegisterCloud'", CheckBox.class);
    target.tvInitDevice = Utils.findRequiredViewAsType(source, R.id.tv_init_device, "field 'tvInitDevice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'ivPlaySound' and method 'onSoundClick'");
    target.ivPlaySound = Utils.castView(view, R.id.iv_play_sound, "field 'ivPlaySound'", ImageView.class);
    // Kept only so unbind can remove the listener; the activity's own field is cleared separately.
    view_iv_play_sound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartWiFiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpbSearchBar = null;
    target.tvFindDevice = null;
    target.tvRegisterCloud = null;
    target.tvInitDevice = null;
    target.ivPlaySound = null;

    // Removing the listener lets go of the anonymous object that holds the activity.
    view_iv_play_sound.setOnClickListener(null);
    view_iv_play_sound = null;

    super.unbind();
  }
}
