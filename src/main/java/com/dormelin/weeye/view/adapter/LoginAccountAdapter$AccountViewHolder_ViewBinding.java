/*
 * Fills the account row holder's delete icon and account text fields from the row view when
 * constructed, and nulls them on unbind. Unbind works once per instance; a second call throws
 * because target is already null.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class LoginAccountAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private LoginAccountAdapter.AccountViewHolder target;

  public LoginAccountAdapter$AccountViewHolder_ViewBinding(LoginAccountAdapter.AccountViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name appears in that error.
    target.accountDel = Utils.findRequiredViewAsType(source, R.id.iv_account_del, "field 'accountDel'", ImageView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'account'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAccountAdapter.AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountDel = null;
    target.account = null;
  }
}
