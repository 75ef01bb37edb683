/*
 * Finds the head icon, nickname, account, share text and share button in the root view and stores
 * them in the activity's fields. The one-argument constructor uses the window's decor view as that
 * root. A missing id or a view of the wrong type makes the lookup throw, with the field named in
 * the message. Clicks on the share button go to onViewClicked through a debouncing listener.
 * unbind can run once; a second call throws IllegalStateException.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds the contact views and the click on tv_share; unbind() releases them.
 */
public class ContactSearchResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactSearchResultActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been set to
   * null.
   */
  private View viewTvShare;

  public ContactSearchResultActivity_ViewBinding(ContactSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactSearchResultActivity_ViewBinding(final ContactSearchResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sdvHeadIcon = Utils.findRequiredViewAsType(source, R.id.sdv_headIcon, "field 'sdvHeadIcon'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHeadIcon = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.tvShareDesc = null;
    target.tvShare = null;

    viewTvShare.setOnClickListener(null);
    viewTvShare = null;

    super.unbind();
  }
}
