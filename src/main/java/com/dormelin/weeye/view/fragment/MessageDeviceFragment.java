/*
 * The message page for one device, built on the history fragment. newInstance packs the device
 * status and the lock-log flag, with history_msg set to false. Once the view exists it asks the
 * presenter for the AI capability, and the presenter's results come in through
 * showAiDescriptionView and showAiSummary. Clicks on this page's own bars are handed to the
 * parent's onClick as if the parent's delete button or AI description icon had been pressed. In
 * lock-log mode the parent's edit bar is swapped for the lock-log delete bar.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.common.Constant;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.sdk.bean.AiSummary;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.message.MessageAiSummaryActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One device's current messages: the history list with the lock-log delete bar, the AI
 * description switch and the day's AI summary bar.
 */
public class MessageDeviceFragment extends MessageDeviceHistoryFragment {

    View layoutEditStatus;
    LinearLayout ll_lock_log_delete;
    TextView tv_lock_log_delete;
    View layout_ai_summary;
    View layout_ai_description;
    ImageView iv_ai_summary;
    View layoutAiSummaryDes;
    TextView tvAiSummary;
    ImageView ivAiSummaryDelete;

    /**
     * The keys "msg", "lock_log" and "history_msg" are the argument keys of this page; history_msg
     * is always false here.
     */
    public static MessageDeviceFragment newInstance(DeviceMessageStatus info, boolean isLockLog) {
        MessageDeviceFragment fragment = new MessageDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg", info);
        bundle.putBoolean("lock_log", isLockLog);
        bundle.putBoolean("history_msg", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the parent's view setup is done before the capability
        // request goes out.
        presenter.getAiCapabilityStatus();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_lock_log_delete) {
            // The lock-log bar's delete text works as a second handle for the parent's delete
            // button: passing btn_delete lets the parent's delete path run unchanged.
            super.onClick(btn_delete);
        } else if (id == R.id.layout_ai_description) {
            // The whole description row forwards to the parent's handling of the icon, so a tap
            // anywhere on the row acts like a tap on the icon.
            super.onClick(iv_ai_description);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void changeEditStatus(boolean showSelectStatus) {
        super.changeEditStatus(showSelectStatus);
        // Lock logs are deleted from their own bar.
        if (presenter.isLockLog()) {
            // Copies the visibility that super just gave bottomView, then hides it. The order
            // matters: hiding first would always leave the lock-log bar gone.
            ll_lock_log_delete.setVisibility(bottomView.getVisibility());
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAiDescriptionView(boolean isSupport) {
        layout_ai_description.setVisibility(isSupport ? View.VISIBLE : View.GONE);
        if (isSupport && presenter.getCameraInfo() != null) {
            // The key joins the close constant with the device ID and passes it through
            // getUserIdTag. A stored true shows the off icon; false or missing shows the on icon.
            String tag = CommonUtils.getUserIdTag(Constant.CLOSE_MESSAGE_AI_DESCRIPTION + presenter.getCameraInfo().getDeviceID());
            iv_ai_description.setImageResource(MMKVUtil.getDataBool(tag) ? R.mipmap.ic_ai_description_off : R.mipmap.ic_ai_description_on);
        }
    }

    /**
     * A null summary shows the bar and asks for the selected day's summary; a summary sets its text.
     */
    @Override
    public void showAiSummary(AiSummary aiSummary, boolean isToday) {
        // With no camera there is no device ID for the keys below, so the bar is left as it is.
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (aiSummary == null) {
            layout_ai_summary.setVisibility(View.VISIBLE);
            String showKey = CommonUtils.getUserIdTag(presenter.getCameraInfo().getDeviceID() + Constant.AI_SUMMARY_SHOW);
            // The description strip defaults to shown (default true) until the delete icon stores
            // false under the same key.
            layoutAiSummaryDes.setVisibility(MMKVUtil.getDataBool(showKey, true) ? View.VISIBLE : View.GONE);
            ivAiSummaryDelete.setOnClickListener(view -> {
                layoutAiSummaryDes.setVisibility(View.GONE);
                MMKVUtil.setData(showKey, false);
                EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 2, 3);
            });
            layout_ai_summary.setOnClickListener(view -> {
                Intent intent = new Intent(requireContext(), MessageAiSummaryActivity.class);
                Bundle bundle = new Bundle();
                // The selected calendar day is sent as eight digits, year then month then day;
                // Locale.CHINA fixes the digit format.
                bundle.putString("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(presenter.getCalendar().getTime()));
                bundle.putInt("from", 2);
                bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                intent.putExtras(bundle);
                startActivity(intent);
                EventRecorder.recordAiSummaryEvent(presenter.getCameraInfo().getDeviceID(), 2, 1);
            });
            // Only a null call sets up the bar and its listeners; later calls with a summary only
            // reach the text branches below.
            presenter.getAiSummaryDesc();
        } else if (StrUtil.isNotNull(aiSummary.getDesc())) {
            tvAiSummary.setText(aiSummary.getDesc());
        } else {
            // An empty description reads differently for today than for a past day.
            tvAiSummary.setText(isToday ? R.string.com_view_video_summary : R.string.com_no_summary_today);
        }
    }
}
