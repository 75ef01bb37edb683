/*
 * Connects the region-of-interest screen's views to a RoiActivity and undoes that link on unbind.
 * Five views (back, save, fill, erase, refresh) are stored in the activity and also kept here, so
 * their click listeners can be removed later; each listener forwards to onViewClicked. The other
 * views are only looked up and checked against their class. The constructor must finish before
 * unbind, which clears the activity's fields first, then the listeners, then calls the base class.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.RoiGridView;
import com.dormelin.weeye.R;

public class RoiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoiActivity target;

  private View layoutBackClickView;

  private View layoutSaveClickView;

  private View layoutFillClickView;

  private View layoutEraseClickView;

  private View btnRefreshClickView;

  public RoiActivity_ViewBinding(RoiActivity target) {
    // Binds against the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public RoiActivity_ViewBinding(final RoiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // layoutBack and the other layout fields are plain View references, so no cast is done for
    // them, unlike btnRefresh, which is cast to ImageView.
    target.layoutBack = view;
    layoutBackClickView = view;
    // Repeat clicks that arrive before the debouncer resets are dropped, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = view;
    layoutSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fill, "field 'layoutFill' and method 'onViewClicked'");
    target.layoutFill = view;
    layoutFillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_erase, "field 'layoutErase' and method 'onViewClicked'");
    target.layoutErase = view;
    layoutEraseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFill = Utils.findRequiredViewAsType(source, R.id.iv_fill, "field 'ivFill'", ImageView.class);
    target.ivErase = Utils.findRequiredViewAsType(source, R.id.iv_erase, "field 'ivErase'", ImageView.class);
    // A typed lookup throws if the view under this id is not of the requested class, for example
    // if the layout swaps RoiGridView for a plain View.
    target.roiGridView = Utils.findRequiredViewAsType(source, R.id.roi_grid_view, "field 'roiGridView'", RoiGridView.class);
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
    // btnRefresh shares the onViewClicked handler with the four layouts above, making five click
    // sources in total.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
  }

  @Override
  public void unbind() {
    RoiActivity target = this.target;
    // Guards against a second unbind; target is nulled before the views, so the check trips on any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.layoutSave = null;
    target.layoutFill = null;
    target.layoutErase = null;
    target.ivFill = null;
    target.ivErase = null;
    target.roiGridView = null;
    target.rv_cloud = null;
    target.rl_cloud_control = null;
    target.btnRefresh = null;
    target.tvSleep = null;

    // Listeners are detached only after the activity's fields are nulled, using the copies held
    // here, which is why those copies exist.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutSaveClickView.setOnClickListener(null);
    layoutSaveClickView = null;
    layoutFillClickView.setOnClickListener(null);
    layoutFillClickView = null;
    layoutEraseClickView.setOnClickListener(null);
    layoutEraseClickView = null;
    btnRefreshClickView.setOnClickListener(null);
    btnRefreshClickView = null;

    super.unbind();
  }
}
