/*
 * Hosts two paired GL surfaces in one constraint layout and moves them between several
 * arrangements read from layout resources. The constructor inflates the default layout and
 * snapshots it and three other layouts as constraint sets. orientationReset then animates rootView
 * to one of those sets, chosen by screen orientation, the isVertical flag and the
 * picture-in-picture mode. The small-window button flips that mode and reruns orientationReset,
 * while pipSwitch hides or shows whichever surface is currently the small one. Taps and long
 * presses on the end surface are passed on to an OnLinkageClickListener.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;

public class MultipleSurfaceMotionLayout extends ConstraintLayout {

  private ConstraintLayout rootView;
  private ImageView mWindowSmallBtn;
  /**
   * Snapshot of the inflated default layout, taken before any other set is applied, so applying it
   * restores the starting arrangement in portrait when isVertical is true.
   */
  private ConstraintSet verticalSet = new ConstraintSet();
  private ConstraintSet horizontalSet = new ConstraintSet();
  /**
   * Read from the pip layout resource and applied in landscape with isVertical in
   * PIP_MODE_DEFAULT, where the end surface is treated as the small window.
   */
  private ConstraintSet verticaFullSet = new ConstraintSet();
  /**
   * The counterpart for PIP_MODE_OPPOSITE, where the start surface is the small window and gets
   * rounded corners.
   */
  private ConstraintSet verticaOppositeFullSet = new ConstraintSet();
  /**
   * Stays false until orientationReset stores a value, and the small-window button reuses the
   * stored value, so orientationReset should run before the button is tapped.
   */
  private boolean isVertical;
  public static final int PIP_MODE_DEFAULT = 0;
  public static final int PIP_MODE_OPPOSITE = 1;
  /**
   * Remembered so a later landscape layout change can reapply the same visibility through
   * pipSwitch.
   */
  private boolean isPipShow = false;
  private boolean isDoorBell;

  private PairPPSGLSurfaceView surfaceViewStart;
  private PairPPSGLSurfaceView surfaceViewEnd;
  /**
   * Holds the start surface at index 0 and the end surface at index 1 once initView has run.
   */
  private PairPPSGLSurfaceView[] surfaceViews = new PairPPSGLSurfaceView[2];
  private OnLinkageClickListener LinkageClickListener;
  /** 当前PIP模式 */
  private int currentPipMode;

  public MultipleSurfaceMotionLayout(Context context) {
    this(context, null);
  }

  public MultipleSurfaceMotionLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MultipleSurfaceMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // initView must run first because initClick registers listeners on the views it finds.
    initView(context);
    initClick(context);
  }

  private void initView(Context context) {
    // The layout is attached to this view, so rootView is a child inside this ConstraintLayout,
    // and every constraint set is applied to it.
    View root = LayoutInflater.from(context).inflate(R.layout.layout_pair_surfaceview_vertical, this, true);
    rootView = (ConstraintLayout) root.findViewById(R.id.cl_surface_view);
    mWindowSmallBtn = (ImageView) root.findViewById(R.id.iv_window_small_btn);
    // Cloned from the live views; the other three sets are read from layout resources, and applyTo
    // matches constraints to views by id, so those layouts must use the same ids.
    verticalSet.clone(rootView);
    horizontalSet.clone(context, R.layout.layout_pair_surfaceview_horizontal);
    verticaFullSet.clone(context, R.layout.layout_pair_surfaceview_pip);
    verticaOppositeFullSet.clone(context, R.layout.layout_pair_surfaceview_pip_temp);

    surfaceViewStart = (PairPPSGLSurfaceView) root.findViewById(R.id.surface_view_start);
    surfaceViewEnd = (PairPPSGLSurfaceView) root.findViewById(R.id.surface_view_end);
    surfaceViews = new PairPPSGLSurfaceView[]{surfaceViewStart, surfaceViewEnd};
  }

  private void initClick(Context context){
    mWindowSmallBtn.setOnClickListener(v -> {
      // Flips 0 to 1 and any other value to 0, then reruns the layout with the current device
      // orientation and the last stored isVertical.
      int pipMode = currentPipMode == 0 ? 1 : 0;
      orientationReset(context.getResources().getConfiguration().orientation, isVertical, pipMode);
    });

    // Only the end surface reports clicks; the start surface gets no listener here.
    surfaceViewEnd.setOnSurfaceViewClickListener(new PairPPSGLSurfaceView.OnSurfaceViewClickListener() {
      @Override
      public void onClick() {
        Logger.e("wwk", "PPSGLSurfaceView 单击");
        // With no listener set, clicks are only logged.
        if (LinkageClickListener != null) {
          LinkageClickListener.onClick();
        }
      }

      @Override
      public void onLongClick(double xx, double yy) {
        Logger.e("wwk", "PPSGLSurfaceView 长按 x = " + xx + " && y = " + yy);
        Logger.e("wwk", "屏幕宽高 x = " + DisplayUtil.getDisplayPxWidth(context) + " && y = " + DisplayUtil.getDisplayPxHeight(context));
        if (LinkageClickListener != null) {
          // The coordinates are cast to int, which drops the fraction, e.g. 120.7 becomes 120.
          LinkageClickListener.onLinkageClick((int) xx, (int) yy);
        }
      }
    });
  }

  @Override
  public void invalidate() {
    super.invalidate();
  }

  /**
   * Returns the internal array itself, so writes to it change what later callers see.
   */
  public PairPPSGLSurfaceView[] getSurfaceViews() {
    return surfaceViews;
  }

  //画中画小窗口显示切换
  public void pipSwitch(boolean pipMode) {
    // The surface hidden depends on currentPipMode: in PIP_MODE_DEFAULT the end surface is the
    // small one, otherwise the start surface. Passing true hides it and the button, and false
    // shows both.
    this.isPipShow = pipMode;
    mWindowSmallBtn.setVisibility(pipMode ? View.GONE : View.VISIBLE);
    if (currentPipMode == PIP_MODE_DEFAULT) {
      surfaceViewEnd.setVisibility(pipMode ? View.GONE : View.VISIBLE);
    } else {
      surfaceViewStart.setVisibility(pipMode ? View.GONE : View.VISIBLE);
    }
  }

  public int getCurrentPipMode() {
    return currentPipMode;
  }

  public void orientationReset(int orientation, boolean isVertical, int pipMode){
    // Both values are stored before the layout is chosen so the button toggle and pipSwitch see
    // the new mode.
    this.isVertical = isVertical;
    this.currentPipMode = pipMode;
    // A 250 ms ChangeBounds animates every bound change that applyTo makes under rootView.
    ChangeBounds transition = new ChangeBounds();
    transition.addListener(new Transition.TransitionListener() {
      @Override
      public void onTransitionStart(Transition transition) {
        Logger.e("wwk", "onTransitionStart");
      }

      @Override
      public void onTransitionEnd(Transition transition) {
        Logger.e("wwk", "onTransitionEnd");
        // Uses the arguments captured at call time, not the fields. In vertical mode the small
        // surface and then the button are raised, so they draw above the full-size surface with
        // the button on top.
        if (isVertical) {
          if (pipMode == PIP_MODE_DEFAULT) {
            surfaceViewEnd.bringToFront();
            mWindowSmallBtn.bringToFront();
          } else {
            surfaceViewStart.bringToFront();
            mWindowSmallBtn.bringToFront();
          }
        }
      }

      @Override
      public void onTransitionCancel(Transition transition) {
        Logger.e("wwk", "onTransitionCancel");
      }

      @Override
      public void onTransitionPause(Transition transition) {
        Logger.e("wwk", "onTransitionPause");
      }

      @Override
      public void onTransitionResume(Transition transition) {
        Logger.e("wwk", "onTransitionResume");
      }
    });
    transition.setDuration(250);
    // Must run before applyTo below: it records the current bounds, and the constraint changes
    // made after it are what get animated.
    TransitionManager.beginDelayedTransition(rootView, transition);
    // Clipping is reset on every call and turned back on only in the landscape, vertical,
    // opposite-mode branch.
    surfaceViewStart.setClipToOutline(false);
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      //横屏
      if (isDoorBell) {
        // When isDoorBell is set, landscape removes the end surface's top margin.
        setCenterDivideLine(0);
      }
      if (isVertical) {
        if (pipMode == PIP_MODE_DEFAULT) {
          verticaFullSet.setAlpha(mWindowSmallBtn.getId(), 100);
          verticaFullSet.applyTo(rootView);
        } else {
          verticaOppositeFullSet.setAlpha(mWindowSmallBtn.getId(), 100);
          // Rounds the start surface's corners with a 100 px radius, because in opposite mode it
          // is the small window.
          surfaceViewStart.setOutlineProvider(new TextureVideoViewOutlineProvider(100));
          surfaceViewStart.setClipToOutline(true);
          verticaOppositeFullSet.applyTo(rootView);
        }
        // Reapplies the stored small-window visibility to the surface that is small in the new
        // mode.
        this.pipSwitch(this.isPipShow);
        // Touch on the end surface is enabled only in this branch, from the stored camera-linkage
        // preference; every other branch sets it false.
        surfaceViewEnd.isCanTouch = PreferenceUtils.getInstance().init(getContext()).getCameraLinkage();
      } else {
        // The small-window button gets alpha 0 in every set except the two pip sets.
        horizontalSet.setAlpha(mWindowSmallBtn.getId(), 0);
        horizontalSet.applyTo(rootView);
        surfaceViewEnd.isCanTouch = false;
      }
    } else {
      //竖屏
      surfaceViewEnd.isCanTouch = false;
      if (isVertical) {
        verticalSet.setAlpha(mWindowSmallBtn.getId(), 0);
        verticalSet.applyTo(rootView);
        if (isDoorBell) {
          // In portrait with isVertical, a doorbell setting gives the end surface a 5 dp top
          // margin.
          setCenterDivideLine(1);
        }
      } else {
        horizontalSet.setAlpha(mWindowSmallBtn.getId(), 0);
        horizontalSet.applyTo(rootView);
      }
    }
  }

  public void setVideoSizeStart(int videoWidth, int videoHeight) {
  }

  public void setVideoSizeEnd(int videoWidth, int videoHeight) {
  }

  /** 联动点击接口 */
  public interface OnLinkageClickListener {

    /**
     * Both callbacks default to doing nothing, so a listener can override just one.
     */
    default void onClick(){};

    /**
     * 联动点击
     */
    default void onLinkageClick(int x, int y){};
  }

  public void setOnLinkageClickListener (OnLinkageClickListener linkageClickListener) {
    this.LinkageClickListener = linkageClickListener;
  }

  public void setDoorBell(boolean isDoorBell) {
    this.isDoorBell = isDoorBell;
  }

  /**
   * An angle of 1 gives the end surface a 5 dp top margin and any other value gives 0, converted
   * to pixels for this screen by dip2px.
   */
  public void setCenterDivideLine(int angle) {
    ConstraintLayout.LayoutParams endParams = (ConstraintLayout.LayoutParams) surfaceViewEnd.getLayoutParams();
    endParams.topMargin = DisplayUtil.dip2px(this.getContext(), angle == 1 ? 5 : 0);
    surfaceViewEnd.setLayoutParams(endParams);
  }

  /**
   * Outlines a view as a rounded rectangle the size of its visible on-screen area, placed at the
   * view's own origin.
   */
  public static class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private float mRadius;
    public TextureVideoViewOutlineProvider(float radius) {
      this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
      Rect rect = new Rect();
      // Example: a visible rect of (100, 200, 400, 380) gives an outline of (0, 0, 300, 180) with
      // the given radius; a view that is partly off screen gets the smaller visible size.
      view.getGlobalVisibleRect(rect);
      int leftMargin = 0;
      int topMargin = 0;
      Rect selfRect = new Rect(leftMargin, topMargin,
          rect.right - rect.left - leftMargin, rect.bottom - rect.top - 0);
      outline.setRoundRect(selfRect, mRadius);
    }
  }
}
