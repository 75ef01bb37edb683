package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Feeder call-pet button. Each tap forwards to startPetCall if an imp is attached.
 */
public class PetCallPetView extends BasePetPlayControlView {
    public PetCallPetView(Context context, BasePlayControlView.ViewStyle view, PlayControlImp imp) {
        //初始化呼叫宠物
        super(context, "PetCallView", view, imp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_call_pet));
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_call2, null),
                null, null);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null)
                getPlayControlImp().startPetCall();
        });
    }
}
