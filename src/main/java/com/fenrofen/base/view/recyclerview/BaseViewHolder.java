/*
 * Row holder that binds annotated fields as soon as it is constructed, then finds child views by
 * id and caches them for the setters. Each setter gets its view through getView, casts it to the
 * type it needs and returns this, so calls can be chained inside convert.
 */
package com.fenrofen.base.view.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder for BaseQuickAdapter. Subclasses with @BindView fields are bound here, so the
 * fields can be used right after super(view).
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * A miss stores null, which SparseArray reads back as absent, so a missing id is searched for
     * again on each call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Same object as itemView, which getConvertView also returns.
     */
    public View convertView;

    public BaseViewHolder(View view) {
        super(view);
        convertView = view;
        ButterKnife.bind(this, view);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * false hides the view but keeps its space (INVISIBLE).
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * A view inside the row (under a swipe layout, say) whose taps and long presses are the row's.
     */
    public BaseViewHolder setNestView(@IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            // Forwards to the item view, so the adapter's row click listeners fire with the row's
            // position.
            view.setOnClickListener(v -> itemView.performClick());
            view.setOnLongClickListener(v -> itemView.performLongClick());
        }
        return this;
    }

    public BaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        View view = getView(viewId);
        // Views that are not Checkable are left unchanged.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }
}
