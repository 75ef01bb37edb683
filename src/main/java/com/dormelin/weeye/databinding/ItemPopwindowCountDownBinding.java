/*
 * Builds the item_popwindow_count_down layout and binds it. The layout holds a TextView, two
 * NumberPickerView widgets and a SwitchButton from the shared base widget package, all under a
 * LinearLayout root. bind finds the four views by id in a fixed order and only then builds the
 * binding. inflate is a thin wrapper that creates the views and delegates to bind.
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

import com.fenrofen.base.view.widget.NumberPickerView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ItemPopwindowCountDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ok;

    @NonNull
    public final NumberPickerView pickerHour;

    @NonNull
    public final NumberPickerView pickerMinute;

    @NonNull
    public final SwitchButton switchPush;

    private ItemPopwindowCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
                                          @NonNull NumberPickerView pickerHour,
                                          @NonNull NumberPickerView pickerMinute,
                                          @NonNull SwitchButton switchPush) {
        this.rootView = rootView;
        this.ok = ok;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.switchPush = switchPush;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopwindowCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left detached with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopwindowCountDownBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the item root rather than
        // the parent. The optional attach below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_popwindow_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopwindowCountDownBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup types must match the views declared in the layout. A view found under an id
        // but of another class makes the assignment throw a ClassCastException, not break. A null
        // result sends control below with id still naming that view. For example, a missing
        // picker_minute leaves id at R.id.picker_minute, and switch_push is never looked up.
        missingId: {
            id = R.id.ok;
            TextView ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.picker_hour;
            NumberPickerView pickerHour = rootView.findViewById(id);
            if (pickerHour == null) {
                break missingId;
            }

            id = R.id.picker_minute;
            NumberPickerView pickerMinute = rootView.findViewById(id);
            if (pickerMinute == null) {
                break missingId;
            }

            id = R.id.switch_push;
            SwitchButton switchPush = rootView.findViewById(id);
            if (switchPush == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout.
            return new ItemPopwindowCountDownBinding((LinearLayout) rootView, ok, pickerHour,
                    pickerMinute, switchPush);
        }
        // Runs only after a break and reports the resource name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
