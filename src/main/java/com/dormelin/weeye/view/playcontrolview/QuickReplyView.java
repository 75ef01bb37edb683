/*
 * Builds the quick-reply button of the play-control bar. initView first picks a drawable and two
 * color lists based on whether CustomUiManager reports a black control background. The view style
 * then decides which of them the text and top icon use, and taps go to PlayControlImp.quickReply.
 * All setup happens once, from the constructor.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class QuickReplyView extends BasePlayControlView {

    public QuickReplyView(Context context, ViewStyle viewStyleType, PlayControlImp imp) {
        super(context, "quick_reply", viewStyleType, imp);
        initView();
    }

    private void initView() {
        int btnquickreplyw;
        int btnquickreplyn;
        ColorStateList theme_color_list;
        ColorStateList font_color_list;
        // Within each theme both drawable ids are the same, so only the color list differs between
        // the NORMAL and fallback styles.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            btnquickreplyw = R.drawable.btn_quick_reply_w;
            btnquickreplyn = R.drawable.btn_quick_reply_w;
            theme_color_list = CommonUtils.getColorStateList(this.getContext(), 1);
            font_color_list = CommonUtils.getColorStateList(this.getContext(), 3);
        } else {
            btnquickreplyw = R.drawable.btn_quick_reply_arenti;
            btnquickreplyn = R.drawable.btn_quick_reply_arenti;
            theme_color_list = CommonUtils.getColorStateList(this.getContext(), 0);
            font_color_list = CommonUtils.getColorStateList(this.getContext(), 2);
        }

        tvPlayControl.setText(this.getContext().getString(R.string.com_bell_quick_reply));
        Drawable drawable;
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(theme_color_list);
            drawable = ResourcesCompat.getDrawable(this.getContext().getResources(), btnquickreplyw, null);
        } else if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
            ColorStateList btnquickreplyn_small = CommonUtils.getColorStateList(this.getContext(), 5);
            int btnquickreplyw_small = R.drawable.btn_quick_reply_small;
            tvPlayControl.setTextColor(btnquickreplyn_small);
            drawable = ResourcesCompat.getDrawable(this.getContext().getResources(), btnquickreplyw_small, null);
        } else {
            tvPlayControl.setTextColor(font_color_list);
            drawable = ResourcesCompat.getDrawable(this.getContext().getResources(), btnquickreplyn, null);
        }
        // The chosen drawable sits above the text at its intrinsic size.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setOnClickListener(view -> {
            // Taps are dropped while no PlayControlImp is attached.
            if (getPlayControlImp() != null) {
                getPlayControlImp().quickReply();
            }
        });
    }
}
