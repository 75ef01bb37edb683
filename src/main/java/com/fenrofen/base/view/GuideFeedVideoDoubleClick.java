/*
 * Supplies a single guide-overlay step for the binioter GuideView library. It widens its content
 * row to the full screen pixel width and routes taps on the skip text to the OnSkipListener given
 * at construction. The getters return constant placement values: anchor 4, fit position 16, Y
 * offset -35 and X offset 0.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;

public class GuideFeedVideoDoubleClick implements Component {

    private OnSkipListener listener;

    public GuideFeedVideoDoubleClick(OnSkipListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.guide_feed_video_double_click, null);
        LinearLayout llLayout = layout.findViewById(R.id.ll_main);
        // The cast relies on ll_main having a LinearLayout parent in
        // guide_feed_video_double_click. The assigned width overrides the XML width.
        LinearLayout.LayoutParams loutParams = (LinearLayout.LayoutParams) llLayout.getLayoutParams();
        loutParams.width = getScreenWidth(layout.getContext());
        llLayout.setLayoutParams(loutParams);

        TextView tvSkip = layout.findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(v -> {
           // A null listener from the constructor only fails here, at tap time.
           listener.onSkip();
        });
        return layout;
    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }


    @Override
    public int getYOffset() {
        return -35;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    public interface OnSkipListener {
        void onSkip();
    }
}
