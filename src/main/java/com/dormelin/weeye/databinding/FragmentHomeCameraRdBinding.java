/*
 * Turns the fragment_home_camera_rd layout into a holder of ten typed child views under a
 * LinearLayout root. Callers use inflate, which builds the view tree from the layout and hands its
 * root to bind, or call bind directly on a tree that already exists. bind looks up each required
 * id in a fixed order and builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. The holder keeps no state beyond the
 * references set once in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.NoScrollViewPager;
import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeCameraRdBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with the narrower LinearLayout return type instead of plain
     * View, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconTitle;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView ivListOperation;

    @NonNull
    public final ImageView ivListOperation1;

    @NonNull
    public final ImageView ivMultiView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView textUserAccount;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final SimpleDraweeView toolbarHeadPortrait;

    @NonNull
    public final NoScrollViewPager viewPager;

    private FragmentHomeCameraRdBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTitle,
                                        @NonNull ImageView imgAdd, @NonNull ImageView ivListOperation,
                                        @NonNull ImageView ivListOperation1, @NonNull ImageView ivMultiView,
                                        @NonNull MagicIndicator magicIndicator, @NonNull TextView textUserAccount,
                                        @NonNull RelativeLayout toolbar, @NonNull SimpleDraweeView toolbarHeadPortrait,
                                        @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.iconTitle = iconTitle;
        this.imgAdd = imgAdd;
        this.ivListOperation = ivListOperation;
        this.ivListOperation1 = ivListOperation1;
        this.ivMultiView = ivMultiView;
        this.magicIndicator = magicIndicator;
        this.textUserAccount = textUserAccount;
        this.toolbar = toolbar;
        this.toolbarHeadPortrait = toolbarHeadPortrait;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters for the root and nothing
     * is attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeCameraRdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCameraRdBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for the
        // root from parent while leaving the tree detached, so attaching happens only in the
        // branch below.
        View root = inflater.inflate(R.layout.fragment_home_camera_rd, parent, false);
        // parent is dereferenced only on this branch, so a null parent is accepted only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, since findViewById also matches the view it
     * is called on; the root itself must be a LinearLayout because of the cast at the end.
     */
    @NonNull
    public static FragmentHomeCameraRdBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // For example, if icon_title is found but img_add is not, id holds R.id.img_add at the
        // break and the remaining eight lookups never run.
        missingId: {
            id = R.id.icon_title;
            // The generic findViewById casts to the declared type, so a view with this id but
            // another class fails with ClassCastException here rather than returning null.
            ImageView iconTitle = rootView.findViewById(id);
            if (iconTitle == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageView imgAdd = rootView.findViewById(id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.iv_list_operation;
            ImageView ivListOperation = rootView.findViewById(id);
            if (ivListOperation == null) {
                break missingId;
            }

            id = R.id.iv_list_operation1;
            ImageView ivListOperation1 = rootView.findViewById(id);
            if (ivListOperation1 == null) {
                break missingId;
            }

            id = R.id.iv_multi_view;
            ImageView ivMultiView = rootView.findViewById(id);
            if (ivMultiView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.text_user_account;
            TextView textUserAccount = rootView.findViewById(id);
            if (textUserAccount == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_head_portrait;
            SimpleDraweeView toolbarHeadPortrait = rootView.findViewById(id);
            if (toolbarHeadPortrait == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong class surfaces as a
            // ClassCastException only after all ten ids were found.
            return new FragmentHomeCameraRdBinding((LinearLayout) rootView, iconTitle, imgAdd,
                    ivListOperation, ivListOperation1, ivMultiView, magicIndicator, textUserAccount,
                    toolbar, toolbarHeadPortrait, viewPager);
        }
        // Converts the numeric id left by the failed step into its full resource name, of the form
        // package:id/entry, so the message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
