/*
 * Attaches an ImagePagerActivity's views and its submit click after the base binding has attached
 * its own. The constructor looks up three fields by id in the source view and sends clicks on the
 * submit view to onViewClicked. unbind undoes this by clearing the fields, detaching the listener
 * and then letting the base class clear its part. It can run only once per binding.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.FenrofenViewPager;
import com.dormelin.weeye.R;

public class ImagePagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImagePagerActivity target;

  private View ivSubmit;

  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // Using the window's decor view as the source means ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePagerActivity_ViewBinding(final ImagePagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fenrofenViewPager = Utils.findRequiredViewAsType(source, R.id.fenrofen_view_pager, "field 'fenrofenViewPager'", FenrofenViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.layoutShareImage = Utils.findRequiredViewAsType(source, R.id.layout_share_image, "field 'layoutShareImage'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    ivSubmit = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so
    // onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImagePagerActivity target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenrofenViewPager = null;
    target.tvIndicator = null;
    target.layoutShareImage = null;

    // The anonymous listener captures the activity, so it is detached as well as the view field
    // being dropped.
    ivSubmit.setOnClickListener(null);
    ivSubmit = null;

    super.unbind();
  }
}
