package com.fenrofen.base.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

import butterknife.BindView;

/**
 * Base of the screens with the common title bar (layout activity_actionbar: back, left text,
 * title, right icons and right text). The bar's views are bound when the layout holds them.
 */
public abstract class BaseActivity extends BaseNoActionBarActivity {
    public final String TAG = getClass().getSimpleName();
    /**
     * Starts true, so intoNextStep is ignored until 200 ms after onResume clears it; each accepted
     * step sets it again, which allows one step per resume.
     */
    boolean hasClickNext = true;

    @Nullable
    @BindView(R.id.tv_title)
    public TextView title;
    @Nullable
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @Nullable
    @BindView(R.id.iv_submit)
    public ImageView ivSubmit;
    @Nullable
    @BindView(R.id.iv_switch_list)
    public ImageView ivSwitchList;
    @Nullable
    @BindView(R.id.iv_multi)
    public ImageView ivMulti;
    @BindView(R.id.tv_right_text)
    public TextView rightText;
    @Nullable
    @BindView(R.id.tv_left_set)
    public TextView tvLeftSet;
    @Nullable
    @BindView(R.id.toolbar)
    public RelativeLayout toolbarLayout;

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(() -> hasClickNext = false, 200);
    }

    /**
     * Debounced navigation: the activity starts 200 ms later with the extras and request code.
     */
    public void intoNextStep(final Class c, final Bundle bundle, final int code) {
        if (hasClickNext) {
            return;
        }
        hasClickNext = true;
        handler.postDelayed(() -> start2ActivityForResult(c, bundle, code), 200);
    }

    public void setToolBarColor(int colorRes) {
        setToolBarColorSingle(colorRes);
        setStatusBarColorSingle(colorRes);
    }

    /**
     * Takes the bar's views from a view-binding layout that includes activity_actionbar.
     */
    public void setToolbarLayout(ActivityActionbarBinding actionbar) {
        title = actionbar.tvTitle;
        ivBack = actionbar.ivBack;
        ivSubmit = actionbar.ivSubmit;
        ivSwitchList = actionbar.ivSwitchList;
        rightText = actionbar.tvRightText;
        tvLeftSet = actionbar.tvLeftSet;
        toolbarLayout = actionbar.toolbar;
        ivBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Takes only the bar itself; the screen sets the bar's views on its own.
     */
    public void setToolbarLayout(RelativeLayout toolbar) {
        toolbarLayout = toolbar;
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        if (title != null) {
            title.setText(text);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getText(titleId));
    }

    public void setTitleResId(int resId) {
        setTitle(resId);
    }

    public void setToolBarColorSingle(int colorRes) {
        if (toolbarLayout != null) {
            toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public void setToolBarColorWhite() {
        setToolBarColorSingle(R.color.white);
    }

    public void setStatusBarColorSingle(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setSystemBarInsets(boolean top, boolean bottom) {
        setSystemBarInsets(findViewById(android.R.id.content), top, bottom);
    }

    /**
     * Pads the view by the status bar (top) and the navigation bar (bottom) it lies under.
     */
    public void setSystemBarInsets(View view, boolean top, boolean bottom) {
        if (view == null) {
            return;
        }
        int left = view.getPaddingLeft();
        int topPadding = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottomPadding = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, topPadding + (top ? bars.top : 0), right, bottomPadding + (bottom ? bars.bottom : 0));
            return insets;
        });
    }

    public void onBackClick(View view) {
        finish();
    }

    public Context mContext = this;
    @Nullable
    @BindView(R.id.iv_small_submit)
    public ImageView ivSmallSubmit;

    /**
     * Like intoNextStep, for a screen that starts another instance of itself.
     */
    public void intoNextStepStandard(final Class c, final Bundle bundle, final int code) {
        intoNextStep(c, bundle, code);
    }
}
