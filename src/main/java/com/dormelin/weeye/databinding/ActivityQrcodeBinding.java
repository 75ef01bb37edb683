/*
 * Gives typed access to the views of the activity_qrcode layout, so callers need no findViewById
 * lookups of their own. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds ten required child views, stops with the ID of the first one missing,
 * and only then creates the instance through the private constructor. Each field is set once there
 * and is non-null afterwards, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ActivityQrcodeBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is private and reached only through getRoot, which returns it
     * already typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final RelativeLayout rlCode;

    /**
     * Typed only as View, so bind accepts whatever view class carries the toolbar ID and does no
     * cast. Callers must cast it themselves to reach type-specific methods.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvQrContent;

    @NonNull
    public final TextView tvSecret;

    @NonNull
    public final TextView tvSegmentation;

    /**
     * Private, so bind is the only way to get an instance, and bind passes each argument only
     * after its null check.
     */
    private ActivityQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRefresh,
            @NonNull CardView cardview, @NonNull ImageView qrCodeImage,
            @NonNull RelativeLayout rlCode, @NonNull View toolbar, @NonNull TextView tvHelp,
            @NonNull TextView tvNext, @NonNull TextView tvQrContent, @NonNull TextView tvSecret,
            @NonNull TextView tvSegmentation) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.cardview = cardview;
        this.qrCodeImage = qrCodeImage;
        this.rlCode = rlCode;
        this.toolbar = toolbar;
        this.tvHelp = tvHelp;
        this.tvNext = tvNext;
        this.tvQrContent = tvQrContent;
        this.tvSecret = tvSecret;
        this.tvSegmentation = tvSegmentation;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root's
     * own methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
        // layout parameters. Use the three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but it still receives parent so it can build
        // layout parameters for the root that suit that container. Attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodeBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first one missing is reported by its ID.
        int id;
        // Any failed lookup breaks straight out of the labelled block, leaving id at the ID that
        // was last tried. The return inside is reached only when all ten lookups succeed.
        missingId: {
            id = R.id.btn_refresh;
            // findViewById searches rootView and its descendants. A view found under this ID but
            // of another class makes the cast throw ClassCastException instead of taking the
            // missing-view path.
            ImageView btnRefresh = (ImageView) rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = (CardView) rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.qr_code_image;
            ImageView qrCodeImage = (ImageView) rootView.findViewById(id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = R.id.rl_code;
            RelativeLayout rlCode = (RelativeLayout) rootView.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = (TextView) rootView.findViewById(id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_qr_content;
            TextView tvQrContent = (TextView) rootView.findViewById(id);
            if (tvQrContent == null) {
                break missingId;
            }

            id = R.id.tv_secret;
            TextView tvSecret = (TextView) rootView.findViewById(id);
            if (tvSecret == null) {
                break missingId;
            }

            id = R.id.tv_segmentation;
            TextView tvSegmentation = (TextView) rootView.findViewById(id);
            if (tvSegmentation == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout means bind throws ClassCastException when given a
            // tree whose root is some other view type.
            return new ActivityQrcodeBinding((RelativeLayout) rootView, btnRefresh, cardview,
                qrCodeImage, rlCode, toolbar, tvHelp, tvNext, tvQrContent, tvSecret,
                tvSegmentation);
        }
        // Turns the numeric ID into its resource name; a missing tv_help, for example, gives a
        // name of the form package:id/tv_help, so the message names the view and not an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
