/*
 * Binds the recording duration screen's list for ButterKnife on top of the base screen bindings
 * and releases it on unbind; a second unbind throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class RecordingDurationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecordingDurationActivity target;

  public RecordingDurationActivity_ViewBinding(RecordingDurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordingDurationActivity_ViewBinding(RecordingDurationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails at once if R.id.rv is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordingDurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This field is nulled before super.unbind() releases the inherited views.
    target.recyclerView = null;

    super.unbind();
  }
}
