/*
 * Popup of radio buttons for the AOV frame-rate types. init fills the buttons of ids 0 and 1 from
 * the given list, checks the current type, then installs the listener that closes the popup and
 * passes the checked type to the callback, and sizes the popup to its content. init must run
 * before showBottom, which uses the width it sets. show places the popup above an anchor with its
 * down arrow, showBottom below one with its up arrow.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dormelin.weeye.R;
import com.fenrofen.base.entity.entity.VideoAOVTypeInfo;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;

/**
 * AOV 帧率选择弹窗: normal or low frame rate, one radio button per VideoAOVTypeInfo id (0, 1).
 */
public class VideoAOVTypePop extends PopupWindow {
    private final View mRootView;
    private final RadioGroup mRadioGroup;
    private final VideoAOVTypeCallback mCallback;

    public VideoAOVTypePop(Context context, CameraInfo cameraInfo, VideoAOVTypeCallback callback, int layoutId) {
        super(context);
        mCallback = callback;
        mRootView = LayoutInflater.from(context).inflate(layoutId, null);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRadioGroup = mRootView.findViewById(R.id.rp_pre_type);
        setContentView(mRootView);
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
    }

    /**
     * Checks the button of type and reports a change of check to the callback.
     */
    public void init(ArrayList<VideoAOVTypeInfo> lists, int type) {
        // The listener is removed while the buttons are checked here, so checking the current type
        // neither fires the callback nor closes the popup.
        mRadioGroup.setOnCheckedChangeListener(null);
        for (VideoAOVTypeInfo info : lists) {
            RadioButton btn = null;
            if (info.getId() == 0) {
                btn = mRadioGroup.findViewById(R.id.btn_video_type_0);
            } else if (info.getId() == 1) {
                btn = mRadioGroup.findViewById(R.id.btn_video_type_1);
            }
            if (btn != null) {
                btn.setTag(info);
                btn.setText(info.getVideoAOVTypeName());
                btn.setVisibility(View.VISIBLE);
                btn.setChecked(info.getId() == type);
            }
        }
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            dismiss();
            RadioButton radioButton = group.findViewById(checkedId);
            if (mCallback != null && radioButton != null && radioButton.getTag() instanceof VideoAOVTypeInfo) {
                mCallback.changeVideoType((VideoAOVTypeInfo) radioButton.getTag());
            }
        });
        // measure(0, 0) measures with unspecified size, giving the content's natural width and
        // height.
        mRootView.measure(0, 0);
        setWidth(mRootView.getMeasuredWidth());
        setHeight(mRootView.getMeasuredHeight());
    }

    public void show(View v) {
        // Posting waits until the anchor is laid out, so its width and height are known.
        v.post(() -> {
            mRootView.findViewById(R.id.iv_up_arrow).setVisibility(View.GONE);
            mRootView.findViewById(R.id.iv_down_arrow).setVisibility(View.VISIBLE);
            mRootView.measure(0, 0);
            // Centres the popup on the anchor: an anchor 100 wide and a popup 60 wide give 20. The
            // y offset lifts it by its own height plus the anchor's, so its bottom meets the
            // anchor's top.
            int xOffset = (v.getWidth() - mRootView.getMeasuredWidth()) / 2;
            showAsDropDown(v, xOffset, -mRootView.getMeasuredHeight() - v.getHeight());
        });
    }

    public void showBottom(View v, int xOffset) {
        mRootView.findViewById(R.id.iv_up_arrow).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.iv_down_arrow).setVisibility(View.GONE);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        v.measure(0, 0);
        int center = xOffset == 0 ? v.getMeasuredWidth() / 2 : xOffset;
        // Gravity 0 places the popup's top-left corner at these coordinates. With the anchor at x
        // 200, a popup 120 wide and an anchor 80 wide with xOffset 0, x is 200 - 60 + 40 = 180,
        // centring the popup on the anchor; y is the anchor's bottom.
        showAtLocation(v, 0, location[0] - getWidth() / 2 + center, location[1] + v.getMeasuredHeight());
    }

    public interface VideoAOVTypeCallback {
        void changeVideoType(VideoAOVTypeInfo videoType);
    }
}
