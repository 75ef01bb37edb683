/*
 * A pet feeder button for an extra meal, using CommonUtils colour state list 4 and a fixed icon,
 * that calls the callback's startPetAddMeal on each tap. It sets no enabled state, tag or
 * lifecycle overrides of its own, so BaseFeedPlayControlView governs those.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class FeedAddMealView extends BaseFeedPlayControlView {
    public FeedAddMealView(Context context, BasePlayControlView.ViewStyle view, PlayControlImp imp) {
        //初始化增加喂食
        super(context, "PetAddMealView", view, imp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_add_meal));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_add_meal, null),
                null, null);
        tvPlayControl.setOnClickListener(view -> {
            // A tap is a no-op when no callback was supplied.
            if (getPlayControlImp() != null)
                getPlayControlImp().startPetAddMeal();
        });
    }
}
