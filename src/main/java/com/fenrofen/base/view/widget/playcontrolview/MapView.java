/*
 * Implements a map toggle: each click flips the checked state stored in the label's tag, redraws
 * the icon, and asks the play-control callback to start or stop the map. activationView,
 * invalidView and invalidate are overridden with empty bodies, and invalidate2 is empty too, so
 * calls to them leave the toggle state unchanged.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

public class MapView extends BasePlayControlView {
    public MapView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "map", viewStyle, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(R.string.com_map);
        tvPlayControl.setTextColor(CommonUtils.getColorStateList(getContext(), 1));
        tvPlayControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the state from before this click: with tag false the view is drawn
                // checked and startMapView is called; with tag true it is drawn unchecked and
                // stopMapView is called.
                boolean ischecked = (boolean) view.getTag();
                showCheckView(true, !ischecked);
                if(ischecked){
                    getPlayControlImp().stopMapView();
                }else {
                    getPlayControlImp().startMapView();
                }
            }
        });
        showCheckView(true, false);
    }

    @Override
    public void activationView() {
    }

    @Override
    public void invalidView() {
    }

    @Override
    public void invalidate() {
    }

    public void invalidate2() {
    }

    /**
     * Keeps the selected state and the tag in step with isChecked; the disabled branch changes
     * only the icon and leaves the last text colour in place.
     */
    public void showCheckView(boolean enable, boolean isChecked) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isChecked);
        tvPlayControl.setTag(isChecked);
        if (!enable) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map_d, null);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            if (isChecked) {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map_p, null);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            } else {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map_n, null);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvPlayControl.setTextColor(CommonUtils.getColorStateList(getContext(), 1));

            }

        }
    }
}
