/*
 * Common base for the cloud play-control items. It inflates a layout, gives the inner view the
 * subclass's drawable as a background, and attaches the subclass's listener to the whole item.
 * Enabled state comes from two flags: isActive, set by activationView and invalidView, and
 * userEnable, set by setUserEnable. The item is enabled only while both are true, and both
 * container and drawableView always receive the same enabled value.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public abstract class BasePlayCloudControlView extends BasePlayControlView {

    protected View container;
    protected View drawableView;
    /**
     * Starts false, so the item stays disabled until activationView is called.
     */
    private boolean isActive = false;
    /**
     * Acts as a veto: while false, activationView marks the item active but still leaves it
     * disabled.
     */
    private boolean userEnable = true;

    public BasePlayCloudControlView(Context context, String tag, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, tag, viewStyleType, playControlImp);
    }

    @Override
    protected void initRealView(int layoutId) {
        container = this;
        LayoutInflater.from(getContext()).inflate(R.layout.item_play_cloud_control, this);
        drawableView = findViewById(R.id.v);
        //设置图片
        int drawableResId = getDrawableResId();
        // Android treats a resource id of 0 as removing the background, which is what
        // EmptyFeatureCloudView gets.
        drawableView.setBackgroundResource(drawableResId);
        container.setOnClickListener(getOnClickListener());
    }

    abstract protected OnClickListener getOnClickListener();

    abstract protected int getDrawableResId();

    @Override
    public void activationView() {
        isActive = true;
        // Example: with userEnable false, isActive becomes true but enable is false, so both views
        // stay disabled.
        boolean enable = userEnable && isActive;
        container.setEnabled(enable);
        drawableView.setEnabled(enable);
    }

    @Override
    public void invalidView() {
        // Disables both views whatever userEnable holds.
        isActive = false;
        container.setEnabled(isActive);
        drawableView.setEnabled(isActive);
    }

    /**
     * Passing true also calls activationView, so it enables an item that was inactive before;
     * passing false also clears isActive.
     */
    public void setUserEnable(boolean userEnable){
        this.userEnable = userEnable;
        if (userEnable){
            activationView();
        } else {
            invalidView();
        }

    }
}
