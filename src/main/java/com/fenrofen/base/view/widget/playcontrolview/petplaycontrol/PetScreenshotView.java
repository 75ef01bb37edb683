/*
 * Adds a screenshot button to the pet play-control bar. Its label comes from a string resource,
 * and each tap forwards to the PlayControlImp held by the base class.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * A tap asks the screen to startScreenshot.
 */
public class PetScreenshotView extends BasePetPlayControlView {
    public PetScreenshotView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "ScreenshotView", viewStyle, playControlImp);
        tvPlayControl.setText(R.string.base_widgets_pc_pet_screenshot_view);
        tvPlayControl.setOnClickListener(v -> {
            // No state is kept, so every tap asks for a new screenshot, and a missing
            // PlayControlImp makes the tap do nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().startScreenshot();
            }
        });
    }
}
