/*
 * Wraps the inflated third-service-page layout so callers reach its LinearLayout root, the
 * included action-bar binding and the WebView through typed fields instead of repeated ID lookups.
 * Callers either call inflate, which builds the tree from the layout resource and hands it to
 * bind, or call bind on an existing tree. Either way, bind fails with a NullPointerException that
 * names the first required view it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityThirdServicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final ActivityActionbarBinding layoutTopView;

  @NonNull
  public final WebView webView;

  private ActivityThirdServicePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull ActivityActionbarBinding layoutTopView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutTopView = layoutTopView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdServicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdServicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, and false keeps the root
    // detached so the call returns the layout's own root rather than parent. Attaching by hand
    // afterwards means bind always gets the inflated root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_third_service_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdServicePageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layout_top_view;
      View layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_layoutTopView = ActivityActionbarBinding.bind(layoutTopView);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityThirdServicePageBinding((LinearLayout) rootView, layoutParent,
          binding_layoutTopView, webView);
    }
    // id still holds the lookup that broke out; if web_view is absent, the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
