/*
 * Adds three click handlers for a ControlPlayBackCloudFragmentNew on top of the bindings inherited
 * from ControlPlaybackSdFragment_ViewBinding. The superclass constructor runs first and binds the
 * shared fields; this class then attaches debounced listeners and keeps each view, so unbind() can
 * detach it before handing off to the superclass teardown.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ControlPlayBackCloudFragmentNew_ViewBinding extends ControlPlaybackSdFragment_ViewBinding {
    private ControlPlayBackCloudFragmentNew target;

    private View ivSelectTypeView;
    private View editView;
    private View layoutAiSearchView;

    public ControlPlayBackCloudFragmentNew_ViewBinding(final ControlPlayBackCloudFragmentNew target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_select_type, "method 'onMsgTypeSelectClick'");
        ivSelectTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMsgTypeSelectClick();
            }
        });
        // edit and layout_ai_search both call target.onClick with the clicked view, so that method
        // must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.edit, "method 'onClick'");
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ai_search, "method 'onClick'");
        layoutAiSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Listeners are removed and the views dropped before super.unbind(), which checks and
        // clears the superclass's own target field and bindings.
        ivSelectTypeView.setOnClickListener(null);
        ivSelectTypeView = null;
        editView.setOnClickListener(null);
        editView = null;
        layoutAiSearchView.setOnClickListener(null);
        layoutAiSearchView = null;

        super.unbind();
    }
}
