/*
 * Gives typed access to the six child views of the activity_choice_one_device layout, whose root
 * is a RelativeLayout. inflate builds the view tree from the layout resource and passes it to
 * bind. bind resolves btn_pay, ll_null, ll_view, rv_alarm, top_view and tv_cloud_price in that
 * order and throws NullPointerException naming the first absent one. If none is absent, it casts
 * the root and builds the binding through the private constructor.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityChoiceOneDeviceBinding implements ViewBinding {

    /**
     * Private and exposed by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final RelativeLayout llNull;

    @NonNull
    public final RelativeLayout llView;

    @NonNull
    public final RecyclerView rvAlarm;

    /**
     * Plain View type, so top_view can be any widget class in the layout without failing the
     * lookup cast.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvCloudPrice;

    /**
     * Only bind calls this, once all six lookups are non-null.
     */
    private ActivityChoiceOneDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnPay, @NonNull RelativeLayout llNull, @NonNull RelativeLayout llView,
            @NonNull RecyclerView rvAlarm, @NonNull View topView,
            @NonNull TextView tvCloudPrice) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.llNull = llNull;
        this.llView = llView;
        this.rvAlarm = rvAlarm;
        this.topView = topView;
        this.tvCloudPrice = tvCloudPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoiceOneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false on this call, so parent serves only for LayoutParams and
        // the addView below performs any attachment.
        View root = inflater.inflate(R.layout.activity_choice_one_device, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceOneDeviceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_pay;
            // R.id constants are app-wide, so ids such as btn_pay are also used by the other
            // choice layouts. The lookup only searches this rootView and its descendants, so it
            // returns this layout's view.
            TextView btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.ll_null;
            RelativeLayout llNull = rootView.findViewById(id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.ll_view;
            RelativeLayout llView = rootView.findViewById(id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.rv_alarm;
            RecyclerView rvAlarm = rootView.findViewById(id);
            if (rvAlarm == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_cloud_price;
            TextView tvCloudPrice = rootView.findViewById(id);
            if (tvCloudPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout.
            return new ActivityChoiceOneDeviceBinding((RelativeLayout) rootView, btnPay, llNull,
                    llView, rvAlarm, topView, tvCloudPrice);
        }
        // If rv_alarm is missing, the three earlier lookups succeed, id is left at R.id.rv_alarm,
        // and the message ends with ":id/rv_alarm".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
