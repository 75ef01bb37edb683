/*
 * Feeds a fixed run of 288 ruler items to a RecyclerView. Each item is bound to a time index
 * shifted back by a quarter of that count, plus the adapter's shared video and alarm slot lists,
 * scale mode, height and zoom. Item width grows with zoom, so the zoom, slot and height setters
 * call notifyDataSetChanged to rebind every item. Colour, event and icon settings are copied into
 * an item view only when its holder is built, so they must be set before the RecyclerView creates
 * holders. Each bind branches on which of two ruler view types the inflated layout holds.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RulerAdapter extends BaseRulerAdapter<RulerAdapter.RulerViewHolder> {
    private int alarmBgColor;
    private Context context;
    private int width;
    private boolean isSupportEvent = false;
    private Map<Integer, Integer> colorMap = new HashMap<>();
    private boolean isSupportIcon = false;
    private HashMap<Integer, Integer> eventMap = new HashMap<>();
    private HashMap<Integer, Integer> aiMap = new HashMap<>();
    /**
     * Owned by the adapter: setters copy into it, and every bound item view gets this same
     * instance.
     */
    private List<TimeSlot> videoTimeSlot = new ArrayList<>();
    private List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    private ScaleMode scaleMode = ScaleMode.KEY_MINUTE;
    /**
     * Row height in pixels; setAlarmTimeSlot resets it from the icon flag and setViewHeight
     * overwrites it.
     */
    private int viewHeight = CUtils.dip2px(71);
    private int videoAreaBgColor;
    private int videoBgColor;
    private final AnimationSet animationSetRight;
    private final AnimationSet animationSetLeft;
    private static final String TAG = "RulerAdapter";
    /**
     * Fixed item count; ITEM_COUNT / 4 = 72 is subtracted from each position, so positions 0..287
     * become time indexes -72..215.
     */
    private static final int ITEM_COUNT = 288;
    /**
     * Base item width in pixels before zoom is added.
     */
    private static final int ITEM_MIN_WIDTH = 320;
    private float zoom;
    private int visitorBg;
    /**
     * Set to 2 when setViewHeight makes the height larger, and to 1 otherwise.
     */
    private int orientation = 2;

    public RulerAdapter(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        int height = size.y;
        // Fades in while sliding left by dip2px(3) pixels, 1000 ms per pass, reversing each pass
        // (repeat mode 2 is REVERSE) for 30 repeats.
        AlphaAnimation alphaAnimation01 = new AlphaAnimation(0, 1);
        TranslateAnimation translateAnimation01 = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, -CUtils.dip2px(3),
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f);
        alphaAnimation01.setDuration(1000);
        alphaAnimation01.setRepeatCount(30);
        alphaAnimation01.setRepeatMode(2);

        translateAnimation01.setDuration(1000);
        translateAnimation01.setRepeatCount(30);
        translateAnimation01.setRepeatMode(2);
        animationSetRight = new AnimationSet(false);
        animationSetRight.addAnimation(alphaAnimation01);
        animationSetRight.addAnimation(translateAnimation01);
        animationSetRight.setDuration(1000);
        animationSetRight.setRepeatCount(30);

        AlphaAnimation alphaAnimation02 = new AlphaAnimation(1, 0);
        TranslateAnimation translateAnimation02 = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, CUtils.dip2px(3),
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f);
        alphaAnimation02.setDuration(1000);
        alphaAnimation02.setRepeatCount(30);
        alphaAnimation02.setRepeatMode(2);

        translateAnimation02.setDuration(1000);
        translateAnimation02.setRepeatCount(30);
        translateAnimation02.setRepeatMode(2);

        // Reuses the fade-in object from the set above and pairs it with a shift to the right of
        // the same size and timing.
        animationSetLeft = new AnimationSet(false);
        animationSetLeft.addAnimation(alphaAnimation01);
        animationSetLeft.addAnimation(translateAnimation02);
        animationSetLeft.setDuration(1000);
        animationSetLeft.setRepeatCount(30);
    }

    @NonNull
    @Override
    public RulerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's XML params are dropped and
        // onBindViewHolder supplies params on every bind.
        return new RulerViewHolder(View.inflate(context, R.layout.item_ruler, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RulerViewHolder holder, int position) {
        final int curItemWidth = getCurItemWidth();
        if (isSupportIcon) {
            // Lifts the item above neighbours that sit at Z 0, so its drawing is not covered by
            // them.
            holder.itemView.setTranslationZ(1.0f);
        }
        // Both branches below replace these with the zoomed width and a wrap-content height, which
        // are the params the item keeps.
        holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewHeight));
        // The inflated layout decides the view type; only the RulerItemView branch also receives
        // icon data and zoom.
        if (holder.view instanceof RulerItemViewArenti) {

            ((RulerItemViewArenti) holder.view).setCurTimeIndex(position - (ITEM_COUNT / 4));// 注意此处的position是从0至ITEM_COUNT的，因为中间需要留出时间轴的显示效果，故此position做了一个偏移

            ((RulerItemViewArenti) holder.view).setScaleMode(scaleMode);
            ((RulerItemViewArenti) holder.view).setVideoTimeSlot(videoTimeSlot);
            ((RulerItemViewArenti) holder.view).setAlarmTimeSlot(alarmTimeSlot);
            holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(curItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((RulerItemViewArenti) holder.view).postInvalidate();
            ((RulerItemViewArenti) holder.view).setViewHeight(viewHeight);
        } else {
            ((RulerItemView) holder.view).setIcon(isSupportIcon, eventMap, aiMap);
            ((RulerItemView) holder.view).setCurTimeIndex(position - (ITEM_COUNT / 4));

            ((RulerItemView) holder.view).setScaleMode(scaleMode);
            ((RulerItemView) holder.view).setVideoTimeSlot(videoTimeSlot);
            ((RulerItemView) holder.view).setAlarmTimeSlot(alarmTimeSlot);
            holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(curItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((RulerItemView) holder.view).postInvalidate();
            ((RulerItemView) holder.view).setViewHeight(viewHeight);
            ((RulerItemView) holder.view).setZoom(zoom);
        }
    }

    /**
     * Returns the live internal list, not a copy; edits to it show after the next rebind.
     */
    public List<TimeSlot> getVideoTimeSlot() {
        return videoTimeSlot;
    }

    public void setVideoTimeSlot(List<TimeSlot> timeSlot) {
        // Copies the caller's entries so later edits to their list have no effect here; a null
        // list throws from addAll.
        videoTimeSlot.clear();
        videoTimeSlot.addAll(timeSlot);
        notifyDataSetChanged();
    }

    public void setAlarmTimeSlot(List<TimeSlot> timeSlot) {
        alarmTimeSlot.clear();
        alarmTimeSlot.addAll(timeSlot);
        // setIcon must run before this for the height to match the icon flag, and this replaces
        // any height set through setViewHeight.
        if (isSupportIcon) {//此处因事件icon的位置问题，lifecycle需要适配更高，故此改变rulerview的高度
            viewHeight = CUtils.dip2px(180);
        } else {
            viewHeight = CUtils.dip2px(71);
        }
        notifyDataSetChanged();
    }

    public void setAlarmBg(int alarmBg) {
        this.alarmBgColor = alarmBg;
    }

    /**
     * Stores the map reference and does not rebind; only holders created afterwards receive it.
     */
    public void setEventColor(boolean isSupportEvent, Map<Integer, Integer> colorMap) {
        this.isSupportEvent = isSupportEvent;
        this.colorMap = colorMap;
    }

    public void setVideoAreaBg(int videoAreaBg) {
        this.videoAreaBgColor = videoAreaBg;
    }

    public void setVideoBg(int videoBg) {
        this.videoBgColor = videoBg;
    }

    /**
     * Keeps the caller's maps rather than copies and does not rebind; RulerItemView items pick up
     * the new values at their next bind.
     */
    public void setIcon(boolean showIcon, HashMap<Integer, Integer> eventMap, HashMap<Integer, Integer> aiMap) {
        this.isSupportIcon = showIcon;
        this.eventMap = eventMap;
        this.aiMap = aiMap;
    }

    public void setVisitorBg(int visitorBg) {
        this.visitorBg = visitorBg;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        Logger.d("rulerview---", zoom + "");
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so items show the new mode only when they are next bound.
     */
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setViewHeight(int height) {
        // Compares before overwriting: a current 71dp height and a new 180dp height give 2, while
        // an equal or smaller height gives 1.
        if (viewHeight < height) {
            orientation = 2;
        } else {
            orientation = 1;
        }
        viewHeight = height;
        notifyDataSetChanged();
    }

    /**
     * 计算item实际宽度
     */
    private int getCurItemWidth() {
        int result = 0;
        // Zoom is added in pixels and truncated: zoom 0 gives 320, and zoom 80.7 gives 400.
        int requestWidth = (int) (ITEM_MIN_WIDTH + zoom);
        result = requestWidth;
        return result;
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }

    /**
     * Inner class, so it reads the adapter's colour, event and icon fields at the moment each
     * holder is constructed.
     */
    class RulerViewHolder extends RecyclerView.ViewHolder {
        private View parentView;
        private View view;

        public RulerViewHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            view = parentView.findViewById(R.id.riv_ruler_item);
            if (view instanceof RulerItemViewArenti) {
                ((RulerItemViewArenti) view).setAlarmBg(alarmBgColor);
                ((RulerItemViewArenti) view).setVisitorBg(visitorBg);
                ((RulerItemViewArenti) view).setVideoAreaBg(videoAreaBgColor);
                ((RulerItemViewArenti) view).setVideoBg(videoBgColor);
            } else {
                ((RulerItemView) view).setAlarmBg(alarmBgColor);
                ((RulerItemView) view).setVisitorBg(visitorBg);
                ((RulerItemView) view).setVideoAreaBg(videoAreaBgColor);
                ((RulerItemView) view).setVideoBg(videoBgColor);
                ((RulerItemView) view).setEventColor(isSupportEvent, colorMap);
                ((RulerItemView) view).setIcon(isSupportIcon, eventMap, aiMap);
                // The dark backdrop applies only to RulerItemView layouts.
                if (CustomUiManager.isPlayControlBlackBackground(context)) {
                    itemView.findViewById(R.id.rl_all).setBackgroundColor(context.getResources().getColor(R.color.color_dark_1));
                }
            }
        }
    }
}
