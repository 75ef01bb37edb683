/*
 * Wraps the subclass's RecyclerView and adapter in a ListHelper, which draws the list's loading,
 * empty and error states; this class then forwards the subclass's data and state calls to it.
 * onActivityCreated builds the first helper. Methods that use mListHelper without a null check
 * (addList, getDataSource, getCount, isEmpty, bindEmpty(String)) throw NullPointerException before
 * that; the others skip quietly. switchListHelper lets one list view carry several adapters, each
 * keeping its own helper and state. Each bind call that ends a load stops the host's progress
 * dialog through setRefreshHint().
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.BaseFragment;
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
public abstract class BaseRecyclerFragment<T> extends BaseFragment implements ListHelper.ListCallBack<T> {

    /**
     * Copied only into the first helper; helpers made by switchListHelper keep ListHelper's own
     * default.
     */
    protected boolean showCenterImage;
    protected ListHelper<T> mListHelper;
    /**
     * Every helper made so far, searched by switchListHelper so each adapter keeps its state;
     * entries are only ever added.
     */
    private ArrayList<ListHelper> listHelpers = new ArrayList<>();

    abstract protected RecyclerView getListView();

    abstract protected BaseQuickAdapter<T, ? extends BaseViewHolder> getListAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListHelper = new ListHelper<T>(getActivity(), getListView(), getListAdapter());
        // Runs before the callback and the empty and error settings are attached, so a subclass
        // can set showCenterImage or prepare its refresh view here and have it picked up two lines
        // below.
        onListViewInitializedCallback();
        mListHelper.setListCallBack(this);
        mListHelper.showCenterImage = showCenterImage;
        mListHelper.setEmptyDrawable(getEmptyDrawable());
        mListHelper.setEmptyText(getEmptyText());
        mListHelper.setErrorDrawable(getErrorDrawable());
        // The list shows loading until the subclass binds data, empty or error.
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
        // Cancels any SDK request sent with this fragment as its tag.
        FenrofenSdk.getInstance().cancelRequestByTag(this);
    }

    protected void addList(ArrayList<T> data) {
        mListHelper.addList(data);
    }

    protected void resetList(ArrayList<T> data) {
        if (mListHelper != null) {
            mListHelper.resetList(data);
        }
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

    /**
     * Unlike the overload without text, this one has no null check.
     */
    protected void bindEmpty(String emptyText) {
        mListHelper.bindEmpty(emptyText);
        setRefreshHint();
    }

    protected void bindLoading() {
        if (mListHelper != null) {
            mListHelper.bindLoading();
        }
    }

    /**
     * Every bind* state change ends here: the progress dialog stops.
     */
    protected void setRefreshHint() {
        stopProgressDialog();
    }

    /**
     * The pull-down refresh is over: the header closes and shows when the list was refreshed.
     */
    protected void setRefreshHint(PullToRefreshRecyclerView refreshView) {
        refreshView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        refreshView.onRefreshComplete();
    }

    /**
     * The pull-up load is over: the footer closes.
     */
    protected void setLoadHints(PullToRefreshRecyclerView refreshView) {
        refreshView.onRefreshComplete();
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
        // Taps on both the empty and the error view retry through onRefresh, whatever
        // isEmtyRefresh says.
        onRefresh();
    }

    public void onListViewInitializedCallback() {
    }

    /**
     * Enters or leaves the list's edit mode; lists that can be edited override it.
     */
    public void changeEditStatus(boolean showSelectStatus) {
    }

    /**
     * The list's data from the host's arguments; called by the subclass once its views exist.
     */
    public void initData(Context context, Bundle bundle) {
    }

    public void startProgressDialog(String msg) {
        // Only hosts that implement BaseView show a dialog; any other host is skipped without
        // error.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading(msg);
        }
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Makes the helper for this adapter current; a new one starts in the loading state.
     */
    protected void switchListHelper(BaseQuickAdapter adapter) {
        for (ListHelper listHelper : listHelpers) {
            // Matched with the adapter's equals, so an adapter equal to a registered one reuses
            // that helper along with its data and state.
            if (adapter.equals(listHelper.getListAdapter())) {
                mListHelper = listHelper;
                return;
            }
        }
        // No match: a new helper on the same list view, without showCenterImage and without
        // calling onListViewInitializedCallback again.
        mListHelper = new ListHelper<T>(getActivity(), getListView(), adapter);
        mListHelper.setListCallBack(this);
        mListHelper.setEmptyDrawable(getEmptyDrawable());
        mListHelper.setEmptyText(getEmptyText());
        mListHelper.setErrorDrawable(getErrorDrawable());
        mListHelper.bindLoading();
        listHelpers.add(mListHelper);
    }
}
