/*
 * Wires the activity's views and clicks at runtime, following the @BindView and @OnClick
 * annotations on SearchDeviceFailedActivity. The constructor looks up each view by id, throwing if
 * one is missing, assigns the annotated fields and sends every click to onViewClicked. Views with
 * listeners are kept in fields so that unbind can detach them. unbind clears everything once, and
 * a second call throws.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class SearchDeviceFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; a null value marks the bindings as cleared.
     */
    private SearchDeviceFailedActivity target;

    /**
     * The six view fields are kept only so unbind can remove their click listeners.
     */
    private View tvOtherMethodView;
    private View tvHelpView;
    private View tvHelp2View;
    private View tvLeftSetView;
    private View layoutRetryView;
    private View tvRightTextView;

    public SearchDeviceFailedActivity_ViewBinding(SearchDeviceFailedActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole window,
        // including the toolbar views.
        this(target, target.getWindow().getDecorView());
    }

    public SearchDeviceFailedActivity_ViewBinding(final SearchDeviceFailedActivity target, View source) {
        // The superclass binds the base activity's views before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws, citing the given field or method text, if the id is absent;
        // castView then checks the view against the declared type.
        view = Utils.findRequiredView(source, R.id.tv_other_method, "field 'tvOtherMethod' and method 'onViewClicked'");
        target.tvOtherMethod = Utils.castView(view, R.id.tv_other_method, "field 'tvOtherMethod'", TextView.class);
        tvOtherMethodView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, on top of the activity's own checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_fail_des = Utils.findRequiredViewAsType(source, R.id.tv_fail_des, "field 'tv_fail_des'", TextView.class);
        target.tv_fail_title = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'tv_fail_title'", TextView.class);
        target.ivRetry = Utils.findRequiredViewAsType(source, R.id.ivRetry, "field 'ivRetry'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onViewClicked'");
        target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
        tvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help2, "field 'tv_help2' and method 'onViewClicked'");
        target.tv_help2 = Utils.castView(view, R.id.tv_help2, "field 'tv_help2'", TextView.class);
        tvHelp2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);

        // No field is assigned for tv_left_set, layout_retry or tv_right_text here; they only get
        // click listeners.
        view = Utils.findRequiredView(source, R.id.tv_left_set, "method 'onViewClicked'");
        tvLeftSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_retry, "method 'onViewClicked'");
        layoutRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
        tvRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and then nulled before any cleanup, so a repeated unbind fails fast
        // instead of running twice.
        final SearchDeviceFailedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOtherMethod = null;
        target.tv_fail_des = null;
        target.tv_fail_title = null;
        target.ivRetry = null;
        target.tv_help = null;
        target.tv_help2 = null;
        target.tv_feedback = null;

        tvOtherMethodView.setOnClickListener(null);
        tvOtherMethodView = null;
        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
        tvHelp2View.setOnClickListener(null);
        tvHelp2View = null;
        tvLeftSetView.setOnClickListener(null);
        tvLeftSetView = null;
        layoutRetryView.setOnClickListener(null);
        layoutRetryView = null;
        tvRightTextView.setOnClickListener(null);
        tvRightTextView = null;

        // The superclass is unbound last, after this class's fields and listeners are gone.
        super.unbind();
    }
}
