/*
 * Connects ChimeProNetActivity's annotated fields and click handler to views in its layout, and
 * undoes that later. The constructor looks up sdv_sketch, tv_next, iv_play_sound and iv_back under
 * the source view. It stores three of them in fields and sends clicks from tv_next, iv_play_sound
 * and iv_back to onViewClicked, which tells them apart by view id. unbind clears the fields and
 * listeners before the base binding clears its own.
 */
package com.elvifen.module_add_device.view.chime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class ChimeProNetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeProNetActivity target;

  private View tvNextView;

  private View ivPlaySoundView;

  private View ivBackView;

  public ChimeProNetActivity_ViewBinding(ChimeProNetActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeProNetActivity_ViewBinding(final ChimeProNetActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", SimpleDraweeView.class);
    View view;
    // A required lookup: a missing id fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores further clicks until the current one is handled and the view
    // has posted its reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
    target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    ivPlaySoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field; only its view is kept, so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeProNetActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;
    target.tv_next = null;
    target.iv_play_sound = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivPlaySoundView.setOnClickListener(null);
    ivPlaySoundView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
