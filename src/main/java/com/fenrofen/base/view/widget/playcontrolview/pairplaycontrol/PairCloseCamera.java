package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 特定功能的，开启或关闭摄像头
 */
public class PairCloseCamera extends BasePairPlayControlView {

    /**
     * initView does not set the tag, and the click handler unboxes it, so showCheckView must run
     * before the first click.
     */
    public PairCloseCamera(Context context, ViewStyle viewStyleType, PlayControlImp playControlImp) {
        super(context, BasePlayControlView.CLOSE_CAMERA, viewStyleType, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_len_switch));
        tvPlayControl.setOnClickListener(v -> {
            // The tag holds the isClose value from showCheckView; a click requests the opposite.
            boolean isOpen = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().closeCamera(!isOpen);
            }
            // The view flips right after the call, whatever closeCamera does.
            showCheckView(true, !isOpen);
        });
    }


    /**
     * open enables the button; isClose picks the highlighted look and is stored in the tag. With a
     * black background the normal drawable and white text apply to every style.
     */
    public void showCheckView(boolean open, boolean isClose) {
        //初始化默认背景
        int id;
        int colorId;
        boolean isBlackBg = CustomUiManager.isPlayControlBlackBackground(getContext());
        if (isBlackBg) { //显示黑色背景
            id = R.drawable.ic_close_camera_n;
            colorId = R.color.font_white;
        } else { //显示白色背景
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                id = R.drawable.ic_close_camera_small_n;
                colorId = R.color.font_new_dark_4;
            } else {
                id = R.drawable.ic_close_camera_n;
                colorId = R.color.font_dark;
            }
        }

        tvPlayControl.setEnabled(open);
        tvPlayControl.setTag(isClose);
        //修改背景图片（按钮不可用时、摄像头开启时、摄像头关闭时）
        if (!open) {
            //按钮不可用时显示的背景
            if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_close_camera_small_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_trans_40));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_close_camera_d), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            }
        } else {
            if (!isClose) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(id), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), colorId));
            } else {
                if (getViewStyleType() == ViewStyle.NORMAL_SMALL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_close_camera_small_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_close_camera_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_close_camera_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
            }
        }
    }

    /**
     * Calls to invalidate() on this view do nothing; invalidate2 reaches the View redraw through
     * super.
     */
    @Override
    public void invalidate() {
        //不需要调用
    }

    /**
     * Redraws, disables the button and resets the tag to false.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

}
