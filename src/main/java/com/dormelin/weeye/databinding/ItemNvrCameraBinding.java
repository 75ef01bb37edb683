/*
 * Builds the item_nvr_camera layout and binds it. inflate creates the view tree and passes its
 * root to bind. bind looks up eight child views by id and keeps them in final fields next to the
 * LinearLayout root, so callers can reach each child without their own lookups. The private
 * constructor is called only from bind, so an instance exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemNvrCameraBinding implements ViewBinding {
    /**
     * Root of the bound layout. It stays private and is reached only through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addCameraclick;

    @NonNull
    public final LinearLayout cameraLayout;

    @NonNull
    public final SimpleDraweeView deviceImg;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final TextView scanCameraName;

    @NonNull
    public final TextView scanCameraType;

    @NonNull
    public final ImageView selectImg;

    @NonNull
    public final ImageView topLine;

    private ItemNvrCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView addCameraclick,
                                 @NonNull LinearLayout cameraLayout, @NonNull SimpleDraweeView deviceImg,
                                 @NonNull LinearLayout operationLayout, @NonNull TextView scanCameraName,
                                 @NonNull TextView scanCameraType, @NonNull ImageView selectImg,
                                 @NonNull ImageView topLine) {
        this.rootView = rootView;
        this.addCameraclick = addCameraclick;
        this.cameraLayout = cameraLayout;
        this.deviceImg = deviceImg;
        this.operationLayout = operationLayout;
        this.scanCameraName = scanCameraName;
        this.scanCameraType = scanCameraType;
        this.selectImg = selectImg;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNvrCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached to one. The caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNvrCameraBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and the root is added afterwards if asked.
        // This way bind gets the layout's own root, not the parent that an attaching inflate would
        // return. A given parent still supplies layout params. With attachToParent true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_nvr_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNvrCameraBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // findViewById searches rootView and its descendants. Each step writes id before its
        // lookup, so a break carries the id of the view that was not found. For example, if
        // camera_layout is absent, id holds R.id.camera_layout, the last six lookups are skipped,
        // and the error names that view.
        missingId: {
            id = R.id.add_cameraclick;
            TextView addCameraclick = rootView.findViewById(id);
            if (addCameraclick == null) {
                break missingId;
            }

            id = R.id.camera_layout;
            LinearLayout cameraLayout = rootView.findViewById(id);
            if (cameraLayout == null) {
                break missingId;
            }

            id = R.id.device_img;
            SimpleDraweeView deviceImg = rootView.findViewById(id);
            if (deviceImg == null) {
                break missingId;
            }

            id = R.id.operation_layout;
            LinearLayout operationLayout = rootView.findViewById(id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.scan_camera_name;
            TextView scanCameraName = rootView.findViewById(id);
            if (scanCameraName == null) {
                break missingId;
            }

            id = R.id.scan_camera_type;
            TextView scanCameraType = rootView.findViewById(id);
            if (scanCameraType == null) {
                break missingId;
            }

            id = R.id.select_img;
            ImageView selectImg = rootView.findViewById(id);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.top_line;
            ImageView topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout. Any other root type throws a
            // ClassCastException here.
            return new ItemNvrCameraBinding((LinearLayout) rootView, addCameraclick, cameraLayout,
                    deviceImg, operationLayout, scanCameraName, scanCameraType, selectImg, topLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name
        // (package:type/entry) for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
