/*
 * Binds the views of the activity_multi_video layout to typed, final fields, including a CheckBox
 * and custom widget classes from the com.fenrofen.base view package. Both inflate overloads end in
 * bind, which walks the required ids in field order and constructs the binding only after every
 * one of them resolves. Callers that inflate the layout themselves can pass that root to bind
 * directly. The instance does not change once built; a missing id, or a root that is not a
 * RelativeLayout, ends in an exception instead of a binding with gaps.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.MultiVideoRecyclerView;
import com.fenrofen.base.view.widget.PTZRoundView;
import com.dormelin.weeye.R;

/**
 * Only getRoot comes from ViewBinding, so exposing another view of the layout needs a new field, a
 * new constructor parameter and a new lookup in bind.
 */
public final class ActivityMultiVideoBinding implements ViewBinding {
    /**
     * Root of the bound tree, handed back by getRoot; bind receives it as a plain View and casts
     * it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and assigned once from a lookup that bind has proven non-null, so
     * callers can use it directly for as long as they hold the binding, which in turn keeps the
     * view tree reachable.
     */
    @NonNull
    public final TextView bottomEnlarge;

    /**
     * Bound from R.id.bottomLayout, a camel case id, while most lookups here use snake case ids;
     * both the field and the id spelling must stay in step with the layout.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView bottomPronunciation;

    @NonNull
    public final TextView bottomRecord;

    @NonNull
    public final TextView bottomSnop;

    @NonNull
    public final TextView bottomVoice;

    @NonNull
    public final TextView btnGuideClose;

    @NonNull
    public final CheckBox chkNoLongerShow;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final ImageView ivCloudL;

    @NonNull
    public final ImageView ivLandBack;

    @NonNull
    public final ImageView ivPronunciationL;

    @NonNull
    public final ImageView ivRecordL;

    @NonNull
    public final ImageView ivReduceL;

    @NonNull
    public final ImageView ivSnapL;

    @NonNull
    public final ImageView ivVoiceL;

    @NonNull
    public final LinearLayout layoutCall;

    @NonNull
    public final LinearLayout layoutCloudP;

    @NonNull
    public final RelativeLayout layoutGuide;

    /**
     * Typed as plain View, so any element class under layout_top_view passes the lookup.
     */
    @NonNull
    public final View layoutTopView;

    /**
     * Named with an ll prefix but typed FrameLayout; the field type must match the class of the
     * layout element, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llPreview;

    @NonNull
    public final LinearLayout llToolL;

    /**
     * MultiVideoRecyclerView here and the two PTZRoundView fields below are custom classes, so the
     * layout must declare those classes, or subclasses of them, under these ids for bind's
     * assignments to succeed.
     */
    @NonNull
    public final MultiVideoRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlCloudControl;

    @NonNull
    public final RelativeLayout rlCloudControlP;

    @NonNull
    public final PTZRoundView rvCloud;

    @NonNull
    public final PTZRoundView rvCloudP;

    @NonNull
    public final RelativeLayout toolsL;

    @NonNull
    public final TextView tvCloudP;

    @NonNull
    public final TextView tvGuideFlip;

    @NonNull
    public final TextView tvGuideLongPress;

    @NonNull
    public final TextView tvGuideScale;

    @NonNull
    public final TextView tvModeL;

    /**
     * Private, so instances come only from bind, after all of its null checks have passed; the
     * constructor stores each reference unchanged.
     */
    private ActivityMultiVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bottomEnlarge, @NonNull LinearLayout bottomLayout,
            @NonNull TextView bottomPronunciation, @NonNull TextView bottomRecord,
            @NonNull TextView bottomSnop, @NonNull TextView bottomVoice,
            @NonNull TextView btnGuideClose, @NonNull CheckBox chkNoLongerShow,
            @NonNull LinearLayout indicator, @NonNull ImageView ivCloudL,
            @NonNull ImageView ivLandBack, @NonNull ImageView ivPronunciationL,
            @NonNull ImageView ivRecordL, @NonNull ImageView ivReduceL, @NonNull ImageView ivSnapL,
            @NonNull ImageView ivVoiceL, @NonNull LinearLayout layoutCall,
            @NonNull LinearLayout layoutCloudP, @NonNull RelativeLayout layoutGuide,
            @NonNull View layoutTopView, @NonNull FrameLayout llPreview,
            @NonNull LinearLayout llToolL, @NonNull MultiVideoRecyclerView recyclerView,
            @NonNull RelativeLayout rlCloudControl, @NonNull RelativeLayout rlCloudControlP,
            @NonNull PTZRoundView rvCloud, @NonNull PTZRoundView rvCloudP,
            @NonNull RelativeLayout toolsL, @NonNull TextView tvCloudP,
            @NonNull TextView tvGuideFlip, @NonNull TextView tvGuideLongPress,
            @NonNull TextView tvGuideScale, @NonNull TextView tvModeL) {
        this.rootView = rootView;
        this.bottomEnlarge = bottomEnlarge;
        this.bottomLayout = bottomLayout;
        this.bottomPronunciation = bottomPronunciation;
        this.bottomRecord = bottomRecord;
        this.bottomSnop = bottomSnop;
        this.bottomVoice = bottomVoice;
        this.btnGuideClose = btnGuideClose;
        this.chkNoLongerShow = chkNoLongerShow;
        this.indicator = indicator;
        this.ivCloudL = ivCloudL;
        this.ivLandBack = ivLandBack;
        this.ivPronunciationL = ivPronunciationL;
        this.ivRecordL = ivRecordL;
        this.ivReduceL = ivReduceL;
        this.ivSnapL = ivSnapL;
        this.ivVoiceL = ivVoiceL;
        this.layoutCall = layoutCall;
        this.layoutCloudP = layoutCloudP;
        this.layoutGuide = layoutGuide;
        this.layoutTopView = layoutTopView;
        this.llPreview = llPreview;
        this.llToolL = llToolL;
        this.recyclerView = recyclerView;
        this.rlCloudControl = rlCloudControl;
        this.rlCloudControlP = rlCloudControlP;
        this.rvCloud = rvCloud;
        this.rvCloudP = rvCloudP;
        this.toolsL = toolsL;
        this.tvCloudP = tvCloudP;
        this.tvGuideFlip = tvGuideFlip;
        this.tvGuideLongPress = tvGuideLongPress;
        this.tvGuideScale = tvGuideScale;
        this.tvModeL = tvModeL;
    }

    /**
     * Returns exactly the root given to bind; when inflate attached it, this is already a child of
     * the parent that inflate received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root gets no layout params from a parent, and the
        // caller decides where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself; passing
        // the parent still lets the inflater build layout params of that parent's type from the
        // root's attributes.
        View root = inflater.inflate(R.layout.activity_multi_video, parent, false);
        // The root is attached manually only when asked; a true attachToParent with a null parent
        // fails at addView, since nothing checks the parent first.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root may already sit inside the parent, because addView ran before
        // the lookups.
        return bind(root);
    }

    /**
     * Works on any root from an inflated activity_multi_video layout; each findViewById searches
     * the root and its descendants, and with a duplicate id the first depth-first match is bound.
     */
    @NonNull
    public static ActivityMultiVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of the lookups sets which id is reported; for example, with both
            // bottom_record and tv_mode_l absent, the exception names bottom_record because it is
            // checked earlier.
            id = R.id.bottom_enlarge;
            // The generic findViewById casts at this assignment, so a view of the wrong class
            // under this id throws ClassCastException before the null check runs.
            TextView bottomEnlarge = rootView.findViewById(id);
            if (bottomEnlarge == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottom_pronunciation;
            TextView bottomPronunciation = rootView.findViewById(id);
            if (bottomPronunciation == null) {
                break missingId;
            }

            id = R.id.bottom_record;
            TextView bottomRecord = rootView.findViewById(id);
            if (bottomRecord == null) {
                break missingId;
            }

            id = R.id.bottom_snop;
            TextView bottomSnop = rootView.findViewById(id);
            if (bottomSnop == null) {
                break missingId;
            }

            id = R.id.bottom_voice;
            TextView bottomVoice = rootView.findViewById(id);
            if (bottomVoice == null) {
                break missingId;
            }

            id = R.id.btn_guide_close;
            TextView btnGuideClose = rootView.findViewById(id);
            if (btnGuideClose == null) {
                break missingId;
            }

            id = R.id.chk_no_longer_show;
            CheckBox chkNoLongerShow = rootView.findViewById(id);
            if (chkNoLongerShow == null) {
                break missingId;
            }

            id = R.id.indicator;
            LinearLayout indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_cloud_l;
            ImageView ivCloudL = rootView.findViewById(id);
            if (ivCloudL == null) {
                break missingId;
            }

            id = R.id.iv_land_back;
            ImageView ivLandBack = rootView.findViewById(id);
            if (ivLandBack == null) {
                break missingId;
            }

            id = R.id.iv_pronunciation_l;
            ImageView ivPronunciationL = rootView.findViewById(id);
            if (ivPronunciationL == null) {
                break missingId;
            }

            id = R.id.iv_record_l;
            ImageView ivRecordL = rootView.findViewById(id);
            if (ivRecordL == null) {
                break missingId;
            }

            id = R.id.iv_reduce_l;
            ImageView ivReduceL = rootView.findViewById(id);
            if (ivReduceL == null) {
                break missingId;
            }

            id = R.id.iv_snap_l;
            ImageView ivSnapL = rootView.findViewById(id);
            if (ivSnapL == null) {
                break missingId;
            }

            id = R.id.iv_voice_l;
            ImageView ivVoiceL = rootView.findViewById(id);
            if (ivVoiceL == null) {
                break missingId;
            }

            id = R.id.layout_call;
            LinearLayout layoutCall = rootView.findViewById(id);
            if (layoutCall == null) {
                break missingId;
            }

            id = R.id.layout_cloud_p;
            LinearLayout layoutCloudP = rootView.findViewById(id);
            if (layoutCloudP == null) {
                break missingId;
            }

            id = R.id.layout_guide;
            RelativeLayout layoutGuide = rootView.findViewById(id);
            if (layoutGuide == null) {
                break missingId;
            }

            id = R.id.layout_top_view;
            View layoutTopView = rootView.findViewById(id);
            if (layoutTopView == null) {
                break missingId;
            }

            id = R.id.ll_preview;
            FrameLayout llPreview = rootView.findViewById(id);
            if (llPreview == null) {
                break missingId;
            }

            id = R.id.ll_tool_l;
            LinearLayout llToolL = rootView.findViewById(id);
            if (llToolL == null) {
                break missingId;
            }

            // This layout uses the snake case id recycler_view, whereas the motion binding looks
            // up R.id.recyclerView; each binding reads only its own layout's ids.
            id = R.id.recycler_view;
            MultiVideoRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_cloud_control;
            RelativeLayout rlCloudControl = rootView.findViewById(id);
            if (rlCloudControl == null) {
                break missingId;
            }

            id = R.id.rl_cloud_control_p;
            RelativeLayout rlCloudControlP = rootView.findViewById(id);
            if (rlCloudControlP == null) {
                break missingId;
            }

            id = R.id.rv_cloud;
            PTZRoundView rvCloud = rootView.findViewById(id);
            if (rvCloud == null) {
                break missingId;
            }

            id = R.id.rv_cloud_p;
            PTZRoundView rvCloudP = rootView.findViewById(id);
            if (rvCloudP == null) {
                break missingId;
            }

            id = R.id.tools_l;
            RelativeLayout toolsL = rootView.findViewById(id);
            if (toolsL == null) {
                break missingId;
            }

            id = R.id.tv_cloud_p;
            TextView tvCloudP = rootView.findViewById(id);
            if (tvCloudP == null) {
                break missingId;
            }

            id = R.id.tv_guide_flip;
            TextView tvGuideFlip = rootView.findViewById(id);
            if (tvGuideFlip == null) {
                break missingId;
            }

            id = R.id.tv_guide_long_press;
            TextView tvGuideLongPress = rootView.findViewById(id);
            if (tvGuideLongPress == null) {
                break missingId;
            }

            id = R.id.tv_guide_scale;
            TextView tvGuideScale = rootView.findViewById(id);
            if (tvGuideScale == null) {
                break missingId;
            }

            id = R.id.tv_mode_l;
            TextView tvModeL = rootView.findViewById(id);
            if (tvModeL == null) {
                break missingId;
            }

            // Runs only after every lookup has returned a view; the cast throws ClassCastException
            // if the root passed to bind is not a RelativeLayout.
            return new ActivityMultiVideoBinding((RelativeLayout) rootView, bottomEnlarge,
                    bottomLayout, bottomPronunciation, bottomRecord, bottomSnop, bottomVoice,
                    btnGuideClose, chkNoLongerShow, indicator, ivCloudL, ivLandBack,
                    ivPronunciationL, ivRecordL, ivReduceL, ivSnapL, ivVoiceL, layoutCall,
                    layoutCloudP, layoutGuide, layoutTopView, llPreview, llToolL, recyclerView,
                    rlCloudControl, rlCloudControlP, rvCloud, rvCloudP, toolsL, tvCloudP,
                    tvGuideFlip, tvGuideLongPress, tvGuideScale, tvModeL);
        }
        // id holds the id of the lookup that failed, and getResourceName renders it as
        // package:type/name; for example, a missing iv_snap_l gives a name ending in id/iv_snap_l.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so no caller of bind or inflate ever holds a
        // binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
