/*
 * ButterKnife binding for the search result row holder: the constructor finds five views in the
 * row and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchResultAdapter$CameraAddHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.CameraAddHolder target;

  public SearchResultAdapter$CameraAddHolder_ViewBinding(SearchResultAdapter.CameraAddHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type; btn_add comes from id add_cameraclick.
    target.device_img = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'device_img'", SimpleDraweeView.class);
    target.iv_edit_device_name = Utils.findRequiredViewAsType(source, R.id.iv_edit_device_name, "field 'iv_edit_device_name'", ImageView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.add_cameraclick, "field 'btn_add'", TextView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.scan_camera_name, "field 'name_text'", TextView.class);
    target.account_txt = Utils.findRequiredViewAsType(source, R.id.scan_camera_type, "field 'account_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.CameraAddHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_img = null;
    target.iv_edit_device_name = null;
    target.btn_add = null;
    target.name_text = null;
    target.account_txt = null;
  }
}
