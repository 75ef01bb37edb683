package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.AiSearchStatusBean;

/**
 * AI search of the alarm messages: the presenter checks and opens the AI service, searches by
 * keyword page by page and deletes the selected results; the view shows the list and its state.
 */
public class MessageSearchContract {

    public interface Presenter extends BasePresenter {

        @Override
        void initData(Context context, Bundle bundle);
    }

    public interface View {

        void getAiSearchStatus(AiSearchStatusBean aiSearchStatusBean);

        void isAiSearchOpen(boolean isOpen);

        void searchAiMessageSuccess(AiSearchResultBean aiSearchResultBean, boolean isLoadMore);

        void searchAiMessageStatus(int status);

        void searchAiMessageFailed(int errorCode, String errorMsg);

        void onRefreshComplete(boolean isLoadMore, boolean isError, boolean isNoMoreData);

        void setPullRefreshMode(PullToRefreshBase.Mode mode);

        void selectItemView(android.view.View view, int position);

        void startPlayCloudShorVideo(int position);

        void showDeleteSuccessView(int type);

        void showDeleteFailView();

        void showGuide();

        void enableScroll();
    }
}
