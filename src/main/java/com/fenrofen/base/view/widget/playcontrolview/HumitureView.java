/*
 * Shows a temperature-and-humidity button whose icon and text colour reflect two flags, supported
 * and on; a click asks the play-control callback to show the humiture panel. The constructor runs
 * initView, which draws the unsupported state, and callers later call showCheckView with the real
 * flags. invalidate2 returns the view to the unsupported look. The on flag is also kept as the
 * label's tag.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

public class HumitureView extends BasePlayControlView {


    public HumitureView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "HumitureView", viewStyle, playControlImp);
        initView();
    }

    /**
     * Chooses among three looks: not supported gives a disabled gray icon, supported-and-off gives
     * the default icon with a font colour based on the background setting, and supported-and-on
     * gives the pressed icon in the main colour. For example, NORMAL_SMALL with isSupport true and
     * isOn false picks ic_temp_hum_small_n and font_new_dark_4, overriding the black-background
     * choice.
     */
    public void showCheckView(boolean isSupport, boolean isOn) {

        int drawableId0 = R.drawable.ic_temp_hum_n;
        int fontColor = R.color.font_white;
        if (!CustomUiManager.isPlayControlBlackBackground(getContext())) {
            fontColor = R.color.font_dark;
        }

        if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            drawableId0 = R.drawable.ic_temp_hum_small_n;
            fontColor = R.color.font_new_dark_4;
        }
        // The enabled state follows isSupport, so an unsupported view still shows its gray icon
        // but does not fire the click listener.
        tvPlayControl.setEnabled(isSupport);
        tvPlayControl.setTag(isOn);
        if (isSupport) {
            if (!isOn) {
                Drawable drawable = getResources().getDrawable(drawableId0);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), fontColor));
            } else {
                if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_temp_hum_small_p);
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else if (getViewStyleType() == ViewStyle.NORMAL) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_temp_hum_p);
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_temp_hum_p);
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
            }

        } else {
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_temp_hum_small_d);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_temp_hum_d);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        }
    }

    /**
     * After the base invalidate, resets to the unsupported, off look, the same state initView
     * starts from.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false,false);
    }


    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_humiture));
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showHumitureView();
            }

        });

    }
}
