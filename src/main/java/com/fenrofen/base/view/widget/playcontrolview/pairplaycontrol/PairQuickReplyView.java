/*
 * Drives the quick-reply button in the pair play-control bar, forwarding each click to
 * PlayControlImp.quickReply when one is attached. showCheckView sets the label, text colours and
 * icon, and ties clickability and opacity to its argument. activationView passes true, and
 * invalidate2 passes false after the inherited invalidate().
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairQuickReplyView extends BasePairPlayControlView {
    public PairQuickReplyView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "quick_reply", style, playControlImp);
        initView();
    }

    /**
     * The null check on getPlayControlImp lets the button exist without a handler. Clicks are then
     * dropped.
     */
    private void initView() {
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) getPlayControlImp().quickReply();
        });
    }

    /**
     * false disables the button and dims it to 30% alpha, and true enables it at full alpha. The
     * text, colour and icon are reapplied on every call.
     */
    public void showCheckView(boolean isSupportQuickReply) {
        int drawableRes = R.drawable.btn_pair_quick_reply_w;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        tvPlayControl.setText(getContext().getString(R.string.com_bell_quick_reply));
        tvPlayControl.setTextColor(colorStateList);
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(drawableRes), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, this.getContext().getResources().getDrawable(drawableRes), null, null);
        }
        tvPlayControl.setEnabled(isSupportQuickReply);
        if(!isSupportQuickReply) {
            tvPlayControl.setAlpha(0.3f);
        }else {
            tvPlayControl.setAlpha(1f);
        }
    }

    @Override
    public void activationView() {
        showCheckView(true);
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }
}
