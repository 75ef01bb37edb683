/*
 * Shows home scenes in a two-column grid with pull-to-refresh, acting as the view side of a
 * presenter contract. onCreateView binds the views, creates ArentiHomeScenePresenter, hands span
 * sizes, item offsets and refresh to the presenter, then calls presenter.init. The presenter in
 * turn supplies the adapter and item-touch helper and reports results through the show methods.
 * Scenes load on the first firstLoad call or on a pull-to-refresh. A delete goes through a
 * confirmation dialog and then a progress dialog, which showRemoveSuccess or showRemoveFailed
 * closes.
 */
package com.dormelin.weeye.tuya.home.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.NoAlphaItemAnimator;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeSceneContract;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeScenePresenter;

public class HomeSceneFragment extends BaseFragment implements ArentiHomeSceneContract.View {
    private ArentiHomeSceneContract.Presenter presenter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layout_empty)
    View emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Makes firstLoad request scenes at most once per fragment instance.
     */
    private boolean isFirstLoad = true;

    public static HomeSceneFragment newInstance() {
        Bundle args = new Bundle();
        HomeSceneFragment fragment = new HomeSceneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scene, container, false);
        // Binding must come before initView and presenter.init, which use the bound views. The
        // presenter is created before initView because the span lookup and item decoration call
        // into it.
        ButterKnife.bind(this, view);
        presenter = new ArentiHomeScenePresenter(this, getActivity());
        initView();
        presenter.init();
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main);
        return view;
    }

    public ArentiHomeSceneContract.Presenter getScenePresenter() {
        return presenter;
    }

    protected void initView() {
        initRecyclerView();
        initSwipeRefreshLayout();
    }

    private void initRecyclerView() {
        // Two spans per row. presenter.getSpanSize decides each position's width, for example 2
        // for a full-width row or 1 for a half-width cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return presenter.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                presenter.getItemOffsets(outRect, view, parent, state);
            }
        });
        recyclerView.setItemAnimator(new NoAlphaItemAnimator());
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getSceneList();
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDeleteDialog(HomeScene scene) {
        CommonUtils.vibrateStart(getActivity(), 50);
        // On OK this calls presenter.removeScene, closes the dialog and opens a progress dialog.
        // The progress dialog stays open until the presenter calls showRemoveSuccess or
        // showRemoveFailed.
        CommonUtils.showDlg(getActivity(), getActivity().getString(R.string.alert_tips),
                getActivity().getString(R.string.alert_scene_delete_des),
                getActivity().getString(R.string.com_ok), (dialog, which) -> {
                    presenter.removeScene(scene);
                    dialog.dismiss();
                    startProgressDialog();
                }, getActivity().getString(R.string.com_cancel),
                (dialog, which) -> dialog.dismiss(), true);
    }

    @Override
    public void showGetScenesFailed() {
        showToast(R.string.device_get_data_failed);
        showEmptyList();
    }

    /**
     * Both list states also end the refresh spinner, so a load that ends empty or failed still
     * stops it.
     */
    @Override
    public void showEmptyList() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        stopRefresh();
    }

    @Override
    public void showSceneList() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        stopRefresh();
    }

    /**
     * The null check lets this run even when the refresh layout is not bound.
     */
    private void stopRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRemoveSuccess() {
        stopProgressDialog();
        showToast(R.string.toast_delete_success);
    }

    @Override
    public void showRemoveFailed(String error) {
        stopProgressDialog();
        showToast(R.string.toast_fail);
    }

    @Override
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void setRefreshLayoutEnable(boolean enable) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(enable);
    }

    /**
     * Only the first call shows the spinner and requests scenes. Later calls do nothing, which
     * leaves reloads to pull-to-refresh.
     */
    public void firstLoad() {
        if (isFirstLoad) {
            isFirstLoad = false;
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(true);
            if (presenter != null)
                presenter.getSceneList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter was created in onCreateView, so it is set here and can release its
        // resources.
        presenter.onRelease();
    }
}
