/*
 * Binds the activity_radio_signal layout. inflate builds the tree, and bind checks for four
 * required views before wrapping them, together with the RelativeLayout root, in a holder whose
 * fields never change. Binding stops at the first missing view with a NullPointerException that
 * names its ID, so no instance ever has a null field.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityRadioSignalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout alarmContent;

    @NonNull
    public final LinearLayout layoutTopView;

    /**
     * Typed as SwitchButton from the shared widget package. If the view under this ID is another
     * class, the cast in bind fails with ClassCastException.
     */
    @NonNull
    public final SwitchButton switchRadioSignal;

    /**
     * The ID tv_content_pir_des is also bound by other layouts' bindings; R.id values are
     * app-wide, and bind finds this layout's view only because it searches inside rootView.
     */
    @NonNull
    public final TextView tvContentPirDes;

    private ActivityRadioSignalBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout alarmContent, @NonNull LinearLayout layoutTopView,
            @NonNull SwitchButton switchRadioSignal, @NonNull TextView tvContentPirDes) {
        this.rootView = rootView;
        this.alarmContent = alarmContent;
        this.layoutTopView = layoutTopView;
        this.switchRadioSignal = switchRadioSignal;
        this.tvContentPirDes = tvContentPirDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRadioSignalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRadioSignalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout parameters that suit it; the inflater
        // never attaches, whatever attachToParent says.
        View root = inflater.inflate(R.layout.activity_radio_signal, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRadioSignalBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its ID.
        int id;
        // A break leaves id holding the failing lookup's ID, which the code after the block turns
        // into the error message.
        missingId: {
            id = R.id.alarmContent;
            RelativeLayout alarmContent = (RelativeLayout) rootView.findViewById(id);
            if (alarmContent == null) {
                break missingId;
            }

            id = R.id.layout_top_view;
            LinearLayout layoutTopView = (LinearLayout) rootView.findViewById(id);
            if (layoutTopView == null) {
                break missingId;
            }

            id = R.id.switch_radio_signal;
            SwitchButton switchRadioSignal = (SwitchButton) rootView.findViewById(id);
            if (switchRadioSignal == null) {
                break missingId;
            }

            id = R.id.tv_content_pir_des;
            TextView tvContentPirDes = (TextView) rootView.findViewById(id);
            if (tvContentPirDes == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityRadioSignalBinding((RelativeLayout) rootView, alarmContent,
                layoutTopView, switchRadioSignal, tvContentPirDes);
        }
        // getResourceName gives a name of the form package:id/entry, for example ending in
        // id/layout_top_view when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
