/*
 * The ButterKnife binding for NewMsgSquareFragment. The constructor finds each view by ID in the
 * inflated source and writes it into the fragment's fields, checking the type where a specific
 * class is needed. unbind clears the same nine fields and its own target.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewMsgSquareFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; it serves as the marker that the bindings have been cleared.
   */
  private NewMsgSquareFragment target;

  @UiThread
  public NewMsgSquareFragment_ViewBinding(NewMsgSquareFragment target, View source) {
    this.target = target;

    // findRequired lookups throw if an ID is missing from the layout, naming the field in the
    // message, so every one of these views must exist.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    // completeV, editV and announcementLayout are typed only as View, so no cast check is made for
    // them.
    target.completeV = Utils.findRequiredView(source, R.id.completeV, "field 'completeV'");
    target.editV = Utils.findRequiredView(source, R.id.editV, "field 'editV'");
    target.announcementLayout = Utils.findRequiredView(source, R.id.announcement_layout, "field 'announcementLayout'");
    target.announcementTv = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'announcementTv'", TextView.class);
    target.layoutAiSearch = Utils.findRequiredViewAsType(source, R.id.layout_ai_search, "field 'layoutAiSearch'", ConstraintLayout.class);
    target.iv_ai_search = Utils.findRequiredViewAsType(source, R.id.iv_ai_search, "field 'iv_ai_search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMsgSquareFragment target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.titleTv = null;
    target.viewPager2 = null;
    target.completeV = null;
    target.editV = null;
    target.announcementLayout = null;
    target.announcementTv = null;
    target.layoutAiSearch = null;
    target.iv_ai_search = null;
  }
}
