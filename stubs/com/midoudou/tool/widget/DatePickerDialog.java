// Stands in for the midoudou DatePickerDialog: a titled dialog with a date-time picker and a choose button that hands back the picked time.
package com.midoudou.tool.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.loper7.date_time_picker.DateTimePicker;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DatePickerDialog extends Dialog {
  private final Builder builder;
  private final DateTimePicker picker;

  private DatePickerDialog(Builder builder) {
    super(builder.context);
    this.builder = builder;
    Context context = builder.context;
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
    root.setPadding(pad, pad, pad, pad);
    if (builder.title != null) {
      TextView title = new TextView(context);
      title.setText(builder.title);
      title.setGravity(Gravity.CENTER);
      title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      root.addView(title);
    }
    picker = new DateTimePicker(context);
    if (!builder.displayType.isEmpty()) {
      int[] types = new int[builder.displayType.size()];
      for (int i = 0; i < types.length; i++) {
        types[i] = builder.displayType.get(i);
      }
      picker.setDisplayType(types);
    }
    picker.showLabel(builder.showDateLabel);
    picker.setThemeColor(builder.themeColor);
    picker.setMaxMillisecond(builder.maxTime);
    picker.setMinMillisecond(builder.minTime);
    picker.setDefaultMillisecond(builder.defaultTime);
    root.addView(picker);
    TextView choose = new TextView(context);
    choose.setText(builder.chooseText != null ? builder.chooseText : "OK");
    choose.setGravity(Gravity.CENTER);
    choose.setTextColor(builder.themeColor);
    choose.setPadding(pad, pad, pad, pad);
    choose.setOnClickListener(v -> {
      if (builder.onChoose != null) {
        builder.onChoose.invoke(picker.getMillisecond());
      }
      dismiss();
    });
    root.addView(choose);
    setContentView(root);
  }

  public Builder getBuilder() {
    return builder;
  }

  public DateTimePicker getPicker() {
    return picker;
  }

  public static class Builder {
    private final Context context;
    private List<Integer> displayType = new ArrayList<>();
    private boolean showDateLabel = true;
    private long maxTime;
    private long minTime;
    private long defaultTime;
    private int themeColor = 0xFF333333;
    private String title;
    private String chooseText;
    private Function1<? super Long, Unit> onChoose;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setDisplayType(List<Integer> types) {
      displayType = types == null ? new ArrayList<Integer>() : types;
      return this;
    }

    public Builder showDateLabel(boolean show) {
      showDateLabel = show;
      return this;
    }

    public Builder setMaxTime(long millis) {
      maxTime = millis;
      return this;
    }

    public Builder setMinTime(long millis) {
      minTime = millis;
      return this;
    }

    public Builder setDefaultTime(long millis) {
      defaultTime = millis;
      return this;
    }

    public Builder setThemeColor(int color) {
      themeColor = color;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
      chooseText = text;
      onChoose = listener;
      return this;
    }

    public DatePickerDialog build() {
      return new DatePickerDialog(this);
    }
  }
}
