/*
 * Connects NetInfoActivity's annotated fields and its click handler to the views of a layout, and
 * later disconnects them. The constructor looks up each view by id with findRequiredViewAsType,
 * which fails when an id is missing or has the wrong type, and stores the view in the activity's
 * package-private field. The wifi-setting row keeps its own reference so that unbind can remove
 * its listener. unbind clears every field and may be called only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public class NetInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private NetInfoActivity target;

  private View layoutWifiSetting;

  public NetInfoActivity_ViewBinding(NetInfoActivity target) {
    // With no explicit root, the window's decor view is searched, which covers all the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public NetInfoActivity_ViewBinding(final NetInfoActivity target, View source) {
    // The base binding handles the views declared by BaseActivity before the subclass fields are
    // set.
    super(target, source);

    this.target = target;

    View view;
    target.ll_common = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'll_common'", LinearLayout.class);
    target.tv_common_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_common_wifi_name, "field 'tv_common_wifi_name'", TextView.class);
    target.tv_common_wifi_level = Utils.findRequiredViewAsType(source, R.id.tv_common_wifi_level, "field 'tv_common_wifi_level'", TextView.class);
    target.ll_mini6c = Utils.findRequiredViewAsType(source, R.id.ll_mini6c, "field 'll_mini6c'", LinearLayout.class);
    target.recycler_mode = Utils.findRequiredViewAsType(source, R.id.recycler_mode, "field 'recycler_mode'", RecyclerView.class);
    target.ll_mini6c_wifi = Utils.findRequiredViewAsType(source, R.id.ll_mini6c_wifi, "field 'll_mini6c_wifi'", LinearLayout.class);
    target.ll_mini6c_wifi_current = Utils.findRequiredViewAsType(source, R.id.ll_mini6c_wifi_current, "field 'll_mini6c_wifi_current'", LinearLayout.class);
    target.tv_mimi6c_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_mimi6c_wifi_name, "field 'tv_mimi6c_wifi_name'", TextView.class);
    target.tv_mini6c_wifi_level = Utils.findRequiredViewAsType(source, R.id.tv_mini6c_wifi_level, "field 'tv_mini6c_wifi_level'", TextView.class);
    target.ll_mini6c_4g = Utils.findRequiredViewAsType(source, R.id.ll_mini6c_4g, "field 'll_mini6c_4g'", LinearLayout.class);
    target.ll_mini6c_4g_current = Utils.findRequiredViewAsType(source, R.id.ll_mini6c_4g_current, "field 'll_mini6c_4g_current'", LinearLayout.class);
    target.tv_mini6c_4g_phone = Utils.findRequiredViewAsType(source, R.id.tv_mini6c_4g_phone, "field 'tv_mini6c_4g_phone'", TextView.class);
    target.tv_mini6c_4g_flow = Utils.findRequiredViewAsType(source, R.id.tv_mini6c_4g_flow, "field 'tv_mini6c_4g_flow'", TextView.class);
    target.tv_mini6c_4g_operator = Utils.findRequiredViewAsType(source, R.id.tv_mini6c_4g_operator, "field 'tv_mini6c_4g_operator'", TextView.class);
    target.tv_mini6c_4g_level = Utils.findRequiredViewAsType(source, R.id.tv_mini6c_4g_level, "field 'tv_mini6c_4g_level'", TextView.class);
    target.switch_force_4g = Utils.findRequiredViewAsType(source, R.id.switch_force_4g, "field 'switch_force_4g'", SwitchButton.class);
    target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
    // The row is needed only for its click listener, so it is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.layout_wifi_setting, "method 'onViewClicked'");
    layoutWifiSetting = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a burst of taps triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NetInfoActivity target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views, and any later use fails
    // visibly.
    target.ll_common = null;
    target.tv_common_wifi_name = null;
    target.tv_common_wifi_level = null;
    target.ll_mini6c = null;
    target.recycler_mode = null;
    target.ll_mini6c_wifi = null;
    target.ll_mini6c_wifi_current = null;
    target.tv_mimi6c_wifi_name = null;
    target.tv_mini6c_wifi_level = null;
    target.ll_mini6c_4g = null;
    target.ll_mini6c_4g_current = null;
    target.tv_mini6c_4g_phone = null;
    target.tv_mini6c_4g_flow = null;
    target.tv_mini6c_4g_operator = null;
    target.tv_mini6c_4g_level = null;
    target.switch_force_4g = null;
    target.tv_wifi_name = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    layoutWifiSetting.setOnClickListener(null);
    layoutWifiSetting = null;

    // The base class's bindings are released last, after this class's own state.
    super.unbind();
  }
}
