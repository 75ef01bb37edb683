/*
 * Binds CustomerServiceActivity to its views in ButterKnife style. The constructor finds each
 * required view under the source root, stores it in a field of the target, and wires five views to
 * debounced click listeners that all forward to target.onClick. The clickable views are kept in
 * fields so that unbind can detach their listeners. unbind clears the target fields, removes the
 * listeners and then calls the base unbind; it works once only, because the target is cleared on
 * the first call.
 */
package com.dormelin.weeye.view.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class CustomerServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and also serves as the marker that the bindings have already been
   * cleared.
   */
  private CustomerServiceActivity target;

  /**
   * These five references exist so that unbind can remove the click listeners that the constructor
   * attached.
   */
  private View sendClickView;
  private View addClickView;
  private View photoClickView;
  private View albumClickView;
  private View shortVideoClickView;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // When no root is given, the activity's window decor view is used, which means setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    // The base binding runs first, so the fields it binds are in place before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field and method in that error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'sendTextView' and method 'onClick'");
    target.sendTextView = Utils.castView(view, R.id.tv_send, "field 'sendTextView'", TextView.class);
    sendClickView = view;
    // All the click targets share target.onClick, so the activity tells them apart by the view it
    // receives; the debouncing base folds rapid repeat taps into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.customer_add, "field 'extensionImage' and method 'onClick'");
    target.extensionImage = Utils.castView(view, R.id.customer_add, "field 'extensionImage'", ImageView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.extensionLayout = Utils.findRequiredView(source, R.id.ll_extension, "field 'extensionLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The photo, album and short-video rows are wired only as click targets and get no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.ll_photo, "method 'onClick'");
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_album, "method 'onClick'");
    albumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_short_video, "method 'onClick'");
    shortVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching views that belong to a layout which has
    // been torn down.
    target.sendTextView = null;
    target.editText = null;
    target.extensionImage = null;
    target.extensionLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Each listener holds the activity through the captured target, so removing it here breaks
    // that reference before the view fields are dropped.
    this.sendClickView.setOnClickListener(null);
    this.sendClickView = null;
    this.addClickView.setOnClickListener(null);
    this.addClickView = null;
    this.photoClickView.setOnClickListener(null);
    this.photoClickView = null;
    this.albumClickView.setOnClickListener(null);
    this.albumClickView = null;
    this.shortVideoClickView.setOnClickListener(null);
    this.shortVideoClickView = null;

    // The base bindings are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
