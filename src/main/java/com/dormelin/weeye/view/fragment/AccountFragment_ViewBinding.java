/*
 * Binds AccountFragment's views from an inflated layout and routes taps to its onViewClicked. The
 * constructor looks each id up in source and stores typed views in the fragment's fields. For the
 * six tappable views it also keeps the view here and attaches a debouncing listener. unbind
 * reverses this exactly once: it nulls the fragment's fields and detaches every listener it
 * attached, so the fragment stops holding the view tree.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the marker that the bindings were cleared.
   */
  private AccountFragment target;
  /**
   * These views are kept only so unbind can remove their listeners; user_information_layout and
   * more_layout get a listener but no fragment field.
   */
  private View view_user_information_layout;
  private View view_more_layout;
  private View view_test_network;
  private View view_change_language;
  private View view_upload_jni_log;
  private View view_simple_drawee_view_head;

  /**
   * Must run on the main thread, as view lookups and listeners require. findRequiredView throws
   * when an id is missing from source, quoting the description in the message, so every id here
   * must be in the fragment's layout.
   */
  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target; castView then checks that the view is
    // a SimpleDraweeView.
    view = Utils.findRequiredView(source, R.id.simple_drawee_view_head, "field 'simpleDraweeViewHead' and method 'onViewClicked'");
    target.simpleDraweeViewHead = Utils.castView(view, R.id.simple_drawee_view_head, "field 'simpleDraweeViewHead'", SimpleDraweeView.class);
    view_simple_drawee_view_head = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a double tap
    // reaches onViewClicked once; the fragment tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.newUI = Utils.findRequiredViewAsType(source, R.id.new_UI, "field 'newUI'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.test_network, "field 'layoutTestNetwork' and method 'onViewClicked'");
    target.layoutTestNetwork = Utils.castView(view, R.id.test_network, "field 'layoutTestNetwork'", LinearLayout.class);
    view_test_network = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language, "field 'changeLanguageLayout' and method 'onViewClicked'");
    target.changeLanguageLayout = Utils.castView(view, R.id.change_language, "field 'changeLanguageLayout'", LinearLayout.class);
    view_change_language = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutAppDebug and layoutUploadLog are bound as plain View with no listener, so they need no
    // cast and nothing to detach.
    target.layoutAppDebug = Utils.findRequiredView(source, R.id.layout_app_debug, "field 'layoutAppDebug'");
    target.layoutUploadLog = Utils.findRequiredView(source, R.id.layout_upload_log, "field 'layoutUploadLog'");
    view = Utils.findRequiredView(source, R.id.upload_jni_log, "field 'uploadJNILog' and method 'onViewClicked'");
    // No cast is needed here because the field is a plain View.
    target.uploadJNILog = view;
    view_upload_jni_log = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_information_layout, "method 'onViewClicked'");
    view_user_information_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_layout, "method 'onViewClicked'");
    view_more_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeViewHead = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.newUI = null;
    target.layoutTestNetwork = null;
    target.changeLanguageLayout = null;
    target.layoutAppDebug = null;
    target.layoutUploadLog = null;
    target.uploadJNILog = null;

    // Setting the listeners to null stops the views from referencing the fragment through the
    // anonymous listener classes.
    view_user_information_layout.setOnClickListener(null);
    view_user_information_layout = null;
    view_more_layout.setOnClickListener(null);
    view_more_layout = null;
    view_test_network.setOnClickListener(null);
    view_test_network = null;
    view_change_language.setOnClickListener(null);
    view_change_language = null;
    view_upload_jni_log.setOnClickListener(null);
    view_upload_jni_log = null;
    view_simple_drawee_view_head.setOnClickListener(null);
    view_simple_drawee_view_head = null;
  }
}
