/*
 * Wraps a RecyclerView and its BaseQuickAdapter. The constructor adds a layout manager and the
 * adapter when they are missing, inflates one state view and installs it as the adapter's empty
 * view, which the adapter shows while it has no rows. The bind methods reuse that single view,
 * switching its progress bar, image and text. Each of them records in isEmptyRefresh what a tap on
 * it means. Taps on rows and on the state view reach the screen only through ListCallBack, so it
 * must be set with setListCallBack.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a list screen: its rows, and the loading, empty and error states shown in place of rows.
 * A tap on the empty or error state asks the screen to load again.
 */
public class ListHelper<T> {

    /**
     * Either flag lets bindEmpty show emptyDrawable; with both false the empty state is text only.
     */
    public boolean showCenterImage;
    public boolean showEmptyDrawable;

    private final BaseQuickAdapter<T, ? extends BaseViewHolder> listAdapter;
    private final View stateView;
    private final ProgressBar progressBar;
    private final ImageView stateImage;
    private final TextView stateText;
    private ListCallBack<T> listCallBack;
    private Drawable emptyDrawable;
    private Drawable errorDrawable;
    private String emptyText;
    /**
     * True after bindEmpty and bindError, false after bindLoading and bindAddEmpty; passed to
     * onEmptyClick so the screen can tell a reload tap from an add tap.
     */
    private boolean isEmptyRefresh;

    public ListHelper(Context context, RecyclerView recyclerView, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        this.listAdapter = adapter;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list while the adapter decides where to place it.
        stateView = LayoutInflater.from(context).inflate(R.layout.layout_list_state_base_util, recyclerView, false);
        progressBar = stateView.findViewById(R.id.pb_list_state);
        stateImage = stateView.findViewById(R.id.iv_list_state);
        stateText = stateView.findViewById(R.id.tv_list_state);
        emptyText = context.getString(R.string.base_util_list_empty);
        // Taps are dropped while the progress bar is visible, that is while the loading state
        // shows.
        stateView.setOnClickListener(v -> {
            if (listCallBack != null && progressBar.getVisibility() != View.VISIBLE) {
                listCallBack.onEmptyClick(isEmptyRefresh);
            }
        });
        adapter.setEmptyView(stateView);
        // an adapter whose owner gave it a tap listener keeps it
        if (adapter.getOnItemClickListener() == null) {
            adapter.setOnItemClickListener((a, view, position) -> {
                if (listCallBack != null) {
                    listCallBack.onItemClick(view, a.getItem(position), position);
                }
            });
        }
    }

    public void setListCallBack(ListCallBack<T> listCallBack) {
        this.listCallBack = listCallBack;
    }

    public BaseQuickAdapter<T, ? extends BaseViewHolder> getListAdapter() {
        return listAdapter;
    }

    public void setEmptyDrawable(Drawable drawable) {
        this.emptyDrawable = drawable;
    }

    public void setErrorDrawable(Drawable drawable) {
        this.errorDrawable = drawable;
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
    }

    /**
     * addData appends; the empty state is bound only when the adapter holds no rows after
     * appending, e.g. a first page that came back with zero items.
     */
    public void addList(ArrayList<T> data) {
        listAdapter.addData(data);
        if (listAdapter.getData().isEmpty()) {
            bindEmpty();
        }
    }

    /**
     * Unlike addList, this checks the argument rather than the adapter's data, so null counts as
     * empty.
     */
    public void resetList(ArrayList<T> data) {
        listAdapter.setNewData(data);
        if (data == null || data.isEmpty()) {
            bindEmpty();
        }
    }

    /**
     * Clears the rows without binding a state, so the state view keeps whatever it last showed.
     */
    public void emptyList() {
        listAdapter.setNewData(new ArrayList<>());
    }

    public List<T> getDataSource() {
        return listAdapter.getData();
    }

    public int getCount() {
        return listAdapter.getData().size();
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    public void bindLoading() {
        showState(true, null, stateView.getContext().getString(R.string.base_util_list_loading));
        isEmptyRefresh = false;
    }

    /**
     * Hiding touches only the progress bar; image and text stay as bindLoading left them until
     * another bind call.
     */
    public void showBindLoading(boolean show) {
        if (show) {
            bindLoading();
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void bindEmpty() {
        bindEmpty(emptyText);
    }

    public void bindEmpty(String text) {
        showState(false, showEmptyDrawable || showCenterImage ? emptyDrawable : null, text);
        isEmptyRefresh = true;
    }

    /**
     * Always shows emptyDrawable, whatever the two flags say, together with the add text.
     */
    public void bindAddEmpty() {
        showState(false, emptyDrawable, stateView.getContext().getString(R.string.base_util_list_add));
        isEmptyRefresh = false;
    }

    public void bindError(String errorMessage) {
        // A null or empty message falls back to the generic error string.
        String text = TextUtils.isEmpty(errorMessage) ? stateView.getContext().getString(R.string.base_util_list_error) : errorMessage;
        showState(false, errorDrawable, text);
        isEmptyRefresh = true;
    }

    /**
     * Loading hides the image even when a drawable is given, and a null drawable hides it too;
     * e.g. bindError with no error drawable set shows only text.
     */
    private void showState(boolean loading, Drawable drawable, String text) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        stateImage.setVisibility(drawable == null || loading ? View.GONE : View.VISIBLE);
        stateImage.setImageDrawable(drawable);
        stateText.setText(text);
    }

    /**
     * Implemented by the screen; onEmptyClick receives the isEmptyRefresh value at tap time.
     */
    public interface ListCallBack<T> {
        void onItemClick(View view, T t, int position);

        void onEmptyClick(boolean isEmtyRefresh);
    }
}
