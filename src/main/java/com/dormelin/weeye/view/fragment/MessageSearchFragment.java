/*
 * The AI message search page. onCreateView binds the views, builds a MessageSearchPresenter from
 * the fragment's arguments and then wires the list to the adapter that the presenter owns. The AI
 * search status answer decides whether a search starts at once. search() hands the trimmed keyword
 * to the presenter, and results, status, failures and paging come back through the contract
 * callbacks, which stop the loading view and spinner and toggle the empty view. Edit mode,
 * selection and the selected count all read and write that adapter, so the adapter is the state
 * this view shares with the presenter.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.AiSearchStatusBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.MessageSearchContract;
import com.dormelin.weeye.presenter.device.MessageSearchPresenter;
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;

import java.io.Serializable;

/**
 * AI search of the alarm messages as a page: what is typed is searched for page by page; in edit
 * mode rows are selected, marked read or deleted. Its arguments are the presenter's
 * ("ai_search_type", "deviceID").
 */
public class MessageSearchFragment extends BaseFragment implements MessageSearchContract.View {

    @BindView(R.id.pull_to_refresh_view)
    PullToRefreshRecyclerView mPullToRefreshListView;
    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    @BindView(R.id.layout_ai_search)
    ConstraintLayout layoutAiSearch;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layout_search_example)
    ConstraintLayout layoutSearchExample;
    @BindView(R.id.recyclerView_example)
    RecyclerView recyclerViewExample;
    @BindView(R.id.et_ai_search)
    AppCompatEditText searchEditText;
    @BindView(R.id.tv_ai_search_button)
    TextView searchButton;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_select_device)
    AppCompatImageView ivSelectDevice;
    @BindView(R.id.layout_search_empty)
    ConstraintLayout layoutSearchEmpty;
    @BindView(R.id.bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.select_all)
    TextView selectAllTv;
    @BindView(R.id.edit)
    ImageView editTv;
    @BindView(R.id.selected_count)
    TextView selectedCountTv;
    @BindView(R.id.cl_ai_search)
    ConstraintLayout cl_ai_search;
    @BindView(R.id.tv_search_empty_title)
    AppCompatTextView tv_search_empty_title;
    @BindView(R.id.tv_search_empty_tip)
    AppCompatTextView tv_search_empty_tip;
    @BindView(R.id.iv_ai_search_clear)
    AppCompatImageView iv_ai_search_clear;

    /**
     * Created in onCreateView rather than injected; every later method assumes it is set.
     */
    MessageSearchPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_search, container, false);
        ButterKnife.bind(this, view);
        presenter = new MessageSearchPresenter(this);
        // Missing arguments are replaced by an empty Bundle, so initData never receives null.
        presenter.initData(getContext(), getArguments() != null ? getArguments() : new Bundle());
        // initView reads the presenter's adapter, so it must run after the presenter is built and
        // initialised.
        initView();
        return view;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mPullToRefreshListView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(presenter.getMessageSearchAdapter());
        // Starts as pull-from-start only; the presenter can change the mode later through
        // setPullRefreshMode.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down asks again with isLoadMore false and pull-up with true; both pass
                // false as the second flag, while search() passes true.
                presenter.searchAiMessage(false, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                presenter.searchAiMessage(true, false);
            }
        });
        // The outer swipe layout is switched off, so only the pull-to-refresh list reacts to a
        // pull.
        refreshLayout.setEnabled(false);
        searchButton.setOnClickListener(v -> search());
        iv_ai_search_clear.setOnClickListener(v -> searchEditText.setText(""));
        ivClose.setOnClickListener(v -> requireActivity().finish());
        // The answer comes back through getAiSearchStatus and isAiSearchOpen; when the search is
        // open, a search runs at once with whatever is typed, which may be empty.
        presenter.getAiSearchStatus();
    }

    private void search() {
        // Taps while a search is running are dropped, so repeated taps don't send overlapping
        // requests.
        if (presenter.isSearching()) {
            return;
        }
        // A null text counts as an empty keyword, and surrounding spaces are trimmed, so "  cat "
        // is searched as "cat".
        String keyword = searchEditText.getText() == null ? "" : searchEditText.getText().toString().trim();
        presenter.setKeyword(keyword);
        // The empty view is hidden before the request; the result callbacks show it again when
        // nothing comes back.
        layoutSearchEmpty.setVisibility(View.GONE);
        showLoading();
        presenter.searchAiMessage(false, true);
    }

    @Override
    @OnClick({R.id.cancel, R.id.select_all, R.id.edit, R.id.btn_delete, R.id.pps_message_mark_btn})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit) {
            setEditMode(true);
        } else if (id == R.id.cancel) {
            setEditMode(false);
        } else if (id == R.id.select_all) {
            // Select-all passes status 2 to the presenter, while setEditMode passes 1.
            presenter.setSelectStatus(2);
            updateSelectedCount();
        } else if (id == R.id.btn_delete) {
            // The presenter is only asked to delete when at least one row is selected; with none
            // selected the tap does nothing.
            if (!presenter.getMessageSearchAdapter().getSelectDeviceList().isEmpty()) {
                presenter.postDeleteDeviceServerMessageByIndex();
            }
        } else if (id == R.id.pps_message_mark_btn) {
            presenter.onPostMarkAlertMsg();
        }
    }

    /**
     * Edit mode shows the cancel, select-all and bottom bar; leaving it clears every mark.
     */
    private void setEditMode(boolean edit) {
        presenter.getMessageSearchAdapter().setEditStatus(edit);
        // Status 1 is set both on entering and on leaving, so each edit session starts with
        // nothing marked.
        presenter.setSelectStatus(1);
        cancel.setVisibility(edit ? View.VISIBLE : View.GONE);
        selectAllTv.setVisibility(edit ? View.VISIBLE : View.GONE);
        editTv.setVisibility(edit ? View.GONE : View.VISIBLE);
        bottomView.setVisibility(edit ? View.VISIBLE : View.GONE);
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        int count = presenter.getMessageSearchAdapter().getSelectDeviceList().size();
        // Outside edit mode the counter is left blank rather than showing 0.
        selectedCountTv.setText(presenter.getMessageSearchAdapter().isEditStatus() ? String.valueOf(count) : "");
    }

    @Override
    public void getAiSearchStatus(AiSearchStatusBean aiSearchStatusBean) {
        // Any status answer shows the search bar; the bean's content is not read here.
        layoutAiSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void isAiSearchOpen(boolean isOpen) {
        if (isOpen) {
            search();
        }
    }

    @Override
    public void searchAiMessageSuccess(AiSearchResultBean aiSearchResultBean, boolean isLoadMore) {
        dismissLoading();
        // Only a first-page answer with a null or empty list is handled here: the adapter is
        // cleared and the empty view shows the no-data title. Non-empty answers and load-more
        // pages change nothing in this method.
        if (!isLoadMore && (aiSearchResultBean.getList() == null || aiSearchResultBean.getList().isEmpty())) {
            presenter.getMessageSearchAdapter().setNewData(null);
            layoutSearchEmpty.setVisibility(View.VISIBLE);
            tv_search_empty_title.setText(R.string.com_list_no_data);
            tv_search_empty_tip.setText("");
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void searchAiMessageStatus(int status) {
        dismissLoading();
        mPullToRefreshListView.onRefreshComplete();
        layoutSearchEmpty.setVisibility(View.VISIBLE);
        tv_search_empty_title.setText(R.string.msg_ai_search_not_ready);
        tv_search_empty_tip.setText("");
    }

    @Override
    public void searchAiMessageFailed(int errorCode, String errorMsg) {
        dismissLoading();
        // The toast text is looked up from the error code; errorMsg is not shown.
        showToast(CommonUtils.getRequestDesc(getContext(), errorCode));
    }

    @Override
    public void onRefreshComplete(boolean isLoadMore, boolean isError, boolean isNoMoreData) {
        // Results can arrive after the view is gone, and this guard keeps the callback from
        // touching released views.
        if (isViewClose()) {
            return;
        }
        dismissLoading();
        mPullToRefreshListView.onRefreshComplete();
        presenter.getMessageSearchAdapter().notifyDataSetChanged();
        // After the refresh, the empty view is shown only when the adapter holds no rows.
        layoutSearchEmpty.setVisibility(presenter.getMessageSearchAdapter().getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPullRefreshMode(PullToRefreshBase.Mode mode) {
        mPullToRefreshListView.setMode(mode);
    }

    @Override
    public void selectItemView(View view, int position) {
        DeviceAlarmMessage message = presenter.getMessageSearchAdapter().getItem(position);
        if (message == null) {
            return;
        }
        // The flag flips between 2 and 1, and any other value becomes 2; for example a row with
        // flag 0 becomes 2 on its first tap and 1 on its second.
        message.setDelMsgFlag(message.getDelMsgFlag() == 2 ? 1 : 2);
        presenter.getMessageSearchAdapter().notifyItemChanged(position);
        updateSelectedCount();
    }

    @Override
    public void startPlayCloudShorVideo(int position) {
        DeviceAlarmMessage message = presenter.getMessageSearchAdapter().getItem(position);
        if (message == null) {
            return;
        }
        CameraInfo cameraInfo = null;
        // Looks up the cached camera whose ID equals the message's device ID as a string. The loop
        // does not stop early, so with duplicates the last match wins; with no match, a null
        // cameraInfo is passed on.
        if (Preference.getPreference().getCacheDeviceList() != null) {
            for (CameraInfo info : Preference.getPreference().getCacheDeviceList()) {
                if (String.valueOf(message.getDeviceID()).equals(info.getDeviceID())) {
                    cameraInfo = info;
                }
            }
        }
        Intent intent = new Intent(getActivity(), CloudShortVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("time", message.getCreateDate());
        bundle.putSerializable("cameraInfo", cameraInfo);
        // The URL list is cast to Serializable so that it can go into the Bundle.
        bundle.putSerializable("videoInfoList", (Serializable) message.getVideoUrl());
        bundle.putSerializable("deviceAlarmMessage", message);
        bundle.putInt("videoDuration", message.getVideoDuration());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showDeleteSuccessView(int type) {
        // Marks the data as changed in the presenter, then leaves edit mode, which also resets the
        // selection and the counter.
        presenter.setHasModify(true);
        setEditMode(false);
        showToast(R.string.toast_delete_success);
    }

    @Override
    public void showDeleteFailView() {
        showToast(R.string.toast_delete_failure);
    }

    @Override
    public void showGuide() {
        // Stores that the new AI-search list tip has been shown, then turns scrolling on.
        MMKVUtil.setData("TIP_NEW_AI_SEARCH_MESSAGE_LIST", true);
        enableScroll();
    }

    @Override
    public void enableScroll() {
        mPullToRefreshListView.getRefreshableView().setNestedScrollingEnabled(true);
    }
}
