package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.sdk.bean.AiSummary;

import java.util.Date;
import java.util.List;

/**
 * One device's alarm messages: the presenter loads them by day and filter, marks and deletes them;
 * the view shows the list, the calendar dots and the AI extras.
 */
public class MessageDeviceContract {

    public interface Presenter extends BasePresenter {

        @Override
        void initData(Context context, Bundle bundle);

        void postDeviceAlarmMessageData(boolean isLoadMore);

        void deleteAlertMsgByDate();

        void deleteAlertMsgByDevice();

        void onDestroy();
    }

    public interface View {

        void bindEmptyView();

        void bindErrorView(String error);

        void enableScroll();

        void onRefresh();

        void onRefreshComplete(boolean isFirstPage, boolean isLoadMoreFailed, boolean isAll);

        void selectDate(Date date);

        void selectItemView(android.view.View view, int position);

        void setPullRefreshMode(PullToRefreshBase.Mode mode);

        void showAiSearchView(boolean isSupport);

        void showAlarmDialog();

        void showAlertMsgHas(List<String> cacheList);

        void showDeleteFailView();

        void showDeleteSuccessView(int type);

        void showDeleteView(boolean isVisible);

        void showGuide();

        void showHideFilterView(boolean isShow);

        void showLoadingView(String msg, boolean isFlag);

        void showPoints(List<Integer> dayList);

        void startPlay(int position, long enableTime);

        void startPlayCloudShorVideo(int position);

        /**
         * The day's AI summary; only the screen with a summary bar shows it.
         */
        default void showAiSummary(AiSummary aiSummary, boolean isToday) {
        }

        /**
         * Whether the device writes AI descriptions of its videos; only the screen with the
         * description switch shows it.
         */
        default void showAiDescriptionView(boolean isSupport) {
        }
    }
}
