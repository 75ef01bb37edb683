/*
 * Supplies 288 VerticalRulerItemView rows. Each row is bound to a time index shifted back by 72,
 * the shared video and alarm slot lists, scale mode, icon data and zoom. Row height is a base of
 * 320 pixels plus zoom, and row width fills the parent. Colour and event settings reach a row only
 * when its holder is built, so they must be set before the RecyclerView creates holders. The zoom
 * and slot setters rebind every row, while the scale mode and icon setters wait for the next bind.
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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerticalRulerAdapter extends BaseRulerAdapter<VerticalRulerAdapter.RulerViewHolder> {
    private Context context;
    private int width;
    private boolean isSupportEvent = false;
    private Map<Integer, Integer> colorMap = new HashMap<>();
    private boolean isSupportIcon = false;
    private HashMap<Integer, Integer> eventMap = new HashMap<>();
    private HashMap<Integer, Integer> aiMap = new HashMap<>();
    /**
     * Adapter-owned lists; setters copy into them, and every bound row shares these instances.
     */
    private List<TimeSlot> videoTimeSlot = new ArrayList<>();
    private List<TimeSlot> alarmTimeSlot = new ArrayList<>();
    private ScaleMode scaleMode = ScaleMode.KEY_MINUTE;
    private int videoAreaBgColor;
    private int videoBgColor;
    private int visitorBg;
    private final AnimationSet animationSetRight;
    private final AnimationSet animationSetLeft;
    private static final String TAG = "RulerAdapter";
    /**
     * Fixed row count; the bind subtracts ITEM_COUNT / 4 = 72, so positions 0..287 become time
     * indexes -72..215.
     */
    private static final int ITEM_COUNT = 288;
    private static final int ITEM_MIN_HEIGHT = 320;
    private float zoom;
    private int alarmBgColor;

    public VerticalRulerAdapter(Context context) {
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

        // Reuses the fade-in object from the set above, paired with a shift to the right of the
        // same size.
        animationSetLeft = new AnimationSet(false);
        animationSetLeft.addAnimation(alphaAnimation01);
        animationSetLeft.addAnimation(translateAnimation02);
        animationSetLeft.setDuration(1000);
        animationSetLeft.setRepeatCount(30);
    }

    @NonNull
    @Override
    public RulerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML params are dropped and the bind supplies
        // them.
        return new RulerViewHolder(View.inflate(context, R.layout.item_ruler_vertical, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RulerViewHolder holder, int position) {
        final int curItemHeight = getCurItemHeight();
        if (isSupportIcon) {
            holder.itemView.setTranslationZ(1.0f);
        }
        // A few lines below, these are replaced by full width and the zoomed height, which are the
        // params the row keeps.
        holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((VerticalRulerItemView) holder.view).setIcon(isSupportIcon, eventMap, aiMap);
        ((VerticalRulerItemView) holder.view).setCurTimeIndex(position - (ITEM_COUNT / 4));

        ((VerticalRulerItemView) holder.view).setScaleMode(scaleMode);
        ((VerticalRulerItemView) holder.view).setVideoTimeSlot(videoTimeSlot);
        ((VerticalRulerItemView) holder.view).setAlarmTimeSlot(alarmTimeSlot);
        holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, curItemHeight));
        ((VerticalRulerItemView) holder.view).postInvalidate();
        ((VerticalRulerItemView) holder.view).setZoom(zoom);
    }

    /**
     * Returns the live list, not a copy; edits show after the next rebind.
     */
    public List<TimeSlot> getVideoTimeSlot() {
        return videoTimeSlot;
    }

    public void setVideoTimeSlot(List<TimeSlot> timeSlot) {
        // Copies the entries so the caller's list can change freely afterwards; a null list throws
        // from addAll.
        videoTimeSlot.clear();
        videoTimeSlot.addAll(timeSlot);
        notifyDataSetChanged();
    }

    /**
     * Leaves row height alone; here it depends only on zoom.
     */
    public void setAlarmTimeSlot(List<TimeSlot> timeSlot) {
        alarmTimeSlot.clear();
        alarmTimeSlot.addAll(timeSlot);
        notifyDataSetChanged();
    }

    public void setAlarmBg(int alarmBg) {
        this.alarmBgColor = alarmBg;
    }

    /**
     * Keeps the map reference without rebinding; only holders created later receive it.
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
     * Keeps the caller's maps and does not rebind; rows see the new values at their next bind.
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
     * Does not notify; rows adopt the mode only when next bound.
     */
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * 计算item实际高度
     */
    private int getCurItemHeight() {
        // Zoom adds pixels and is truncated: zoom 0 gives 320, and zoom 45.9 gives 365.
        int requestHeight = (int) (ITEM_MIN_HEIGHT + zoom);
        return requestHeight;
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }

    /**
     * Inner class, so it reads the adapter's current colour, event and icon fields when each
     * holder is constructed.
     */
    class RulerViewHolder extends RecyclerView.ViewHolder {
        private View parentView;
        private View view;

        public RulerViewHolder(View itemView) {
            super(itemView);
            parentView = itemView;
            view = parentView.findViewById(R.id.riv_ruler_item);
                ((VerticalRulerItemView) view).setAlarmBg(alarmBgColor);
                ((VerticalRulerItemView) view).setVisitorBg(visitorBg);
                ((VerticalRulerItemView) view).setVideoAreaBg(videoAreaBgColor);
                ((VerticalRulerItemView) view).setVideoBg(videoBgColor);
                ((VerticalRulerItemView) view).setEventColor(isSupportEvent, colorMap);
                ((VerticalRulerItemView) view).setIcon(isSupportIcon, eventMap, aiMap);
                // The dark row background is used if the play-control check passes or the shared
                // previewDark field equals 1.
                if (CustomUiManager.isPlayControlBlackBackground(context) || CommonUtils.previewDark== 1) {
                    itemView.findViewById(R.id.rl_all).setBackgroundColor(context.getResources().getColor(R.color.color_dark_1));
                }
        }
    }
}
