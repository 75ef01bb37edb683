/*
 * Shows a popup holding a vertical seek bar whose progress maps piecewise linearly to a zoom
 * scale: progress 0 gives minZoomValue, 80 gives 1280 and 100 gives maxZoomValue. Slide and
 * stop-touch events convert progress to a scale and send it to the callback, setProgress runs the
 * inverse mapping without notifying, and setBarProgress moves the bar and notifies. Dismissing the
 * popup calls onDissmiss.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.view.VerticalSeekBar;
import com.dormelin.weeye.R;

public class ScaleRulePop extends PopupWindow {

    @BindView(R.id.vs_seek_bar)
    public VerticalSeekBar vs_seek_bar;

    private ScaleCallback mCallback;
    private View rootView;
    private int maxScale;
    private int minScale;

    public interface ScaleCallback {
        void scaleCallback(int scaleValue);
        void onDissmiss();
    }

    public ScaleRulePop(Context context, int maxZoomValue, int minZoomValue, ScaleCallback callback) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.scale_anim_style);
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_scale_ruler, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        this.maxScale = maxZoomValue;
        this.minScale = minZoomValue;
        mCallback = callback;

        // Both handlers use the same two formulas in float and truncate to int; at exactly 80
        // either gives 1280, so the < and <= tests agree. Example with min 640: progress 40 gives
        // 1280 + 40 * -640 / 80 = 960.
        vs_seek_bar.setOnSlideChangeListener(new VerticalSeekBar.OnSlideChangeListener() {
            @Override
            public void OnSlideChangeListener(View view, float progress) {
                Log.d("OnSlideChangeListener", "progress: " + progress);
                if (null != mCallback) {
                    if (progress < 80) {
                        int scale = (int) (1280 + (80 - progress)  * (minZoomValue - 1280) / 80);
                        mCallback.scaleCallback(scale);
                    } else {
                        int scale = (int) (1280 + (progress - 80) * (maxZoomValue - 1280) / 20);
                        mCallback.scaleCallback(scale);
                    }
                }
            }

            @Override
            public void onSlideStopTouch(View view, float progress) {
                if (null != mCallback) {
                    if (progress <= 80) {
                        int scale = (int) (1280 + (80 - progress) * (minZoomValue - 1280) / 80);
                        mCallback.scaleCallback(scale);
                    } else {
                        int scale = (int) (1280 + (progress - 80) * (maxZoomValue - 1280) / 20);
                        mCallback.scaleCallback(scale);
                    }
                }
            }
        });

        // The method reference is bound now, so callback must be non-null when constructing.
        setOnDismissListener(callback::onDissmiss);
    }

    public void setProgress(int scale) {
        int progress;
        // Integer inverse of the mapping, so minScale and maxScale must differ from 1280 or the
        // division throws; scale 960 with min 640 gives 80 - (-320 * 80 / -640) = 40.
        if (scale <= 1280) {
            progress = 80 - ((scale - 1280) * 80 / (minScale - 1280));
        } else {
            progress = ((scale - 1280) * 20 / (maxScale - 1280)) + 80;
        }
        vs_seek_bar.setProgress(progress);
    }

    public void setBarProgress(int progress) {
        vs_seek_bar.setProgress(progress);
        // Uses integer arithmetic and calls mCallback without a null check.
        if (progress <= 80) {
            mCallback.scaleCallback(1280 + (80 - progress) * (minScale - 1280) / 80);
        } else {
            mCallback.scaleCallback(1280 + (progress - 80) * (maxScale - 1280) / 20);
        }
    }


}
