/*
 * A toggle button that starts or stops a weather display through the callback. The on/off state
 * lives in the button's tag and selected flag, both set by showCheckView, which also picks one of
 * three icons: disabled, on or off. Each tap reads the tag, flips the shown state first and then
 * calls stopWeatherView or startWeatherView. The lifecycle overrides are all empty, so after
 * construction the button changes only when showCheckView is called.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class WeatherView extends BasePlayControlView {
    public WeatherView(Context context, ViewStyle view, PlayControlImp imp) {
        //初始化天气
        super(context, "weather", view, imp);
        initView();
    }

    public void initView() {
        //天气
        tvPlayControl.setText(R.string.com_weather);

        tvPlayControl.setTextColor(CommonUtils.getColorStateList(getContext(), 1));
        tvPlayControl.setOnClickListener(view -> {
            // The cast works because initView calls showCheckView, which sets a Boolean tag,
            // before any tap can arrive.
            boolean hasSelected = (boolean) view.getTag();
            // The look flips before the callback runs. For example, with the tag false (off), a
            // tap shows the on icon and then starts the weather view.
            showCheckView(true, !hasSelected);
            if (hasSelected) {
                getPlayControlImp().stopWeatherView();
            } else {
                getPlayControlImp().startWeatherView();
            }
        });
        showCheckView(true, false);
    }

    public void showCheckView(boolean enable, boolean isOn) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isOn);
        tvPlayControl.setTag(isOn);
        // When disabled, only the icon changes, and the text colour keeps whatever value was last
        // set.
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_weather_d, null),
                    null, null);
        } else {
            if (isOn) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_weather_p, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_weather_n, null), null, null);
                tvPlayControl.setTextColor(CommonUtils.getColorStateList(getContext(), 1));
            }
        }
    }

    @Override
    public void invalidate() {

    }

    @Override
    public void activationView() {
    }

    public void invalidate2() {
    }

    @Override
    public void invalidView() {
    }
}
