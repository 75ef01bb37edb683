/*
 * Shows a device's alarm messages as a list of cards, each with a thumbnail, a time, event text
 * and small icons for detected AI tags, and starts playback of a message's cloud clip when a card
 * is tapped. convert draws each row from a DeviceAlarmMessage and reads shared state: the camera
 * set with setCameraInfo, the edit flag, the AI switch and the id of the message now playing. play
 * records that message, asks the fragment to start the clip, and marks the message read in a local
 * store. clearDelData and clearDelData2 drop rows whose flag is 2 and delete their local image
 * files on a background thread. setCameraInfo must be called before rows are created or bound,
 * because both of those paths read the camera.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.GuideComponentFifth;
import com.fenrofen.base.view.GuideComponentSixth;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.view.activity.cloud.cloud2.CloudServicePlan2Activity;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;

public class ControlPlayBackCloudAdapter extends BaseQuickAdapter<DeviceAlarmMessage, ControlPlayBackCloudAdapter.MsgHolderView> {
    /**
     * Receives play requests. The guide methods also cast it to MessageDeviceFragment, so it must
     * be one whenever those methods run.
     */
    private final SingleVideoPlayContract.View mFragment;
    private Context context;
    /**
     * When true, rows show the selection mark instead of the play icon, the thumbnail is disabled,
     * and item clicks no longer start playback.
     */
    private boolean isEditStatus;
    /**
     * Camera the messages belong to. It is read in convert, in onCreateDefViewHolder and in the
     * play paths without a null check, so it must be set before the list binds.
     */
    private CameraInfo cameraInfo;
    /**
     * Position of the message last passed to play, or -1. clearDelData2 uses it to pick the row to
     * replay after a delete.
     */
    private int currentPlayPosition = -1;
    /**
     * Id of the message last played, where 0 means none. convert only highlights a row when this
     * is non-zero and equals the row's id.
     */
    private long currentPlayMsgId = 0l;
    private DeviceAlarmMessage currentPlayMessage;
    /**
     * When false, convert shows a single event icon instead of AI tag badges.
     */
    private boolean isOpenAi = false;
    private boolean isFirst = true;
    /**
     * Opened lazily, on the first play that marks a message read.
     */
    private AlertMsgDb mAlertMsgDb;

    public void setOnEncodedImgClickListener(OnEncodedImgClickListener onEncodedImgClickListener) {
        this.onEncodedImgClickListener = onEncodedImgClickListener;
    }

    /**
     * Asked what to do when a message's image cannot be decoded. Its return value becomes play's
     * decision to stop early.
     */
    private OnEncodedImgClickListener onEncodedImgClickListener;

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * Every row inflates item_message_control_play_back_cloud. context is kept for resources and
     * colours.
     */
    public ControlPlayBackCloudAdapter(Context context, SingleVideoPlayContract.View mFragment) {
        super(R.layout.item_message_control_play_back_cloud);
        this.context = context;
        this.mFragment = mFragment;

    }

    /**
     * Returns false as soon as a checked row has flag 0 or 1, so true means every checked row is
     * marked 2. When getItemCount differs from the data size, index getItemCount()-1 is skipped,
     * and a one-item data list then returns false. Example: three items, three rows, flags 2,2,2
     * give true, while flags 2,1,2 stop at index 1 with false. If the loop does not run at all,
     * the result is true.
     */
    public boolean isSelectAll() {
        for (int i = 0; i < getDataCount(); i++) {
            if (getItemCount() != getData().size() && i == getItemCount() - 1) {
                continue;
            }
            if (getItemCount() == getData().size() || getData().size() != 1) {
                if (getData().get(i).getDelMsgFlag() == 1 || getData().get(i)
                        .getDelMsgFlag() == 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects rows whose flag is 2, in list order. An empty or null data list gives an empty
     * list, never null.
     */
    public List<DeviceAlarmMessage> getSelectDeviceList() {
        List<DeviceAlarmMessage> deviceAlarmMessages = new ArrayList<>();
        if (getData() == null || getData().size() <= 0) {
            return deviceAlarmMessages;
        }
        for (int m = 0; m < getData().size(); m++) {
            if (getData().get(m).getDelMsgFlag() == 2) {
                deviceAlarmMessages.add(getData().get(m));
            }
        }
        return deviceAlarmMessages;
    }

    /**
     * Writes the same flag to every row and then redraws all rows, so one call selects or clears
     * the whole list.
     */
    public void changeStatus(int status) {
        for (DeviceAlarmMessage message : getData()) {
            message.setDelMsgFlag(status);

        }
        notifyDataSetChanged();

    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }

    /**
     * Changes the read value only on rows flagged 2 and does not redraw, so the caller must
     * refresh the list for the change to show.
     */
    public void setMarkRead(String isRead) {
        if (getData() == null || getData().size() == 0) {
            return;
        }
        List<DeviceAlarmMessage> deviceAlarmMessages = getSelectDeviceList();
        for (DeviceAlarmMessage message : deviceAlarmMessages) {
            message.setIsRead(isRead);
        }

    }

    /**
     * Binds one row. A cloud card row shows only the promotion view and returns early, which also
     * skips the orientation colouring at the end. Other rows are bound in this order: click
     * handler, call text, edit marks, event text and time, AI badges, video duration, thumbnail,
     * and then colours. Each badge is reset to GONE first, because holders are reused across rows.
     */
    @Override
    protected void convert(MsgHolderView holder, DeviceAlarmMessage alarmMessageInfo) {
        // Dark preview colours are set here and again at the end of the portrait branch, because
        // that branch first overwrites them with the light colours.
        if (CommonUtils.previewDark == 1) {
            holder.layoutMessage.setBackgroundResource(R.color.white10);
            holder.text_type_v.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt_time_v.setTextColor(context.getResources().getColor(R.color.font_dark_trans_40));
            holder.layoutCloudEntryMessage.setBackgroundResource(R.color.white10);
        }

        if (alarmMessageInfo.isCloudCard()) {
            // The key is per user and per device. num is read once at bind time, so the delete
            // click stores that value minus one; for example, a stored 3 becomes 2.
            String prefKey = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_MESSAGE;
            long num = MMKVUtil.getLongData(prefKey, Constant.CLOUD_ENTRY_NUM);
            holder.layoutCloudEntryMessage.setVisibility(View.VISIBLE);
            holder.layoutMessage.setVisibility(View.GONE);
            holder.ivCloudEntryDelete.setOnClickListener(view -> {
                // The count and a dismissed flag are saved under the same key. The row at index 1
                // is then removed, so the card is expected to sit at that position.
                MMKVUtil.setData(prefKey, num - 1);
                SdkCacheUtil.getInstance().setBoolean(prefKey, true);
                getData().remove(1);
                notifyItemRemoved(1);
            });
            holder.layoutCloudEntryMessage.setOnClickListener(view -> {
                Intent intent = new Intent();
                // Cameras with evt equal to 1 open the service plan page, and all others open the
                // status page. Both pages get the camera and the same extras.
                if (cameraInfo.getEvt() == 1) {
                    intent.setClass(context, CloudServicePlan2Activity.class);
                } else {
                    intent.setClass(context, CloudStatus2Activity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putInt("servicePackageType", 0);
                bundle.putBoolean("formSetting", true);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
            return;
        } else {
            holder.layoutCloudEntryMessage.setVisibility(View.GONE);
            holder.layoutMessage.setVisibility(View.VISIBLE);
            holder.swipeLayout.enableSwipe(true);
            holder.swipeLayout.setTag(alarmMessageInfo);
            // This passes holder.getLayoutPosition() to play unchanged, while the layout_play
            // click subtracts the header count.
            holder.layoutMessage.setOnClickListener(v -> {
                play(holder.getLayoutPosition());
                // AI names are worked out when the click happens and are sent to the event
                // recorder with the device id and the alert type.
                String aiTypeStr = MsgTypeUtils.INSTANCE.getAiNameList(alarmMessageInfo);
                EventRecorder.recordClickCloudEvent(cameraInfo.getDeviceID(), alarmMessageInfo.getImageAlertType(), aiTypeStr);
            });
            // For alert type 3, the extra text shows who answered. When no callback user is set,
            // it shows the missed-call text in the unread colour instead.
            if (alarmMessageInfo.getImageAlertType() == 3) {
                if (isCallAnswered(alarmMessageInfo)) {
                    holder.tv_type_extra.setText(alarmMessageInfo.getCallbackUser() + " " + mContext.getString(R.string.answered_call));
                    holder.tv_type_extra.setTextColor(ContextCompat.getColor(mContext, R.color.light_gray));
                } else {
                    holder.tv_type_extra.setTextColor(ContextCompat.getColor(mContext, R.color.text_message_unread));
                    holder.tv_type_extra.setText(R.string.missed_call);
                }
                holder.tv_type_extra.setVisibility(View.VISIBLE);
            } else {
                holder.tv_type_extra.setVisibility(View.GONE);
            }
            if (!isEditStatus()) {

                holder.btn_paly.setVisibility(View.VISIBLE);
                holder.select_img.setVisibility(View.GONE);
                holder.img_pre.setEnabled(true);
            } else {
                holder.img_pre.setEnabled(false);
                // In edit mode, flag 1 shows the ic_mode_select icon and any other flag shows
                // ic_mode_selected.
                if (alarmMessageInfo.getDelMsgFlag() == 1) {
                    holder.btn_paly.setVisibility(View.GONE);
                    holder.select_img.setVisibility(View.VISIBLE);
                    holder.select_img.setImageResource(R.drawable.ic_mode_select);
                } else {
                    holder.btn_paly.setVisibility(View.GONE);
                    holder.select_img.setImageResource(R.drawable.ic_mode_selected);
                    holder.select_img.setVisibility(View.VISIBLE);
                }
            }

            // A row counts as unread only when its read value is exactly N. getIsRead must not
            // return null here.
            boolean isUnread = !alarmMessageInfo.getIsRead().isEmpty() && alarmMessageInfo.getIsRead().equals("N");
            MsgTypeUtils.INSTANCE.setMsgItemInfo(alarmMessageInfo, null, holder.text_type_v, isUnread, mContext, 0);
            if (StrUtil.isNotNull(alarmMessageInfo.getCreateDate())) {
                String createDate = alarmMessageInfo.getCreateDate();
                // createDate is split on a space and its second part is used as the time. With
                // fewer than two parts, the time view keeps whatever text it had from an earlier
                // row.
                String[] split = createDate.split(" ");
                if (split.length >= 2) {
                    // 12-hour display needs both the user setting and a camera ttp above 0. The
                    // time is placed on a fixed date only so it can be formatted; for example,
                    // 14:05:09 becomes 02:05:09 PM. The time must have three colon-separated
                    // numbers, or parsing throws.
                    if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && cameraInfo.getTtp() > 0) {
                        String timeStr = split[1];
                        DateTime dateTime = new DateTime(2020, 1, 1, Integer.parseInt(timeStr.split(":")[0]), Integer.parseInt(timeStr.split(":")[1]), Integer.parseInt(timeStr.split(":")[2]));
                        String dateString = dateTime.toString("hh:mm:ss a", Locale.ENGLISH);
                        holder.txt_time_v.setText(dateString);
                    } else {
                        holder.txt_time_v.setText(split[1]);
                    }

                }
            }


            //ai事件信息
            holder.ivEvent.setVisibility(View.GONE);
            holder.ivAiMore.setVisibility(View.GONE);
            holder.ivAiPerson.setVisibility(View.GONE);
            holder.ivDeer.setVisibility(View.GONE);
            holder.ivTurkey.setVisibility(View.GONE);
            holder.ivBear.setVisibility(View.GONE);
            holder.ivBoar.setVisibility(View.GONE);
            holder.ivBobcat.setVisibility(View.GONE);
            holder.ivWolf.setVisibility(View.GONE);
            holder.ivAiCar.setVisibility(View.GONE);
            holder.ivAiPet.setVisibility(View.GONE);
            holder.ivAiPackage.setVisibility(View.GONE);
            holder.ivAiFire.setVisibility(View.GONE);
            holder.ivCry.setVisibility(View.GONE);
            holder.ivBark.setVisibility(View.GONE);
            holder.ivAnimal.setVisibility(View.GONE);
            holder.ivBird.setVisibility(View.GONE);
            holder.ivBabyCoverFace.setVisibility(View.GONE);
            holder.ivBabyLieDown.setVisibility(View.GONE);
            holder.ivBaby.setVisibility(View.GONE);
            holder.ivBabySmile.setVisibility(View.GONE);
            holder.ivBabyVomit.setVisibility(View.GONE);
            holder.ivCustom.setVisibility(View.GONE);

            // Tags found for this row, in insertion order. Because it is a set, two detections
            // with the same name add only one badge.
            Set<String> aiTypeSet = new LinkedHashSet<>();
            String otherName = "";
            String eventTime = alarmMessageInfo.getEventTime();
            // Rows without an event time use the aiInfoTypeList names. Those names only show
            // badges when needFeedbackByAi finds an AI image inside the message image.
            if (TextUtils.isEmpty(eventTime)) {
                List<String> aiInfoTypeList = alarmMessageInfo.getAiInfoTypeList();
                holder.ivAiPerson.setVisibility(View.GONE);
                holder.ivDeer.setVisibility(View.GONE);
                holder.ivTurkey.setVisibility(View.GONE);
                holder.ivBear.setVisibility(View.GONE);
                holder.ivBoar.setVisibility(View.GONE);
                holder.ivBobcat.setVisibility(View.GONE);
                holder.ivWolf.setVisibility(View.GONE);
                holder.ivAiCar.setVisibility(View.GONE);
                holder.ivAiPet.setVisibility(View.GONE);
                holder.ivAiPackage.setVisibility(View.GONE);
                holder.ivAiFire.setVisibility(View.GONE);
                if (!needFeedbackByAi(alarmMessageInfo)) {

                } else {
                    if (aiInfoTypeList == null || aiInfoTypeList.size() <= 0) {

                    } else {
                        for (String ai : aiInfoTypeList) {
                            // The names here differ from the event-time path: this path uses
                            // person and packageAi, not people and package.
                            if ("person".equals(ai)) {
                                holder.ivAiPerson.setVisibility(View.VISIBLE);
                            } else if ("car".equals(ai)) {
                                holder.ivAiCar.setVisibility(View.VISIBLE);
                            } else if ("pet".equals(ai)) {
                                holder.ivAiPet.setVisibility(View.VISIBLE);
                            } else if ("packageAi".equals(ai)) {
                                holder.ivAiPackage.setVisibility(View.VISIBLE);
                            } else if ("fire".equals(ai)) {
                                holder.ivAiFire.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                // With a camera msc value, tags come from getMultiAiInfoList, falling back to the
                // message's own AI list when that result is empty.
                List<AiVideoInfo> aiInfoList = new ArrayList<>();
                if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                    aiInfoList = CommonUtils.getMultiAiInfoList(alarmMessageInfo);
                    if (aiInfoList.isEmpty()) {
                        aiInfoList.addAll(alarmMessageInfo.getAiVideoInfoList());
                    }
                } else {
                    aiInfoList.addAll(alarmMessageInfo.getAiVideoInfoList());
                }
                // With AI off or no tags, one event icon chosen by alert type is shown in place of
                // the badges.
                if (!isOpenAi || aiInfoList == null || aiInfoList.size() <= 0) {
                    //无AI标签
                    holder.ivEvent.setImageResource(MsgTypeUtils.INSTANCE.getEventImg(alarmMessageInfo.getImageAlertType()));
                    holder.ivEvent.setVisibility(View.VISIBLE);
                } else {
                    for (AiVideoInfo aiVideoInfo : aiInfoList) {
                        // Custom tags are joined with spaces into otherName, which later replaces
                        // the event text; for example, tags a and b give "a b ".
                        if (aiVideoInfo.isAiCustomerTag) {
                            otherName = otherName + aiVideoInfo.name + " ";
                        }
                        // Incoming names are mapped to set keys, and some keys differ from the
                        // names: package becomes packageAi, babyfacedown becomes baby_lie_down,
                        // babyfaceocc becomes baby_cover_face, and baby becomes baby--.
                        if ("people".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("people");
                        }
                        if ("deer".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("deer");

                        }
                        if ("turkey".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("turkey");
                        }
                        if ("bear".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("bear");
                        }
                        if ("wild_boar".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("wild_boar");
                        }
                        if ("wild_cat".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("wild_cat");
                        }
                        if ("wolf".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("wolf");
                        }
                        if ("car".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("car");

                        }
                        if ("pet".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("pet");
                        }
                        if ("package".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("packageAi");
                        }
                        if ("fire".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("fire");
                        }
                        if ("babycry".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("babycry");
                        }
                        if ("dogbark".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("dogbark");
                        }
                        if ("wild_animal".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("wild_animal");
                        }
                        if ("bird".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("bird");
                        }
                        if ("babyfacedown".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("baby_lie_down");
                        }
                        if ("babyfaceocc".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("baby_cover_face");
                        }
                        if ("babysmile".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("babysmile");
                        }
                        if ("baby".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("baby--");
                        }
                        if ("babyvomit".equals(aiVideoInfo.name)) {
                            aiTypeSet.add("babyvomit");
                        }
// 只拿前面两个标签，更多即显示为「其他」
                        if (aiTypeSet.size() > 2) {
                            Iterator<String> iterator = aiTypeSet.iterator();
                            iterator.next(); // 跳过第一个元素
                            iterator.next(); // 跳过第二个元素
                            // 移除迭代器中剩余的元素
                            while (iterator.hasNext()) {
                                iterator.next();
                                iterator.remove();
                            }
                            holder.ivAiMore.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    Logger.i("sagsagsaged", alarmMessageInfo.getEventTime() + ":  " + aiTypeSet);
                    // Each badge follows membership in the trimmed set, so at most two of these
                    // badges are visible.
                    if (aiTypeSet.contains("people")) {
                        holder.ivAiPerson.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivAiPerson.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("deer")) {
                        holder.ivDeer.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivDeer.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("turkey")) {
                        holder.ivTurkey.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivTurkey.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("bear")) {
                        holder.ivBear.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBear.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("wild_boar")) {
                        holder.ivBoar.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBoar.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("wild_cat")) {
                        holder.ivBobcat.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBobcat.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("wolf")) {
                        holder.ivWolf.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivWolf.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("car")) {
                        holder.ivAiCar.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivAiCar.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("pet")) {
                        holder.ivAiPet.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivAiPet.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("packageAi")) {
                        holder.ivAiPackage.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivAiPackage.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("fire")) {
                        holder.ivAiFire.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivAiFire.setVisibility(View.GONE);
                    }

                    if (aiTypeSet.contains("babycry")) {
                        holder.ivCry.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivCry.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("dogbark")) {
                        holder.ivBark.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBark.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("wild_animal")) {
                        holder.ivAnimal.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivAnimal.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("bird")) {
                        holder.ivBird.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBird.setVisibility(View.GONE);
                    }

                    if (aiTypeSet.contains("baby_lie_down")) {
                        holder.ivBabyLieDown.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBabyLieDown.setVisibility(View.GONE);
                    }
                    if (aiTypeSet.contains("baby_cover_face")) {
                        holder.ivBabyCoverFace.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBabyCoverFace.setVisibility(View.GONE);
                    }

                    if (aiTypeSet.contains("babysmile")) {
                        holder.ivBabySmile.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBabySmile.setVisibility(View.GONE);
                    }

                    if (aiTypeSet.contains("baby--")) {
                        holder.ivBaby.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBaby.setVisibility(View.GONE);
                    }

                    if (aiTypeSet.contains("babyvomit")) {
                        holder.ivBabyVomit.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivBabyVomit.setVisibility(View.GONE);
                    }
                    // A non-empty custom name replaces the event text written by setMsgItemInfo
                    // and shows the custom badge.
                    if (!TextUtils.isEmpty(otherName)) {
                        holder.ivCustom.setVisibility(View.VISIBLE);
                        holder.text_type_v.setText(otherName);
                    } else {
                        holder.ivCustom.setVisibility(View.GONE);
                    }
                }
            }


            // When no tag was found, the alert type picks a fallback. This also covers every row
            // without an event time, because that path never fills aiTypeSet. With AI off, the
            // event icon image is replaced for types 17, 18, 19, 20 and 39. With AI on, the
            // matching badge is shown instead: 17 car, 18 pet, 19 package, 20 person, 39 fire.
            // Other types keep the icon already set.
            if (aiTypeSet.isEmpty() && TextUtils.isEmpty(otherName)) {
                if (!isOpenAi) {
                    if (alarmMessageInfo.getImageAlertType() == 17) {
                        holder.ivEvent.setImageResource(R.mipmap.ic_message_event_smart_cat_r);

                    } else if (alarmMessageInfo.getImageAlertType() == 18) {
                        holder.ivEvent.setImageResource(R.mipmap.ic_message_event_smart_pet_r);

                    } else if (alarmMessageInfo.getImageAlertType() == 19) {
                        holder.ivEvent.setImageResource(R.mipmap.ic_message_event_smart_package_r);

                    } else if (alarmMessageInfo.getImageAlertType() == 20) {
                        holder.ivEvent.setImageResource(R.mipmap.ic_message_event_smart_person_r);

                    } else if (alarmMessageInfo.getImageAlertType() == 39) {
                        holder.ivEvent.setImageResource(R.mipmap.ic_message_event_smart_fire_r);

                    }
                    holder.ivEvent.setVisibility(View.VISIBLE);
                } else {
                    if (alarmMessageInfo.getImageAlertType() == 17) {
                        holder.ivAiCar.setVisibility(View.VISIBLE);

                    } else if (alarmMessageInfo.getImageAlertType() == 18) {
                        holder.ivAiPet.setVisibility(View.VISIBLE);
                    } else if (alarmMessageInfo.getImageAlertType() == 19) {
                        holder.ivAiPackage.setVisibility(View.VISIBLE);
                    } else if (alarmMessageInfo.getImageAlertType() == 20) {
                        holder.ivAiPerson.setVisibility(View.VISIBLE);
                    } else if (alarmMessageInfo.getImageAlertType() == 39) {
                        holder.ivAiFire.setVisibility(View.VISIBLE);
                    }
                }
            }


            //判断是否隐藏播放控件
            holder.setVisible(R.id.iv_video_play, false);
            //判断是否隐藏云视频icon
            if (alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0) {
                // A row with video URLs hides the cloud-video icon and shows its duration instead;
                // a row without them does the reverse.
                holder.iv_alarm_message_type.setVisibility(View.GONE);
            } else {
                holder.iv_alarm_message_type.setVisibility(View.VISIBLE);
            }
            holder.setVisible(R.id.tv_duration, alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0);
            if (alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0) {
                int videoDuration = alarmMessageInfo.getVideoDuration();
                // The duration is given in seconds and formatted by
                // CloudVideoCacheUtil.secondToTime.
                String s = CloudVideoCacheUtil.secondToTime(videoDuration);
                holder.tvDuration.setText(s);
            }

            if (FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo) || !cameraInfo.isAsFriend()) {
                holder.layout_play.setVisibility(View.GONE);
            } else {
                holder.layout_play.setVisibility(View.GONE);
            }


            // In edit mode, layout_play ignores taps. Otherwise its listener is set again on each
            // bind, so it always refers to the message currently bound.
            if (isEditStatus) {
                holder.layout_play.setClickable(false);
            } else {
                holder.layout_play.setClickable(true);
                holder.layout_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 6 with ndr at or below 0 and evt below 1 goes through play. Every
                        // other case asks the fragment to play, passing the position less the
                        // header count and the camera's history setting.
                        if (alarmMessageInfo.getImageAlertType() == 6 && getNdr(cameraInfo) <= 0 && cameraInfo.getEvt() < 1) {
                            play(holder.getLayoutPosition() - getHeaderLayoutCount());
                        } else {
                            mFragment.startPlay(holder.getLayoutPosition() - getHeaderLayoutCount(), cameraInfo.getHistoryEventEnable());
                        }
                    }
                });

            }
            //设置显示图片
            SimpleDraweeView img_pre = holder.img_pre;
            String path = alarmMessageInfo.getImageUrl1();
            // NVR or base devices with no first image leave the thumbnail blank but keep its
            // space, because it is set to INVISIBLE rather than GONE.
            if (isNoImage(alarmMessageInfo)) {
                holder.img_pre.setVisibility(View.INVISIBLE);
                holder.setVisible(R.id.iv_video_play, false);
            } else {
                holder.img_pre.setVisibility(View.VISIBLE);
                // A path carrying the decode-error mark shows the encoded-image placeholder
                // instead of the file.
                boolean decFlag = FileUtil.isDecError(path);
                if (decFlag) {
                    img_pre.setActualImageResource(R.drawable.ic_encoded_img);
                    holder.setVisible(R.id.iv_video_play, false);
                } else {
                    // With msc set and at least two multi-camera entries, the image shown is
                    // chosen by which entry has a result. For a local path, the fifth-last
                    // character becomes index; for example, a_1.jpg gives 1. If the one entry with
                    // a result has a different camera id, imageUrl2 is shown. When both entries
                    // have results, imageUrl1 stays. An http path keeps index -1.
                    if (!TextUtils.isEmpty(cameraInfo.getMsc()) && alarmMessageInfo.getAiMultiVideoInfoList() != null && alarmMessageInfo.getAiMultiVideoInfoList().size() > 1) {
                        //高阶算法
                        path = alarmMessageInfo.getImageUrl1();
                        String pathtwo = alarmMessageInfo.getImageUrl2();
                        int index = -1;
                        if (!path.startsWith("http")) {
                            String substring = path.substring(path.length() - 5, path.length() - 4);
                            index = Integer.parseInt(substring);
                        }
                        if (alarmMessageInfo.getAiMultiVideoInfoList().get(0).getResult() != null && alarmMessageInfo.getAiMultiVideoInfoList().get(1).getResult() != null) {
                        } else if (alarmMessageInfo.getAiMultiVideoInfoList().get(0).getResult() != null) {
                            if (Integer.parseInt(alarmMessageInfo.getAiMultiVideoInfoList().get(0).getCameraID()) != index) {
                                path = pathtwo;
                            }
                        } else if (alarmMessageInfo.getAiMultiVideoInfoList().get(1).getResult() != null) {
                            if (Integer.parseInt(alarmMessageInfo.getAiMultiVideoInfoList().get(1).getCameraID()) != index) {
                                path = pathtwo;
                            }
                        }

                    }
                    // The decode mark is stripped before the path is turned into a URI for the
                    // drawee.
                    String showPath = FileUtil.removeDecInfoFlag(path);
                    Uri fileUri = FileUtil.getFileUri(mContext, showPath);
                    img_pre.setImageURI(fileUri);
                }

            }
            // Device type 15 never shows btn_paly, even outside edit mode.
            if (holder.btn_paly.getVisibility() == View.VISIBLE && cameraInfo.getDevTypeID() == 15) {
                holder.btn_paly.setVisibility(View.GONE);
            }
        }

        // Landscape uses light-on-dark colours and does not highlight the playing row. Portrait
        // first resets the light colours, then highlights the row whose id equals
        // currentPlayMsgId.
        if ((context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            holder.layoutMessage.setBackgroundResource(R.color.white10);
            holder.layoutCloudEntryMessage.setBackgroundResource(R.color.white10);
            holder.text_type_v.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.txt_time_v.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.layoutMessage.setBackgroundResource(R.color.bg_color_white);
            holder.layoutCloudEntryMessage.setBackgroundResource(R.color.font_white);
            holder.text_type_v.setTextColor(ContextCompat.getColor(mContext, R.color.font_new_dark));
            holder.txt_time_v.setTextColor(ContextCompat.getColor(mContext, R.color.font_des));
            if (currentPlayMsgId != 0l) {
                if (alarmMessageInfo.getMsgID() == currentPlayMsgId) {
                    holder.layoutMessage.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_main_alpha_20, null));
                } else {
                    holder.layoutMessage.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.bg_color_white, null));
                }

            }
            // Preview-dark applies the dark colours again after the light reset above, while
            // keeping the highlight on the playing row.
            if (CommonUtils.previewDark == 1) {
                holder.layoutMessage.setBackgroundResource(R.color.white10);
                holder.text_type_v.setTextColor(context.getResources().getColor(R.color.white));
                holder.txt_time_v.setTextColor(context.getResources().getColor(R.color.font_dark_trans_40));
                holder.layoutCloudEntryMessage.setBackgroundResource(R.color.white10);
                if (currentPlayMsgId != 0l) {
                    if (alarmMessageInfo.getMsgID() == currentPlayMsgId) {
                        holder.layoutMessage.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_main_alpha_20, null));
                    } else {
                        holder.layoutMessage.setBackgroundResource(R.color.white10);
                    }
                }
            }
        }
    }

    public long getCurrentPlayMsgId() {
        return currentPlayMsgId;
    }

    /**
     * Setting an id also clears the stored position and message, so getCurrentPlayMessage returns
     * null until play runs again. All rows are redrawn so the highlight moves.
     */
    public void setCurrentPlayMsgId(long currentPlayMsgId) {
        this.currentPlayMsgId = currentPlayMsgId;
        this.currentPlayPosition = -1;
        this.currentPlayMessage = null;
        notifyDataSetChanged();
    }

    public DeviceAlarmMessage getCurrentPlayMessage() {
        return currentPlayMessage;
    }

    /**
     * Only NVR or base devices are checked. For other devices, a missing first image is never
     * treated as no image.
     */
    private boolean isNoImage(DeviceAlarmMessage alarmMessageInfo) {
        String imageUrl1 = alarmMessageInfo.getImageUrl1();
        return FenrofenDeviceUtil.isNvrOrBase(cameraInfo) &&
                AppUtil.isNull(imageUrl1);
    }

    /**
     * Replaces the drawee's controller with one that loads fileUri at a forced rotation. The old
     * controller is passed to the builder so Fresco can reuse it.
     */
    private void setRotateImage(SimpleDraweeView simpleDraweeView, Uri fileUri, int rotate) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(fileUri)
                .setRotationOptions(RotationOptions.forceRotation(rotate))
                .build();
        DraweeController ctr = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setImageRequest(request)
                .build();
        simpleDraweeView.setController(ctr);
    }

    /**
     * Runs only when both guide target views stored in Preference exist and have been laid out
     * with a width above 0. It marks the guides as shown before displaying the first one, and the
     * second guide starts from the first one's dismiss callback, so the two appear one after
     * another.
     */
    public void showMsgGuide(MsgHolderView holder) {
        if (Preference.getPreference().msgDesView != null && Preference.getPreference().msgImgView != null) {
            if (Preference.getPreference().msgDesView.getWidth() > 0 && Preference.getPreference().msgImgView.getWidth() > 0) {
                PreferenceUtils.getInstance().setShowMsgGuide(true);
                PreferenceUtils.getInstance().init(context).setShowMineGuide(true);
                GuideBuilder builder = new GuideBuilder();
                builder.setTargetView(Preference.getPreference().msgDesView)
                        .setAlpha(200)
                        .setHighTargetCorner(20)
                        .setHighTargetPadding(10);
                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {

                        showMsgGuide2(holder);
                    }
                });
                builder.addComponent(new GuideComponentFifth());
                final Guide guide = builder.createGuide();
                guide.show(((MessageDeviceFragment) mFragment).requireActivity());
            }
        }

    }

    /**
     * Highlights msgImgView without checking it for null or for zero width, so it relies on
     * showMsgGuide having made those checks first.
     */
    public void showMsgGuide2(MsgHolderView holder) {
        PreferenceUtils.getInstance().init(context).setShowMineGuide(true);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(Preference.getPreference().msgImgView)
                .setAlpha(200)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new GuideComponentSixth());
        final Guide guide = builder.createGuide();
        guide.show(((MessageDeviceFragment) mFragment).requireActivity());
    }

    /**
     * True when the cloud-video flag is off or the alert type is 6.
     */
    private boolean isHideVideoBtn(DeviceAlarmMessage alarmMessageInfo) {
        //云视频不存在 || 事件类型为 6
        return !isAlarmVideoExist || alarmMessageInfo.getImageAlertType() == 6;
    }

    /**
     * Positions outside the data, including -1, are ignored. The AI tag is shown before the decode
     * check, so it updates even when the listener stops playback. Rows with an event time always
     * start the clip. Rows without one start it unless needFeedbackByAi is false and isNoImage is
     * true, in which case nothing starts and the row stays unread.
     */
    public void play(int position) {
        if (position == -1 || position >= getData().size()) {
            return;
        }
        boolean playState = true;
        DeviceAlarmMessage alarmMessageInfo = getData().get(position);
        mFragment.showAiTag(alarmMessageInfo);
        boolean isDecError = handleDecErrorImg(position);
        if (isDecError) {
            return;
        }
        if (!TextUtils.isEmpty(alarmMessageInfo.getEventTime())) {
            mFragment.startPlayCloudShorVideo(position);
            playState = true;
        } else {
            if (!needFeedbackByAi(alarmMessageInfo)) {
                if (isNoImage(alarmMessageInfo)) {
                    playState = false;
                } else {
                    mFragment.startPlayCloudShorVideo(position);
                    playState = true;
                }
            } else {
                mFragment.startPlayCloudShorVideo(position);
                playState = true;
            }
        }
        //记录当前播放位置 并刷新
        currentPlayPosition = position;
        currentPlayMsgId = alarmMessageInfo.getMsgID();
        currentPlayMessage = alarmMessageInfo;
        notifyDataSetChanged();

        // The read state is written both to the local store and to the row, so the unread styling
        // clears when the row is bound again.
        if (playState) {
            if (mAlertMsgDb == null) {
                mAlertMsgDb = AlertMsgDb.getInstance(mContext);
            }
            mAlertMsgDb.updateAlertMsgIsRead(alarmMessageInfo.getMsgID());
            getData().get(position).setIsRead("Y");
            notifyItemChanged(position);
        }

    }

    /**
     * Returns true when play should stop. A first image marked with a decode error defers to the
     * listener, or gives false if there is none. For an event-time message whose image URL
     * contains .jpgx2 after its first character, every stored cloud password and the device video
     * password are tried. The first one that decodes with result 0 lets play continue; if none
     * works, the decision goes to the listener. An exception during this is logged and gives
     * false.
     */
    private boolean handleDecErrorImg(int position) {
        DeviceAlarmMessage item = getItem(position);
        if (FileUtil.isDecError(item.getImageUrl1())) {
            if (onEncodedImgClickListener != null) {
                return onEncodedImgClickListener.onClick(position);
            }
            return false;
        }
//      兼容老jpg
        String imageUrl = item.getImageUrl();
        if (!TextUtils.isEmpty(item.getEventTime()) && imageUrl.indexOf(".jpgx2") > 0) {
            try {
                Set<String> pwdSet = CloudPwdHelper.getAllPwd(cameraInfo.getSnNum());
                if (pwdSet.isEmpty()) {
                    pwdSet = new HashSet<>();
                }
                String videoPassword = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                if (!TextUtils.isEmpty(videoPassword)) {
                    pwdSet.add(videoPassword);
                }
                for (String pwd : pwdSet) {
                    // Empty passwords are skipped rather than passed to the decoder.
                    if (TextUtils.isEmpty(pwd)) {
                        continue;
                    }
                    int ret = FenrofenMediaUtil.decodePic(imageUrl, pwd, null);
                    if (ret == 0) {
                        return false;
                    }
                }
                // 没有可用的密码
                if (onEncodedImgClickListener != null) {
                    return onEncodedImgClickListener.onClick(position);
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "jpgx2 --- v1 ... ERR! " + e.getMessage());
            }
        }
        return false;
    }

    //判断是否有识别分数低于60%
    private boolean needFeedbackByScore(DeviceAlarmMessage alarmMessageInfo) {
        if (alarmMessageInfo == null) {
            return false;
        }
        List<AiInfo> aiInfoList = alarmMessageInfo.getAiInfoList();
        BigDecimal feedbackConfidence = new BigDecimal("0.60");
        DecimalFormat df = new DecimalFormat("0.00");
        if (aiInfoList == null || aiInfoList.size() <= 0) {
            return false;
        } else {
            for (AiInfo aiInfo : aiInfoList) {
                List<AiInfo.RectInfo> rectInfoList = aiInfo.rectInfoList;
                if (rectInfoList == null || rectInfoList.size() <= 0) {
                } else {
                    for (AiInfo.RectInfo rectInfo : rectInfoList) {
                        BigDecimal score = new BigDecimal(df.format(rectInfo.score));
                        int c = score.compareTo(feedbackConfidence);
                        if (c < 0) {
                            return true;
                        }
                    }
                }
            }
        }


        return false;
    }

    /**
     * True when some AI entry's imgUrl occurs inside the message's first image URL. A null
     * message, an empty image URL or no AI entries give false.
     */
    private boolean needFeedbackByAi(DeviceAlarmMessage alarmMessageInfo) {
        if (alarmMessageInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(alarmMessageInfo.getImageUrl1())) {
            return false;
        }
        List<AiInfo> aiInfoList = alarmMessageInfo.getAiInfoList();
        boolean needFeedbacks = false;
        if (aiInfoList == null || aiInfoList.size() <= 0) {
            needFeedbacks = false;
        } else {
            for (AiInfo aiInfo : aiInfoList) {
                String SourceUSL = aiInfo.imgUrl;
                String ImageUrl = alarmMessageInfo.getImageUrl1();
                boolean ds = ImageUrl.contains(SourceUSL);

                if (ds) {
                    return true;
                }
            }
        }
        return needFeedbacks;
    }

    private boolean isCallAnswered(DeviceAlarmMessage alarmMessageInfo) {
        return !TextUtils.isEmpty(alarmMessageInfo.getCallbackUser());
    }

    /**
     * Splits rows by flag: rows marked 2 are deleted and all others are kept. Image files of
     * deleted rows are removed on a new thread while the list is replaced at once. The playing-row
     * fields are not changed here.
     */
    public void clearDelData() {
        List<DeviceAlarmMessage> newData = new ArrayList<>();
        List<DeviceAlarmMessage> delData = new ArrayList<>();
        //分开
        for (DeviceAlarmMessage msg : getData()) {
            switch (msg.getDelMsgFlag()) {
                case 2:
                    delData.add(msg);
                    break;
                default:
                    newData.add(msg);
                    break;
            }
        }
        //异步删除
        new Thread(() -> deleteImages(delData)).start();
        //界面刷新
        getData().clear();
        // The old data is cleared first; newData is a separate list, so it is unaffected by the
        // clear.
        setNewData(newData);
    }

    // 清除删除数据 同时判断是否删除了正在播放的item
    public void clearDelData2(DeviceAlarmMessage playingMsg) {
        List<DeviceAlarmMessage> newData = new ArrayList<>();
        List<DeviceAlarmMessage> delData = new ArrayList<>();
        //分开
        for (DeviceAlarmMessage msg : getData()) {
            switch (msg.getDelMsgFlag()) {
                case 2:
                    delData.add(msg);
                    break;
                default:
                    newData.add(msg);
                    break;
            }
        }
        //异步删除
        new Thread(() -> deleteImages(delData)).start();
        //界面刷新
        getData().clear();
        setNewData(newData);
        //判断是否删除了正在播放的item
        if (!newData.isEmpty()) {
            if (currentPlayMsgId != 0l) {
                if (currentPlayMsgId == playingMsg.getMsgID()) {
                    if (currentPlayPosition >= newData.size()) {//如果当前播放是最后一个，删除 需要重新调整播放
                        play(0);
                    } else {
                        play(currentPlayPosition);
                    }
                }
            }

        }
    }

    /**
     * Gathers imageUrl1 and imageUrl2 of each removed message, skipping empty values and http
     * URLs, and deletes them in one call. This runs off the main thread and does not touch the
     * adapter.
     */
    private void deleteImages(List<DeviceAlarmMessage> delData) {
        List<String> imagePaths = new ArrayList<>();
        for (DeviceAlarmMessage msg : delData) {
            String imageUrl1 = msg.getImageUrl1();
            if (StrUtil.isNotNull(imageUrl1) && !imageUrl1.startsWith("http")) {
                imagePaths.add(imageUrl1);
            }
            String imageUrl2 = msg.getImageUrl2();
            if (StrUtil.isNotNull(imageUrl2) && !imageUrl2.startsWith("http")) {
                imagePaths.add(imageUrl2);
            }
        }
        //删除图片
        FileUtil.deleterFiles(imagePaths);
    }

    //设置云视频是否存在
    private boolean isAlarmVideoExist = true;

    /**
     * Redraws all rows after changing the flag read by isHideVideoBtn.
     */
    public void setAlarmVideoExist(boolean alarmVideoExist) {
        isAlarmVideoExist = alarmVideoExist;
        notifyDataSetChanged();
    }

    /**
     * For cameras whose video rotation is 90 or 270, the thumbnail width is set to 13/16 of its
     * layout height; for example, a 160 px height gives 130 px. Integer division truncates, and
     * the layout height must be a fixed size for this to give a positive width.
     */
    @Override
    protected MsgHolderView onCreateDefViewHolder(ViewGroup parent, int viewType) {
        //调整宽高比
        MsgHolderView viewHolder = super.onCreateDefViewHolder(parent, viewType);
        int deviceVideoRotation = FenrofenDeviceUtil.getDeviceVideoRotation(cameraInfo);
        if (deviceVideoRotation == 90 || deviceVideoRotation == 270) {
            ViewGroup.LayoutParams lp = viewHolder.img_pre.getLayoutParams();
            int width = lp.height * 13 / 16;
            lp.width = width;
            viewHolder.img_pre.setLayoutParams(lp);
        }
        return viewHolder;
    }

    /**
     * Wraps the given listener so that it always runs first. play is then called with the same
     * position unless edit mode is on. A null listener still gets playback.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener<DeviceAlarmMessage> listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onItemClick(adapter, view, position);
                }
                if (isEditStatus()) {
                    return;
                }
                play(position);
            }
        });
    }


    /**
     * ndr is computed from this camera together with the device list cached in Preference.
     */
    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }

    /**
     * Redraws all rows, because convert chooses between badges and the event icon based on this
     * flag.
     */
    public void setIsOpenAi(boolean isOpenAi) {
        this.isOpenAi = isOpenAi;
        notifyDataSetChanged();
    }


    /**
     * Views of one row, filled by ControlPlayBackCloudAdapter$MsgHolderView_ViewBinding and
     * cleared by its unbind.
     */
    public class MsgHolderView extends BaseViewHolder {
        @BindView(R2.id.select_img)
        public ImageView select_img;
        /**
         * btn_paly holds the iv_message_type view.
         */
        @BindView(R2.id.iv_message_type)
        public ImageView btn_paly;
        @BindView(R2.id.layout_play)
        public View layout_play;
        @BindView(R2.id.img_pre)
        public SimpleDraweeView img_pre;
        @BindView(R2.id.time_info_h)
        public View info_h;
        @BindView(R2.id.text_type_v)
        public TextView text_type_v;
        @BindView(R2.id.txt_time_v)
        public TextView txt_time_v;
        @BindView(R2.id.tv_type_extra)
        public TextView tv_type_extra;
        @BindView(R2.id.layoutGuide)
        public View layoutGuide;
        @BindView(R2.id.ivEvent)
        public ImageView ivEvent;
        @BindView(R2.id.ivAiMore)
        public ImageView ivAiMore;
        @BindView(R2.id.ivAiPerson)
        public ImageView ivAiPerson;
        @BindView(R2.id.ivDeer)
        public ImageView ivDeer;
        @BindView(R2.id.ivTurkey)
        public ImageView ivTurkey;
        @BindView(R2.id.ivBear)
        public ImageView ivBear;
        @BindView(R2.id.ivBoar)
        public ImageView ivBoar;
        @BindView(R2.id.ivBobcat)
        public ImageView ivBobcat;
        @BindView(R2.id.ivWolf)
        public ImageView ivWolf;
        @BindView(R2.id.ivAiCar)
        public ImageView ivAiCar;
        @BindView(R2.id.ivAiPet)
        public ImageView ivAiPet;
        @BindView(R2.id.ivAiPackage)
        public ImageView ivAiPackage;
        @BindView(R2.id.ivAiFire)
        public ImageView ivAiFire;

        @BindView(R2.id.ivCry)
        public ImageView ivCry;
        @BindView(R2.id.ivBark)
        public ImageView ivBark;
        @BindView(R2.id.ivAnimal)
        public ImageView ivAnimal;
        @BindView(R2.id.ivBird)
        public ImageView ivBird;


        @BindView(R2.id.ivBabyLieDown)
        public ImageView ivBabyLieDown;   //宝宝趴睡
        @BindView(R2.id.ivBabyCoverFace)
        public ImageView ivBabyCoverFace;// 宝宝脸部遮挡
        @BindView(R2.id.ivBaby)
        public ImageView ivBaby;       //宝宝检测
        @BindView(R2.id.ivBabySmile)
        public ImageView ivBabySmile;  //宝宝微笑检测
        @BindView(R2.id.ivBabyVomit)
        public ImageView ivBabyVomit;  //宝宝呕吐检测


        @BindView(R2.id.tv_duration)
        public TextView tvDuration;

        @BindView(R2.id.ivCustom)
        public ImageView ivCustom;
        @BindView(R2.id.layoutMessage)
        public View layoutMessage;
        @BindView(R2.id.layoutCloudEntryMessage)
        public View layoutCloudEntryMessage;
        @BindView(R2.id.ivCloudEntryDelete)
        public ImageView ivCloudEntryDelete;
        @BindView(R2.id.iv_alarm_message_type)
        public ImageView iv_alarm_message_type;
        /**
         * Package-private, unlike the other fields. convert enables swiping on it and stores the
         * bound message as its tag.
         */
        @BindView(R2.id.swipe_layout)
        SwipeLayout swipeLayout;

        public MsgHolderView(View view) {
            super(view);
        }
    }

    /**
     * Return true to make play stop for that position; return false to let playback continue.
     */
    public interface OnEncodedImgClickListener {
        boolean onClick(int position);
    }

}
