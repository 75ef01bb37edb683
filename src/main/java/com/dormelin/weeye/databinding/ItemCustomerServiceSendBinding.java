/*
 * Binds the item_customer_service_send layout, a RelativeLayout root, to sixteen typed child
 * views. These include two LinearLayouts, a RecyclerView, a RoundProgressBar and Fresco's
 * SimpleDraweeView alongside plain text and image views. Either inflate overload builds the tree
 * and passes it to bind. bind resolves the children one by one in a fixed order and builds the
 * instance through the private constructor only when all are found. A missing child ends bind with
 * a NullPointerException carrying that child's resource name, so callers never see a partly filled
 * binding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ItemCustomerServiceSendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final ImageView imgSendErr;

    @NonNull
    public final RelativeLayout layoutMedia;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llContentText;

    @NonNull
    public final TextView msgStatus;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RoundProgressBar progressBar;

    @NonNull
    public final RecyclerView rvAuto;

    @NonNull
    public final SimpleDraweeView simpleDraweeViewHead;

    @NonNull
    public final TextView time;

    @NonNull
    public final ImageView triangle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ImageView videoPlay;

    /**
     * Parameter order mirrors the lookup order in bind. Because many arguments share a type, a
     * reordering error would compile silently and wire the wrong views, so fields, parameters and
     * lookups must change together.
     */
    private ItemCustomerServiceSendBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content, @NonNull ImageView contentImage, @NonNull ImageView imgLoading,
            @NonNull ImageView imgSendErr, @NonNull RelativeLayout layoutMedia,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llContentText,
            @NonNull TextView msgStatus, @NonNull TextView nickName,
            @NonNull RoundProgressBar progressBar, @NonNull RecyclerView rvAuto,
            @NonNull SimpleDraweeView simpleDraweeViewHead, @NonNull TextView time,
            @NonNull ImageView triangle, @NonNull TextView tvTip, @NonNull ImageView videoPlay) {
        this.rootView = rootView;
        this.content = content;
        this.contentImage = contentImage;
        this.imgLoading = imgLoading;
        this.imgSendErr = imgSendErr;
        this.layoutMedia = layoutMedia;
        this.llContent = llContent;
        this.llContentText = llContentText;
        this.msgStatus = msgStatus;
        this.nickName = nickName;
        this.progressBar = progressBar;
        this.rvAuto = rvAuto;
        this.simpleDraweeViewHead = simpleDraweeViewHead;
        this.time = time;
        this.triangle = triangle;
        this.tvTip = tvTip;
        this.videoPlay = videoPlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerServiceSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerServiceSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built against parent for layout params but is never attached by the
        // inflater; the branch below decides that.
        View root = inflater.inflate(R.layout.item_customer_service_send, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerServiceSendBinding bind(@NonNull View rootView) {
        // Keeps the id of each lookup so a missing view can be named in the error.
        int id;
        // The id is overwritten before each lookup, so at a break it holds the failing one. For
        // example, if img_send_err is missing, content, content_image and img_loading have passed,
        // and the message names img_send_err whatever comes after it.
        missingId: {
            // The receive item layout reuses ids such as content, layout_media and time. Lookups
            // are scoped to this rootView, so the two bindings never pick up each other's views.
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_image;
            ImageView contentImage = rootView.findViewById(id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = rootView.findViewById(id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.img_send_err;
            ImageView imgSendErr = rootView.findViewById(id);
            if (imgSendErr == null) {
                break missingId;
            }

            id = R.id.layout_media;
            RelativeLayout layoutMedia = rootView.findViewById(id);
            if (layoutMedia == null) {
                break missingId;
            }

            // findViewById searches the whole subtree under rootView, so these containers are
            // found at any depth in the layout.
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_content_text;
            LinearLayout llContentText = rootView.findViewById(id);
            if (llContentText == null) {
                break missingId;
            }

            id = R.id.msg_status;
            TextView msgStatus = rootView.findViewById(id);
            if (msgStatus == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            RoundProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_auto;
            RecyclerView rvAuto = rootView.findViewById(id);
            if (rvAuto == null) {
                break missingId;
            }

            // The declared SimpleDraweeView type fixes the cast. A plain ImageView under this id
            // would throw ClassCastException, not return null.
            id = R.id.simple_drawee_view_head;
            SimpleDraweeView simpleDraweeViewHead = rootView.findViewById(id);
            if (simpleDraweeViewHead == null) {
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

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemCustomerServiceSendBinding((RelativeLayout) rootView, content,
                    contentImage, imgLoading, imgSendErr, layoutMedia, llContent, llContentText,
                    msgStatus, nickName, progressBar, rvAuto, simpleDraweeViewHead, time, triangle,
                    tvTip, videoPlay);
        }
        // Converts the failing int id to its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
