/*
 * Binds the item_customer_service_receive layout, a RelativeLayout root, to fifteen typed child
 * views: text views, image views, a RelativeLayout, a LinearLayout, a RecyclerView and a
 * RoundProgressBar. inflate creates the tree and hands it to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only after every lookup succeeds. The first
 * failed lookup stops the process with a NullPointerException naming that id, so a usable binding
 * always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ItemCustomerServiceReceiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final RelativeLayout layoutMedia;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RoundProgressBar progressBar;

    @NonNull
    public final RecyclerView rvAuto;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView triangle;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvRecall;

    @NonNull
    public final TextView tvSolved;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ImageView videoPlay;

    /**
     * Parameters are in the same order as the lookups in bind and the field list. Many share the
     * TextView or ImageView type, so swapping two arguments would still compile but bind the wrong
     * views. Any new view needs a matching field, parameter and lookup.
     */
    private ItemCustomerServiceReceiveBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content, @NonNull ImageView contentImage, @NonNull ImageView ivHeader,
            @NonNull RelativeLayout layoutMedia, @NonNull LinearLayout llSelect,
            @NonNull TextView nickName, @NonNull RoundProgressBar progressBar,
            @NonNull RecyclerView rvAuto, @NonNull TextView time, @NonNull ImageView triangle,
            @NonNull TextView tvFeedback, @NonNull TextView tvRecall, @NonNull TextView tvSolved,
            @NonNull TextView tvTip, @NonNull ImageView videoPlay) {
        this.rootView = rootView;
        this.content = content;
        this.contentImage = contentImage;
        this.ivHeader = ivHeader;
        this.layoutMedia = layoutMedia;
        this.llSelect = llSelect;
        this.nickName = nickName;
        this.progressBar = progressBar;
        this.rvAuto = rvAuto;
        this.time = time;
        this.triangle = triangle;
        this.tvFeedback = tvFeedback;
        this.tvRecall = tvRecall;
        this.tvSolved = tvSolved;
        this.tvTip = tvTip;
        this.videoPlay = videoPlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerServiceReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerServiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given; the parent only supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.item_customer_service_receive, parent, false);
        // parent must not be null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerServiceReceiveBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be named in the error.
        int id;
        // Only the first missing view is reported. For example, if tv_feedback and video_play are
        // both absent, the break happens at tv_feedback, the eleventh lookup, and video_play
        // surfaces only after tv_feedback is restored.
        missingId: {
            // The send item layout uses several of the same ids. findViewById searches only
            // beneath rootView, so each binding resolves the copies in its own tree.
            id = R.id.content;
            // findViewById is generic, so the declared type sets the cast. A view of another class
            // under this id throws ClassCastException rather than producing null.
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_image;
            ImageView contentImage = rootView.findViewById(id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.layout_media;
            RelativeLayout layoutMedia = rootView.findViewById(id);
            if (layoutMedia == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // RoundProgressBar comes from a widget package outside this code; bind checks only
            // that such a view is present.
            RoundProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_auto;
            RecyclerView rvAuto = rootView.findViewById(id);
            if (rvAuto == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.triangle;
            ImageView triangle = rootView.findViewById(id);
            if (triangle == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = rootView.findViewById(id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_recall;
            TextView tvRecall = rootView.findViewById(id);
            if (tvRecall == null) {
                break missingId;
            }

            id = R.id.tv_solved;
            TextView tvSolved = rootView.findViewById(id);
            if (tvSolved == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.video_play;
            ImageView videoPlay = rootView.findViewById(id);
            if (videoPlay == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, and the arguments must stay in
            // constructor order.
            return new ItemCustomerServiceReceiveBinding((RelativeLayout) rootView, content,
                    contentImage, ivHeader, layoutMedia, llSelect, nickName, progressBar, rvAuto,
                    time, triangle, tvFeedback, tvRecall, tvSolved, tvTip, videoPlay);
        }
        // getResourceName maps the int id to its full name, in the form package:id/entry, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
