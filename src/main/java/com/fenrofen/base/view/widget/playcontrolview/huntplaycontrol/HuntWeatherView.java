/*
 * A toggle button that starts or stops the weather view through PlayControlImp. The label's tag
 * holds the current on/off state as a Boolean. initView sets the text, installs the click listener
 * and then shows the button as enabled and off. showCheckView writes enabled, selected, tag and
 * icon together, so the listener can read the state back from the tag. The lifecycle overrides
 * have empty bodies.
 */
package com.fenrofen.base.view.widget.playcontrolview.huntplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseHuntPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class HuntWeatherView extends BaseHuntPlayControlView {

    public HuntWeatherView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "weather", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_weather);
        tvPlayControl.setOnClickListener((v) -> {
            // The tag holds the state last written by showCheckView. The display is flipped before
            // the call below, so true means the view was open and is now being stopped.
            Boolean boolTemp = (Boolean) v.getTag();
            showCheckView(true, !boolTemp);
            if (boolTemp) {
                getPlayControlImp().stopWeatherView();
            } else {
                getPlayControlImp().startWeatherView();
            }
        });
        showCheckView(true, false);
    }

    /**
     * The icon depends on both flags. When disabled, the d drawable is shown whatever isOpen is.
     * When enabled, the p drawable means open and the n drawable means closed. The tag is written
     * even when disabled, so a later click still reads isOpen.
     */
    public void showCheckView(boolean enabled, boolean isOpen) {
        tvPlayControl.setEnabled(enabled);
        tvPlayControl.setSelected(isOpen);
        tvPlayControl.setTag(isOpen);
        if (!enabled) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_weather_d, null), null, null);
        }else {
            if (isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_weather_p, null), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_weather_n, null), null, null);
            }
        }

    }

    @Override
    public void activationView() {

    }

    @Override
    public void invalidView() {

    }

    @Override
    public void invalidate() {

    }

    public void invalidate2() {

    }
}
