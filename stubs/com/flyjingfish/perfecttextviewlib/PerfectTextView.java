// Stands in for FlyJingFish's PerfectTextView: a text view (the library adds sized compound drawables).
package com.flyjingfish.perfecttextviewlib;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class PerfectTextView extends AppCompatTextView {
  public PerfectTextView(Context context) {
    super(context);
  }

  public PerfectTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PerfectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
