/*
 * Finds the photo screen's views in a source view and assigns them to ten fields of the activity,
 * and unbind clears those fields before the base class's bindings. By default the source is the
 * window's decor view. Every lookup is required and throws when its id is absent, so the binding
 * can only be built once the layout holding these ids is in place.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds the album's list, its select-all and delete bar, the empty texts and the camera and phone
 * album sections.
 */
public class HuntNewPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuntNewPhotoActivity target;

  @UiThread
  public HuntNewPhotoActivity_ViewBinding(HuntNewPhotoActivity target) {
    // The decor view is the root of the whole window, so an id anywhere in the content view is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuntNewPhotoActivity_ViewBinding(HuntNewPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent and when the view
    // found is not of the given class.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // layoutSelectAll and layoutDelete are taken as plain View, with no cast.
    target.layoutSelectAll = Utils.findRequiredView(source, R.id.ll_select_all_layout, "field 'layoutSelectAll'");
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    // ivPicNone is bound to the tv_pic_none id as a TextView.
    target.ivPicNone = Utils.findRequiredViewAsType(source, R.id.tv_pic_none, "field 'ivPicNone'", TextView.class);
    target.tv_pic_no = Utils.findRequiredViewAsType(source, R.id.tv_pic_no, "field 'tv_pic_no'", TextView.class);
    target.rl_device = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rl_device'", RelativeLayout.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HuntNewPhotoActivity target = this.target;
    // A second unbind throws instead of nulling the fields of an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call trips the guard above.
    this.target = null;

    target.iv_delete = null;
    target.recyclerView = null;
    target.layoutSelectAll = null;
    target.ivSelectAll = null;
    target.tvSelectAll = null;
    target.layoutDelete = null;
    target.ivPicNone = null;
    target.tv_pic_no = null;
    target.rl_device = null;
    target.rl_phone = null;

    // The base class unbinds after this class's own fields are cleared.
    super.unbind();
  }
}
