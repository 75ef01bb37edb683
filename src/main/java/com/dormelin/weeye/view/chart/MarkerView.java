/*
 * Chart marker that inflates the given layout, which must contain a text_view. On each highlight,
 * refreshContent lets the callback write that text before the library's refreshContent lays the
 * marker out.
 */
package com.dormelin.weeye.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dormelin.weeye.R;

/**
 * Chart marker whose text the caller fills through {@link CallBack}; shown centred above the value.
 */
public class MarkerView extends com.github.mikephil.charting.components.MarkerView {

    private final TextView tvContent;
    private CallBack callBack;

    public MarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.text_view);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (callBack != null) {
            callBack.onCallBack(tvContent, e, highlight);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifted left by half its width and up by its full height, so the marker's bottom centre
        // sits on the value.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    public interface CallBack {
        void onCallBack(TextView content, Entry e, Highlight highlight);
    }
}
