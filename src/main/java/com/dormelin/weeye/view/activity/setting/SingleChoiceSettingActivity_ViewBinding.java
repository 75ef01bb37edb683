/*
 * Binds the two views of SingleChoiceSettingActivity after the base bindings, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws when an id is missing or its view has another type.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SingleChoiceSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleChoiceSettingActivity target;

  public SingleChoiceSettingActivity_ViewBinding(SingleChoiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleChoiceSettingActivity_ViewBinding(SingleChoiceSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleChoiceSettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_des = null;

    // This class clears its own fields before the base class releases its bindings.
    super.unbind();
  }
}
