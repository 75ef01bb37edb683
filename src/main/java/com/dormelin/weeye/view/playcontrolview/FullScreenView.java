/*
 * Icon-only button whose tap calls the controller's onChangeScreen; a text size of 0 leaves only
 * the top drawable visible, and the button is enabled at construction.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class FullScreenView extends BasePlayControlView {
    public FullScreenView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "fullScreen", viewStyleType, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setTextSize(0);
        Drawable rightDrawable = getContext().getResources().getDrawable(R.drawable.btn_full_srceen_arenti);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, rightDrawable, null, null);
        tvPlayControl.setEnabled(true);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                // The controller decides which screen mode follows; with no controller attached,
                // the tap is dropped.
                getPlayControlImp().onChangeScreen();
            }
        });
    }
}
