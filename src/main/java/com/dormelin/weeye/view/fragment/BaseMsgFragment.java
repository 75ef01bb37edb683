/*
 * Base of a message list page with pull-to-refresh and a multi-select delete mode. Subclasses
 * supply the adapter, the empty view, the loading, the tap action, which rows may be deleted, and
 * the delete itself. This class shares dataList with the adapter, so getDataList fills the same
 * list the adapter shows. Edit mode is switched through showHideEditUI and works only when the
 * adapter implements IMultiChoose; each row's isSelected flag holds the selection.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.activity.BaseNoActionBarActivity;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.ItemForMultiSelect;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.adapter.IMultiChoose;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of messages: pull to reload, a tap handles the message, in edit mode the rows that may
 * be deleted are picked and deleted together.
 *
 * @param <D> the message
 * @param <W> its row
 */
public abstract class BaseMsgFragment<D, W extends ItemForMultiSelect<D>> extends BaseFragment implements IListEdit {

    /**
     * The one list behind the adapter; it is final so the adapter never loses it, and taps and
     * selection read it back.
     */
    protected final ArrayList<W> dataList = new ArrayList<>();
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected EditableCallback editableCallback;
    protected BaseNoActionBarActivity baseActivity;
    private BaseQuickAdapter<W, BaseViewHolder> adapter;
    private View bottomView;
    private View deleteBtn;

    protected abstract BaseQuickAdapter<W, BaseViewHolder> createAdapter(ArrayList<W> list);

    protected abstract View getEmptyView();

    protected abstract void getDataList(BaseQuickAdapter<W, BaseViewHolder> adapter, List<W> list, SwipeRefreshLayout layout);

    protected abstract void handleItemClick(D data);

    protected abstract boolean isCanBeDeleted(W item);

    protected abstract void deleteMsgList(List<W> list);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null when the host activity is of another type.
        baseActivity = context instanceof BaseNoActionBarActivity ? (BaseNoActionBarActivity) context : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_msg, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        bottomView = view.findViewById(R.id.bottom_view);
        deleteBtn = view.findViewById(R.id.btn_delete);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created from dataList so the adapter and this class see the same rows.
        adapter = createAdapter(dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(getEmptyView());
        // A tap's position is used as an index into dataList.
        adapter.setOnItemClickListener((a, v, position) -> onRowClick(dataList.get(position)));
        // Pull to refresh goes through getData, the same path as onResume.
        swipeRefreshLayout.setOnRefreshListener(this::getData);
        // Works as a toggle: if every deletable row is already selected it clears them all,
        // otherwise it selects them all. With no deletable rows isAllSelected is true, so a tap
        // clears.
        view.findViewById(R.id.select_all).setOnClickListener(v -> selectOrUnselectAll(!isAllSelected(), true));
        deleteBtn.setOnClickListener(v -> {
            List<W> list = getSelectedList();
            // An empty selection does nothing, so deleteMsgList always gets at least one row.
            if (!list.isEmpty()) {
                deleteMsgList(list);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, not only the first.
        getData();
    }

    protected void getData() {
        // Skipped until onCreateView has built the adapter.
        if (adapter != null) {
            getDataList(adapter, dataList, swipeRefreshLayout);
        }
    }

    private void onRowClick(W item) {
        // In multi-select a tap toggles the row if it may be deleted and is ignored otherwise; it
        // never opens the message.
        if (isInMultiChoose()) {
            if (isCanBeDeleted(item)) {
                item.isSelected = !item.isSelected;
                adapter.notifyDataSetChanged();
                updateDeleteBtn();
            }
            return;
        }
        handleItemClick(item.data);
    }

    private boolean isInMultiChoose() {
        return adapter instanceof IMultiChoose && ((IMultiChoose) adapter).enableMultiChoose();
    }

    private boolean isAllSelected() {
        for (W item : dataList) {
            // Rows that may not be deleted are left out of the check, so they never stop
            // select-all from counting as done.
            if (isCanBeDeleted(item) && !item.isSelected) {
                return false;
            }
        }
        return true;
    }

    private List<W> getSelectedList() {
        List<W> list = new ArrayList<>();
        for (W item : dataList) {
            if (item.isSelected) {
                list.add(item);
            }
        }
        return list;
    }

    private void updateDeleteBtn() {
        // Enabled exactly when at least one row is selected.
        deleteBtn.setEnabled(!getSelectedList().isEmpty());
    }

    @Override
    public void setEditableCallback(EditableCallback callback) {
        editableCallback = callback;
    }

    @Override
    public void showHideEditUI(boolean isShow) {
        if (adapter instanceof IMultiChoose) {
            ((IMultiChoose) adapter).enableMultiChoose(isShow);
        }
        bottomView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Pull to refresh is off while editing, so a reload cannot run while a selection is in
        // progress.
        swipeRefreshLayout.setEnabled(!isShow);
    }

    @Override
    public void selectOrUnselectAll(boolean isSelectAll, boolean refreshDeleteBtn) {
        for (W item : dataList) {
            // Non-deletable rows always end unselected, even when selecting all.
            item.isSelected = isSelectAll && isCanBeDeleted(item);
        }
        adapter.notifyDataSetChanged();
        // Passing false lets a caller update the rows without touching the delete button.
        if (refreshDeleteBtn) {
            updateDeleteBtn();
        }
    }
}
