/*
 * Feeds a horizontal timeline ruler made of a fixed number of RulerItemView cells. Each bind gives
 * a cell its time index, the current scale mode, the shared video and alarm slot lists and a width
 * that grows with the zoom value, then asks it to redraw. The setters for slots, zoom, scale mode
 * and height call notifyDataSetChanged so visible cells are rebound. The color setters do not, and
 * colors reach a cell only when its holder is created.
 */
package com.dormelin.weeye.view.playcontrolview;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.ruler.RulerItemView;
import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class RulerAdapterNew extends RecyclerView.Adapter<RulerAdapterNew.RulerViewHolder> {
    private static final String TAG = "RulerAdapter";

    /**
     * Position p is bound to time index p − 72, so the 288 cells cover indices −72 to 215.
     */
    private static final int ITEM_COUNT = 288;
    // item最小宽度
    private static final int ITEM_MIN_WIDTH = 320 ;
    // 视频时间段
    private List<TimeSlot> videoTimeSlot = new ArrayList<>();
    /**
     * The same list objects go to every cell; the setters clear and refill them instead of
     * replacing them.
     */
    private List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    private int videoBgColor;
    private int visitorBg;
    private int videoAreaBgColor;
    private int alarmBgColor;
    private ScaleMode scaleMode = ScaleMode.KEY_MINUTE;
    /**
     * Default height is 71 dp converted to pixels; setViewHeight overrides it.
     */
    private int viewHeight = CUtils.dip2px(71);

    private int orientation = 2;
    // 当前放大倍数
    private float zoom;
    /**
     * Screen width in pixels, read once in the constructor.
     */
    private int width;
    private Context context;

    private final AnimationSet animationSetLeft;

    private final AnimationSet animationSetRight;

    public RulerAdapterNew(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        width = outSize.x;
        int height = outSize.y;

        // Fades from transparent to opaque while sliding 3 dp to the left. Each pass lasts 1000 ms
        // and plays back in reverse, repeated 30 times.
        AlphaAnimation alphaAnimationRight = new AlphaAnimation(0, 1);
        Animation translateAnimationRight = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -CUtils.dip2px(3),
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0);

        alphaAnimationRight.setDuration(1000);
        alphaAnimationRight.setRepeatCount(30);
        alphaAnimationRight.setRepeatMode(Animation.REVERSE);

        translateAnimationRight.setDuration(1000);
        translateAnimationRight.setRepeatCount(30);
        translateAnimationRight.setRepeatMode(Animation.REVERSE);

        animationSetRight = new AnimationSet(false);
        animationSetRight.addAnimation(alphaAnimationRight);
        animationSetRight.addAnimation(translateAnimationRight);

        animationSetRight.setDuration(1000);
        animationSetRight.setRepeatCount(30);

        AlphaAnimation alphaAnimationLeft = new AlphaAnimation(1, 0);
        // Same timing, but the slide goes 3 dp to the right.
        Animation translateAnimationLeft = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, +CUtils.dip2px(3),
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0);

        alphaAnimationLeft.setDuration(1000);
        alphaAnimationLeft.setRepeatCount(30);
        alphaAnimationLeft.setRepeatMode(Animation.REVERSE);

        translateAnimationLeft.setDuration(1000);
        translateAnimationLeft.setRepeatCount(30);
        translateAnimationLeft.setRepeatMode(Animation.REVERSE);

        animationSetLeft = new AnimationSet(false);
        animationSetLeft.addAnimation(alphaAnimationRight);
        animationSetLeft.addAnimation(translateAnimationLeft);

        animationSetLeft.setDuration(1000);
        animationSetLeft.setRepeatCount(30);
    }

    @Override
    public RulerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params are supplied in onBindViewHolder instead.
        View view = View.inflate(context, R.layout.item_ruler, null);
        RulerViewHolder holder = new RulerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RulerViewHolder holder, int position) {
        // With zoom 80.5 the cell is (int)(320 + 80.5) = 400 px wide.
        int curItemWidth = getCurItemWidth();
        //设置父布局的高度
        holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewHeight));
        //设置时间索引和时间段
        holder.view.setCurTimeIndex(position - 72);
        holder.view.setScaleMode(scaleMode);
        holder.view.setVideoTimeSlot(videoTimeSlot);
        holder.view.setAlarmTimeSlot(alarmTimeSlot);
        // This replaces the params set above, leaving the cell curItemWidth wide with wrap-content
        // height.
        holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(curItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.view.postInvalidate();
        holder.view.setViewHeight(viewHeight);
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }

    public List<TimeSlot> getVideoTimeSlot() {
        return videoTimeSlot;
    }

    public void setVideoTimeSlot(List<TimeSlot> videoTimeSlot) {
        this.videoTimeSlot.clear();
        // The input list is copied, so later changes to the caller's list do not reach the ruler.
        this.videoTimeSlot.addAll(videoTimeSlot);
        this.notifyDataSetChanged();
    }

    public void setAlarmTimeSlot(List<TimeSlot> alarmTimeSlot) {
        this.alarmTimeSlot.clear();
        this.alarmTimeSlot.addAll(alarmTimeSlot);
        this.notifyDataSetChanged();
    }

    public void setAlarmBg(int alarmBg) {
        this.alarmBgColor = alarmBg;
    }

    public void setVideoAreaBg(int videoAreaBg) {
        this.videoAreaBgColor = videoAreaBg;
    }

    public void setVideoBg(int videoBg) {
        this.videoBgColor = videoBg;
    }

    public void setVisitorBg(int visitorBg) {
        this.visitorBg = visitorBg;
    }

    public void setZoom(float zoom) {
        // Zoom is added as raw pixels to the minimum width, so a zoom of 0 gives 320 px cells.
        this.zoom = zoom;
        this.notifyDataSetChanged();
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
        this.notifyDataSetChanged();
    }

    public void setViewHeight(int height) {
        // orientation becomes 2 when the height grows and 1 when it shrinks or stays equal.
        if (this.viewHeight < height) {
            this.orientation = 2;
        } else {
            this.orientation = 1;
        }
        this.viewHeight = height;
        this.notifyDataSetChanged();
    }

    private int getCurItemWidth() {
        //计算当前的item宽度
        return (int) (ITEM_MIN_WIDTH + zoom);
    }

    class RulerViewHolder extends RecyclerView.ViewHolder {
        private RulerItemView view;
        private View parentView;

        public RulerViewHolder(View itemView) {
            super(itemView);
            this.parentView = itemView;
            // Colors are copied here once, so setAlarmBg and the other color setters only affect
            // holders created afterwards.
            this.view = (RulerItemView) itemView.findViewById(R.id.riv_ruler_item);
            view.setAlarmBg(alarmBgColor);
            view.setVisitorBg(visitorBg);
            view.setVideoAreaBg(videoAreaBgColor);
            view.setVideoBg(videoBgColor);
        }
    }
}
