/*
 * Holds typed references to the fourteen views of the activity_chimesetting_version layout, whose
 * root is a LinearLayout. Callers get an instance from inflate, which builds the tree from the
 * layout resource, or from bind, given a tree that already exists. bind looks up the thirteen
 * child ids one after another and stops at the first that is absent. It throws with that id's
 * resource name, or else casts the root and calls the private constructor, so a returned binding
 * never holds a null view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityChimesettingVersionBinding implements ViewBinding {

    /**
     * Private and returned by getRoot typed as LinearLayout, which is the type bind casts the root
     * to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final RelativeLayout deviceInfoLayout;

    @NonNull
    public final RelativeLayout deviceVersionLayout;

    @NonNull
    public final SimpleDraweeView imgCamera;

    @NonNull
    public final TextView ppsDeviceInfo;

    @NonNull
    public final RelativeLayout serVersionInfoLayout;

    @NonNull
    public final RelativeLayout serVersionLayout;

    /**
     * Typed as plain View, so any widget with this id binds without a class check; callers must
     * cast it themselves to use a subclass API.
     */
    @NonNull
    public final View settingTitles;

    @NonNull
    public final TextView tvCurrentVersion;

    @NonNull
    public final TextView tvNewVersion;

    @NonNull
    public final TextView tvUpdateContent;

    @NonNull
    public final TextView tvUpdateDes;

    @NonNull
    public final RoundProgressBar updateProgress;

    /**
     * Only bind calls this, after all thirteen lookups have succeeded, so the fields hold the same
     * objects that live in the view tree, not copies.
     */
    private ActivityChimesettingVersionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnUpdate, @NonNull RelativeLayout deviceInfoLayout,
            @NonNull RelativeLayout deviceVersionLayout, @NonNull SimpleDraweeView imgCamera,
            @NonNull TextView ppsDeviceInfo, @NonNull RelativeLayout serVersionInfoLayout,
            @NonNull RelativeLayout serVersionLayout, @NonNull View settingTitles,
            @NonNull TextView tvCurrentVersion, @NonNull TextView tvNewVersion,
            @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateDes,
            @NonNull RoundProgressBar updateProgress) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.deviceInfoLayout = deviceInfoLayout;
        this.deviceVersionLayout = deviceVersionLayout;
        this.imgCamera = imgCamera;
        this.ppsDeviceInfo = ppsDeviceInfo;
        this.serVersionInfoLayout = serVersionInfoLayout;
        this.serVersionLayout = serVersionLayout;
        this.settingTitles = settingTitles;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvNewVersion = tvNewVersion;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateDes = tvUpdateDes;
        this.updateProgress = updateProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChimesettingVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChimesettingVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using attachToParent false lets parent provide LayoutParams
        // for the root's layout_ attributes without adding it yet. Adding is then done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_chimesetting_version, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChimesettingVersionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view, keeping its id for the error message.
        int id;
        // The return inside this block is the only normal exit, so the statements after it run
        // only when some lookup returned null.
        missingId: {
            id = R.id.btn_update;
            // findViewById is generic, so assigning into a TextView local adds a cast. If the
            // layout defines this id on a different widget class, this throws ClassCastException
            // rather than reaching the null check.
            TextView btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.device_info_layout;
            RelativeLayout deviceInfoLayout = rootView.findViewById(id);
            if (deviceInfoLayout == null) {
                break missingId;
            }

            id = R.id.device_version_layout;
            RelativeLayout deviceVersionLayout = rootView.findViewById(id);
            if (deviceVersionLayout == null) {
                break missingId;
            }

            id = R.id.img_camera;
            SimpleDraweeView imgCamera = rootView.findViewById(id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.pps_device_info;
            TextView ppsDeviceInfo = rootView.findViewById(id);
            if (ppsDeviceInfo == null) {
                break missingId;
            }

            id = R.id.ser_version_info_layout;
            RelativeLayout serVersionInfoLayout = rootView.findViewById(id);
            if (serVersionInfoLayout == null) {
                break missingId;
            }

            id = R.id.ser_version_layout;
            RelativeLayout serVersionLayout = rootView.findViewById(id);
            if (serVersionLayout == null) {
                break missingId;
            }

            id = R.id.settingTitles;
            // findViewById also matches rootView itself and returns the first match in the tree,
            // so a duplicated id binds whichever view is found first.
            View settingTitles = rootView.findViewById(id);
            if (settingTitles == null) {
                break missingId;
            }

            id = R.id.tv_current_version;
            TextView tvCurrentVersion = rootView.findViewById(id);
            if (tvCurrentVersion == null) {
                break missingId;
            }

            id = R.id.tv_new_version;
            TextView tvNewVersion = rootView.findViewById(id);
            if (tvNewVersion == null) {
                break missingId;
            }

            id = R.id.tv_update_content;
            TextView tvUpdateContent = rootView.findViewById(id);
            if (tvUpdateContent == null) {
                break missingId;
            }

            id = R.id.tv_update_des;
            TextView tvUpdateDes = rootView.findViewById(id);
            if (tvUpdateDes == null) {
                break missingId;
            }

            id = R.id.update_progress;
            RoundProgressBar updateProgress = rootView.findViewById(id);
            if (updateProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is handed a root that is not a LinearLayout, even
            // when every child id was found.
            return new ActivityChimesettingVersionBinding((LinearLayout) rootView, btnUpdate,
                    deviceInfoLayout, deviceVersionLayout, imgCamera, ppsDeviceInfo,
                    serVersionInfoLayout, serVersionLayout, settingTitles, tvCurrentVersion,
                    tvNewVersion, tvUpdateContent, tvUpdateDes, updateProgress);
        }
        // For example, if the layout has no update_progress view, id still holds
        // R.id.update_progress and the message ends with ":id/update_progress".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
