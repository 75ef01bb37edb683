/*
 * Binds the activity_device_help_ver_code layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up two text views by id and packs them, with the root, into
 * an immutable holder. The lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name in a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

/**
 * <pre>
 *     desc   : 设备帮助模块带验证码的Binding
 * </pre>
 */

public final class ActivityDeviceHelpVerCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    private ActivityDeviceHelpVerCodeBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView text3, @NonNull TextView text4) {
        this.rootView = rootView;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDeviceHelpVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceHelpVerCodeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only lends its layout parameters here; attaching happens in the next
        // step, and attachToParent true with a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_device_help_ver_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceHelpVerCodeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the first missing
        // view; the labeled block lets every miss jump to one shared error path.
        missingId: {
            id = R.id.text3;
            TextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            return new ActivityDeviceHelpVerCodeBinding((LinearLayout) rootView, text3, text4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
