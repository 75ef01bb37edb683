/*
 * Shows two PairTextureView video surfaces, inflated from a layout, and rearranges them at runtime
 * with ConstraintSet. In landscape, one surface fills the height at 16:9 and the other becomes a
 * 30%-height picture-in-picture window. Otherwise the two are stacked vertically, with an optional
 * divider image between them. currentPipMode decides which surface is full and which is small, and
 * the surfaces' modes record their roles (0 split, 1 full, 2 small). A touch that starts on the
 * small window in landscape goes to a ViewDragHelper, which drags it and on release settles it to
 * the top or bottom edge; computeScroll drives that animation. Clicks and long-presses on the
 * surfaces either swap the two views or are forwarded to an OnLayoutClickListener.
 */
package com.fenrofen.base.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.customview.widget.ViewDragHelper;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.ppsplayer.PairTextureView;

public class PreviewMultipleTextureMotionLayout extends ConstraintLayout {
    private PairTextureView textureViewStart;
    private PairTextureView textureViewEnd;
    /**
     * Holds {textureViewStart, textureViewEnd} in that order; orientationReset sets modes by index
     * 0 and 1, so the order matters.
     */
    private PairTextureView[] textureViews;
    /**
     * May be null; every use is guarded by a null check.
     */
    private OnLayoutClickListener onLayoutClickListener;
    /**
     * 最小比例
     */
    private static final float SCALE_MIN = 1.0F;
    /**
     * 最大比例
     */
    public static final float SCALE_MAX = 5.0F;
    /**
     * In this mode textureViewStart is the full view and textureViewEnd the small window (see
     * getSmallTextureView).
     */
    public static final int PIP_MODE_DEFAULT = 0;
    /**
     * Reverses the roles: textureViewStart is small and textureViewEnd is full.
     */
    public static final int PIP_MODE_OPPOSITE = 1;
    /**
     * Set by orientationReset and flipped by pipTextureViewSwitch after it has read the views'
     * current positions.
     */
    private int currentPipMode;
    /**
     * Starts at 0, which is not ORIENTATION_LANDSCAPE, so no drag can be captured until
     * orientationReset has been called.
     */
    private int currentOrientation;
    private boolean isVertical;
    private ImageView ivDivider;

    /**
     * 判断是否有触屏事件
     */
    private boolean isActionPointerDown;

    private boolean isLowPower;

    /**
     * Reused on every ACTION_DOWN so that hit-testing does not allocate a Rect per gesture.
     */
    private final Rect mRect = new Rect();
    /**
     * Recomputed only on ACTION_DOWN, so it keeps its value for the rest of that gesture.
     */
    private boolean isSmallClick;
    /**
     * Remembered so that orientationReset can reapply the last visibility through pipSwitch after
     * rebuilding the layout.
     */
    private boolean isPipShow = false;
    long timeDown;
    long timeUp;

    public PreviewMultipleTextureMotionLayout(Context context) {
        this(context, null);
    }

    public PreviewMultipleTextureMotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first: initClick attaches listeners to the texture views it finds, and the
     * drag helper needs root to be assigned. The helper is bound to root, so the drag positions
     * below are in root's coordinates.
     */
    public PreviewMultipleTextureMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initClick(context);
        mViewDragHelper = ViewDragHelper.create(root, 1.0f, new MyDragCallBack());
    }

    /**
     * Lets only the small window be dragged, and only in landscape. Bounds are applied only on
     * release, not while dragging.
     */
    private class MyDragCallBack extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Returning false for every other view makes ViewDragHelper ignore them, so in
            // portrait no view can be captured.
            return view == getSmallTextureView() && currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // The nonzero range tells ViewDragHelper that the child can move horizontally when it
            // checks touch slop. With a display width of 1080 this is 1920 - 576 = 1344.
            return mWidth - mChildWidth;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // With a display width of 1080 this is 1080 - 324 = 756.
            return mHeight - mChildHeight;
        }

        /**
         * Keeps left within [full view left, full view left + horizontal range]: a window dragged
         * past the left edge snaps to the full view's left, and one dragged past the right limit
         * snaps to that limit. Vertically it snaps to the nearer edge; with a range of 756 the
         * midpoint is 378, so a release at top 400 settles at 756 and one at 300 settles at 0.
         */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);

            //水平方向限制在全屏画面的左右范围内
            int left = getFullTextureView().getLeft();
            int right = left + mWidth - mChildWidth;
            if (getSmallTextureView().getLeft() >= left) {
                left = Math.min(getSmallTextureView().getLeft(), right);
            }
            //超过中线则吸附到底边，否则吸附到顶边
            if (getSmallTextureView().getTop() > (mHeight - mChildHeight) / 2f) {
                int top = mHeight - mChildHeight;
                mViewDragHelper.settleCapturedViewAt(left, top);
            } else {
                mViewDragHelper.settleCapturedViewAt(left, 0);
            }
            // Starts the computeScroll cycle that animates the settle begun by
            // settleCapturedViewAt.
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returns the raw position, so the window can follow the finger past any edge until it
            // is released.
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }
    }

    private double downX = 0;
    private double downY = 0;
    private double oldDist = 0;
    private double moveDist = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据触屏点的偏移坐标，来实时设置view的 pivot 坐标，达到移动view的效果
     */
    private void setSelfPivot(float offsetX, float offsetY) {
        float pivotX = getPivotX() + offsetX;
        float pivotY = getPivotY() + offsetY;
        //父布局左边界、上边界
        if (pivotX < 0 && pivotY < 0) {
            pivotX = 0;
            pivotY = 0;
            //父布局右边界、上边界
        } else if (pivotX > 0 && pivotY < 0) {
            pivotY = 0;
            if (pivotX > getWidth()) {
                pivotX = getWidth();
            }
            //父布局左边界、下边界
        } else if (pivotX < 0 && pivotY > 0) {
            pivotX = 0;
            if (pivotY > getHeight()) {
                pivotY = getHeight();
            }
            //父布局右边界、下边界
        } else {
            if (pivotX > getWidth()) {
                pivotX = getWidth();
            }
            if (pivotY > getHeight()) {
                pivotY = getHeight();
            }
        }
        setPivot(pivotX, pivotY);
    }

    public boolean isTouchEnable() {
        return touchEnable;
    }

    /**
     * Pushes the flag to both surfaces and also gates setScale. textureViews is filled in the
     * constructor, so it is non-null here.
     */
    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
        for (PairTextureView mySurfaceView : textureViews) {
            mySurfaceView.setTouchEnable(touchEnable);
        }

    }

    /**
     * Defaults to enabled, so setScale works until setTouchEnable(false) is called.
     */
    private boolean touchEnable = true;

    /**
     * 设置轴心坐标，默认以控件的(width/2,height/2)为轴心坐标点
     */
    public void setPivot(float pivotX, float pivotY) {
        setPivotX(pivotX);
        setPivotY(pivotY);
    }

    /**
     * 设置缩放比例
     *
     * @param scale 缩放的比例，比例>1,则放大view，比例<1,则缩小view
     */
    public void setScale(float scale) {
        if (!isTouchEnable()) return;
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * 恢复初始缩放比例，并将轴心设为控件中心
     */
    public void setInitScale() {
        setScaleX(1);
        setScaleY(1);
        setPivot(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * 计算两个手指之间的距离
     *
     * @param event 触屏事件
     * @return 返回两个触摸点之间的距离
     */
    private double spacing(MotionEvent event) {
        float x;
        float y;
        if (event.getPointerCount() == 2) {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            getSmallTextureView().getHitRect(mRect);
            isSmallClick = mRect.contains(x, y);
            onDrag = false;
        }
        if (isSmallClick) {
            onDrag = true;
            return mViewDragHelper.shouldInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("scale_view", "parent onTouchEvent event: " + event.getAction());
        if (onDrag) {
            mViewDragHelper.processTouchEvent(event);
            return true;
        }

        return super.onTouchEvent(event);
    }

    private int pointNum = 0;
    /**
     * Reset on each ACTION_DOWN and set again when that touch lands on the small window.
     */
    private boolean onDrag = false;

    @Override
    public void computeScroll() {
        // 如果返回true，动画还需要继续执行
        if (mViewDragHelper.continueSettling(true)) {
            // 让View进入无限循环刷新之中
            invalidate();
        }
    }

    /**
     * mScreenWidth receives the display height and mScreenHeight the display width.
     */
    private int mScreenWidth, mScreenHeight;
    /**
     * The inflated inner ConstraintLayout. Every ConstraintSet is cloned from it and applied to
     * it, and it is the drag helper's parent.
     */
    private ConstraintLayout root;

    private ViewDragHelper mViewDragHelper;
    /**
     * A 16:9 area whose height is the display width. A width of 1080 gives mWidth 1920 and mHeight
     * 1080.
     */
    private int mWidth, mHeight;
    /**
     * Thirty percent of that area. A width of 1080 gives 576 by 324, matching the
     * constrainPercentHeight(0.3f) used for the small window.
     */
    private int mChildWidth, mChildHeight;

    private boolean isMoveOutOfEdge;

    /**
     * clamp(12, 0, 10) returns 10. If edge1 is greater than edge2, the result is always edge1.
     */
    private int clamp(int value, int edge1, int edge2) {//将 value 限制在 edge1 与 edge2 之间
        return Math.max(edge1, Math.min(edge2, value));
    }

    /**
     * Computes the drag geometry from the display size and wires both surfaces' listeners. A click
     * on a view in mode 1 (full) matches no case and does nothing.
     */
    private void initClick(Context context) {
        int width = DisplayUtil.getDisplayPxHeight(getContext());
        int height = DisplayUtil.getDisplayPxWidth(getContext());
        mScreenWidth = width;
        mScreenHeight = height;
        width = DisplayUtil.getDisplayPxWidth(getContext());
        // The int product width * 16 is divided by 9f and truncated. For example, 1080 * 16 =
        // 17280 and 17280 / 9 = 1920.
        mWidth = (int) (width * 16 / 9.f);
        mHeight = width;
        // 获取子View宽高
        mChildWidth = (int) (width * 0.3f * 16 / 9.f);
        mChildHeight = (int) (width * 0.3f);
        // 模式 0：分屏显示，2：画中画小窗
        textureViewEnd.setOnClickListener(v -> {
            switch (textureViewEnd.getMode()) {
                case 0:
                    changeToolbarStatus();
                    break;
                case 2:
                    pipTextureViewSwitch();
                    break;
            }
        });
        textureViewStart.setOnClickListener(v -> {
            switch (textureViewStart.getMode()) {
                case 0:
                    changeToolbarStatus();
                    break;
                case 2:
                    pipTextureViewSwitch();
                    break;
            }
        });
        textureViewEnd.setOnSurfaceViewClickListener(new PairTextureView.OnSurfaceViewClickListener() {
            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }

            @Override
            public void onLongClick(double x, double y) {
                handleLinkage(x, y);
            }

            @Override
            public void verticalScale() {
                // Raises the other surface, then the divider if it is visible, so the divider ends
                // up above both surfaces.
                textureViewStart.bringToFront();
                if (ivDivider.getVisibility() == View.VISIBLE) {
                    ivDivider.bringToFront();
                }
            }

        });
        textureViewStart.setOnSurfaceViewClickListener(new PairTextureView.OnSurfaceViewClickListener() {
            @Override
            public void onFullClick() {
                changeToolbarStatus();
            }

            @Override
            public void onLongClick(double x, double y) {
                handleLinkage(x, y);
            }

            @Override
            public void verticalScale() {
                textureViewEnd.bringToFront();
                if (ivDivider.getVisibility() == View.VISIBLE) {
                    ivDivider.bringToFront();
                }
            }
        });
    }

    /**
     * Swaps the roles of the two surfaces in landscape. In PIP_MODE_DEFAULT, textureViewEnd is the
     * small window, so the positions read first are its own. ViewDragHelper only offsets a view,
     * so the next layout pass would move it back. Turning the dragged spot into a start margin and
     * a vertical bias keeps the new small window where the old one was. The positions must be read
     * before applyTo, and currentPipMode is flipped last because getSmallTextureView depends on
     * it.
     */
    private void pipTextureViewSwitch() {
        PairTextureView fullScreenView, smallScreenView;

        if (currentPipMode == PIP_MODE_DEFAULT) {
            fullScreenView = textureViewEnd;
            smallScreenView = textureViewStart;
            float fullLeft = fullScreenView.getLeft();
            float smallLeft = smallScreenView.getLeft();
            float fullTop = fullScreenView.getTop();
            float smallTop = 1f;
            // A small window settled at the top (top 0) keeps the new one at the top with bias 0;
            // any other top puts it at the bottom with bias 1.
            if (fullTop <= 0) {
                smallTop = 0f;
            }
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            set.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.surface_view_end, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainHeight(R.id.surface_view_end, LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            set.connect(R.id.surface_view_start, ConstraintSet.END, R.id.surface_view_end, ConstraintSet.END);
            set.connect(R.id.surface_view_start, ConstraintSet.TOP, R.id.surface_view_end, ConstraintSet.TOP);
            set.connect(R.id.surface_view_start, ConstraintSet.START, R.id.surface_view_end, ConstraintSet.START);
            set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.surface_view_start, 0.3f);
            set.setDimensionRatio(R.id.surface_view_start, "w,16:9");
            set.setVerticalBias(R.id.surface_view_start, smallTop);
            set.setHorizontalBias(R.id.surface_view_start, 0.0f);
            // This is the old small window's offset from the full view's left. With the small
            // window at 1344 and the full view at 0, the margin is 1344 and horizontal bias 0
            // anchors it from the left.
            int marginL = (int) (fullLeft - smallLeft);
            set.setMargin(R.id.surface_view_start, ConstraintSet.START, marginL);
            set.applyTo(root);
            // The small window must be drawn above the full view it overlaps.
            smallScreenView.bringToFront();
            resetMode();
            modeLog();
            currentPipMode = PIP_MODE_OPPOSITE;
        } else {
            fullScreenView = textureViewStart;
            smallScreenView = textureViewEnd;
            float fullLeft = fullScreenView.getLeft();
            float smallLeft = smallScreenView.getLeft();
            float fullTop = fullScreenView.getTop();
            float smallTop = 1f;
            if (fullTop <= 0) {
                smallTop = 0f;
            }
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainHeight(R.id.surface_view_start, LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.surface_view_start, "w,16:9");
            set.connect(R.id.surface_view_end, ConstraintSet.END, R.id.surface_view_start, ConstraintSet.END);
            set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.TOP);
            set.connect(R.id.surface_view_end, ConstraintSet.START, R.id.surface_view_start, ConstraintSet.START);
            set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, R.id.surface_view_start, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.surface_view_end, 0.3f);
            set.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            set.setVerticalBias(R.id.surface_view_end, smallTop);
            set.setHorizontalBias(R.id.surface_view_end, 0.0f);
            int marginL = (int) (fullLeft - smallLeft);
            set.setMargin(R.id.surface_view_end, ConstraintSet.START, marginL);
            set.applyTo(root);
            smallScreenView.bringToFront();
            resetMode();
            modeLog();
            currentPipMode = PIP_MODE_DEFAULT;
        }
    }


    /**
     * Both methods have empty defaults, so an implementer overrides only the callbacks it needs.
     */
    public interface OnLayoutClickListener {

        default void onClick() {

        }

        /**
         * 横屏长按，是否触发联动
         *
         * @param x 坐标x
         * @param y 坐标y
         */
        default void onLinkageClick(int x, int y) {

        }
    }

    private void changeToolbarStatus() {
        if (onLayoutClickListener != null) {
            onLayoutClickListener.onClick();
        }
    }

    /**
     * The callback fires only when a listener is set, the current small window reports getPtz() ==
     * 1, and the stored linkage preference is on. The preference is read on every long-press, and
     * the coordinates are truncated to int.
     */
    private void handleLinkage(double x, double y) {
        boolean linkage = PreferenceUtils.getInstance().init(getContext()).getCameraLinkage();
        if (onLayoutClickListener != null && getSmallTextureView().getPtz() == 1
                && linkage) {
            onLayoutClickListener.onLinkageClick((int) x, (int) y);
        }
    }

    /**
     * Returns the field itself, in [start, end] order, not a copy.
     */
    public PairTextureView[] getSurfaceViews() {
        return textureViews;
    }

    /**
     * Low-power mode hides the divider; otherwise the divider is shown with the home background
     * color. The value is stored in isLowPower.
     */
    public void setDividerBg(boolean isLowPower) {
        this.isLowPower = isLowPower;
        LayoutParams params = (LayoutParams) ivDivider.getLayoutParams();
        if (isLowPower) {
            ivDivider.setVisibility(View.GONE);
        } else {
            ivDivider.setVisibility(View.VISIBLE);
            ivDivider.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color_home));
        }
    }

    /**
     * A hidden divider also resets the scale and pivot through setInitScale.
     */
    private void setDivider(boolean vertical, boolean hideDivider) {
        if (!vertical || hideDivider) {
            ivDivider.setVisibility(View.GONE);
            setInitScale();
        } else {
            ivDivider.setVisibility(View.VISIBLE);
        }
    }

    public PairTextureView getSmallTextureView() {
        return currentPipMode == PIP_MODE_DEFAULT ? textureViewEnd : textureViewStart;
    }

    public PairTextureView getFullTextureView() {
        return currentPipMode == PIP_MODE_DEFAULT ? textureViewStart : textureViewEnd;
    }

    /**
     * true makes the small window INVISIBLE, which keeps its layout space; false makes it VISIBLE.
     * The value is stored so that orientationReset can reapply it.
     */
    public void pipSwitch(boolean show) {
        isPipShow = show;
        getSmallTextureView().setVisibility(show ? View.INVISIBLE : VISIBLE);
    }

    public int getCurrentPipMode() {
        return currentPipMode;
    }

    /**
     * Stores the orientation and the PiP mode, then rebuilds both surfaces' constraints from
     * scratch.
     */
    public void orientationReset(int orientation, boolean vertical, int currentMode, boolean hideDivider, boolean fullWidth, int pipMode) {
        isVertical = vertical;
        currentOrientation = orientation;
        currentPipMode = currentMode;
        // The landscape layout always makes textureViewStart full and places textureViewEnd at the
        // top-right (vertical bias 0, horizontal bias 1). With a parent height of 1080, start is
        // 1920 wide and end is 576 by 324.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setDivider(false, hideDivider);
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            // The divider's constraints are cleared here too, because setDivider(false, ...) has
            // already hidden it.
            set.clear(R.id.iv_divider);

            set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainHeight(R.id.surface_view_start, LayoutParams.MATCH_PARENT);
            set.setDimensionRatio(R.id.surface_view_start, "w,16:9");

            set.connect(R.id.surface_view_end, ConstraintSet.END, R.id.surface_view_start, ConstraintSet.END);
            set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.TOP);
            set.connect(R.id.surface_view_end, ConstraintSet.START, R.id.surface_view_start, ConstraintSet.START);
            set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, R.id.surface_view_start, ConstraintSet.BOTTOM);
            set.constrainPercentHeight(R.id.surface_view_end, 0.3f);
            set.setDimensionRatio(R.id.surface_view_end, "w,16:9");
            set.setVerticalBias(R.id.surface_view_end, 0.0f);
            set.setHorizontalBias(R.id.surface_view_end, 1.0f);
            set.applyTo(root);
            textureViewEnd.bringToFront();
            // 1：全屏画面，2：画中画小窗
            textureViews[0].setMode(1);
            textureViews[1].setMode(2);
            modeLog();
            // The rebuild does not keep the small window's visibility, so the stored choice is
            // applied again.
            pipSwitch(isPipShow);
        } else {
            // Portrait stacks textureViewStart above textureViewEnd. hideDivider chains them
            // directly; otherwise a 55dp divider sits between them.
            setDivider(true, hideDivider);
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(R.id.surface_view_start);
            set.clear(R.id.surface_view_end);
            set.clear(R.id.iv_divider);
            if (hideDivider) {
                // fullWidth gives the surface the parent's width, with its height taken from the
                // 16:9 ratio. For example, a width of 1080 gives a height of about 608.
                if (fullWidth) {
                    set.constrainWidth(R.id.surface_view_start, LayoutParams.MATCH_PARENT);
                    set.setDimensionRatio(R.id.surface_view_start, "h,16:9");
                } else {
                    set.constrainHeight(R.id.surface_view_start, 0);
                    set.setDimensionRatio(R.id.surface_view_start, "h,16:9");
                }
                set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.TOP);

                if (fullWidth) {
                    set.constrainWidth(R.id.surface_view_end, LayoutParams.MATCH_PARENT);
                    set.setDimensionRatio(R.id.surface_view_end, "h,16:9");
                } else {
                    set.constrainHeight(R.id.surface_view_end, 0);
                    set.setDimensionRatio(R.id.surface_view_end, "h,16:9");
                }
                set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.BOTTOM);
                set.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            } else {
                if (fullWidth) {
                    set.constrainWidth(R.id.surface_view_start, LayoutParams.MATCH_PARENT);
                    set.setDimensionRatio(R.id.surface_view_start, "h,16:9");

                } else {
                    set.constrainHeight(R.id.surface_view_start, 0);
                    set.setDimensionRatio(R.id.surface_view_start, "h,16:9");
                }
                set.connect(R.id.surface_view_start, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_start, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.surface_view_start, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.surface_view_start, ConstraintSet.BOTTOM, R.id.iv_divider, ConstraintSet.TOP);
                set.connect(R.id.iv_divider, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.iv_divider, ConstraintSet.TOP, R.id.surface_view_start, ConstraintSet.BOTTOM);
                set.connect(R.id.iv_divider, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.iv_divider, ConstraintSet.BOTTOM, R.id.surface_view_end, ConstraintSet.TOP);
                set.constrainWidth(R.id.iv_divider, 0);
                // The divider's height is set in dp, so it keeps the same physical size on any
                // screen density.
                set.constrainHeight(R.id.iv_divider, DisplayUtil.dip2px(getContext(), 55f));
                if (fullWidth) {
                    set.constrainWidth(R.id.surface_view_end, LayoutParams.MATCH_PARENT);
                    set.setDimensionRatio(R.id.surface_view_end, "h,16:9");
                } else {
                    set.constrainHeight(R.id.surface_view_end, 0);
                    set.setDimensionRatio(R.id.surface_view_end, "h,16:9");
                }
                set.connect(R.id.surface_view_end, ConstraintSet.TOP, R.id.iv_divider, ConstraintSet.BOTTOM);
                set.connect(R.id.surface_view_end, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(R.id.surface_view_end, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                set.connect(R.id.surface_view_end, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            }
            set.applyTo(root);
            // Mode 0 on both marks the split layout, in which a click toggles the toolbar instead
            // of swapping.
            textureViews[0].setMode(0);
            textureViews[1].setMode(0);
            modeLog();

        }
    }

    /**
     * With attachToRoot true, inflate returns this layout, so the lookups search the inflated
     * children.
     */
    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_preview_pair_texture_view_vertical,
                this, true);
        root = inflate.findViewById(R.id.cl_texture_view);
        ivDivider = inflate.findViewById(R.id.iv_divider);
        textureViewStart = inflate.findViewById(R.id.surface_view_start);
        textureViewEnd = inflate.findViewById(R.id.surface_view_end);
        textureViews = new PairTextureView[]{textureViewStart, textureViewEnd};
    }

    /**
     * 交换全屏画面(1)与画中画小窗(2)的模式
     */
    private void resetMode() {
        for (PairTextureView paris : textureViews) {
            if (paris.getMode() == 2) {
                paris.setMode(1);
            } else if (paris.getMode() == 1) {
                paris.setMode(2);
            }
        }
    }

    private void modeLog() {
        for (PairTextureView paris : textureViews) {
        }
    }

    /**
     * Replaces any previous listener; null turns the callbacks off.
     */
    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

}
