/*
 * Quick-reply button that calls quickReply on the PlayControlImp when tapped. The black-background
 * setting chooses two colour sets: 1 and 3 on black, otherwise 0 and 2. The view style then
 * decides which is used: NORMAL takes the first, NORMAL_SMALL uses its own small icon with set 5,
 * and any other style takes the second.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class QuickReplyView extends BasePlayControlView {

    public QuickReplyView(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, "quick_reply", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        int resIcon;
        int resIcon2;
        ColorStateList selector;
        ColorStateList selector2;
        
        // resIcon2 always equals resIcon, so NORMAL and the other styles differ only in text
        // colour.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            resIcon = R.drawable.btn_quick_reply_w;
            resIcon2 = R.drawable.btn_quick_reply_w;
            selector = CommonUtils.getColorStateList(getContext(),1);
            selector2 = CommonUtils.getColorStateList(getContext(),3);
        } else {
            resIcon = R.drawable.btn_quick_reply;
            resIcon2 = R.drawable.btn_quick_reply;
            selector = CommonUtils.getColorStateList(getContext(),0);
            selector2 = CommonUtils.getColorStateList(getContext(),2);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_bell_quick_reply));
        Drawable icTop;
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(selector);
            icTop = ResourcesCompat.getDrawable(getContext().getResources(), resIcon, null);
        } else if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL_SMALL) {
            resIcon = R.drawable.btn_quick_reply_small;
            selector = CommonUtils.getColorStateList(getContext(),5);
            tvPlayControl.setTextColor(selector);
            icTop = ResourcesCompat.getDrawable(getContext().getResources(), resIcon, null);
        } else {
            tvPlayControl.setTextColor(selector2);
            icTop = ResourcesCompat.getDrawable(getContext().getResources(), resIcon2, null);
        }
        // Only a top drawable is set, sized to its intrinsic bounds.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, icTop, null, null);
        tvPlayControl.setOnClickListener(v -> {
            // When no PlayControlImp is attached, a tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().quickReply();
            }
        });
    }
}
