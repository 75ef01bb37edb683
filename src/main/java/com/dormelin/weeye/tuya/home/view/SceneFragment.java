/*
 * Shows the scene list in a two-column grid and hands data loading, span sizes, item spacing, drag
 * handling and deletion to ArentiScenePresenter. onCreateView binds the views, creates the
 * presenter, configures the list, shows the refresh spinner and requests scenes. The presenter
 * reports back through the view methods: setAdapter, showSceneList, showEmptyList, the failure
 * calls and setItemTouchHelper. Each of the list-result methods stops the spinner. onResume
 * reloads and onDestroyView releases the presenter.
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

import com.arenti.smartlife.R;
import com.dormelin.weeye.tuya.home.contract.ArentiSceneContract;
import com.dormelin.weeye.tuya.home.contract.ArentiScenePresenter;
import com.dormelin.weeye.tuya.home.model.HomeScene;
import com.dormelin.weeye.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.view.widget.NoAlphaItemAnimator;

public class SceneFragment extends BaseFragment implements ArentiSceneContract.View {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_empty)
    View emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ArentiSceneContract.Presenter presenter;

    public static SceneFragment newInstance() {
        Bundle args = new Bundle();
        SceneFragment fragment = new SceneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.dormelin.weeye.R.layout.fragment_scene, container, false);
        // Binding has to come before initView and the spinner setup, because both use the bound
        // fields.
        ButterKnife.bind(this, view);
        // Created before initView, because the span lookup and item decoration call presenter
        // whenever the grid lays out.
        presenter = new ArentiScenePresenter(this, getActivity());
        initView();
        presenter.init();
        swipeRefreshLayout.setColorSchemeResources(com.dormelin.weeye.R.color.color_main);
        // The spinner stays on until showSceneList, showEmptyList or showGetScenesFailed calls
        // stopRefresh.
        swipeRefreshLayout.setRefreshing(true);
        // onResume also runs on first display, so scenes are requested there too.
        presenter.getSceneList();
        return view;
    }

    public ArentiSceneContract.Presenter getScenePresenter() {
        return presenter;
    }

    protected void initView() {
        initRecyclerView();
        initSwipeRefreshLayout();
    }

    private void initRecyclerView() {
        // The presenter decides, per position, how many of the two columns an item spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return presenter.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Spacing for each item is left entirely to the presenter.
                presenter.getItemOffsets(outRect, view, parent, state);
            }
        });
        //item不闪动
        recyclerView.setItemAnimator(new NoAlphaItemAnimator());
    }

    private void initSwipeRefreshLayout() {
        // Pull-to-refresh reloads through the same presenter call as the first load.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getSceneList());
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDeleteDialog(HomeScene homeScene) {
        CommonUtils.vibrateStart(getActivity(), 50);
        CommonUtils.showDlg(getActivity(), getActivity().getString(com.dormelin.weeye.R.string.alert_tips),
                getActivity().getString(com.dormelin.weeye.R.string.alert_scene_delete_des),
                getActivity().getString(com.dormelin.weeye.R.string.com_ok),
                (dlg, which) -> {
                    // The progress dialog opened here is closed by showRemoveSuccess or
                    // showRemoveFailed.
                    presenter.removeScene(homeScene);
                    dlg.dismiss();
                    startProgressDialog();
                },
                getActivity().getString(com.dormelin.weeye.R.string.com_cancel),
                (dlg, which) -> {
                    dlg.dismiss();
                },
                true);
    }

    @Override
    public void showGetScenesFailed() {
        showToast(com.dormelin.weeye.R.string.device_get_data_failed);
        // After a failed load the empty view is shown and the spinner stops.
        showEmptyList();
    }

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

    private void stopRefresh() {
        // Null-checked so a presenter callback arriving while the field is unset does not throw.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRemoveSuccess() {
        stopProgressDialog();
        showToast(com.dormelin.weeye.R.string.toast_delete_success);
    }

    @Override
    public void showRemoveFailed(String error) {
        stopProgressDialog();
        // Shows the presenter's error text as given, with no local string resource.
        ToastUtils.getInstance().showToast(error);
    }

    @Override
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        // The presenter owns the drag behaviour; the fragment only attaches the helper to its
        // grid.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void setRefreshLayoutEnable(boolean enable) {
        // Lets the presenter switch pull-to-refresh off and on; it is skipped when the layout
        // field is null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getSceneList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is released when the view is destroyed; onCreateView makes a new one if
        // the view is created again.
        presenter.onRelease();
    }
}
