/*
 * Builds one page of a step-by-step feature guide shown through the binioter GuideView library,
 * where index is the zero-based step and size is the total number of steps. getView inflates the
 * layout, stretches its content row to the screen width and sets the tip and button text. It then
 * picks which connector-line image and side views to show, and how wide and how far shifted the
 * line row is. getFitPosition repeats the same index/size cases to return a matching fit code.
 * getXOffset returns the shift that getView stores, so that offset is only meaningful after
 * getView has run.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

public class GuideFeedFeaturesView implements Component {

    /**
     * Shown in tv_tip exactly as passed in.
     */
    private String text;
    /**
     * Zero-based step position. getView and getFitPosition both branch on it, and only values 0 to
     * 4 select a line image.
     */
    private int index;
    private int size;
    /**
     * Horizontal offset in dp for the library. It stays 0 unless getView takes one of the branches
     * that shift the line row by a margin.
     */
    private int xOffset = 0;
    /**
     * Invoked from the skip text's click handler. A null listener fails only when the text is
     * tapped.
     */
    private OnSkipListener listener;

    /**
     * size must be at least 1, because getView divides the screen width by size * 2 and by size. A
     * zero size would throw ArithmeticException.
     */
    public GuideFeedFeaturesView(String text, int index, int size, OnSkipListener listener) {
        this.text = text;
        this.index = index;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.guide_feed_features_view, null);
        LinearLayout llLayout = layout.findViewById(R.id.ll_main);
        // The cast relies on ll_main having a LinearLayout parent in guide_feed_features_view. A
        // different parent would make this throw ClassCastException.
        LinearLayout.LayoutParams loutParams = (LinearLayout.LayoutParams) llLayout.getLayoutParams();
        // Overrides whatever width the XML gives the content row with the full screen width in
        // pixels.
        loutParams.width = getScreenWidth(layout.getContext());
        // Push the content down by a fixed amount plus the navigation bar height, if the system defines one
        int topMargin = DisplayUtil.dip2px(layout.getContext(), 97.0F);
        int navBarId = layout.getContext().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (navBarId > 0) {
            topMargin += layout.getContext().getResources().getDimensionPixelSize(navBarId);
        }
        loutParams.topMargin = topMargin;
        llLayout.setLayoutParams(loutParams);

        TextView tvNext = layout.findViewById(R.id.tv_next);
        // Only the last step gets the acknowledge text; every earlier step gets the next text. For
        // example, index 2 of size 3 shows alert_know.
        if (index == size - 1) {
            tvNext.setText(layout.getContext().getText(R.string.alert_know));
        } else {
            tvNext.setText(layout.getContext().getText(R.string.com_next));
        }
        TextView tvTip = layout.findViewById(R.id.tv_tip);
        tvTip.setText(text);
        LinearLayout llLine = layout.findViewById(R.id.ll_line);
        // Each step owns one slot of screen width / size, and the line row is inset by half a slot
        // on each side. For 1080 px and 3 steps that is 1080 / 6 = 180 px.
        int padding = getScreenWidth(layout.getContext()) / (size * 2);
        llLine.setPadding(padding, 0,padding, 0);
        LinearLayout.LayoutParams loutLineParams = (LinearLayout.LayoutParams) llLine.getLayoutParams();

        ImageView ivLine0 = layout.findViewById(R.id.iv_line_0);
        ImageView ivLine1 = layout.findViewById(R.id.iv_line_1);
        ImageView ivLine2 = layout.findViewById(R.id.iv_line_2);
        ImageView ivLine3 = layout.findViewById(R.id.iv_line_3);
        ImageView ivLine4 = layout.findViewById(R.id.iv_line_4);

        View leftView = layout.findViewById(R.id.v_left);
        View rightView = layout.findViewById(R.id.v_right);

        // Middle steps show iv_line_2 with both side views: a single step, index 1 of 3, and index
        // 2 of 5. A first step of several hides the left view and shows iv_line_0. Last steps hide
        // the right view and show iv_line_4: index 1 of 2, 2 of 3, 3 of 4, and any index 4.
        switch (index) {
            case 0:
                if (size == 1) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.VISIBLE);
                    loutLineParams.width = getScreenWidth(layout.getContext());
                    ivLine2.setVisibility(View.VISIBLE);
                } else {
                    leftView.setVisibility(View.GONE);
                    rightView.setVisibility(View.VISIBLE);
                    loutLineParams.width = getScreenWidth(layout.getContext());
                    ivLine0.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (size == 3) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.VISIBLE);
                    loutLineParams.width = getScreenWidth(layout.getContext());
                    ivLine2.setVisibility(View.VISIBLE);
                } else if (size == 2) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    loutLineParams.width = getScreenWidth(layout.getContext());
                    ivLine4.setVisibility(View.VISIBLE);
                } else {
                    // Index 1 with a size other than 2 or 3 shrinks the row to size - 2 slots and
                    // moves it right by one slot. The overlay is pulled left by that slot in dp,
                    // minus 1 more. For 1080 px and size 4 this gives a width of 540 px and a
                    // leftMargin of 270 px.
                    leftView.setVisibility(View.GONE);
                    rightView.setVisibility(View.VISIBLE);
                    loutLineParams.width = getScreenWidth(layout.getContext()) * (size - 2) / size;
                    ivLine1.setVisibility(View.VISIBLE);

                    int leftMargin = getScreenWidth(layout.getContext()) / size;
                    loutLineParams.leftMargin = leftMargin;
                    xOffset = DisplayUtil.px2dip(layout.getContext(), -leftMargin) - 1;
                }
                break;
            case 2:
                if (size == 5) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.VISIBLE);
                    loutLineParams.width = getScreenWidth(layout.getContext());
                    ivLine2.setVisibility(View.VISIBLE);
                } else if (size == 3) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    loutLineParams.width = getScreenWidth(layout.getContext());
                    ivLine4.setVisibility(View.VISIBLE);
                } else {
                    // Index 2 with a size other than 3 or 5 uses the same shrunken row and
                    // one-slot margin, but shows iv_line_3. It shifts the overlay right by the
                    // slot width in dp, without the extra 1.
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    loutLineParams.width = getScreenWidth(layout.getContext()) * (size - 2) / size;
                    ivLine3.setVisibility(View.VISIBLE);

                    int leftMargin = getScreenWidth(layout.getContext()) / size;
                    loutLineParams.leftMargin = leftMargin;
                    xOffset = DisplayUtil.px2dip(layout.getContext(), leftMargin);
                }
                break;
            case 3:
                if (size == 4) {
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    loutLineParams.width = getScreenWidth(layout.getContext());
                    ivLine4.setVisibility(View.VISIBLE);
                } else {
                    // This branch covers index 3 with any size but 4. For 1080 px and size 5, the
                    // width is 1080 * 3 / 5 = 648 px and the leftMargin is 216 px.
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.GONE);
                    loutLineParams.width = getScreenWidth(layout.getContext()) * (size - 2) / size;
                    ivLine3.setVisibility(View.VISIBLE);

                    int leftMargin = getScreenWidth(layout.getContext()) / size;
                    loutLineParams.leftMargin = leftMargin;
                    xOffset = DisplayUtil.px2dip(layout.getContext(), leftMargin);
                }
                break;
            case 4:
                // Index 4 is always drawn as a last step, whatever size is.
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.GONE);
                loutLineParams.width = getScreenWidth(layout.getContext());
                ivLine4.setVisibility(View.VISIBLE);
                break;
            // Any other index leaves the image visibilities, the row width and xOffset at their
            // previous values.
            default:
                break;
        }
        // Applies the width and margin chosen above; setLayoutParams also requests a new layout
        // pass.
        llLine.setLayoutParams(loutLineParams);

        TextView tvSkip = layout.findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(v -> {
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
        return 2;
    }

    @Override
    public int getFitPosition() {
        // Uses the same index/size cases as getView, so a change to one branching needs the
        // matching change in the other. Indexes outside 0 to 4 fall back to 32.
        switch (index) {
            case 0:
                if (size == 1) {
                    return 32;
                } else {
                    return 16;
                }
            case 1:
                if (size == 3) {
                    return 32;
                } else if (size == 2) {
                    return 48;
                } else {
                    return 16;
                }
            case 2:
                if (size == 5) {
                    return 32;
                } else {
                    return 48;
                }
            case 3:
            case 4:
                return 48;
            default:
                return 32;
        }
    }


    @Override
    public int getYOffset() {
        // Vertical placement comes only from the top margin set in getView.
        return 0;
    }

    @Override
    public int getXOffset() {
        // Returns the value getView last stored, which is 0 before getView runs.
        return xOffset;
    }

    /**
     * Every guide class declares its own nested callback, so this is a separate type from
     * GuideFeedVideoDoubleClick.OnSkipListener.
     */
    public interface OnSkipListener {
        void onSkip();
    }
}
