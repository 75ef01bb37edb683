/*
 * Binds the submit image of HelpAndProblemFeedBackActivity for ButterKnife. The constructor looks
 * up iv_submit under the given root and stores it in the activity. unbind clears that field and
 * then releases the base binding.
 */
package com.dormelin.weeye.view.activity.customer;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class HelpAndProblemFeedBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpAndProblemFeedBackActivity target;

  public HelpAndProblemFeedBackActivity_ViewBinding(HelpAndProblemFeedBackActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpAndProblemFeedBackActivity_ViewBinding(HelpAndProblemFeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpAndProblemFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubmit = null;

    super.unbind();
  }
}
