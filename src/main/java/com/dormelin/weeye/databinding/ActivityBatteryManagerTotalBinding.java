/*
 * Binds the views of the activity_battery_manager_total layout to typed final fields, so callers
 * can reach them without making their own findViewById calls. Callers come in through one of the
 * two inflate methods, or through bind with a view that is already inflated, and both inflate
 * methods end in bind. bind looks up each required child by id in a fixed order and wraps the
 * included tool bar in its own ActivityActionbarBinding. Only when every view is found does it
 * call the private constructor, which stores them. A missing view stops the lookups and raises a
 * NullPointerException naming that id, so an instance never exists with a null field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Implements ViewBinding so that code handling bindings in general can reach the root through
 * getRoot. The class is final and every view field is final, so the set of references is fixed
 * once an instance is built.
 */
public final class ActivityBatteryManagerTotalBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout. bind casts the inflated root to this type, so
     * the layout's top element must be a ConstraintLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * group1 and group2 are the first two lookups in bind. If both are absent, the error message
     * names group1, since the first miss stops the search.
     */
    @NonNull
    public final LinearLayout group1;

    @NonNull
    public final LinearLayout group2;

    /**
     * Each of the three numbered modes has a pair of images here: a plain one and one whose id
     * ends in _expand. bind requires all six, so removing any one of them from the layout makes
     * bind throw.
     */
    @NonNull
    public final ImageView ivModeAov1;

    @NonNull
    public final ImageView ivModeAov1Expand;

    @NonNull
    public final ImageView ivModeAov2;

    @NonNull
    public final ImageView ivModeAov2Expand;

    @NonNull
    public final ImageView ivModeAov3;

    @NonNull
    public final ImageView ivModeAov3Expand;

    /**
     * All layout* fields are typed RelativeLayout. If the XML element for one of these ids becomes
     * another container class, the typed assignment in bind throws ClassCastException instead of
     * taking the missingId path.
     */
    @NonNull
    public final RelativeLayout layoutBatteryHeatingState;

    @NonNull
    public final RelativeLayout layoutBatteryLock;

    @NonNull
    public final RelativeLayout layoutBatteryPercent;

    @NonNull
    public final RelativeLayout layoutBatteryStyle;

    @NonNull
    public final RelativeLayout layoutBatteryUseTotal;

    @NonNull
    public final RelativeLayout layoutCold;

    @NonNull
    public final RelativeLayout layoutHeating;

    @NonNull
    public final RelativeLayout layoutLowBat;

    @NonNull
    public final RelativeLayout layoutRechargeTotal;

    @NonNull
    public final RelativeLayout layoutRechargeW;

    @NonNull
    public final RelativeLayout layoutSolarPanelAlarm;

    @NonNull
    public final RelativeLayout layoutSolarPanelChargeState;

    @NonNull
    public final RelativeLayout layoutSolarPanelConnectState;

    @NonNull
    public final LinearLayout llLowBat;

    @NonNull
    public final LinearLayout llMode;

    @NonNull
    public final LinearLayout llSolarPanelAlarm;

    @NonNull
    public final RelativeLayout rlBatteryGuide;

    /**
     * Each numbered mode also has one RelativeLayout here, next to the matching ivModeAov and
     * tvModeAov fields. Nothing in this class ties these together, so any grouping comes only from
     * the layout.
     */
    @NonNull
    public final RelativeLayout rlModeAov1;

    @NonNull
    public final RelativeLayout rlModeAov2;

    @NonNull
    public final RelativeLayout rlModeAov3;

    /**
     * The four switches are SwitchButton from the shared base package rather than a platform
     * widget. Their ids must resolve to that class for bind's typed assignment to succeed.
     */
    @NonNull
    public final SwitchButton switchCold;

    @NonNull
    public final SwitchButton switchHeating;

    @NonNull
    public final SwitchButton switchLowBat;

    @NonNull
    public final SwitchButton switchSolarPanelAlarm;

    /**
     * Unlike every other field, this holds a nested binding, not a View. Its root is the view
     * found under R.id.tool_bar, and the tool bar's own children are reached through it.
     */
    @NonNull
    public final ActivityActionbarBinding toolBar;

    /**
     * TextView fields come last in bind's lookup order. A TextView subclass in the layout passes
     * the typed assignment, but any other class does not.
     */
    @NonNull
    public final TextView tvBatteryHeatingState;

    @NonNull
    public final TextView tvBatteryPercent;

    @NonNull
    public final TextView tvBatteryStyle;

    @NonNull
    public final TextView tvModeAov1;

    @NonNull
    public final TextView tvModeAov2;

    @NonNull
    public final TextView tvModeAov3;

    @NonNull
    public final TextView tvRechargeW;

    @NonNull
    public final TextView tvSolarPanelChargeState;

    @NonNull
    public final TextView tvSolarPanelConnectState;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null. The parameters follow bind's lookup order, so the long argument
     * list at the end of bind lines up by position. Swapping two parameters of the same type here,
     * such as group1 and group2, would still compile but would wire the wrong views.
     */
    private ActivityBatteryManagerTotalBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LinearLayout group1, @NonNull LinearLayout group2,
                                               @NonNull ImageView ivModeAov1, @NonNull ImageView ivModeAov1Expand,
                                               @NonNull ImageView ivModeAov2, @NonNull ImageView ivModeAov2Expand,
                                               @NonNull ImageView ivModeAov3, @NonNull ImageView ivModeAov3Expand,
                                               @NonNull RelativeLayout layoutBatteryHeatingState,
                                               @NonNull RelativeLayout layoutBatteryLock,
                                               @NonNull RelativeLayout layoutBatteryPercent,
                                               @NonNull RelativeLayout layoutBatteryStyle,
                                               @NonNull RelativeLayout layoutBatteryUseTotal,
                                               @NonNull RelativeLayout layoutCold,
                                               @NonNull RelativeLayout layoutHeating,
                                               @NonNull RelativeLayout layoutLowBat,
                                               @NonNull RelativeLayout layoutRechargeTotal,
                                               @NonNull RelativeLayout layoutRechargeW,
                                               @NonNull RelativeLayout layoutSolarPanelAlarm,
                                               @NonNull RelativeLayout layoutSolarPanelChargeState,
                                               @NonNull RelativeLayout layoutSolarPanelConnectState,
                                               @NonNull LinearLayout llLowBat,
                                               @NonNull LinearLayout llMode,
                                               @NonNull LinearLayout llSolarPanelAlarm,
                                               @NonNull RelativeLayout rlBatteryGuide,
                                               @NonNull RelativeLayout rlModeAov1,
                                               @NonNull RelativeLayout rlModeAov2,
                                               @NonNull RelativeLayout rlModeAov3,
                                               @NonNull SwitchButton switchCold,
                                               @NonNull SwitchButton switchHeating,
                                               @NonNull SwitchButton switchLowBat,
                                               @NonNull SwitchButton switchSolarPanelAlarm,
                                               @NonNull ActivityActionbarBinding toolBar,
                                               @NonNull TextView tvBatteryHeatingState,
                                               @NonNull TextView tvBatteryPercent,
                                               @NonNull TextView tvBatteryStyle,
                                               @NonNull TextView tvModeAov1,
                                               @NonNull TextView tvModeAov2,
                                               @NonNull TextView tvModeAov3,
                                               @NonNull TextView tvRechargeW,
                                               @NonNull TextView tvSolarPanelChargeState,
                                               @NonNull TextView tvSolarPanelConnectState) {
        // Plain stores with no checks; the @NonNull promises on the fields rest entirely on bind
        // having rejected every null first.
        this.rootView = rootView;
        this.group1 = group1;
        this.group2 = group2;
        this.ivModeAov1 = ivModeAov1;
        this.ivModeAov1Expand = ivModeAov1Expand;
        this.ivModeAov2 = ivModeAov2;
        this.ivModeAov2Expand = ivModeAov2Expand;
        this.ivModeAov3 = ivModeAov3;
        this.ivModeAov3Expand = ivModeAov3Expand;
        this.layoutBatteryHeatingState = layoutBatteryHeatingState;
        this.layoutBatteryLock = layoutBatteryLock;
        this.layoutBatteryPercent = layoutBatteryPercent;
        this.layoutBatteryStyle = layoutBatteryStyle;
        this.layoutBatteryUseTotal = layoutBatteryUseTotal;
        this.layoutCold = layoutCold;
        this.layoutHeating = layoutHeating;
        this.layoutLowBat = layoutLowBat;
        this.layoutRechargeTotal = layoutRechargeTotal;
        this.layoutRechargeW = layoutRechargeW;
        this.layoutSolarPanelAlarm = layoutSolarPanelAlarm;
        this.layoutSolarPanelChargeState = layoutSolarPanelChargeState;
        this.layoutSolarPanelConnectState = layoutSolarPanelConnectState;
        this.llLowBat = llLowBat;
        this.llMode = llMode;
        this.llSolarPanelAlarm = llSolarPanelAlarm;
        this.rlBatteryGuide = rlBatteryGuide;
        this.rlModeAov1 = rlModeAov1;
        this.rlModeAov2 = rlModeAov2;
        this.rlModeAov3 = rlModeAov3;
        this.switchCold = switchCold;
        this.switchHeating = switchHeating;
        this.switchLowBat = switchLowBat;
        this.switchSolarPanelAlarm = switchSolarPanelAlarm;
        this.toolBar = toolBar;
        this.tvBatteryHeatingState = tvBatteryHeatingState;
        this.tvBatteryPercent = tvBatteryPercent;
        this.tvBatteryStyle = tvBatteryStyle;
        this.tvModeAov1 = tvModeAov1;
        this.tvModeAov2 = tvModeAov2;
        this.tvModeAov3 = tvModeAov3;
        this.tvRechargeW = tvRechargeW;
        this.tvSolarPanelChargeState = tvSolarPanelChargeState;
        this.tvSolarPanelConnectState = tvSolarPanelConnectState;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind. On the inflate paths this is the freshly
        // inflated layout root, which is attached to the parent only when attachToParent was true.
        return rootView;
    }

    @NonNull
    public static ActivityBatteryManagerTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no container to build layout params from. The
        // root's own layout_ attributes then take no effect until a caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatteryManagerTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout params for the root, while attaching is left to the explicit addView below. This
        // way the returned view is always the layout's own top element, which bind needs, rather
        // than the parent that inflate would return if attachToRoot were true.
        View root = inflater.inflate(R.layout.activity_battery_manager_total, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached. If a required view is missing, the exception
        // is thrown with the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBatteryManagerTotalBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id left in 'id' for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight past the return with a break. A
        // complete set of lookups returns from inside the block, so the lines after it run only on
        // failure.
        missingId: {
            // Example: if group1 is found but group2 is absent, id holds R.id.group2 when the
            // break runs. The exception text then ends with that id's resource name, in the
            // package:id/group2 form that getResourceName returns.
            id = R.id.group1;
            LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.iv_mode_aov1;
            ImageView ivModeAov1 = ViewBindings.findChildViewById(rootView, id);
            if (ivModeAov1 == null) {
                break missingId;
            }

            id = R.id.iv_mode_aov1_expand;
            ImageView ivModeAov1Expand = ViewBindings.findChildViewById(rootView, id);
            if (ivModeAov1Expand == null) {
                break missingId;
            }

            id = R.id.iv_mode_aov2;
            ImageView ivModeAov2 = ViewBindings.findChildViewById(rootView, id);
            if (ivModeAov2 == null) {
                break missingId;
            }

            id = R.id.iv_mode_aov2_expand;
            ImageView ivModeAov2Expand = ViewBindings.findChildViewById(rootView, id);
            if (ivModeAov2Expand == null) {
                break missingId;
            }

            id = R.id.iv_mode_aov3;
            ImageView ivModeAov3 = ViewBindings.findChildViewById(rootView, id);
            if (ivModeAov3 == null) {
                break missingId;
            }

            id = R.id.iv_mode_aov3_expand;
            ImageView ivModeAov3Expand = ViewBindings.findChildViewById(rootView, id);
            if (ivModeAov3Expand == null) {
                break missingId;
            }

            id = R.id.layout_battery_heating_state;
            RelativeLayout layoutBatteryHeatingState = ViewBindings.findChildViewById(rootView, id);
            if (layoutBatteryHeatingState == null) {
                break missingId;
            }

            id = R.id.layout_battery_lock;
            RelativeLayout layoutBatteryLock = ViewBindings.findChildViewById(rootView, id);
            if (layoutBatteryLock == null) {
                break missingId;
            }

            id = R.id.layout_battery_percent;
            RelativeLayout layoutBatteryPercent = ViewBindings.findChildViewById(rootView, id);
            if (layoutBatteryPercent == null) {
                break missingId;
            }

            id = R.id.layout_battery_style;
            RelativeLayout layoutBatteryStyle = ViewBindings.findChildViewById(rootView, id);
            if (layoutBatteryStyle == null) {
                break missingId;
            }

            id = R.id.layout_battery_use_total;
            RelativeLayout layoutBatteryUseTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutBatteryUseTotal == null) {
                break missingId;
            }

            id = R.id.layout_cold;
            RelativeLayout layoutCold = ViewBindings.findChildViewById(rootView, id);
            if (layoutCold == null) {
                break missingId;
            }

            id = R.id.layout_heating;
            RelativeLayout layoutHeating = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeating == null) {
                break missingId;
            }

            id = R.id.layout_low_bat;
            RelativeLayout layoutLowBat = ViewBindings.findChildViewById(rootView, id);
            if (layoutLowBat == null) {
                break missingId;
            }

            id = R.id.layout_recharge_total;
            RelativeLayout layoutRechargeTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutRechargeTotal == null) {
                break missingId;
            }

            id = R.id.layout_recharge_w;
            RelativeLayout layoutRechargeW = ViewBindings.findChildViewById(rootView, id);
            if (layoutRechargeW == null) {
                break missingId;
            }

            id = R.id.layout_solar_panel_alarm;
            RelativeLayout layoutSolarPanelAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutSolarPanelAlarm == null) {
                break missingId;
            }

            id = R.id.layout_solar_panel_charge_state;
            RelativeLayout layoutSolarPanelChargeState = ViewBindings.findChildViewById(rootView, id);
            if (layoutSolarPanelChargeState == null) {
                break missingId;
            }

            id = R.id.layout_solar_panel_connect_state;
            RelativeLayout layoutSolarPanelConnectState = ViewBindings.findChildViewById(rootView, id);
            if (layoutSolarPanelConnectState == null) {
                break missingId;
            }

            id = R.id.ll_low_bat;
            LinearLayout llLowBat = ViewBindings.findChildViewById(rootView, id);
            if (llLowBat == null) {
                break missingId;
            }

            id = R.id.ll_mode;
            LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
            if (llMode == null) {
                break missingId;
            }

            id = R.id.ll_solar_panel_alarm;
            LinearLayout llSolarPanelAlarm = ViewBindings.findChildViewById(rootView, id);
            if (llSolarPanelAlarm == null) {
                break missingId;
            }

            id = R.id.rl_battery_guide;
            RelativeLayout rlBatteryGuide = ViewBindings.findChildViewById(rootView, id);
            if (rlBatteryGuide == null) {
                break missingId;
            }

            id = R.id.rl_mode_aov1;
            RelativeLayout rlModeAov1 = ViewBindings.findChildViewById(rootView, id);
            if (rlModeAov1 == null) {
                break missingId;
            }

            id = R.id.rl_mode_aov2;
            RelativeLayout rlModeAov2 = ViewBindings.findChildViewById(rootView, id);
            if (rlModeAov2 == null) {
                break missingId;
            }

            id = R.id.rl_mode_aov3;
            RelativeLayout rlModeAov3 = ViewBindings.findChildViewById(rootView, id);
            if (rlModeAov3 == null) {
                break missingId;
            }

            id = R.id.switch_cold;
            SwitchButton switchCold = ViewBindings.findChildViewById(rootView, id);
            if (switchCold == null) {
                break missingId;
            }

            id = R.id.switch_heating;
            SwitchButton switchHeating = ViewBindings.findChildViewById(rootView, id);
            if (switchHeating == null) {
                break missingId;
            }

            id = R.id.switch_low_bat;
            SwitchButton switchLowBat = ViewBindings.findChildViewById(rootView, id);
            if (switchLowBat == null) {
                break missingId;
            }

            id = R.id.switch_solar_panel_alarm;
            SwitchButton switchSolarPanelAlarm = ViewBindings.findChildViewById(rootView, id);
            if (switchSolarPanelAlarm == null) {
                break missingId;
            }

            // Fetched as a plain View, because this id marks the root of an included layout rather
            // than a single widget. Only its presence is checked here.
            id = R.id.tool_bar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Wraps the included view in its own binding before the remaining TextView lookups
            // run. Whatever ActivityActionbarBinding.bind does with an incomplete tool bar
            // therefore happens first and does not go through the missingId label.
            ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

            id = R.id.tv_battery_heating_state;
            TextView tvBatteryHeatingState = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryHeatingState == null) {
                break missingId;
            }

            id = R.id.tv_battery_percent;
            TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryPercent == null) {
                break missingId;
            }

            id = R.id.tv_battery_style;
            TextView tvBatteryStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryStyle == null) {
                break missingId;
            }

            id = R.id.tv_mode_aov1;
            TextView tvModeAov1 = ViewBindings.findChildViewById(rootView, id);
            if (tvModeAov1 == null) {
                break missingId;
            }

            id = R.id.tv_mode_aov2;
            TextView tvModeAov2 = ViewBindings.findChildViewById(rootView, id);
            if (tvModeAov2 == null) {
                break missingId;
            }

            id = R.id.tv_mode_aov3;
            TextView tvModeAov3 = ViewBindings.findChildViewById(rootView, id);
            if (tvModeAov3 == null) {
                break missingId;
            }

            id = R.id.tv_recharge_w;
            TextView tvRechargeW = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeW == null) {
                break missingId;
            }

            id = R.id.tv_solar_panel_charge_state;
            TextView tvSolarPanelChargeState = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarPanelChargeState == null) {
                break missingId;
            }

            id = R.id.tv_solar_panel_connect_state;
            // Last lookup; once it succeeds, every value the constructor needs is non-null.
            TextView tvSolarPanelConnectState = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarPanelConnectState == null) {
                break missingId;
            }

            // Reached only after every lookup above has found a view. The cast of rootView to
            // ConstraintLayout happens here, after all lookups, and binding_toolBar is passed in
            // place of the raw tool bar view.
            return new ActivityBatteryManagerTotalBinding((ConstraintLayout) rootView, group1, group2,
                    ivModeAov1, ivModeAov1Expand, ivModeAov2, ivModeAov2Expand, ivModeAov3,
                    ivModeAov3Expand, layoutBatteryHeatingState, layoutBatteryLock, layoutBatteryPercent,
                    layoutBatteryStyle, layoutBatteryUseTotal, layoutCold, layoutHeating, layoutLowBat,
                    layoutRechargeTotal, layoutRechargeW, layoutSolarPanelAlarm, layoutSolarPanelChargeState,
                    layoutSolarPanelConnectState, llLowBat, llMode, llSolarPanelAlarm, rlBatteryGuide,
                    rlModeAov1, rlModeAov2, rlModeAov3, switchCold, switchHeating, switchLowBat,
                    switchSolarPanelAlarm, binding_toolBar, tvBatteryHeatingState, tvBatteryPercent,
                    tvBatteryStyle, tvModeAov1, tvModeAov2, tvModeAov3, tvRechargeW,
                    tvSolarPanelChargeState, tvSolarPanelConnectState);
        }
        // Turns the integer id into its resource name for a readable message. The id comes from R
        // and was just used for a lookup, so it names a resource defined for this app.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view with a NullPointerException instead of returning null, so callers
        // of bind and of both inflate methods never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
