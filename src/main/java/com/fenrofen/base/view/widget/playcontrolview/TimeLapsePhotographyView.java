/*
 * Builds a time-lapse capture button with a top icon that asks the PlayControlImp callback to
 * start time-lapse capture when tapped. It starts disabled and unselected. activationView enables
 * it, and invalidate2 disables it again. showCheckView keeps the enabled flag, the selected flag
 * and the tag in step.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class TimeLapsePhotographyView extends BasePlayControlView {
    public TimeLapsePhotographyView(Context context, ViewStyle view, PlayControlImp imp) {
        //初始化时光拍
        super(context, "TimeLapsePhotography", view, imp);
        initView();
    }

    public void initView() {
        //时光拍
        tvPlayControl.setText(R.string.com_time_lapse_photography);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_time_lapse_new, null),
                null, null);
        tvPlayControl.setTextColor(CommonUtils.getColorStateList(getContext(), 1));
        tvPlayControl.setEnabled(true);
        // A tap is ignored when no callback was supplied.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null)
                getPlayControlImp().setTimeLapsePhotography();
        });
        showCheckView(false, false);
    }

    public void showCheckView(boolean enable, boolean isOn) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isOn);
        // The tag mirrors the selected state as a Boolean, so a reader of the tag sees the same
        // on/off value as isSelected.
        tvPlayControl.setTag(isOn);
    }

    @Override
    public void invalidate() {

    }

    @Override
    public void activationView() {
        showCheckView(true, false);
    }

    /**
     * Runs the superclass invalidate directly, because this class's own invalidate override does
     * nothing, and then returns the button to disabled and off.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }
}
