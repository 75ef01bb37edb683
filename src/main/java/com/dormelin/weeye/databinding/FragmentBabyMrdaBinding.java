/*
 * Binds one inflated layout, R.layout.fragment_baby_mrda, to typed final fields so callers can
 * reach each required child view without looking it up again. Control runs inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(root) to the private constructor, and bind can
 * also be called directly on a view tree inflated elsewhere. bind looks up each child id in a
 * fixed sequence, stops at the first one that is absent and throws with that id's resource name.
 * Once every lookup succeeds, all fields are set exactly once and never reassigned. The root
 * passed to bind must be a LinearLayout, because bind casts it.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.fenrofen.base.view.PTZRoundView;
import com.dormelin.weeye.R;

public final class FragmentBabyMrdaBinding implements ViewBinding {
    /**
     * Keeps the view given to bind, already cast to LinearLayout; getRoot exposes it, and it is
     * the tree that every other field was found inside.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A horizontal bar chart from the MPAndroidChart library, found and stored like the plain
     * views; any chart setup is left to whoever holds the binding.
     */
    @NonNull
    public final HorizontalBarChart barSleep;

    @NonNull
    public final LineChart chartBreathe;

    @NonNull
    public final LineChart chartHeartrate;

    @NonNull
    public final ConstraintLayout clHealth;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMonitor;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivMusicCyclical;

    @NonNull
    public final ImageView ivMusicLeft;

    @NonNull
    public final ImageView ivMusicRight;

    @NonNull
    public final ImageView ivMusicTime;

    @NonNull
    public final ImageView ivSleep;

    @NonNull
    public final ImageView ivTimeAlbum;

    @NonNull
    public final LinearLayout llAnalyzing;

    /**
     * Typed as NestedScrollView even though its name shares the ll prefix of the LinearLayout
     * fields; the declared type is what bind looks up and casts to.
     */
    @NonNull
    public final NestedScrollView llCloud;

    @NonNull
    public final LinearLayout llHealth;

    @NonNull
    public final LinearLayout llIntelligentCare;

    @NonNull
    public final LinearLayout llIntelligentCare1;

    @NonNull
    public final LinearLayout llIntelligentCare2;

    @NonNull
    public final LinearLayout llMain;

    /**
     * Typed as ConstraintLayout despite the ll prefix; code that assumes LinearLayout APIs or
     * layout params for it will not compile against this field.
     */
    @NonNull
    public final ConstraintLayout llMonitor;

    @NonNull
    public final LinearLayout llMoving;

    @NonNull
    public final LinearLayout llMrda;

    @NonNull
    public final LinearLayout llMusic;

    @NonNull
    public final LinearLayout llNobody;

    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final LinearLayout llQuickEntrance;

    @NonNull
    public final LinearLayout llSleep;

    @NonNull
    public final LinearLayout llTimeAlbum;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llVlog;

    @NonNull
    public final LinearLayout llYesterday;

    /**
     * A custom view type from the com.fenrofen.base.view package; like the rest, it is stored
     * exactly as bind found it, with no setup here.
     */
    @NonNull
    public final PTZRoundView rvCloud;

    @NonNull
    public final TextView tvAddBaby;

    @NonNull
    public final TextView tvBabyMovementDown;

    @NonNull
    public final TextView tvBabyMovementMove;

    @NonNull
    public final TextView tvBabySleepDeep;

    @NonNull
    public final TextView tvBabySleepLight;

    @NonNull
    public final TextView tvBreathe;

    @NonNull
    public final TextView tvBreathe2;

    @NonNull
    public final TextView tvHeartrate;

    @NonNull
    public final TextView tvHeartrate2;

    @NonNull
    public final TextView tvMusic;

    @NonNull
    public final TextView tvNobody;

    @NonNull
    public final TextView tvPtzCalibration;

    @NonNull
    public final TextView tvSleep;

    @NonNull
    public final TextView tvTimeAlbum;

    @NonNull
    public final TextView tvTimeAlbumBig;

    /**
     * The parameter order must match the argument list in bind exactly. Many parameters share a
     * type, such as nine ImageViews and fifteen TextViews, so swapping two of them would still
     * compile and would silently wire a field to the wrong view.
     */
    private FragmentBabyMrdaBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalBarChart barSleep, @NonNull LineChart chartBreathe,
            @NonNull LineChart chartHeartrate, @NonNull ConstraintLayout clHealth,
            @NonNull ImageView ivClose, @NonNull ImageView ivMonitor, @NonNull ImageView ivMusic,
            @NonNull ImageView ivMusicCyclical, @NonNull ImageView ivMusicLeft,
            @NonNull ImageView ivMusicRight, @NonNull ImageView ivMusicTime,
            @NonNull ImageView ivSleep, @NonNull ImageView ivTimeAlbum,
            @NonNull LinearLayout llAnalyzing, @NonNull NestedScrollView llCloud,
            @NonNull LinearLayout llHealth, @NonNull LinearLayout llIntelligentCare,
            @NonNull LinearLayout llIntelligentCare1, @NonNull LinearLayout llIntelligentCare2,
            @NonNull LinearLayout llMain, @NonNull ConstraintLayout llMonitor,
            @NonNull LinearLayout llMoving, @NonNull LinearLayout llMrda,
            @NonNull LinearLayout llMusic, @NonNull LinearLayout llNobody,
            @NonNull LinearLayout llNodata, @NonNull LinearLayout llQuickEntrance,
            @NonNull LinearLayout llSleep, @NonNull LinearLayout llTimeAlbum,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llVlog,
            @NonNull LinearLayout llYesterday, @NonNull PTZRoundView rvCloud,
            @NonNull TextView tvAddBaby, @NonNull TextView tvBabyMovementDown,
            @NonNull TextView tvBabyMovementMove, @NonNull TextView tvBabySleepDeep,
            @NonNull TextView tvBabySleepLight, @NonNull TextView tvBreathe,
            @NonNull TextView tvBreathe2, @NonNull TextView tvHeartrate,
            @NonNull TextView tvHeartrate2, @NonNull TextView tvMusic, @NonNull TextView tvNobody,
            @NonNull TextView tvPtzCalibration, @NonNull TextView tvSleep,
            @NonNull TextView tvTimeAlbum, @NonNull TextView tvTimeAlbumBig) {
        // These are plain reference assignments with no checks. The fields are final, so the
        // binding never points at different views, but the views themselves stay live and can
        // still be changed by callers.
        this.rootView = rootView;
        this.barSleep = barSleep;
        this.chartBreathe = chartBreathe;
        this.chartHeartrate = chartHeartrate;
        this.clHealth = clHealth;
        this.ivClose = ivClose;
        this.ivMonitor = ivMonitor;
        this.ivMusic = ivMusic;
        this.ivMusicCyclical = ivMusicCyclical;
        this.ivMusicLeft = ivMusicLeft;
        this.ivMusicRight = ivMusicRight;
        this.ivMusicTime = ivMusicTime;
        this.ivSleep = ivSleep;
        this.ivTimeAlbum = ivTimeAlbum;
        this.llAnalyzing = llAnalyzing;
        this.llCloud = llCloud;
        this.llHealth = llHealth;
        this.llIntelligentCare = llIntelligentCare;
        this.llIntelligentCare1 = llIntelligentCare1;
        this.llIntelligentCare2 = llIntelligentCare2;
        this.llMain = llMain;
        this.llMonitor = llMonitor;
        this.llMoving = llMoving;
        this.llMrda = llMrda;
        this.llMusic = llMusic;
        this.llNobody = llNobody;
        this.llNodata = llNodata;
        this.llQuickEntrance = llQuickEntrance;
        this.llSleep = llSleep;
        this.llTimeAlbum = llTimeAlbum;
        this.llTop = llTop;
        this.llVlog = llVlog;
        this.llYesterday = llYesterday;
        this.rvCloud = rvCloud;
        this.tvAddBaby = tvAddBaby;
        this.tvBabyMovementDown = tvBabyMovementDown;
        this.tvBabyMovementMove = tvBabyMovementMove;
        this.tvBabySleepDeep = tvBabySleepDeep;
        this.tvBabySleepLight = tvBabySleepLight;
        this.tvBreathe = tvBreathe;
        this.tvBreathe2 = tvBreathe2;
        this.tvHeartrate = tvHeartrate;
        this.tvHeartrate2 = tvHeartrate2;
        this.tvMusic = tvMusic;
        this.tvNobody = tvNobody;
        this.tvPtzCalibration = tvPtzCalibration;
        this.tvSleep = tvSleep;
        this.tvTimeAlbum = tvTimeAlbum;
        this.tvTimeAlbumBig = tvTimeAlbumBig;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * concrete root without a cast; it is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
     * apply the root's layout_ attributes against a container, and the caller must add getRoot()
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentBabyMrdaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates so that only one path does the inflating and binding; the false flag means the
        // null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBabyMrdaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, whatever attachToParent says. When attachToRoot is
        // true, LayoutInflater returns the parent instead of the layout's root, and bind would
        // then search and cast the wrong view. A non-null parent is still used to resolve the
        // root's layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_baby_mrda, parent, false);
        // Attaching is done by hand after inflation so the returned root stays the layout's own.
        // attachToParent may be true only when parent is non-null, because parent is dereferenced
        // here without a guard.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any view handed to bind
        // directly, so a layout that lacks a required id fails here.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById returns a generic T that is cast to each local's declared
     * type on assignment. A view that has the right id but the wrong class therefore throws
     * ClassCastException at that lookup instead of being reported as missing.
     */
    @NonNull
    public static FragmentBabyMrdaBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // The labelled block lets every failed lookup jump past the return straight to the throw
        // below, while id still holds the value that failed. For example, if tv_music is absent,
        // every earlier lookup succeeded, id equals R.id.tv_music when the break runs, and the
        // message names that resource.
        missingId: {
            // Lookups run in alphabetical order of resource name, from bar_sleep to
            // tv_time_album_big. If several views are missing, only the first in this sequence is
            // reported, and once it is added the next missing one surfaces on the following run.
            id = R.id.bar_sleep;
            HorizontalBarChart barSleep = ViewBindings.findChildViewById(rootView, id);
            if (barSleep == null) {
                break missingId;
            }

            id = R.id.chart_breathe;
            LineChart chartBreathe = ViewBindings.findChildViewById(rootView, id);
            if (chartBreathe == null) {
                break missingId;
            }

            id = R.id.chart_heartrate;
            LineChart chartHeartrate = ViewBindings.findChildViewById(rootView, id);
            if (chartHeartrate == null) {
                break missingId;
            }

            id = R.id.cl_health;
            ConstraintLayout clHealth = ViewBindings.findChildViewById(rootView, id);
            if (clHealth == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_monitor;
            ImageView ivMonitor = ViewBindings.findChildViewById(rootView, id);
            if (ivMonitor == null) {
                break missingId;
            }

            id = R.id.iv_music;
            ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_music_cyclical;
            ImageView ivMusicCyclical = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicCyclical == null) {
                break missingId;
            }

            id = R.id.iv_music_left;
            ImageView ivMusicLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicLeft == null) {
                break missingId;
            }

            id = R.id.iv_music_right;
            ImageView ivMusicRight = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicRight == null) {
                break missingId;
            }

            id = R.id.iv_music_time;
            ImageView ivMusicTime = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicTime == null) {
                break missingId;
            }

            id = R.id.iv_sleep;
            ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
            if (ivSleep == null) {
                break missingId;
            }

            id = R.id.iv_time_album;
            ImageView ivTimeAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeAlbum == null) {
                break missingId;
            }

            id = R.id.ll_analyzing;
            LinearLayout llAnalyzing = ViewBindings.findChildViewById(rootView, id);
            if (llAnalyzing == null) {
                break missingId;
            }

            // Looked up and cast as NestedScrollView, matching its field; if the layout declares a
            // LinearLayout with this id, the cast fails here with ClassCastException.
            id = R.id.ll_cloud;
            NestedScrollView llCloud = ViewBindings.findChildViewById(rootView, id);
            if (llCloud == null) {
                break missingId;
            }

            id = R.id.ll_health;
            LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
            if (llHealth == null) {
                break missingId;
            }

            id = R.id.ll_intelligent_care;
            LinearLayout llIntelligentCare = ViewBindings.findChildViewById(rootView, id);
            if (llIntelligentCare == null) {
                break missingId;
            }

            id = R.id.ll_intelligent_care1;
            LinearLayout llIntelligentCare1 = ViewBindings.findChildViewById(rootView, id);
            if (llIntelligentCare1 == null) {
                break missingId;
            }

            id = R.id.ll_intelligent_care2;
            LinearLayout llIntelligentCare2 = ViewBindings.findChildViewById(rootView, id);
            if (llIntelligentCare2 == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // Expected to be a ConstraintLayout, like cl_health above; a layout that declares a
            // different class under this id fails on assignment rather than through the missing-id
            // path.
            id = R.id.ll_monitor;
            ConstraintLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
            if (llMonitor == null) {
                break missingId;
            }

            id = R.id.ll_moving;
            LinearLayout llMoving = ViewBindings.findChildViewById(rootView, id);
            if (llMoving == null) {
                break missingId;
            }

            id = R.id.ll_mrda;
            LinearLayout llMrda = ViewBindings.findChildViewById(rootView, id);
            if (llMrda == null) {
                break missingId;
            }

            id = R.id.ll_music;
            LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
            if (llMusic == null) {
                break missingId;
            }

            id = R.id.ll_nobody;
            LinearLayout llNobody = ViewBindings.findChildViewById(rootView, id);
            if (llNobody == null) {
                break missingId;
            }

            id = R.id.ll_nodata;
            LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
            if (llNodata == null) {
                break missingId;
            }

            id = R.id.ll_quick_entrance;
            LinearLayout llQuickEntrance = ViewBindings.findChildViewById(rootView, id);
            if (llQuickEntrance == null) {
                break missingId;
            }

            id = R.id.ll_sleep;
            LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
            if (llSleep == null) {
                break missingId;
            }

            id = R.id.ll_time_album;
            LinearLayout llTimeAlbum = ViewBindings.findChildViewById(rootView, id);
            if (llTimeAlbum == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_vlog;
            LinearLayout llVlog = ViewBindings.findChildViewById(rootView, id);
            if (llVlog == null) {
                break missingId;
            }

            id = R.id.ll_yesterday;
            LinearLayout llYesterday = ViewBindings.findChildViewById(rootView, id);
            if (llYesterday == null) {
                break missingId;
            }

            // Uses the same generic lookup for the custom view type, so it is treated exactly like
            // the platform views: null breaks out and a mismatched class throws on assignment.
            id = R.id.rv_cloud;
            PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
            if (rvCloud == null) {
                break missingId;
            }

            id = R.id.tv_add_baby;
            TextView tvAddBaby = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBaby == null) {
                break missingId;
            }

            id = R.id.tv_baby_movement_down;
            TextView tvBabyMovementDown = ViewBindings.findChildViewById(rootView, id);
            if (tvBabyMovementDown == null) {
                break missingId;
            }

            id = R.id.tv_baby_movement_move;
            TextView tvBabyMovementMove = ViewBindings.findChildViewById(rootView, id);
            if (tvBabyMovementMove == null) {
                break missingId;
            }

            id = R.id.tv_baby_sleep_deep;
            TextView tvBabySleepDeep = ViewBindings.findChildViewById(rootView, id);
            if (tvBabySleepDeep == null) {
                break missingId;
            }

            id = R.id.tv_baby_sleep_light;
            TextView tvBabySleepLight = ViewBindings.findChildViewById(rootView, id);
            if (tvBabySleepLight == null) {
                break missingId;
            }

            id = R.id.tv_breathe;
            TextView tvBreathe = ViewBindings.findChildViewById(rootView, id);
            if (tvBreathe == null) {
                break missingId;
            }

            id = R.id.tv_breathe2;
            TextView tvBreathe2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBreathe2 == null) {
                break missingId;
            }

            id = R.id.tv_heartrate;
            TextView tvHeartrate = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartrate == null) {
                break missingId;
            }

            id = R.id.tv_heartrate2;
            TextView tvHeartrate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartrate2 == null) {
                break missingId;
            }

            id = R.id.tv_music;
            TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
            if (tvMusic == null) {
                break missingId;
            }

            id = R.id.tv_nobody;
            TextView tvNobody = ViewBindings.findChildViewById(rootView, id);
            if (tvNobody == null) {
                break missingId;
            }

            id = R.id.tv_ptz_calibration;
            TextView tvPtzCalibration = ViewBindings.findChildViewById(rootView, id);
            if (tvPtzCalibration == null) {
                break missingId;
            }

            id = R.id.tv_sleep;
            TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
            if (tvSleep == null) {
                break missingId;
            }

            id = R.id.tv_time_album;
            TextView tvTimeAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAlbum == null) {
                break missingId;
            }

            id = R.id.tv_time_album_big;
            TextView tvTimeAlbumBig = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAlbumBig == null) {
                break missingId;
            }

            // Reached only when all 48 lookups returned non-null. None of the lookups checks the
            // root's own class, so passing a root that is not a LinearLayout throws
            // ClassCastException here, after every child was already found.
            return new FragmentBabyMrdaBinding((LinearLayout) rootView, barSleep, chartBreathe,
                    chartHeartrate, clHealth, ivClose, ivMonitor, ivMusic, ivMusicCyclical,
                    ivMusicLeft, ivMusicRight, ivMusicTime, ivSleep, ivTimeAlbum, llAnalyzing,
                    llCloud, llHealth, llIntelligentCare, llIntelligentCare1, llIntelligentCare2,
                    llMain, llMonitor, llMoving, llMrda, llMusic, llNobody, llNodata,
                    llQuickEntrance, llSleep, llTimeAlbum, llTop, llVlog, llYesterday, rvCloud,
                    tvAddBaby, tvBabyMovementDown, tvBabyMovementMove, tvBabySleepDeep,
                    tvBabySleepLight, tvBreathe, tvBreathe2, tvHeartrate, tvHeartrate2, tvMusic,
                    tvNobody, tvPtzCalibration, tvSleep, tvTimeAlbum, tvTimeAlbumBig);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/entry string for the message, and it throws Resources.NotFoundException if
        // rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding with a missing field. No partial
        // binding is created, because the constructor runs only on the success path above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
