/*
 * Voice on/off button that starts disabled and forwards taps to the control callback's
 * setVoiceSwitch without passing a value. The owner calls setVoiceView to show the current state.
 * The closed flag is stored in the tag and selects both the label and the icon.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class VoiceView extends BasePlayControlView {
    public VoiceView(Context context, ViewStyle viewStyleType,
                     PlayControlImp playControlImp) {
        super(context, "VOICE", viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        // Starts disabled; nothing in this class enables it.
        tvPlayControl.setEnabled(false);

        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().setVoiceSwitch();
            }
        });
    }

    public void setVoiceView(boolean isClose) {
        tvPlayControl.setTag(isClose);
        tvPlayControl.setTextSize(0);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        // isClose false shows the on label with the open icon, and true shows the off label with
        // the closed icon. The text color stays dark either way, and the label is set even though
        // the text size is zero.
        if (!isClose) {
            tvPlayControl.setText(getContext().getString(R.string.com_on));
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_voice_open_p_arenti), null, null);
        } else {
            tvPlayControl.setText(getContext().getString(R.string.com_off));
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.btn_voice_close_p_arenti), null, null);
        }
    }
}
