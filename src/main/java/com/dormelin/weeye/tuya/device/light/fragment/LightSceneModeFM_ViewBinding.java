/*
 * Wires a LightSceneModeFM to its layout. It stores the centre image and recycler view in the
 * fragment's fields and routes clicks on the edit layout to the fragment's onClick; unbind
 * reverses both.
 */
package com.dormelin.weeye.tuya.device.light.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class LightSceneModeFM_ViewBinding implements Unbinder {
  private LightSceneModeFM target;

  private View view7f0a061f;

  @UiThread
  public LightSceneModeFM_ViewBinding(final LightSceneModeFM target, View source) {
    this.target = target;

    target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", SimpleDraweeView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view7f0a061f = Utils.findRequiredView(source, R.id.layout_edit, "method 'onClick'");
    // ButterKnife's debouncing listener drops a click that arrives while a previous posted click
    // is still pending, so a quick double tap opens the edit screen once.
    view7f0a061f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LightSceneModeFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerImg = null;
    target.recyclerView = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view7f0a061f.setOnClickListener(null);
    view7f0a061f = null;
  }
}
