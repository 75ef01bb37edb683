/*
 * Assigns the delete text and the recycler view from the source to the activity, using the decor
 * view when no source is given. unbind clears both fields before the base class unbinds.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class JingleUnbindChannelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JingleUnbindChannelActivity target;

  public JingleUnbindChannelActivity_ViewBinding(JingleUnbindChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JingleUnbindChannelActivity_ViewBinding(JingleUnbindChannelActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class throws here.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JingleUnbindChannelActivity target = this.target;
    // Unbinding twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_delete = null;
    target.recyclerView = null;

    super.unbind();
  }
}
