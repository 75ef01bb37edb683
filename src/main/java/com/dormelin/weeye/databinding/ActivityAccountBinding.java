/*
 * Gives typed access to the views of the activity_account layout, whose root must be a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind, which finds
 * each required child by id, casts it to its declared class and passes them all to the private
 * constructor. bind can also be called on a tree that is already inflated. A binding object exists
 * only when every lookup succeeded, so all of its public fields are final and non-null, and
 * getRoot returns the root that was bound. If any child is absent, bind throws a
 * NullPointerException that names the resource of the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAccountBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and exposed through getRoot, and typed as
     * RelativeLayout because bind casts the passed root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds the child found under the matching R.id in bind, typed by the
     * cast applied there. A view of a different class at that id fails the cast inside bind, so a
     * constructed binding never holds a mistyped view.
     */
    @NonNull
    public final LinearLayout aboutRl;

    @NonNull
    public final TextView aboutText;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView arminngText;

    @NonNull
    public final Button btnTest;

    @NonNull
    public final ImageView cacheArrow;

    @NonNull
    public final TextView cacheSizeText;

    @NonNull
    public final LinearLayout changePasswordLayout;

    @NonNull
    public final TextView changePasswordLine;

    @NonNull
    public final LinearLayout clearRl;

    @NonNull
    public final TextView clearText;

    /**
     * Typed as a RelativeLayout rather than a TextView, because that is the class the lookup of
     * R.id.feed_back_text casts to.
     */
    @NonNull
    public final RelativeLayout feedBackText;

    /**
     * A Fresco SimpleDraweeView, the same class as sdvBlurBg. Fresco has to be initialised before
     * this layout is inflated, or inflation fails before bind is reached.
     */
    @NonNull
    public final SimpleDraweeView headIcon;

    @NonNull
    public final ImageView icArrow;

    /**
     * SwitchButton comes from the base module's widget package, and switchHardDecoding uses the
     * same class. Nothing in this class reads or sets its checked state.
     */
    @NonNull
    public final SwitchButton jpushSwitchchk;

    @NonNull
    public final TextView lineAboutUs;

    @NonNull
    public final TextView lineMigrateData;

    @NonNull
    public final TextView logoutTv;

    @NonNull
    public final LinearLayout migrateRl;

    @NonNull
    public final TextView migrateText;

    @NonNull
    public final LinearLayout nickmaeLayout;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout regionRl;

    @NonNull
    public final TextView regionTv;

    @NonNull
    public final SimpleDraweeView sdvBlurBg;

    @NonNull
    public final SwitchButton switchHardDecoding;

    @NonNull
    public final TextView textNicknameTitle;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvHardDecoding;

    @NonNull
    public final ImageView updateDot;

    @NonNull
    public final LinearLayout updateLayout;

    @NonNull
    public final TextView updateText;

    @NonNull
    public final LinearLayout userBrower;

    @NonNull
    public final LinearLayout userHelp;

    @NonNull
    public final TextView versionText;

    /**
     * Private, so instances come only from bind, which has already null-checked every child
     * argument. It only stores references and does no lookups of its own.
     */
    private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aboutRl,
            @NonNull TextView aboutText, @NonNull TextView accountText, @NonNull TextView arminngText,
            @NonNull Button btnTest, @NonNull ImageView cacheArrow, @NonNull TextView cacheSizeText,
            @NonNull LinearLayout changePasswordLayout, @NonNull TextView changePasswordLine,
            @NonNull LinearLayout clearRl, @NonNull TextView clearText, @NonNull RelativeLayout feedBackText,
            @NonNull SimpleDraweeView headIcon, @NonNull ImageView icArrow, @NonNull SwitchButton jpushSwitchchk,
            @NonNull TextView lineAboutUs, @NonNull TextView lineMigrateData, @NonNull TextView logoutTv,
            @NonNull LinearLayout migrateRl, @NonNull TextView migrateText, @NonNull LinearLayout nickmaeLayout,
            @NonNull TextView nicknameText, @NonNull LinearLayout regionRl, @NonNull TextView regionTv,
            @NonNull SimpleDraweeView sdvBlurBg, @NonNull SwitchButton switchHardDecoding,
            @NonNull TextView textNicknameTitle, @NonNull TextView textTitle, @NonNull TextView tvHardDecoding,
            @NonNull ImageView updateDot, @NonNull LinearLayout updateLayout, @NonNull TextView updateText,
            @NonNull LinearLayout userBrower, @NonNull LinearLayout userHelp, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.aboutRl = aboutRl;
        this.aboutText = aboutText;
        this.accountText = accountText;
        this.arminngText = arminngText;
        this.btnTest = btnTest;
        this.cacheArrow = cacheArrow;
        this.cacheSizeText = cacheSizeText;
        this.changePasswordLayout = changePasswordLayout;
        this.changePasswordLine = changePasswordLine;
        this.clearRl = clearRl;
        this.clearText = clearText;
        this.feedBackText = feedBackText;
        this.headIcon = headIcon;
        this.icArrow = icArrow;
        this.jpushSwitchchk = jpushSwitchchk;
        this.lineAboutUs = lineAboutUs;
        this.lineMigrateData = lineMigrateData;
        this.logoutTv = logoutTv;
        this.migrateRl = migrateRl;
        this.migrateText = migrateText;
        this.nickmaeLayout = nickmaeLayout;
        this.nicknameText = nicknameText;
        this.regionRl = regionRl;
        this.regionTv = regionTv;
        this.sdvBlurBg = sdvBlurBg;
        this.switchHardDecoding = switchHardDecoding;
        this.textNicknameTitle = textNicknameTitle;
        this.textTitle = textTitle;
        this.tvHardDecoding = tvHardDecoding;
        this.updateDot = updateDot;
        this.updateLayout = updateLayout;
        this.updateText = updateText;
        this.userBrower = userBrower;
        this.userHelp = userHelp;
        this.versionText = versionText;
    }

    /**
     * Satisfies ViewBinding with a covariant RelativeLayout return type, so callers receive the
     * root's concrete class without casting, for example to pass to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with null and false: the root gets no LayoutParams from a
     * container and is attached nowhere.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root by hand below lets the inflater still use parent to
        // build the root's LayoutParams. It also makes inflate return the layout root itself
        // rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout and contains every listed id. findViewById
     * searches the root and all its descendants, so an id may sit at any depth. The order of the
     * lookups decides which id is reported when several are missing: with both about_rl and
     * version_text absent, the message names about_rl.
     */
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the block with its id.
        int id;
        // The labelled block takes the place of a flag. A break skips the return and falls through
        // to the throw after the block, while finishing every lookup returns from inside it, so
        // the throw runs only on a miss.
        missingId: {
            id = R.id.about_rl;
            // The cast applies to whatever findViewById returns. A null passes the cast and is
            // caught by the check below, but a view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            LinearLayout aboutRl = (LinearLayout) rootView.findViewById(id);
            if (aboutRl == null) {
                break missingId;
            }

            id = R.id.about_text;
            TextView aboutText = (TextView) rootView.findViewById(id);
            if (aboutText == null) {
                break missingId;
            }

            id = R.id.account_text;
            TextView accountText = (TextView) rootView.findViewById(id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.arminng_text;
            TextView arminngText = (TextView) rootView.findViewById(id);
            if (arminngText == null) {
                break missingId;
            }

            id = R.id.btn_test;
            Button btnTest = (Button) rootView.findViewById(id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.cache_arrow;
            ImageView cacheArrow = (ImageView) rootView.findViewById(id);
            if (cacheArrow == null) {
                break missingId;
            }

            id = R.id.cache_size_text;
            TextView cacheSizeText = (TextView) rootView.findViewById(id);
            if (cacheSizeText == null) {
                break missingId;
            }

            id = R.id.change_password_layout;
            LinearLayout changePasswordLayout = (LinearLayout) rootView.findViewById(id);
            if (changePasswordLayout == null) {
                break missingId;
            }

            id = R.id.change_password_line;
            TextView changePasswordLine = (TextView) rootView.findViewById(id);
            if (changePasswordLine == null) {
                break missingId;
            }

            id = R.id.clear_rl;
            LinearLayout clearRl = (LinearLayout) rootView.findViewById(id);
            if (clearRl == null) {
                break missingId;
            }

            id = R.id.clear_text;
            TextView clearText = (TextView) rootView.findViewById(id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.feed_back_text;
            RelativeLayout feedBackText = (RelativeLayout) rootView.findViewById(id);
            if (feedBackText == null) {
                break missingId;
            }

            id = R.id.head_icon;
            SimpleDraweeView headIcon = (SimpleDraweeView) rootView.findViewById(id);
            if (headIcon == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            ImageView icArrow = (ImageView) rootView.findViewById(id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.jpush_switchchk;
            SwitchButton jpushSwitchchk = (SwitchButton) rootView.findViewById(id);
            if (jpushSwitchchk == null) {
                break missingId;
            }

            id = R.id.line_about_us;
            TextView lineAboutUs = (TextView) rootView.findViewById(id);
            if (lineAboutUs == null) {
                break missingId;
            }

            id = R.id.line_migrate_data;
            TextView lineMigrateData = (TextView) rootView.findViewById(id);
            if (lineMigrateData == null) {
                break missingId;
            }

            id = R.id.logout_tv;
            TextView logoutTv = (TextView) rootView.findViewById(id);
            if (logoutTv == null) {
                break missingId;
            }

            id = R.id.migrate_rl;
            LinearLayout migrateRl = (LinearLayout) rootView.findViewById(id);
            if (migrateRl == null) {
                break missingId;
            }

            id = R.id.migrate_text;
            TextView migrateText = (TextView) rootView.findViewById(id);
            if (migrateText == null) {
                break missingId;
            }

            id = R.id.nickmae_layout;
            LinearLayout nickmaeLayout = (LinearLayout) rootView.findViewById(id);
            if (nickmaeLayout == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            TextView nicknameText = (TextView) rootView.findViewById(id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.region_rl;
            LinearLayout regionRl = (LinearLayout) rootView.findViewById(id);
            if (regionRl == null) {
                break missingId;
            }

            id = R.id.region_tv;
            TextView regionTv = (TextView) rootView.findViewById(id);
            if (regionTv == null) {
                break missingId;
            }

            id = R.id.sdv_blur_bg;
            SimpleDraweeView sdvBlurBg = (SimpleDraweeView) rootView.findViewById(id);
            if (sdvBlurBg == null) {
                break missingId;
            }

            id = R.id.switch_hard_decoding;
            SwitchButton switchHardDecoding = (SwitchButton) rootView.findViewById(id);
            if (switchHardDecoding == null) {
                break missingId;
            }

            id = R.id.text_nickname_title;
            TextView textNicknameTitle = (TextView) rootView.findViewById(id);
            if (textNicknameTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_hard_decoding;
            TextView tvHardDecoding = (TextView) rootView.findViewById(id);
            if (tvHardDecoding == null) {
                break missingId;
            }

            id = R.id.update_dot;
            ImageView updateDot = (ImageView) rootView.findViewById(id);
            if (updateDot == null) {
                break missingId;
            }

            id = R.id.update_layout;
            LinearLayout updateLayout = (LinearLayout) rootView.findViewById(id);
            if (updateLayout == null) {
                break missingId;
            }

            id = R.id.update_text;
            TextView updateText = (TextView) rootView.findViewById(id);
            if (updateText == null) {
                break missingId;
            }

            id = R.id.user_brower;
            LinearLayout userBrower = (LinearLayout) rootView.findViewById(id);
            if (userBrower == null) {
                break missingId;
            }

            id = R.id.user_help;
            LinearLayout userHelp = (LinearLayout) rootView.findViewById(id);
            if (userHelp == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = (TextView) rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            // Reached only after every lookup found a view. The cast of rootView is the only check
            // on the root itself, and it throws ClassCastException if the layout root is not a
            // RelativeLayout.
            return new ActivityAccountBinding((RelativeLayout) rootView, aboutRl, aboutText,
                    accountText, arminngText, btnTest, cacheArrow, cacheSizeText,
                    changePasswordLayout, changePasswordLine, clearRl, clearText, feedBackText,
                    headIcon, icArrow, jpushSwitchchk, lineAboutUs, lineMigrateData, logoutTv,
                    migrateRl, migrateText, nickmaeLayout, nicknameText, regionRl, regionTv,
                    sdvBlurBg, switchHardDecoding, textNicknameTitle, textTitle, tvHardDecoding,
                    updateDot, updateLayout, updateText, userBrower, userHelp, versionText);
        }
        // getResourceName turns the id of the failed lookup into its full resource name, of the
        // form package:type/entry, so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
