/*
 * Extends the SD-playback fragment with a managed list: ListHelper drives a RecyclerView and its
 * adapter, including empty, error and loading states. Subclasses supply the list view and adapter;
 * the helper is built in onActivityCreated and kept in `mListHelper`, which all list methods here
 * forward to. Helpers are cached in `listHelpers`, so switchListHelper can point `mListHelper` at
 * the helper for another adapter and reuse it on later switches. Every bind to a final state ends
 * the progress dialog through setRefreshHint.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.ListHelper;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenSdk;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * *  1、通过ListHelper来管理界面上listview的包括为空的界面展示
 * *  2、通过abstract来提供对应的目录项展示
 * *  3、通过"onListViewInitializedCallback"来对刷新控件等进行预加载
 * *  4、通过"getListView"，在扩展类里需要重写，获取当前列表
 */
public abstract class BaseRecyclerFragmentForCloud<T> extends ControlPlaybackSdFragment implements ListHelper.ListCallBack<T> {

    /**
     * Copied into the helper only once, in onActivityCreated, so a subclass must set it before
     * that callback for it to take effect.
     */
    protected boolean showCenterImage;
    protected ListHelper<T> mListHelper;
    /**
     * Every helper made here is kept for the fragment's lifetime, so switching back to an adapter
     * reuses its helper and its data.
     */
    private ArrayList<ListHelper> listHelpers = new ArrayList<>();

    abstract protected RecyclerView getListView();

    abstract protected BaseQuickAdapter<T, ? extends BaseViewHolder> getListAdapter();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getListView and getListAdapter are called here, so a subclass must have its RecyclerView
        // and adapter ready by the time the activity is created.
        mListHelper = new ListHelper<T>(getActivity(), getListView(), getListAdapter());
        // Hook run after the helper exists but before its callback and empty-state drawables are
        // set.
        onListViewInitializedCallback();
        mListHelper.setListCallBack(this);
        mListHelper.showCenterImage = showCenterImage;
        mListHelper.setEmptyDrawable(getEmptyDrawable());
        mListHelper.setEmptyText(getEmptyText());
        mListHelper.setErrorDrawable(getErrorDrawable());
        mListHelper.bindLoading();
        // Registered so that switchListHelper can find this helper again by its adapter.
        listHelpers.add(mListHelper);
    }

    public void onRefresh() {
    }

    protected void onNextPage() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any SDK requests tagged with this fragment so their callbacks do not reach a
        // destroyed fragment.
        FenrofenSdk.getInstance().cancelRequestByTag(this);
    }

    /**
     * Unlike the null-guarded methods below, this and the following accessors dereference
     * mListHelper directly and must only be called after onActivityCreated.
     */
    protected void addList(ArrayList<T> data) {
        mListHelper.addList(data);
    }

    protected void resetList(ArrayList<T> data) {
        if (mListHelper != null) {
            mListHelper.resetList(data);
        }
    }

    protected List<T> getArrayListData() {
        return mListHelper.getDataSource();
    }

    protected void emptyList() {
        mListHelper.emptyList();
    }

    protected List<T> getDataSource() {
        return mListHelper.getDataSource();
    }

    protected int getCount() {
        return mListHelper.getCount();
    }

    protected boolean isEmpty() {
        return mListHelper.isEmpty();
    }

    protected void bindError(String errorMessage) {
        if (mListHelper != null) {
            mListHelper.bindError(errorMessage);
            setRefreshHint();
        }
    }

    public void showLoading() {
        mListHelper.bindEmpty();
        setRefreshHint();
    }

    protected void bindAddEmpty() {
        if (mListHelper == null) {
            return;
        }
        mListHelper.bindAddEmpty();
        setRefreshHint();
    }

    protected void bindEmpty() {
        if (mListHelper == null) {
            return;
        }
        mListHelper.bindEmpty();
        setRefreshHint();
    }

    protected void bindLoading() {
        if (mListHelper != null) {
            mListHelper.bindLoading();
        }
    }

    protected void showBindLoading(boolean bshow) {
        if (mListHelper != null) {
            mListHelper.showBindLoading(bshow);
        }
    }

    protected void bindEmpty(String emptyText) {
        mListHelper.bindEmpty(emptyText);
        setRefreshHint();
    }

    /**
     * Every bind method ends here, so reaching a final list state always closes the progress
     * dialog.
     */
    protected void setRefreshHint() {
        stopProgressDialog();
    }

    /**
     * Stamps the pull-to-refresh header with the current refresh time before ending the refresh.
     */
    protected void setRefreshHint(PullToRefreshRecyclerView refreshView) {
        refreshView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        refreshView.onRefreshComplete();
    }

    protected void setLoadHints(PullToRefreshRecyclerView refreshView) {
        refreshView.onRefreshComplete();
    }

    /**
     * Shows a loading message only when the host activity implements BaseView; otherwise the call
     * does nothing.
     */
    public void startProgressDialog(String msg) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading(msg);
        }
    }

    protected String getEmptyText() {
        return getString(R.string.com_list_no_data);
    }

    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_error);
    }

    protected Drawable getErrorDrawable() {
        return getResources().getDrawable(R.drawable.ic_error);
    }

    @Override
    public void onItemClick(View view, T t, int position) {

    }

    @Override
    public void onEmptyClick(boolean isEmtyRefresh) {
        onRefresh();
    }

    public void onListViewInitializedCallback() {

    }

    /**
     * Makes mListHelper the helper for this adapter, reusing a cached one when found or building
     * and caching a new one that starts in the loading state.
     */
    protected void switchListHelper(BaseQuickAdapter adapter) {
        for (ListHelper listHelper : listHelpers) {
            // Matching uses adapter.equals, so with default identity equality only the same
            // adapter instance reuses a helper.
            if (adapter.equals(listHelper.getListAdapter())) {
                mListHelper = listHelper;
                return;
            }
        }
        // The new helper is built on the same list view from getListView, so switching changes the
        // adapter shown in that one RecyclerView.
        mListHelper = new ListHelper<T>(getActivity(), getListView(), adapter);
        mListHelper.setListCallBack(this);
        mListHelper.setEmptyDrawable(getEmptyDrawable());
        mListHelper.setEmptyText(getEmptyText());
        mListHelper.setErrorDrawable(getErrorDrawable());
        mListHelper.bindLoading();
        listHelpers.add(mListHelper);
    }
}
