/*
 * Binds the views of the fragment_pet_food layout to typed fields, so callers reach each one
 * through a field instead of a lookup. Control runs from the one-argument inflate, through the
 * three-argument inflate, to bind. bind looks up every required id under the root and, if all are
 * found, passes them to the private constructor. The constructor stores each one in a final field
 * that is never reassigned. If any id is missing, bind throws a NullPointerException that names
 * that resource, so no half-filled binding is ever returned. The root must be a CoordinatorLayout,
 * because bind casts it to that type.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.dormelin.weeye.R;

public final class FragmentPetFoodBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to CoordinatorLayout. It is private, unlike the view
     * fields, so callers reach it only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageView imgBone;

    @NonNull
    public final ImageView imgBurger;

    @NonNull
    public final ImageView imgFeed;

    @NonNull
    public final ImageView imgPtzLeft;

    @NonNull
    public final ImageView imgPtzRight;

    /**
     * Declared as TextView, so bind's assignment checks that the view with id img_resolution
     * really is a TextView. Any other class there makes bind throw ClassCastException instead of
     * returning a binding.
     */
    @NonNull
    public final TextView imgResolution;

    @NonNull
    public final ImageView imgSheetControl;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDesiccantExpired;

    @NonNull
    public final ImageView ivFeed;

    @NonNull
    public final ImageView ivFeedPlanSetting;

    @NonNull
    public final ImageView ivMinus;

    /**
     * The five mode icons are separate fields, each filled from its own id, iv_mode_0 through
     * iv_mode_4. Nothing here groups them into an array, so code that selects one by number must
     * map the number to a field itself.
     */
    @NonNull
    public final ImageView ivMode0;

    @NonNull
    public final ImageView ivMode1;

    @NonNull
    public final ImageView ivMode2;

    @NonNull
    public final ImageView ivMode3;

    @NonNull
    public final ImageView ivMode4;

    @NonNull
    public final ImageView ivWifiState;

    @NonNull
    public final LinearLayout linPetControl;

    @NonNull
    public final LinearLayout linWifiInfo;

    @NonNull
    public final LinearLayout llFeed;

    @NonNull
    public final LinearLayout llMenuBottom;

    @NonNull
    public final LinearLayout llMenuTop;

    @NonNull
    public final LinearLayout llMode;

    @NonNull
    public final LinearLayout llNextPlan;

    @NonNull
    public final LinearLayout llPrefabrication;

    @NonNull
    public final LinearLayout llPrefabrication2;

    @NonNull
    public final LinearLayout llPrefabricationText;

    @NonNull
    public final LinearLayout llVlog;

    /**
     * Typed as the androidx NestedScrollView and filled from the camel-case id nestedScrollView,
     * which differs in style from the snake-case ids of the other fields.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Its type comes from com.fenrofen.base.view. The binding only stores the reference and never
     * configures it.
     */
    @NonNull
    public final PetCircularProgressBar progressPetFood;

    @NonNull
    public final RelativeLayout rlFeedPlan;

    @NonNull
    public final RelativeLayout rlNoPlan;

    @NonNull
    public final RelativeLayout rlPetFeed;

    @NonNull
    public final RelativeLayout rlTodayFeedPlan;

    /**
     * Also a com.fenrofen.base.view type, stored as found. Nothing here sets it up.
     */
    @NonNull
    public final PTZRoundView rvCloud;

    /**
     * Typed as plain View, so any view class at rv_cloud_bg is accepted, but callers get only the
     * View API without a cast.
     */
    @NonNull
    public final View rvCloudBg;

    /**
     * Stored as found. Nothing here sets an adapter or a layout manager, so the code using the
     * binding must do so before items can appear.
     */
    @NonNull
    public final RecyclerView rvPlan;

    @NonNull
    public final RecyclerView rvPrefabrication;

    /**
     * Typed as the framework ScrollView, not NestedScrollView. NestedScrollView extends
     * FrameLayout rather than ScrollView, so a NestedScrollView at sc_pet_feed2 would fail the
     * type check in bind.
     */
    @NonNull
    public final ScrollView scPetFeed2;

    @NonNull
    public final ScrollView scPetFeed3;

    @NonNull
    public final TextView tvAddPlan;

    @NonNull
    public final TextView tvAddPrefabrication;

    @NonNull
    public final TextView tvCopies;

    @NonNull
    public final TextView tvFeedLine;

    @NonNull
    public final TextView tvNextPlanCopies;

    @NonNull
    public final TextView tvNextPlanTime;

    @NonNull
    public final TextView tvNextPlanTitle;

    @NonNull
    public final TextView tvPetBitrate;

    @NonNull
    public final TextView tvPrefabricationOpt;

    @NonNull
    public final TextView tvPrefabricationSave;

    @NonNull
    public final TextView tvPtzCalibrationFeed;

    @NonNull
    public final TextView tvPtzCalibrationLas;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView txtPetTouchFeed;

    /**
     * This is a LinearLayout, separate from the ImageView ivDesiccantExpired. Each comes from its
     * own id, v_desiccant_expired and iv_desiccant_expired.
     */
    @NonNull
    public final LinearLayout vDesiccantExpired;

    @NonNull
    public final LinearLayout vFoodEmpty;

    /**
     * Takes one argument per field, in the same order bind passes them. Many neighbouring
     * parameters share a type, such as the long run of TextViews. Swapping two of them in bind's
     * call would still compile but would leave each field holding the other's view, so keep the
     * two lists aligned.
     */
    private FragmentPetFoodBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottom,
            @NonNull ImageView imgBone, @NonNull ImageView imgBurger, @NonNull ImageView imgFeed,
            @NonNull ImageView imgPtzLeft, @NonNull ImageView imgPtzRight, @NonNull TextView imgResolution,
            @NonNull ImageView imgSheetControl, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
            @NonNull ImageView ivDesiccantExpired, @NonNull ImageView ivFeed, @NonNull ImageView ivFeedPlanSetting,
            @NonNull ImageView ivMinus, @NonNull ImageView ivMode0, @NonNull ImageView ivMode1,
            @NonNull ImageView ivMode2, @NonNull ImageView ivMode3, @NonNull ImageView ivMode4,
            @NonNull ImageView ivWifiState, @NonNull LinearLayout linPetControl, @NonNull LinearLayout linWifiInfo,
            @NonNull LinearLayout llFeed, @NonNull LinearLayout llMenuBottom, @NonNull LinearLayout llMenuTop,
            @NonNull LinearLayout llMode, @NonNull LinearLayout llNextPlan, @NonNull LinearLayout llPrefabrication,
            @NonNull LinearLayout llPrefabrication2, @NonNull LinearLayout llPrefabricationText,
            @NonNull LinearLayout llVlog, @NonNull NestedScrollView nestedScrollView,
            @NonNull PetCircularProgressBar progressPetFood, @NonNull RelativeLayout rlFeedPlan,
            @NonNull RelativeLayout rlNoPlan, @NonNull RelativeLayout rlPetFeed,
            @NonNull RelativeLayout rlTodayFeedPlan, @NonNull PTZRoundView rvCloud, @NonNull View rvCloudBg,
            @NonNull RecyclerView rvPlan, @NonNull RecyclerView rvPrefabrication, @NonNull ScrollView scPetFeed2,
            @NonNull ScrollView scPetFeed3, @NonNull TextView tvAddPlan, @NonNull TextView tvAddPrefabrication,
            @NonNull TextView tvCopies, @NonNull TextView tvFeedLine, @NonNull TextView tvNextPlanCopies,
            @NonNull TextView tvNextPlanTime, @NonNull TextView tvNextPlanTitle, @NonNull TextView tvPetBitrate,
            @NonNull TextView tvPrefabricationOpt, @NonNull TextView tvPrefabricationSave,
            @NonNull TextView tvPtzCalibrationFeed, @NonNull TextView tvPtzCalibrationLas, @NonNull TextView tvTip1,
            @NonNull TextView tvTip2, @NonNull TextView txtPetTouchFeed, @NonNull LinearLayout vDesiccantExpired,
            @NonNull LinearLayout vFoodEmpty) {
        // Plain stores with no side effects. Their order does not matter, and nothing here checks
        // for null, because bind returns early on any null lookup.
        this.rootView = rootView;
        this.bottom = bottom;
        this.imgBone = imgBone;
        this.imgBurger = imgBurger;
        this.imgFeed = imgFeed;
        this.imgPtzLeft = imgPtzLeft;
        this.imgPtzRight = imgPtzRight;
        this.imgResolution = imgResolution;
        this.imgSheetControl = imgSheetControl;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivDesiccantExpired = ivDesiccantExpired;
        this.ivFeed = ivFeed;
        this.ivFeedPlanSetting = ivFeedPlanSetting;
        this.ivMinus = ivMinus;
        this.ivMode0 = ivMode0;
        this.ivMode1 = ivMode1;
        this.ivMode2 = ivMode2;
        this.ivMode3 = ivMode3;
        this.ivMode4 = ivMode4;
        this.ivWifiState = ivWifiState;
        this.linPetControl = linPetControl;
        this.linWifiInfo = linWifiInfo;
        this.llFeed = llFeed;
        this.llMenuBottom = llMenuBottom;
        this.llMenuTop = llMenuTop;
        this.llMode = llMode;
        this.llNextPlan = llNextPlan;
        this.llPrefabrication = llPrefabrication;
        this.llPrefabrication2 = llPrefabrication2;
        this.llPrefabricationText = llPrefabricationText;
        this.llVlog = llVlog;
        this.nestedScrollView = nestedScrollView;
        this.progressPetFood = progressPetFood;
        this.rlFeedPlan = rlFeedPlan;
        this.rlNoPlan = rlNoPlan;
        this.rlPetFeed = rlPetFeed;
        this.rlTodayFeedPlan = rlTodayFeedPlan;
        this.rvCloud = rvCloud;
        this.rvCloudBg = rvCloudBg;
        this.rvPlan = rvPlan;
        this.rvPrefabrication = rvPrefabrication;
        this.scPetFeed2 = scPetFeed2;
        this.scPetFeed3 = scPetFeed3;
        this.tvAddPlan = tvAddPlan;
        this.tvAddPrefabrication = tvAddPrefabrication;
        this.tvCopies = tvCopies;
        this.tvFeedLine = tvFeedLine;
        this.tvNextPlanCopies = tvNextPlanCopies;
        this.tvNextPlanTime = tvNextPlanTime;
        this.tvNextPlanTitle = tvNextPlanTitle;
        this.tvPetBitrate = tvPetBitrate;
        this.tvPrefabricationOpt = tvPrefabricationOpt;
        this.tvPrefabricationSave = tvPrefabricationSave;
        this.tvPtzCalibrationFeed = tvPtzCalibrationFeed;
        this.tvPtzCalibrationLas = tvPtzCalibrationLas;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.txtPetTouchFeed = txtPetTouchFeed;
        this.vDesiccantExpired = vDesiccantExpired;
        this.vFoodEmpty = vFoodEmpty;
    }

    /**
     * Required by ViewBinding. It returns the same CoordinatorLayout on every call: the root that
     * was inflated or passed to bind.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // The field was set once in the constructor, so this never returns a different view over
        // the binding's life.
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. With a null parent the inflater cannot build
     * layout params for the root, so any width and height set on the layout root are not applied.
     * The caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static FragmentPetFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false. That skips the addView branch, so
        // the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, is still passed to the inflater so the root gets layout params suited
     * to that parent, even when it is not attached here.
     */
    @NonNull
    public static FragmentPetFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the returned view is the layout root itself.
        // With true, the inflater would return the parent instead, and bind would then be
        // searching from the wrong view.
        View root = inflater.inflate(R.layout.fragment_pet_food, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent throws a
        // NullPointerException here, so callers must supply a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the lookups run on the same root that getRoot will
        // return.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a CoordinatorLayout. The final cast throws
     * ClassCastException for any other type, and only after every lookup has succeeded.
     */
    @NonNull
    public static FragmentPetFoodBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block with its id.
        int id;
        // The id variable is assigned before each lookup, so after a break it still holds the id
        // that failed. Lookups run in a fixed order, so when several views are missing only the
        // first one in that order is reported.
        missingId: {
            // Each lookup searches the views below rootView for the id. The generic result is
            // checked against the local's declared type when it is assigned.
            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            // For example, if bottom is found but img_bone is not, id is R.id.img_bone when the
            // break happens. The exception text then ends in a resource name of the form
            // package:id/img_bone.
            id = R.id.img_bone;
            ImageView imgBone = ViewBindings.findChildViewById(rootView, id);
            if (imgBone == null) {
                break missingId;
            }

            id = R.id.img_burger;
            ImageView imgBurger = ViewBindings.findChildViewById(rootView, id);
            if (imgBurger == null) {
                break missingId;
            }

            id = R.id.img_feed;
            ImageView imgFeed = ViewBindings.findChildViewById(rootView, id);
            if (imgFeed == null) {
                break missingId;
            }

            id = R.id.img_ptz_left;
            ImageView imgPtzLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgPtzLeft == null) {
                break missingId;
            }

            id = R.id.img_ptz_right;
            ImageView imgPtzRight = ViewBindings.findChildViewById(rootView, id);
            if (imgPtzRight == null) {
                break missingId;
            }

            id = R.id.img_resolution;
            // The assignment to TextView checks the found view's class. A view of another class at
            // img_resolution throws ClassCastException here, not the missing-view exception below.
            TextView imgResolution = ViewBindings.findChildViewById(rootView, id);
            if (imgResolution == null) {
                break missingId;
            }

            id = R.id.img_sheet_control;
            ImageView imgSheetControl = ViewBindings.findChildViewById(rootView, id);
            if (imgSheetControl == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_desiccant_expired;
            ImageView ivDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
            if (ivDesiccantExpired == null) {
                break missingId;
            }

            id = R.id.iv_feed;
            ImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
            if (ivFeed == null) {
                break missingId;
            }

            id = R.id.iv_feed_plan_setting;
            ImageView ivFeedPlanSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedPlanSetting == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            // The iv_mode_0 to iv_mode_4 checks run consecutively, so a missing mode icon is
            // reported before any of the layouts that follow.
            id = R.id.iv_mode_0;
            ImageView ivMode0 = ViewBindings.findChildViewById(rootView, id);
            if (ivMode0 == null) {
                break missingId;
            }

            id = R.id.iv_mode_1;
            ImageView ivMode1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMode1 == null) {
                break missingId;
            }

            id = R.id.iv_mode_2;
            ImageView ivMode2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMode2 == null) {
                break missingId;
            }

            id = R.id.iv_mode_3;
            ImageView ivMode3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMode3 == null) {
                break missingId;
            }

            id = R.id.iv_mode_4;
            ImageView ivMode4 = ViewBindings.findChildViewById(rootView, id);
            if (ivMode4 == null) {
                break missingId;
            }

            id = R.id.iv_wifi_state;
            ImageView ivWifiState = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiState == null) {
                break missingId;
            }

            id = R.id.lin_pet_control;
            LinearLayout linPetControl = ViewBindings.findChildViewById(rootView, id);
            if (linPetControl == null) {
                break missingId;
            }

            id = R.id.lin_wifi_info;
            LinearLayout linWifiInfo = ViewBindings.findChildViewById(rootView, id);
            if (linWifiInfo == null) {
                break missingId;
            }

            id = R.id.ll_feed;
            LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
            if (llFeed == null) {
                break missingId;
            }

            id = R.id.ll_menu_bottom;
            LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
            if (llMenuBottom == null) {
                break missingId;
            }

            id = R.id.ll_menu_top;
            LinearLayout llMenuTop = ViewBindings.findChildViewById(rootView, id);
            if (llMenuTop == null) {
                break missingId;
            }

            id = R.id.ll_mode;
            LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
            if (llMode == null) {
                break missingId;
            }

            id = R.id.ll_next_plan;
            LinearLayout llNextPlan = ViewBindings.findChildViewById(rootView, id);
            if (llNextPlan == null) {
                break missingId;
            }

            id = R.id.ll_prefabrication;
            LinearLayout llPrefabrication = ViewBindings.findChildViewById(rootView, id);
            if (llPrefabrication == null) {
                break missingId;
            }

            id = R.id.ll_prefabrication2;
            LinearLayout llPrefabrication2 = ViewBindings.findChildViewById(rootView, id);
            if (llPrefabrication2 == null) {
                break missingId;
            }

            id = R.id.ll_prefabrication_text;
            LinearLayout llPrefabricationText = ViewBindings.findChildViewById(rootView, id);
            if (llPrefabricationText == null) {
                break missingId;
            }

            id = R.id.ll_vlog;
            LinearLayout llVlog = ViewBindings.findChildViewById(rootView, id);
            if (llVlog == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            // Unlike the snake-case ids around it, this id is spelled nestedScrollView. Renaming
            // it in the layout means updating both this constant and the field.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.progress_pet_food;
            PetCircularProgressBar progressPetFood = ViewBindings.findChildViewById(rootView, id);
            if (progressPetFood == null) {
                break missingId;
            }

            id = R.id.rl_feed_plan;
            RelativeLayout rlFeedPlan = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedPlan == null) {
                break missingId;
            }

            id = R.id.rl_no_plan;
            RelativeLayout rlNoPlan = ViewBindings.findChildViewById(rootView, id);
            if (rlNoPlan == null) {
                break missingId;
            }

            id = R.id.rl_pet_feed;
            RelativeLayout rlPetFeed = ViewBindings.findChildViewById(rootView, id);
            if (rlPetFeed == null) {
                break missingId;
            }

            id = R.id.rl_today_feed_plan;
            RelativeLayout rlTodayFeedPlan = ViewBindings.findChildViewById(rootView, id);
            if (rlTodayFeedPlan == null) {
                break missingId;
            }

            id = R.id.rv_cloud;
            PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
            if (rvCloud == null) {
                break missingId;
            }

            id = R.id.rv_cloud_bg;
            // Declared as View, so whatever class sits at rv_cloud_bg passes. Only a missing id
            // can stop the binding at this step.
            View rvCloudBg = ViewBindings.findChildViewById(rootView, id);
            if (rvCloudBg == null) {
                break missingId;
            }

            id = R.id.rv_plan;
            RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
            if (rvPlan == null) {
                break missingId;
            }

            id = R.id.rv_prefabrication;
            RecyclerView rvPrefabrication = ViewBindings.findChildViewById(rootView, id);
            if (rvPrefabrication == null) {
                break missingId;
            }

            id = R.id.sc_pet_feed2;
            // Framework ScrollView type. The same check applies to sc_pet_feed3 just below.
            ScrollView scPetFeed2 = ViewBindings.findChildViewById(rootView, id);
            if (scPetFeed2 == null) {
                break missingId;
            }

            id = R.id.sc_pet_feed3;
            ScrollView scPetFeed3 = ViewBindings.findChildViewById(rootView, id);
            if (scPetFeed3 == null) {
                break missingId;
            }

            id = R.id.tv_add_plan;
            TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPlan == null) {
                break missingId;
            }

            id = R.id.tv_add_prefabrication;
            TextView tvAddPrefabrication = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPrefabrication == null) {
                break missingId;
            }

            id = R.id.tv_copies;
            TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
            if (tvCopies == null) {
                break missingId;
            }

            id = R.id.tv_feed_line;
            TextView tvFeedLine = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedLine == null) {
                break missingId;
            }

            id = R.id.tv_next_plan_copies;
            TextView tvNextPlanCopies = ViewBindings.findChildViewById(rootView, id);
            if (tvNextPlanCopies == null) {
                break missingId;
            }

            id = R.id.tv_next_plan_time;
            TextView tvNextPlanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNextPlanTime == null) {
                break missingId;
            }

            id = R.id.tv_next_plan_title;
            TextView tvNextPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNextPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_pet_bitrate;
            TextView tvPetBitrate = ViewBindings.findChildViewById(rootView, id);
            if (tvPetBitrate == null) {
                break missingId;
            }

            id = R.id.tv_prefabrication_opt;
            TextView tvPrefabricationOpt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefabricationOpt == null) {
                break missingId;
            }

            id = R.id.tv_prefabrication_save;
            TextView tvPrefabricationSave = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefabricationSave == null) {
                break missingId;
            }

            id = R.id.tv_ptz_calibration_feed;
            TextView tvPtzCalibrationFeed = ViewBindings.findChildViewById(rootView, id);
            if (tvPtzCalibrationFeed == null) {
                break missingId;
            }

            id = R.id.tv_ptz_calibration_las;
            TextView tvPtzCalibrationLas = ViewBindings.findChildViewById(rootView, id);
            if (tvPtzCalibrationLas == null) {
                break missingId;
            }

            id = R.id.tv_tip_1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_tip_2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.txt_pet_touch_feed;
            TextView txtPetTouchFeed = ViewBindings.findChildViewById(rootView, id);
            if (txtPetTouchFeed == null) {
                break missingId;
            }

            id = R.id.v_desiccant_expired;
            LinearLayout vDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
            if (vDesiccantExpired == null) {
                break missingId;
            }

            id = R.id.v_food_empty;
            // This is the last lookup. Once it passes, every local is non-null, which is what the
            // constructor's @NonNull parameters require.
            LinearLayout vFoodEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vFoodEmpty == null) {
                break missingId;
            }

            // rootView is cast here, so a root of the wrong type fails only after all the child
            // lookups have succeeded.
            return new FragmentPetFoodBinding((CoordinatorLayout) rootView, bottom, imgBone, imgBurger, imgFeed,
                    imgPtzLeft, imgPtzRight, imgResolution, imgSheetControl, ivAdd, ivClose, ivDesiccantExpired,
                    ivFeed, ivFeedPlanSetting, ivMinus, ivMode0, ivMode1, ivMode2, ivMode3, ivMode4,
                    ivWifiState, linPetControl, linWifiInfo, llFeed, llMenuBottom, llMenuTop, llMode,
                    llNextPlan, llPrefabrication, llPrefabrication2, llPrefabricationText, llVlog,
                    nestedScrollView, progressPetFood, rlFeedPlan, rlNoPlan, rlPetFeed, rlTodayFeedPlan,
                    rvCloud, rvCloudBg, rvPlan, rvPrefabrication, scPetFeed2, scPetFeed3, tvAddPlan,
                    tvAddPrefabrication, tvCopies, tvFeedLine, tvNextPlanCopies, tvNextPlanTime,
                    tvNextPlanTitle, tvPetBitrate, tvPrefabricationOpt, tvPrefabricationSave,
                    tvPtzCalibrationFeed, tvPtzCalibrationLas, tvTip1, tvTip2, txtPetTouchFeed,
                    vDesiccantExpired, vFoodEmpty);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into the package:type/entry form, so the message names the resource rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, in keeping with bind's @NonNull return. A layout that
        // lacks any required id therefore fails at bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
