/*
 * Binds the fragment_play layout to a holder of nine named child views under a RelativeLayout
 * root, among them a ViewPager, a PTZRoundView and two scale views. inflate builds the tree from
 * the layout and hands the root to bind; bind resolves the ids in a fixed order and constructs the
 * holder only if each lookup succeeds, otherwise it throws a NullPointerException carrying the
 * first missing id's resource name. Nothing here holds state beyond the final references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.view.widget.CircleProgressView;
import com.fenrofen.base.view.widget.PTZRoundView;
import com.fenrofen.base.view.widget.ScaleHumidityView;
import com.fenrofen.base.view.widget.ScaleTemperatureView;
import com.dormelin.weeye.R;

public final class FragmentPlayBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, whose RelativeLayout return type spares them a
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleProgressView circleProgressView;

    /**
     * Looked up by R.id.indicator, the same id FragmentPlaybackBinding uses; each binding searches
     * only its own tree, so each finds its own view.
     */
    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final RelativeLayout layoutLightBrightness;

    @NonNull
    public final LinearLayout layoutTempHum;

    @NonNull
    public final RelativeLayout rlCloudControl;

    @NonNull
    public final PTZRoundView rvCloud;

    @NonNull
    public final ScaleHumidityView scaleHumidity;

    @NonNull
    public final ScaleTemperatureView scaleThermometer;

    @NonNull
    public final ViewPager vpPlay;

    /**
     * Nine views plus the root, stored unchanged; bind is the only caller and passes only non-null
     * values.
     */
    private FragmentPlayBinding(@NonNull RelativeLayout rootView,
                                @NonNull CircleProgressView circleProgressView, @NonNull LinearLayout indicator,
                                @NonNull RelativeLayout layoutLightBrightness,
                                @NonNull LinearLayout layoutTempHum, @NonNull RelativeLayout rlCloudControl,
                                @NonNull PTZRoundView rvCloud, @NonNull ScaleHumidityView scaleHumidity,
                                @NonNull ScaleTemperatureView scaleThermometer, @NonNull ViewPager vpPlay) {
        this.rootView = rootView;
        this.circleProgressView = circleProgressView;
        this.indicator = indicator;
        this.layoutLightBrightness = layoutLightBrightness;
        this.layoutTempHum = layoutTempHum;
        this.rlCloudControl = rlCloudControl;
        this.rvCloud = rvCloud;
        this.scaleHumidity = scaleHumidity;
        this.scaleThermometer = scaleThermometer;
        this.vpPlay = vpPlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the caller to decide where getRoot()
     * goes.
     */
    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for the root's layout parameters; the root is attached, if at all, by
        // the single addView below.
        View root = inflater.inflate(R.layout.fragment_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView may come from inflate above or from elsewhere; it must be a RelativeLayout, which
     * is checked only by the cast after all nine lookups.
     */
    @NonNull
    public static FragmentPlayBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.circle_progress_view;
            CircleProgressView circleProgressView = rootView.findViewById(id);
            if (circleProgressView == null) {
                break missingId;
            }

            id = R.id.indicator;
            LinearLayout indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.layout_light_brightness;
            RelativeLayout layoutLightBrightness = rootView.findViewById(id);
            if (layoutLightBrightness == null) {
                break missingId;
            }

            id = R.id.layout_tempHum;
            LinearLayout layoutTempHum = rootView.findViewById(id);
            if (layoutTempHum == null) {
                break missingId;
            }

            id = R.id.rl_cloud_control;
            RelativeLayout rlCloudControl = rootView.findViewById(id);
            if (rlCloudControl == null) {
                break missingId;
            }

            // rv_cloud is typed PTZRoundView, so a view with that id of any other class throws
            // ClassCastException here instead of reaching the null check.
            id = R.id.rv_cloud;
            PTZRoundView rvCloud = rootView.findViewById(id);
            if (rvCloud == null) {
                break missingId;
            }

            id = R.id.scale_humidity;
            ScaleHumidityView scaleHumidity = rootView.findViewById(id);
            if (scaleHumidity == null) {
                break missingId;
            }

            id = R.id.scale_thermometer;
            ScaleTemperatureView scaleThermometer = rootView.findViewById(id);
            if (scaleThermometer == null) {
                break missingId;
            }

            id = R.id.vp_play;
            ViewPager vpPlay = rootView.findViewById(id);
            if (vpPlay == null) {
                break missingId;
            }

            // Reached only after all nine lookups return non-null; a root that is not a
            // RelativeLayout fails on this cast with ClassCastException rather than the
            // NullPointerException below.
            return new FragmentPlayBinding((RelativeLayout) rootView, circleProgressView, indicator,
                    layoutLightBrightness, layoutTempHum, rlCloudControl, rvCloud, scaleHumidity,
                    scaleThermometer, vpPlay);
        }
        // With vp_play absent, the eight earlier lookups pass, id is R.id.vp_play, and the message
        // names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
