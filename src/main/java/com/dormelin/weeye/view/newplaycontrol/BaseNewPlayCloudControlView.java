/*
 * Sets up the newer play-control item as an icon above a text label, replacing the parent's setup
 * that sets a background image. The container is the view itself and drawableView is the inflated
 * TextView; each subclass supplies the icon, the label and the click listener. A resource id of 0
 * skips that step, so the layout's own defaults stay in place.
 */
package com.dormelin.weeye.view.newplaycontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.view.playcontrol.BasePlayCloudControlView;

public abstract class BaseNewPlayCloudControlView extends BasePlayCloudControlView {


    public BaseNewPlayCloudControlView(Context context, String tag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, tag, viewStyleType, playControlImp);
    }

    @Override
    protected void initRealView(int layoutId) {
        container = this;
        LayoutInflater.from(getContext()).inflate(R.layout.item_hunt_play_control, this);
        drawableView = findViewById(R.id.tv_play_control);

        //设置图片
        int drawableResId = getDrawableResId();
        // A zero id leaves the TextView without a top drawable; NewEmptyCloudFeatureView relies on
        // this.
        if (drawableResId != 0) {
            ((TextView) drawableView).setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), drawableResId, null), null, null);
        }
        //设置文案
        int textResId = getTextResId();
        if (textResId != 0) {
            ((TextView) drawableView).setText(getContext().getString(textResId));
        }
        // The listener goes on the whole item, so a tap on either the icon or the label triggers
        // it.
        container.setOnClickListener(getOnClickListener());

    }

    /**
     * Returns the string resource for the label; 0 means no text is set.
     */
    abstract protected int getTextResId();
}
