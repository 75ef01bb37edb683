/*
 * Binds SearchDeviceFailedActivity's views with ButterKnife. The sketch image, the other-method
 * text and the failure description go into the activity's fields. Four views get debouncing click
 * listeners, and each listener calls onViewClicked with the clicked view, where the activity
 * switches on the view's id. unbind clears the fields and listeners in one pass and refuses to run
 * a second time.
 */
package com.dormelin.weeye.view.activity.add;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SearchDeviceFailedActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SearchDeviceFailedActivity target;
    private View view2131299194;
    private View view2131299074;
    private View view2131299295;
    private View view2131297621;

    public SearchDeviceFailedActivity_ViewBinding(SearchDeviceFailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchDeviceFailedActivity_ViewBinding(SearchDeviceFailedActivity target, View source) {
        super(target, source);

        this.target = target;

        target.sdvSketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdvSketch'", SimpleDraweeView.class);
        View view;
        // tv_other_method is both a field and a click target. A single lookup therefore serves
        // both: it is cast for the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_other_method, "field 'tvOtherMethod' and method 'onViewClicked'");
        // castView throws if the view found is not a TextView, and the message names the field.
        target.tvOtherMethod = Utils.castView(view, R.id.tv_other_method, "field 'tvOtherMethod'", TextView.class);
        view2131299194 = view;
        // A debouncing listener ignores further clicks until its pending reset runs. A quick
        // double tap therefore triggers onViewClicked only once, for example starting
        // DistributionActivity a single time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_fail_des = Utils.findRequiredViewAsType(source, R.id.tv_fail_des, "field 'tv_fail_des'", TextView.class);
        // tv_right_text has no field in the activity; it is looked up only so it can take a
        // listener. If the view is missing, the required lookup throws.
        view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
        view2131299295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        view2131299074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_retry, "method 'onViewClicked'");
        view2131297621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchDeviceFailedActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvSketch = null;
        target.tvOtherMethod = null;
        target.tv_fail_des = null;

        // Each stored view loses its listener, which releases the activity captured by that
        // listener, and the reference to the view is then dropped.
        view2131299194.setOnClickListener(null);
        view2131299194 = null;
        view2131299295.setOnClickListener(null);
        view2131299295 = null;
        view2131299074.setOnClickListener(null);
        view2131299074 = null;
        view2131297621.setOnClickListener(null);
        view2131297621 = null;

        super.unbind();
    }
}
