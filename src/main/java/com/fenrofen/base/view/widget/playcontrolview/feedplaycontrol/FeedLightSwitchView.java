/*
 * Draws one pet-light toggle button on tvPlayControl and passes taps to the PlayControlImp. The
 * open state is kept twice: in the isOpen field and in the Boolean tag that setPetLightView writes
 * on the button. A tap reads the tag, writes the inverse into isOpen and calls setPetLight, but
 * does not redraw. The button only changes look when setPetLightView runs again, which
 * activationView (enabled) and invalidate2 (disabled) do with the current isOpen.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class FeedLightSwitchView extends BaseFeedPlayControlView {

    /**
     * Requested or last known light state; setOpen and taps write it, and it is only drawn on the
     * next activationView or invalidate2.
     */
    private boolean isOpen = false;

    public FeedLightSwitchView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "LightSwitchView", viewStyle, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_device_product_name));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        // Starts disabled. This also sets the tag that the click listener casts, so the tag is
        // non-null before any tap. The fixed text color set in that call replaces the state list
        // applied just above.
        setPetLightView(false, isOpen);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(v -> {
            // Inverts the drawn state, not the field: for example, a tag of true gives isOpen
            // false even if setOpen(true) was called after the last redraw.
            isOpen = !((Boolean) v.getTag());
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "setPetLight:" + isOpen);
                getPlayControlImp().setPetLight();
            }
        });
    }

    /**
     * isOn sets enabled and chooses the dimmed color and "_d" icons. open picks the open or close
     * icon, and when enabled also the checked or normal text color. The tag is written first, so a
     * later tap sees this open value.
     */
    public void setPetLightView(boolean isOn, boolean open) {
        tvPlayControl.setTag(open);
        tvPlayControl.setEnabled(isOn);
        if (!isOn) {
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_dark_alpha_40));
            if (open) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pet_light_open_d, null),
                        null,
                        null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pet_light_close_d, null),
                        null,
                        null);
            }
        } else {
            if (open) {
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btm_txt_checked));
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pet_light_open, null),
                        null,
                        null);
            } else {
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_dark));
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pet_light_close, null),
                        null,
                        null);
            }
        }
    }

    @Override
    public void activationView() {
        setPetLightView(true, isOpen);
    }

    public void invalidate2() {
        // Runs the parent's invalidate, then redraws the button disabled while keeping the
        // remembered open state.
        super.invalidate();
        setPetLightView(false, isOpen);
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
