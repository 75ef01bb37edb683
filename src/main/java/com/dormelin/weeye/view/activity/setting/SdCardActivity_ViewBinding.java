/*
 * Binds the SD card settings screen's views to an SdCardActivity. Most entries are lookup-only:
 * layout containers are kept as plain View, while switches, images, texts, the list and the
 * progress ring are checked against their class. Only the format button gets a listener, which
 * calls onFormatSdClick without the clicked view, and its view is kept here so unbind can detach
 * it. unbind clears every activity field the constructor set, then that listener, then defers to
 * the base binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.SwitchButton2;
import com.dormelin.weeye.R;

public class SdCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SdCardActivity target;

  private View btnFormatView;

  public SdCardActivity_ViewBinding(SdCardActivity target) {
    // Finds views under the window's decor view, which holds the content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains all these ids, not only the decor view.
   */
  public SdCardActivity_ViewBinding(final SdCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Stays unused until the format button, the only view here that needs both a stored reference
    // and a listener.
    View view;
    // Untyped lookups return View, matching fields declared as View in the activity; a missing id
    // throws with the quoted field name in the message.
    target.layoutRecordMethod = Utils.findRequiredView(source, R.id.layout_record_method, "field 'layoutRecordMethod'");
    target.layoutRecordToggle = Utils.findRequiredView(source, R.id.layout_record_toggle, "field 'layoutRecordToggle'");
    target.layoutEventRecordOnly = Utils.findRequiredView(source, R.id.layout_event_record_only, "field 'layoutEventRecordOnly'");
    target.layoutDayRecord = Utils.findRequiredView(source, R.id.layout_day_record, "field 'layoutDayRecord'");
    target.layoutEventRecord = Utils.findRequiredView(source, R.id.layout_event_record, "field 'layoutEventRecord'");
    target.layout_alarm_manager = Utils.findRequiredView(source, R.id.layout_alarm_manager, "field 'layout_alarm_manager'");
    target.layout_work_mode = Utils.findRequiredView(source, R.id.layout_work_mode, "field 'layout_work_mode'");
    target.switchRecordToggle = Utils.findRequiredViewAsType(source, R.id.switch_record_toggle, "field 'switchRecordToggle'", SwitchButton.class);
    // The day and event record switches use SwitchButton2 while the master toggle uses
    // SwitchButton, so the activity fields must keep those exact types or the class check fails.
    target.switchDayRecord = Utils.findRequiredViewAsType(source, R.id.switch_day_record, "field 'switchDayRecord'", SwitchButton2.class);
    target.switchEventRecord = Utils.findRequiredViewAsType(source, R.id.switch_event_record, "field 'switchEventRecord'", SwitchButton2.class);
    target.iv_day_record = Utils.findRequiredViewAsType(source, R.id.iv_day_record, "field 'iv_day_record'", ImageView.class);
    target.iv_event_record = Utils.findRequiredViewAsType(source, R.id.iv_event_record, "field 'iv_event_record'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutFormatSd = Utils.findRequiredViewAsType(source, R.id.layout_format_sd, "field 'layoutFormatSd'", LinearLayout.class);
    target.tv_capacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tv_capacity'", TextView.class);
    target.layout_remaining_capacity = Utils.findRequiredView(source, R.id.layout_remaining_capacity, "field 'layout_remaining_capacity'");
    target.tv_remaining_capacity = Utils.findRequiredViewAsType(source, R.id.tv_remaining_capacity, "field 'tv_remaining_capacity'", TextView.class);
    target.tv_warning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tv_warning'", TextView.class);
    // The description names both the field and the click method, so a missing btn_format id
    // reports both in the exception.
    view = Utils.findRequiredView(source, R.id.btn_format, "field 'btn_format' and method 'onFormatSdClick'");
    target.btn_format = Utils.castView(view, R.id.btn_format, "field 'btn_format'", TextView.class);
    btnFormatView = view;
    // doClick ignores its view argument because onFormatSdClick takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFormatSdClick();
      }
    });
    target.tv_event_record = Utils.findRequiredViewAsType(source, R.id.tv_event_record, "field 'tv_event_record'", TextView.class);
    target.tv_alarm_manager = Utils.findRequiredViewAsType(source, R.id.tv_alarm_manager, "field 'tv_alarm_manager'", TextView.class);
    target.tv_work_mode = Utils.findRequiredViewAsType(source, R.id.tv_work_mode, "field 'tv_work_mode'", TextView.class);
    // The field name and the id differ here: progressBar maps to update_progress.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", RoundProgressBar.class);
    target.layout_sdcard_status = Utils.findRequiredView(source, R.id.layout_sdcard_status, "field 'layout_sdcard_status'");
    target.layout_days = Utils.findRequiredView(source, R.id.layout_days, "field 'layout_days'");
    target.tv_sdcard = Utils.findRequiredViewAsType(source, R.id.tv_sdcard, "field 'tv_sdcard'", TextView.class);
    target.tv_sdcard_status = Utils.findRequiredViewAsType(source, R.id.tv_sdcard_status, "field 'tv_sdcard_status'", TextView.class);
    target.tvRecordTime2 = Utils.findRequiredViewAsType(source, R.id.tv_record_time2, "field 'tvRecordTime2'", TextView.class);
    target.layoutRecordTime2 = Utils.findRequiredView(source, R.id.layout_record_time2, "field 'layoutRecordTime2'");
  }

  @Override
  public void unbind() {
    SdCardActivity target = this.target;
    // unbind must run at most once; the target copy is cleared first, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, all 29 of them, so a field added above
    // needs a matching line here.
    target.layoutRecordMethod = null;
    target.layoutRecordToggle = null;
    target.layoutEventRecordOnly = null;
    target.layoutDayRecord = null;
    target.layoutEventRecord = null;
    target.layout_alarm_manager = null;
    target.layout_work_mode = null;
    target.switchRecordToggle = null;
    target.switchDayRecord = null;
    target.switchEventRecord = null;
    target.iv_day_record = null;
    target.iv_event_record = null;
    target.recyclerView = null;
    target.layoutFormatSd = null;
    target.tv_capacity = null;
    target.layout_remaining_capacity = null;
    target.tv_remaining_capacity = null;
    target.tv_warning = null;
    target.btn_format = null;
    target.tv_event_record = null;
    target.tv_alarm_manager = null;
    target.tv_work_mode = null;
    target.progressBar = null;
    target.layout_sdcard_status = null;
    target.layout_days = null;
    target.tv_sdcard = null;
    target.tv_sdcard_status = null;
    target.tvRecordTime2 = null;
    target.layoutRecordTime2 = null;

    // Listener removal uses the kept btnFormatView because target.btn_format was already nulled
    // above.
    btnFormatView.setOnClickListener(null);
    btnFormatView = null;

    super.unbind();
  }
}
