/*
 * Root ButterKnife binding for the pairing screens. It binds the back button, title, mode area and
 * mode label into BasePairActivity, sends back taps to backClick and sends mode-area taps to
 * showConnectMode. It implements Unbinder directly, so subclass bindings chain up to it and its
 * unbind is the last step.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BasePairActivity_ViewBinding implements Unbinder {
  private BasePairActivity target;

  private View backView;

  private View modeView;

  public BasePairActivity_ViewBinding(BasePairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasePairActivity_ViewBinding(final BasePairActivity target, View source) {
    this.target = target;

    View view;
    // Views that carry a click handler are looked up once, cast to the field type, and kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backImg' and method 'backClick'");
    target.backImg = Utils.castView(view, R.id.iv_back, "field 'backImg'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mode, "field 'modeLayout' and method 'showConnectMode'");
    target.modeLayout = Utils.castView(view, R.id.ll_mode, "field 'modeLayout'", LinearLayout.class);
    modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConnectMode();
      }
    });
    target.modeText = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'modeText'", TextView.class);
  }

  @Override
  public void unbind() {
    BasePairActivity target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.modeLayout = null;
    target.modeText = null;

    // Detaching the listeners stops the views from referencing the activity through the click
    // handlers.
    backView.setOnClickListener(null);
    backView = null;
    modeView.setOnClickListener(null);
    modeView = null;
  }
}
