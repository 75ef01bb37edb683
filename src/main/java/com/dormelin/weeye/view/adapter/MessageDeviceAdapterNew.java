/*
 * Binds device alarm messages to rows of a list and routes taps on them to playback or image
 * screens. Built with isLockLog, each row shows a lock operation entry. Otherwise each row shows
 * an alarm card with time, AI tag icons, preview and play controls, and items flagged isCloudCard
 * show a cloud entry card instead. Bulk-delete selection lives in each message's delMsgFlag, where
 * 2 means selected; changeStatus sets every flag and clearDelData drops the selected items. Taps
 * pass through setOnItemClickListener into play, which checks the encrypted and pet cases first,
 * then opens a screen through the fragment contract and marks the message read.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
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
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.GuideComponentFifth;
import com.fenrofen.base.view.GuideComponentSixth;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.AiInfo;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.LockMessageBean;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.MessageDeviceContract;
import com.dormelin.weeye.utils.MsgTypeUtils;
import com.dormelin.weeye.view.activity.cloud.CloudUtils;
import com.dormelin.weeye.view.activity.message.ImageFeedbackActivity;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;
import com.dormelin.weeye.view.fragment.MessageDeviceFragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Rows are inflated from item_message_detail_new. Alarm rows call methods on cameraInfo without a
 * null check, so setCameraInfo must run before any such row is bound. onCreateDefViewHolder also
 * passes cameraInfo to the rotation lookup.
 */
public class MessageDeviceAdapterNew extends BaseQuickAdapter<DeviceAlarmMessage, MessageDeviceAdapterNew.MsgHolderView> {

    /**
     * Device whose messages are listed. It drives the time format, playback rules, image choice
     * and the per-user, per-device MMKV keys read in convert.
     */
    private CameraInfo cameraInfo;
    /**
     * Created lazily in play the first time a message is marked read, then reused.
     */
    private AlertMsgDb mAlertMsgDb;
    private boolean isFirst = true;
    /**
     * When true, alarm rows show selection icons instead of the type icon, the preview is
     * disabled, the play area is not clickable and item taps do not start playback.
     */
    private boolean isEditStatus;
    private Context context;
    /**
     * Receives playback requests. play casts it to Fragment and the guide methods cast it to
     * MessageDeviceFragment, so those paths throw unless it is one.
     */
    private final MessageDeviceContract.View mFragment;
    /**
     * Asked by handleDecErrorImg; its boolean result decides whether play stops at the
     * encrypted-image step.
     */
    private OnEncodedImgClickListener onEncodedImgClickListener;
    private boolean isAlarmVideoExist = true;//报警视频是否存在

    public void setOnEncodedImgClickListener(OnEncodedImgClickListener onEncodedImgClickListener) {
        this.onEncodedImgClickListener = onEncodedImgClickListener;
    }

    /**
     * No refresh is triggered here; rows use the new device on their next bind.
     */
    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * Fixed at construction. True switches convert to the lock operation layout and stops item
     * taps from calling play.
     */
    private boolean isLockLog;

    /**
     * The passed context is kept separately from the base adapter's mContext. It is used to build
     * the cloud intent and to initialise PreferenceUtils in the guides.
     */
    public MessageDeviceAdapterNew(Context context, MessageDeviceContract.View fragment, boolean isLockLog) {
        super(R.layout.item_message_detail_new);
        this.context = context;
        mFragment = fragment;
        this.isLockLog = isLockLog;
    }


    /**
     * Walks getDataCount() items and returns false at the first one whose delMsgFlag is 0 or 1, so
     * true means every counted item holds 2; an empty list returns true. When getItemCount differs
     * from the data size, the index getItemCount()-1 is skipped. In that case a one-item list
     * returns false on the first pass.
     */
    public boolean isSelectAll() {
        for (int i = 0; i < getDataCount(); i++) {
            if (getItemCount() != getData().size() && i == getItemCount() - 1)
                continue;
            if (getItemCount() != getData().size() && getData().size() == 1)
                return false;
            if (getData().get(i).getDelMsgFlag() == 1 || getData().get(i).getDelMsgFlag() == 0)
                return false;
        }
        return true;
    }


    /**
     * Collects the items whose delMsgFlag is 2, in list order. Null or empty data yields an empty
     * list, never null.
     */
    public List<DeviceAlarmMessage> getSelectDeviceList() {
        List<DeviceAlarmMessage> list = new ArrayList<>();
        if (getData() == null || getData().size() <= 0)
            return list;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getDelMsgFlag() == 2) {
                list.add(getData().get(i));
            }
        }
        return list;
    }

    /**
     * Writes one flag to every item, then redraws all rows. For example, changeStatus(2) marks
     * everything selected, and changeStatus(1) shows every row unselected while in edit mode.
     */
    public void changeStatus(int status) {
        for (DeviceAlarmMessage alertMsgInfo : getData()) {
            alertMsgInfo.setDelMsgFlag(status);
        }
        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    /**
     * Only stores the flag; rows change on their next bind, so a refresh such as changeStatus,
     * which ends with notifyDataSetChanged, has to follow.
     */
    public void setEditStatus(boolean status) {
        isEditStatus = status;
    }

    /**
     * Sets isRead to markRead on the selected items in memory only; nothing is written to AlertMsgDb
     * here.
     */
    public void setMarkRead(String markRead) {

        // Returns early on empty data. No notify call follows, so rows show the new read state
        // only when they are next rebound.
        if (getData() == null || getData().size() == 0) {
            return;
        }
        List<DeviceAlarmMessage> list = getSelectDeviceList();
        for (DeviceAlarmMessage alertMsgInfo : list)
            alertMsgInfo.setIsRead(markRead);

    }

    /**
     * Binds one row; the lock-log branch returns early. Holders are recycled between messages, so
     * the alarm branch hides or sets most views on every path rather than relying on their
     * previous state.
     */
    @Override
    protected void convert(MsgHolderView holder, DeviceAlarmMessage alarmMessageInfo) {
        if(isLockLog) {// 锁操作记录
            holder.layoutMessage.setVisibility(View.GONE);
            holder.cl_lock_log_message.setVisibility(View.VISIBLE);
            //操作记录
            String eventTime = alarmMessageInfo.getEventTime();
            // Characters 8–13 of eventTime are read as two-digit hour, minute and second. A
            // 14-character yyyyMMddHHmmss value ending in 093015 shows 09:30:15; a shorter string
            // throws StringIndexOutOfBoundsException.
            String hour = eventTime.substring(8, 10);
            String minute = eventTime.substring(10, 12);
            String second = eventTime.substring(12, 14);
            holder.tv_log_time.setText(hour + ":" + minute + ":" + second);
            //multiSelectMode
            if (!isEditStatus()) {
                // Outside edit mode the selector is hidden. In edit mode, flag 1 shows the empty
                // icon and any other flag shows the selected one.
                holder.select_img_lock_log.setVisibility(View.GONE);
            } else {
                if (alarmMessageInfo.getDelMsgFlag() == 1) {
                    holder.select_img_lock_log.setVisibility(View.VISIBLE);
                    holder.select_img_lock_log.setImageResource(R.drawable.icon_alert_no_select);
                } else {
                    holder.select_img_lock_log.setImageResource(R.drawable.icon_alert_selected);
                    holder.select_img_lock_log.setVisibility(View.VISIBLE);
                }
            }
            // messageType 1–7 picks the action text and icon. Any other value keeps the
            // add_operation_title text and leaves the icon as an earlier bind set it.
            int type = alarmMessageInfo.getMessageType();
            LockMessageBean body = alarmMessageInfo.getContent();
            String mainTxt = mContext.getString(R.string.add_operation_title);
            if (type == 1) {
                holder.iv_icon.setImageResource(R.drawable.icon_log_lock_open);
                mainTxt = mContext.getString(R.string.com_unlock);
            } else if (type == 2) {
                mainTxt = mContext.getString(R.string.device_status_lock);
                holder.iv_icon.setImageResource(R.drawable.icon_log_lock_close);
            } else if (type == 3) {
                mainTxt = mContext.getString(R.string.device_status_lockin);
                holder.iv_icon.setImageResource(R.drawable.icon_log_lock_close);
            } else if (type == 4) {
                mainTxt = mContext.getString(R.string.device_status_cancel_lockin);
                holder.iv_icon.setImageResource(R.drawable.icon_log_lock_open);
            } else if (type == 5) {
                mainTxt = mContext.getString(R.string.device_status_exceeded_limit2);
                holder.iv_icon.setImageResource(R.drawable.icon_log_lock_failed);
            } else if (type == 6) {
                mainTxt = mContext.getString(R.string.device_setting_call_pet);
                holder.iv_icon.setImageResource(R.drawable.icon_log_lock_close);
            } else if (type == 7) {
                mainTxt = mContext.getString(R.string.com_detected_lock_not_locked);
                holder.iv_icon.setImageResource(R.drawable.icon_log_lock_failed);
            }
            // errid 1 turns any action into a failure: the failed icon replaces the type icon, and
            // a space plus toast_fail is appended. For example, type 1 shows the unlock text
            // followed by the fail word.
            if (body != null) {
                if (body.getErrid() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.icon_log_lock_failed);
                    mainTxt += (" " + mContext.getString(R.string.toast_fail));
                }
                // body.type picks how the actor is named. Type 1 uses the nickname with modes 1–5,
                // type 2 decodes the alias and uses credential modes 6, 7, 8 and 15, and type 3
                // names no user and describes only the source.
                int bodyType = body.getType();
                int mode = body.getMode();

                // When the name is empty or no mode matches, tv_log_content is not written and
                // keeps whatever text this holder showed before.
                if (bodyType == 1) {
                    if (!TextUtils.isEmpty(body.getNickname())) {
                        String username = body.getNickname();
                        //1-APP, 2-蓝牙, 3-Amazon Alexa, 4-Google, 5-HomeKit
                        if (mode == 1) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format), username, "APP", mainTxt));
                        } else if (mode == 2) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format), username, mContext.getString(R.string.privacy_policy_bluetooth), mainTxt));
                        } else if (mode == 3) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format), username, "Amazon Alexa", mainTxt));
                        } else if (mode == 4) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format), username, "Google Voice Assistant", mainTxt));
                        }else if(mode == 5) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format), username, "HomeKit", mainTxt));
                        }
                    }
                } else if (bodyType == 2) {
                    if (!TextUtils.isEmpty(body.getAlias())) {
                        String username = BaseUtils.getDecodeString(body.getAlias());
                        if (mode == 6) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format), username, mContext.getString(R.string.user_password), mainTxt));
                        } else if (mode == 7) {
                            // The full format inserts body.getName() between the credential kind
                            // and the action text.
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format_full), username, mContext.getString(R.string.device_lock_finger), body.getName(), mainTxt));
                        } else if (mode == 8) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format_full), username, mContext.getString(R.string.device_lock_iccard), body.getName(), mainTxt));
                        }else if(mode == 15){
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_user_format_full), username, mContext.getString(R.string.device_palm_vein), body.getName(), mainTxt));
                        }
                    }
                } else if (bodyType == 3) {
                    // For type 5, the mode names the credential kind that exceeded the limit. For
                    // other types, modes 9–14 name an inner or outer button, knob, key, or
                    // automatic or manual source.
                    if (type == 5) {
                        if (mode == 6) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_password_format), mainTxt));
                        } else if (mode == 7) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_fingerprint_format), mainTxt));
                        } else if (mode == 8) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_ic_card_format), mainTxt));
                        }else if(mode==15){
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_palm_vein_format), mainTxt));
                        }
                    } else {
                        if (mode == 9) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_inner_door_button), mainTxt));
                        } else if (mode == 10) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_outer_door_button), mainTxt));
                        } else if (mode == 11) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_knob), mainTxt));
                        } else if (mode == 12) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_key_format), mainTxt));
                        } else if (mode == 13) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_auto_format), mainTxt));
                        } else if (mode == 14) {
                            holder.tv_log_content.setText(String.format(mContext.getString(R.string.com_manual_format), mainTxt));
                        }
                    }
                }
            }
            // Lock-log rows skip the whole alarm layout below.
            return;
        }
        {
            // The AI description line appears only when the message has a description and the MMKV
            // switch stored under CLOSE_MESSAGE_AI_DESCRIPTION plus the device id is not set for
            // this user.
            boolean closeAiDescription = MMKVUtil.getDataBool(CommonUtils.getUserIdTag(Constant.CLOSE_MESSAGE_AI_DESCRIPTION + cameraInfo.getDeviceID()));
            if (StrUtil.isNotNull(alarmMessageInfo.getAiDescription()) && !closeAiDescription) {
                holder.tvDescriptionLine.setVisibility(View.VISIBLE);
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(alarmMessageInfo.getAiDescription());
            } else {
                holder.tvDescriptionLine.setVisibility(View.GONE);
                holder.tvDescription.setVisibility(View.GONE);
            }

            if (alarmMessageInfo.isCloudCard()) {
                // num is this device's stored counter, read at bind time. The delete handler
                // writes num - 1 back, so 3 becomes 2 even if the counter changed after this bind.
                String cloudKey = CommonUtils.getUserIdTag(cameraInfo.getDeviceID()) + Constant.CLOUD_ENTRY_MESSAGE;
                long num = MMKVUtil.getLongData(cloudKey, Constant.CLOUD_ENTRY_NUM);
                holder.layoutCloudEntryMessage.setVisibility(View.VISIBLE);
                holder.layoutMessage.setVisibility(View.GONE);
                // Dismissing the card saves the decremented counter, the current time and a cache
                // flag under the same key. It then removes the data item at index 1 and animates
                // removal at position 1.
                holder.ivCloudEntryDelete.setOnClickListener(view -> {
                    MMKVUtil.setData(cloudKey, num - 1);
                    MMKVUtil.setCurrentTime(cloudKey);
                    SdkCacheUtil.getInstance().setBoolean(cloudKey, true);
                    getData().remove(1);
                    notifyItemRemoved(1);
                });
                // Opens the cloud service screen for this camera. evt 1 is passed as the first
                // flag, and the bundle carries the camera, package type 0 and formSetting true.
                holder.layoutCloudEntryMessage.setOnClickListener(view -> {
                    Intent mineIntent = CloudUtils.INSTANCE.createIntent(context, cameraInfo.getEvt() == 1,true);
                    CloudUtils.INSTANCE.modifyIntent(context, mineIntent, cameraInfo);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("cameraInfo", cameraInfo);
                    mBundle.putInt("servicePackageType", 0);
                    mBundle.putBoolean("formSetting", true);
                    mineIntent.putExtras(mBundle);
                    mContext.startActivity(mineIntent);
                });
            } else {
                holder.layoutCloudEntryMessage.setVisibility(View.GONE);
                holder.layoutMessage.setVisibility(View.VISIBLE);
                // A message counts as unread only when isRead is exactly "N"; an empty string or
                // any other value counts as read. The result feeds MsgTypeUtils' styling of the
                // type icon and text.
                boolean isUnread = (alarmMessageInfo.getIsRead().isEmpty() || !alarmMessageInfo.getIsRead().equals("N")) ? false : true;
                MsgTypeUtils.INSTANCE.setMsgItemInfo(alarmMessageInfo, holder.btn_paly, holder.text_type_v, isUnread, mContext, 0);

                // Type 3 rows get an extra call line. When getCallbackUser is non-empty it shows
                // the user plus answered_call in light gray; otherwise it shows missed_call in the
                // unread color.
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
                    // Edit mode disables the preview and swaps the type icon for the selection
                    // icon. Flag 1 means not selected; any other flag shows the selected icon.
                    holder.img_pre.setEnabled(false);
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

                // The tip is hidden first so a recycled row never keeps an old tip. Types 42, 44,
                // 45 and 46 then show their feeding message.
                holder.tv_tip.setVisibility(View.GONE);
                //投喂空碗提示
                if (alarmMessageInfo.getImageAlertType() == 42) {
                    holder.tv_tip.setText(R.string.com_food_delivery_empty_tip);
                    holder.tv_tip.setVisibility(View.VISIBLE);
                }
                if (alarmMessageInfo.getImageAlertType() == 44) {
                    holder.tv_tip.setText(R.string.com_food_delivery_fail);
                    holder.tv_tip.setVisibility(View.VISIBLE);
                } else if (alarmMessageInfo.getImageAlertType() == 45) {
                    holder.tv_tip.setText(R.string.com_food_delivery_cancel_tip);
                    holder.tv_tip.setVisibility(View.VISIBLE);
                } else if (alarmMessageInfo.getImageAlertType() == 46) {
                    holder.tv_tip.setText(R.string.com_food_delivery_stuck_tip);
                    holder.tv_tip.setVisibility(View.VISIBLE);
                }


                // The token after the first space is taken as HH:mm:ss; without a space the time
                // view is left unchanged.
                if (StrUtil.isNotNull(alarmMessageInfo.getCreateDate())) {
                    String[] dateTime = alarmMessageInfo.getCreateDate().split(" ");
                    if (dateTime.length >= 2) {
                        // With the 12-hour preference at 1 and ttp above 0, the time is rebuilt on
                        // a fixed day and reformatted, so 13:05:09 becomes 01:05:09 PM. Otherwise
                        // the stored text is shown as is. The parse expects three colon-separated
                        // numbers.
                        if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && cameraInfo.getTtp() > 0) {
                            int hour = Integer.parseInt(dateTime[1].split(":")[0]);
                            int minute = Integer.parseInt(dateTime[1].split(":")[1]);
                            int second = Integer.parseInt(dateTime[1].split(":")[2]);
                            DateTime dateTime1 = new DateTime(2020, 1, 1, hour, minute, second);
                            holder.txt_time_v.setText(dateTime1.toString("hh:mm:ss a", Locale.ENGLISH));
                        } else {
                            holder.txt_time_v.setText(dateTime[1]);
                        }

                    }
                }

                // Every AI tag icon starts hidden so tags from a previous message never leak into
                // this row.
                holder.ivAiPerson.setVisibility(View.GONE);
                holder.ivAiCar.setVisibility(View.GONE);
                holder.ivAiPet.setVisibility(View.GONE);
                holder.ivAiPackage.setVisibility(View.GONE);
                holder.ivAiFire.setVisibility(View.GONE);

                holder.ivCry.setVisibility(View.GONE);
                holder.ivBark.setVisibility(View.GONE);
                holder.ivAnimal.setVisibility(View.GONE);
                holder.ivBird.setVisibility(View.GONE);

                holder.ivBabyLieDown.setVisibility(View.GONE);
                holder.ivBabyCoverFace.setVisibility(View.GONE);
                holder.ivBaby.setVisibility(View.GONE);
                holder.ivBabySmile.setVisibility(View.GONE);
                holder.ivBabyVomit.setVisibility(View.GONE);

                holder.ivFall.setVisibility(View.GONE);

                holder.ivDeer.setVisibility(View.GONE);
                holder.ivTurkey.setVisibility(View.GONE);
                holder.ivBear.setVisibility(View.GONE);
                holder.ivBoar.setVisibility(View.GONE);
                holder.ivBobcat.setVisibility(View.GONE);
                holder.ivWolf.setVisibility(View.GONE);

                holder.ivCustom.setVisibility(View.GONE);
                //自研AI标签
                holder.ivBicycle.setVisibility(View.GONE);
                holder.ivAnimal2.setVisibility(View.GONE);

                // inUseItem collects recognised video AI names and inUseCustom collects custom tag
                // names. Both stay empty on the image-alarm path, which lets the alarm-type
                // fallback further down run.
                String inUseItem = "", inUseCustom = "";
                if (TextUtils.isEmpty(alarmMessageInfo.getEventTime())) {
                    // An empty eventTime marks an image alarm. Its tags come from
                    // getAiInfoTypeList and are shown only when needFeedbackByAi finds the preview
                    // among the AI images.
                    List<String> types = alarmMessageInfo.getAiInfoTypeList();

                    holder.ivAiPerson.setVisibility(View.GONE);
                    holder.ivAiCar.setVisibility(View.GONE);
                    holder.ivAiPet.setVisibility(View.GONE);
                    holder.ivAiPackage.setVisibility(View.GONE);
                    holder.ivAiFire.setVisibility(View.GONE);
                    holder.ivBicycle.setVisibility(View.GONE);
                    holder.ivAnimal2.setVisibility(View.GONE);

                    //是否为红色框报警AI标签
                    if (needFeedbackByAi(alarmMessageInfo) && types != null && types.size() > 0) {
                        for (String type : types) {
                            if ("person".equals(type)) {
                                holder.ivAiPerson.setVisibility(View.VISIBLE);
                            } else if ("car".equals(type)) {
                                holder.ivAiCar.setVisibility(View.VISIBLE);
                            } else if ("pet".equals(type)) {
                                holder.ivAiPet.setVisibility(View.VISIBLE);
                            } else if ("packageAi".equals(type)) {
                                holder.ivAiPackage.setVisibility(View.VISIBLE);
                            } else if ("fire".equals(type)) {
                                holder.ivAiFire.setVisibility(View.VISIBLE);
                            } else if ("bicycle".equals(type)) {
                                holder.ivBicycle.setVisibility(View.VISIBLE);
                            } else if ("animal".equals(type)) {
                                holder.ivAnimal2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // For video events, multi-camera devices (non-empty msc) take the per-camera
                    // AI list and fall back to getAiVideoInfoList when that is empty. Other
                    // devices use getAiVideoInfoList directly.
                    List<AiVideoInfo> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                        list = CommonUtils.getMultiAiInfoList(alarmMessageInfo);
                        if (list.isEmpty()) {
                            list.addAll(alarmMessageInfo.getAiVideoInfoList());
                        }
                    } else {
                        list.addAll(alarmMessageInfo.getAiVideoInfoList());
                    }
                    if (list != null && list.size() > 0) {

                        for (AiVideoInfo aiVideoInfo : list) {
                            // Custom tag names are joined with a trailing space each, so tags a
                            // and b give "a b ". That text later replaces the type label.
                            if (aiVideoInfo.isAiCustomerTag) {
                                inUseCustom += aiVideoInfo.name + " ";
                            }
                            // Known names are appended without separators and later tested with
                            // contains, so order and repeats do not change which icons show.
                            if ("people".equals(aiVideoInfo.name)) {
                                inUseItem += "people";
                            }
                            if ("car".equals(aiVideoInfo.name)) {
                                inUseItem += "car";
                            }
                            if ("pet".equals(aiVideoInfo.name)) {
                                inUseItem += "pet";
                            }
                            if ("package".equals(aiVideoInfo.name)) {
                                inUseItem += "package";
                            }
                            if ("fire".equals(aiVideoInfo.name)) {
                                inUseItem += "fire";
                            }
                            if ("smokefire".equals(aiVideoInfo.name)) {
                                inUseItem += "smokefire";
                            }
                            if ("fall".equals(aiVideoInfo.name)) {
                                inUseItem += "fall";
                            }
                            if ("babycry".equals(aiVideoInfo.name)) {
                                inUseItem += "babycry";
                            }
                            if ("dogbark".equals(aiVideoInfo.name)) {
                                inUseItem += "dogbark";
                            }
                            if ("wild_animal".equals(aiVideoInfo.name)) {
                                inUseItem += "wild_animal";
                            }
                            if ("bird".equals(aiVideoInfo.name)) {
                                inUseItem += "bird";
                            }
                            if ("deer".equals(aiVideoInfo.name)) {
                                inUseItem += "deer";
                            }
                            if ("turkey".equals(aiVideoInfo.name)) {
                                inUseItem += "turkey";
                            }
                            if ("bear".equals(aiVideoInfo.name)) {
                                inUseItem += "bear";
                            }
                            if ("wild_boar".equals(aiVideoInfo.name)) {
                                inUseItem += "wild_boar";
                            }
                            if ("wild_cat".equals(aiVideoInfo.name)) {
                                inUseItem += "wild_cat";
                            }
                            if ("wolf".equals(aiVideoInfo.name)) {
                                inUseItem += "wolf";
                            }
                            if ("babyfacedown".equals(aiVideoInfo.name)) {
                                inUseItem += "babyfacedown";
                            }
                            if ("babyfaceocc".equals(aiVideoInfo.name)) {
                                inUseItem += "babyfaceocc";
                            }
                            if ("babysmile".equals(aiVideoInfo.name)) {
                                inUseItem += "babysmile";
                            }
                            // "baby" gets a "--" suffix so the later contains("baby--") test is
                            // not triggered by babysmile, babyvomit or the other baby names.
                            if ("baby".equals(aiVideoInfo.name)) {
                                inUseItem += "baby".concat("--");
                            }
                            if ("babyvomit".equals(aiVideoInfo.name)) {
                                inUseItem += "babyvomit";
                            }

                            if ("bicycle".equals(aiVideoInfo.name)) {
                                inUseItem += "bicycle";
                            }
                        }

                        Logger.i("sagsagsaged", alarmMessageInfo.getEventTime() + ":  " + inUseItem);
                        if (inUseItem.contains("people")) {
                            holder.ivAiPerson.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAiPerson.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("car")) {
                            holder.ivAiCar.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAiCar.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("pet")) {
                            holder.ivAiPet.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAiPet.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("package")) {
                            holder.ivAiPackage.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAiPackage.setVisibility(View.GONE);
                        }
                        // contains("fire") already matches "smokefire" too; either name shows the
                        // fire icon.
                        if (inUseItem.contains("fire") || inUseItem.contains("smokefire")) {
                            holder.ivAiFire.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAiFire.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("fall")) {
                            holder.ivFall.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivFall.setVisibility(View.GONE);
                        }

                        if (inUseItem.contains("deer")) {
                            holder.ivDeer.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivDeer.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("turkey")) {
                            holder.ivTurkey.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivTurkey.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("bear")) {
                            holder.ivBear.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBear.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("wild_boar")) {
                            holder.ivBoar.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBoar.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("wild_cat")) {
                            holder.ivBobcat.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBobcat.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("wolf")) {
                            holder.ivWolf.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivWolf.setVisibility(View.GONE);
                        }

                        if (inUseItem.contains("babycry")) {
                            holder.ivCry.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivCry.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("dogbark")) {
                            holder.ivBark.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBark.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("wild_animal")) {
                            holder.ivAnimal.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivAnimal.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("bird")) {
                            holder.ivBird.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBird.setVisibility(View.GONE);
                        }

                        if (inUseItem.contains("babyfacedown")) {
                            holder.ivBabyLieDown.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBabyLieDown.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("babyfaceocc")) {
                            holder.ivBabyCoverFace.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBabyCoverFace.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("babysmile")) {
                            holder.ivBabySmile.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBabySmile.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("baby" + "--")) {
                            holder.ivBaby.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBaby.setVisibility(View.GONE);
                        }
                        if (inUseItem.contains("babyvomit")) {
                            holder.ivBabyVomit.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBabyVomit.setVisibility(View.GONE);
                        }

                        if (inUseItem.contains("bicycle")) {
                            holder.ivBicycle.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivBicycle.setVisibility(View.GONE);
                        }
                        // contains("animal") also matches "wild_animal". The general animal icon
                        // is shown only when the wild-animal icon stayed hidden, so one name never
                        // shows both.
                        if (inUseItem.contains("animal")) {
                            if (holder.ivAnimal.getVisibility() == View.GONE) {
                                holder.ivAnimal2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.ivAnimal2.setVisibility(View.GONE);
                        }


                        // Non-empty custom tags show the custom icon and overwrite the type text
                        // that MsgTypeUtils set earlier.
                        if (!TextUtils.isEmpty(inUseCustom)) {
                            holder.ivCustom.setVisibility(View.VISIBLE);
                            holder.text_type_v.setText(inUseCustom);
                        } else {
                            holder.ivCustom.setVisibility(View.GONE);
                        }
                    }
                }


                // The car, pet and fire icons are reset to their default images because the
                // fallback below may have switched them to local variants on an earlier bind of
                // this holder.
                holder.ivAiCar.setImageResource(R.mipmap.ic_message_ai_filter_car);
                holder.ivAiPet.setImageResource(R.mipmap.ic_message_ai_filter_pet);
                holder.ivAiFire.setImageResource(R.mipmap.ic_message_ai_filter_fire);

                // When no AI name was collected, the alarm type picks one tag: 17 car, 18 pet, 19
                // package, 20 person, 39 fire, 56 bicycle, 55 animal. Car, pet and fire always use
                // their local images. The other four switch images only when
                // CustomUiManager.isArenti() is true.
                if (TextUtils.isEmpty(inUseItem) && TextUtils.isEmpty(inUseCustom)) {
                    if (alarmMessageInfo.getImageAlertType() == 17) {
                        holder.ivAiCar.setVisibility(View.VISIBLE);
                        holder.ivAiCar.setImageResource(R.drawable.ic_message_ai_filter_car_local);
                    } else if (alarmMessageInfo.getImageAlertType() == 18) {
                        holder.ivAiPet.setVisibility(View.VISIBLE);
                        holder.ivAiPet.setImageResource(R.drawable.ic_message_ai_filter_pet_local);
                    } else if (alarmMessageInfo.getImageAlertType() == 19) {
                        holder.ivAiPackage.setVisibility(View.VISIBLE);
                        if (CustomUiManager.isArenti()) {
                            holder.ivAiPackage.setImageResource(R.drawable.ic_message_ai_filter_package_local);
                        }
                    } else if (alarmMessageInfo.getImageAlertType() == 20) {
                        holder.ivAiPerson.setVisibility(View.VISIBLE);
                        if (CustomUiManager.isArenti()) {
                            holder.ivAiPerson.setImageResource(R.drawable.ic_message_ai_filter_person_local);
                        }
                    } else if (alarmMessageInfo.getImageAlertType() == 39) {
                        holder.ivAiFire.setVisibility(View.VISIBLE);
                        holder.ivAiFire.setImageResource(R.drawable.ic_message_ai_filter_fire_local);
                    } else if (alarmMessageInfo.getImageAlertType() == 56) {
                        holder.ivBicycle.setVisibility(View.VISIBLE);
                        if (CustomUiManager.isArenti()) {
                            holder.ivBicycle.setImageResource(R.drawable.icon_bicycle_ai_local);
                        }
                    } else if (alarmMessageInfo.getImageAlertType() == 55) {
                        holder.ivAnimal2.setVisibility(View.VISIBLE);
                        if (CustomUiManager.isArenti()) {
                            holder.ivAnimal2.setImageResource(R.drawable.ic_animal_local);
                        }
                    }
                }

                //有视频时显示播放按钮和时长
                holder.setVisible(R.id.iv_video_play, (alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0));
                holder.setVisible(R.id.tv_duration, (alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0));

                // The play overlay and duration label above appear only with at least one video
                // URL. getVideoDuration is formatted by secondToTime only in that case, so rows
                // without video keep whatever label the holder last had.
                if (alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0) {
                    int duration = alarmMessageInfo.getVideoDuration();
                    holder.tvDuration.setText(CloudVideoCacheUtil.secondToTime(duration));
                }

                // The play area is hidden only for cameras shared with this user (isAsFriend) that
                // also lack SD playback support.
                if (!FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo) && cameraInfo.isAsFriend()) {
                    holder.layout_play.setVisibility(View.GONE);
                } else {
                    holder.layout_play.setVisibility(View.VISIBLE);
                }
                // In edit mode the play area only stops being clickable. Its listener from an
                // earlier bind stays attached but does not fire.
                if (isEditStatus) {
                    holder.layout_play.setClickable(false);
                } else {
                    holder.layout_play.setClickable(true);
                    holder.layout_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Type 6 goes to fragment playback when the device's ndr count is
                            // above 0 or evt is 1 or more, and otherwise to this adapter's play.
                            // Every other type always uses fragment playback. Layout position
                            // minus header rows gives the data index, e.g. position 3 with one
                            // header is item 2.
                            if (alarmMessageInfo.getImageAlertType() == 6) {
                                if (getNdr(cameraInfo) > 0 || cameraInfo.getEvt() >= 1) {
                                    mFragment.startPlay(holder.getLayoutPosition() - getHeaderLayoutCount(), cameraInfo.getHistoryEventEnable());
                                } else {
                                    play(holder.getLayoutPosition() - getHeaderLayoutCount());
                                }
                            } else {
                                mFragment.startPlay(holder.getLayoutPosition() - getHeaderLayoutCount(), cameraInfo.getHistoryEventEnable());
                            }

                        }
                    });
                }

                SimpleDraweeView imageView = holder.img_pre;
                int img_meassage_default = R.drawable.img_meassage_default;

                // Pet-UI devices set a type-specific placeholder and failure image: 46 stuck, 43
                // success, 42 shortage, any other type the default.
                if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                    switch (alarmMessageInfo.getImageAlertType()) {
                        case 46:
                            img_meassage_default = R.drawable.img_meassage_pet_stuck;
                            break;
                        case 43:
                            img_meassage_default = R.drawable.img_meassage_pet_success;
                            break;
                        case 42:
                            img_meassage_default = R.drawable.img_meassage_pet_shortage;
                            break;
                    }
                    final GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                    hierarchy.setFailureImage(img_meassage_default);
                    hierarchy.setPlaceholderImage(img_meassage_default);
                }
                //传入的路径
                String imageUrl = alarmMessageInfo.getImageUrl1();
                // A missing image makes the preview INVISIBLE, so it keeps its space, and hides
                // the play overlay.
                boolean noImage = isNoImage(alarmMessageInfo);
                if (noImage) {
                    holder.img_pre.setVisibility(View.INVISIBLE);
                    holder.setVisible(R.id.iv_video_play, false);
                } else {
                    holder.img_pre.setVisibility(View.VISIBLE);
                    // A URL marked as a decryption error shows the encrypted-image placeholder
                    // without a play overlay. A tap on such a row is routed by handleDecErrorImg
                    // to the encoded-image listener.
                    if (FileUtil.isDecError(imageUrl)) {
                        imageView.setActualImageResource(R.drawable.ic_encoded_img);
                        holder.setVisible(R.id.iv_video_play, false);
                        //显示图片加密提示
                    } else {
                        //支持多摄编号机型映射信息
                        String realImgUrl = "";
                        // Multi-camera devices load the image chosen by getShowMultiCameraAiInfo
                        // instead of getImageUrl1. The decryption marker is stripped before the
                        // path becomes a Uri.
                        if (!TextUtils.isEmpty(cameraInfo.getMsc())) {
                            realImgUrl = CommonUtils.getShowMultiCameraAiInfo(alarmMessageInfo).imageUrl;
                        } else {
                            realImgUrl = imageUrl;
                        }
                        //移除解密标记
                        String newUrl = FileUtil.removeDecInfoFlag(realImgUrl);
                        // On pet-UI devices, types 46 and 42 show their local drawable and never
                        // load the URL.
                        if (FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
                            switch (alarmMessageInfo.getImageAlertType()) {
                                case 46:
                                case 42:
                                    imageView.setActualImageResource(img_meassage_default);
                                    break;
                                default:
                                    imageView.setImageURI(FileUtil.getFileUri(mContext, newUrl));
                                    break;
                            }
                        } else {
                            imageView.setImageURI(FileUtil.getFileUri(mContext, newUrl));
                        }
                    }
                }

                /*--视频播放按钮隐藏需求---*/
                if (holder.btn_paly.getVisibility() == View.VISIBLE) {
                    // Device type 15 and B3T models hide the type icon here even if the steps
                    // above made it visible; this runs last so nothing re-shows it.
                    if (cameraInfo.getDevTypeID() == 15 || FenrofenDeviceUtil.isB3T(cameraInfo)) {
                        holder.btn_paly.setVisibility(View.GONE);
                    }
                }
            }//if End
        }
    }

    /**
     * Only NVR or base devices treat an empty getImageUrl1 as having no image. For other devices
     * the preview stays visible and Fresco shows its placeholder.
     */
    private boolean isNoImage(DeviceAlarmMessage alarmMessageInfo) {
        String imageUrl = alarmMessageInfo.getImageUrl1();
        if (FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && AppUtil.isNull(imageUrl)) { //base或NVR类型图片为空，不显示
            return true;
        }

        return false;
    }


    private void setRotateImage(SimpleDraweeView iv, Uri route, int rotate) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(route)
                .setRotationOptions(RotationOptions.forceRotation(rotate))//旋转指定的角度
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(iv.getController())
                .setImageRequest(request)
                .build();
        iv.setController(controller);
    }

    //消息页面引导
    public void showMsgGuide(MsgHolderView holder) {
        // The guide runs only when both target views are registered in Preference and laid out
        // with positive width; otherwise it returns and writes no flags.
        if (Preference.getPreference().msgDesView == null)
            return;
        if (Preference.getPreference().msgImgView == null)
            return;
        if (Preference.getPreference().msgDesView.getWidth() <= 0 || Preference.getPreference().msgImgView.getWidth() <= 0)
            return;

        // The shown flags are written before the guide appears. When this first step is dismissed,
        // showMsgGuide2 runs.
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
        Guide guide = builder.createGuide();
        // The cast requires mFragment to be a MessageDeviceFragment attached to an activity, or
        // requireActivity throws.
        guide.show(((MessageDeviceFragment) mFragment).requireActivity());
    }

    /**
     * Second guide step, reached from showMsgGuide's dismiss handler after that method checked
     * msgImgView. It highlights that view with the sixth guide component and chains nothing
     * further.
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
        Guide guide = builder.createGuide();
        guide.show(((MessageDeviceFragment) mFragment).requireActivity());
    }

    private boolean isHideVideoBtn(DeviceAlarmMessage alarmMessageInfo) {
        return !isAlarmVideoExist || alarmMessageInfo.getImageAlertType() == 6;
    }


    /**
     * Row holder whose fields MessageDeviceAdapterNew$MsgHolderView_ViewBinding fills. The last
     * five fields belong to the lock-log layout and, unlike the others, are package-private.
     */
    public class MsgHolderView extends BaseViewHolder {

        @BindView(R.id.time_info_h)
        public View info_h;
        @BindView(R.id.select_img)
        public ImageView select_img;
        /**
         * Despite its name, btn_paly holds the message type icon (iv_message_type). convert hides
         * it in edit mode and for some device models.
         */
        @BindView(R.id.iv_message_type)
        public ImageView btn_paly;
        @BindView(R.id.layout_play)
        public View layout_play;
        @BindView(R.id.img_pre)
        public SimpleDraweeView img_pre;

        @BindView(R.id.text_type_v)
        public TextView text_type_v;
        @BindView(R.id.txt_time_v)
        public TextView txt_time_v;
        @BindView(R.id.tv_type_extra)
        public TextView tv_type_extra;

        @BindView(R.id.layoutGuide)
        public View layoutGuide;

        @BindView(R.id.ivAiPerson)
        public ImageView ivAiPerson;
        @BindView(R.id.ivAiCar)
        public ImageView ivAiCar;
        @BindView(R.id.ivAiPet)
        public ImageView ivAiPet;
        @BindView(R.id.ivAiPackage)
        public ImageView ivAiPackage;
        @BindView(R.id.ivAiFire)
        public ImageView ivAiFire;

        @BindView(R.id.ivBicycle)
        public ImageView ivBicycle;
        @BindView(R.id.ivAnimal2)
        public ImageView ivAnimal2;

        @BindView(R.id.ivCry)
        public ImageView ivCry;
        @BindView(R.id.ivBark)
        public ImageView ivBark;
        @BindView(R.id.ivAnimal)
        public ImageView ivAnimal;
        @BindView(R.id.ivBird)
        public ImageView ivBird;

        @BindView(R.id.ivBabyLieDown)
        public ImageView ivBabyLieDown;
        @BindView(R.id.ivBabyCoverFace)
        public ImageView ivBabyCoverFace;
        @BindView(R.id.ivBaby)
        public ImageView ivBaby;
        @BindView(R.id.ivBabySmile)
        public ImageView ivBabySmile;
        @BindView(R.id.ivBabyVomit)
        public ImageView ivBabyVomit;

        @BindView(R.id.ivFall)
        public ImageView ivFall;

        @BindView(R.id.ivDeer)
        public ImageView ivDeer;
        @BindView(R.id.ivTurkey)
        public ImageView ivTurkey;
        @BindView(R.id.ivBear)
        public ImageView ivBear;
        @BindView(R.id.ivBoar)
        public ImageView ivBoar;
        @BindView(R.id.ivBobcat)
        public ImageView ivBobcat;
        @BindView(R.id.ivWolf)
        public ImageView ivWolf;

        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.ivCustom)
        public ImageView ivCustom;

        @BindView(R.id.layoutMessage)
        public View layoutMessage;
        @BindView(R.id.layoutCloudEntryMessage)
        public View layoutCloudEntryMessage;
        @BindView(R.id.ivCloudEntryDelete)
        public ImageView ivCloudEntryDelete;

        @BindView(R.id.tvDescriptionLine)
        public TextView tvDescriptionLine;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;
        @BindView(R.id.tv_tip)
        public TextView tv_tip;
        @BindView(R.id.cl_lock_log_message)
        ConstraintLayout cl_lock_log_message;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_log_time)
        TextView tv_log_time;
        @BindView(R.id.tv_log_content)
        TextView tv_log_content;
        @BindView(R.id.select_img_lock_log)
        ImageView select_img_lock_log;


        public MsgHolderView(View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns true when the tap was handed to the encoded-image listener and play must stop. A URL
     * marked with isDecError always goes to the listener; with no listener set, it returns false
     * and play continues.
     */
    private boolean handleDecErrorImg(int position) {
        DeviceAlarmMessage alarmMessageInfo = getItem(position);
        if (FileUtil.isDecError(alarmMessageInfo.getImageUrl1())) {
            // check password
            if(onEncodedImgClickListener != null) {
                return onEncodedImgClickListener.onClick(position); // ---> clickable
            }
        } else {
            // 加密视频的缩略图可能没有做标记
            String imgUrlV2 = alarmMessageInfo.getImageUrl();
            // A video thumbnail whose URL contains ".jpgx2" past index 0 is tried against each
            // saved cloud password plus the stored device video password. decodePic returning 0
            // counts as success, after which play continues normally.
            if (!TextUtils.isEmpty(alarmMessageInfo.getEventTime()) && imgUrlV2.indexOf(".jpgx2") > 0) {
                try {
                    Set<String> set = CloudPwdHelper.getAllPwd(cameraInfo.getSnNum());
                    // An empty password set is swapped for a new HashSet before the device
                    // password is added to it.
                    if(set.isEmpty()) {
                        set = new HashSet<>();
                    }
                    String pwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                    if(!TextUtils.isEmpty(pwd)) {
                        set.add(pwd);
                    }
                    boolean decoded = false;
                    Iterator<String> it = set.iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        if (!TextUtils.isEmpty(next)) {
                            if (FenrofenMediaUtil.decodePic(imgUrlV2, next, null) == 0) {
                                decoded = true;
                                break;
                            }
                        }
                    }
                    // 没有可用密码时交给回调处理
                    if (!decoded) {
                        // When no password decodes the thumbnail, the listener decides. Without a
                        // listener false is returned and play goes on.
                        if(onEncodedImgClickListener != null) {
                            return onEncodedImgClickListener.onClick(position);
                        }
                        return false;
                    }
                } catch (Exception e) {
                    // Any exception is logged and treated as not handled, so play continues.
                    e.printStackTrace();
                    Logger.e(TAG, "jpgx2 --- v1 ... ERR! " + e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * On pet-UI devices, returns true to block playback for types 46 and 42 and for messages with
     * an empty image. For other devices it always returns false.
     */
    private boolean handlePet(int position) {
        if(FenrofenDeviceUtil.isSupportPetNewUI(cameraInfo)) {
            DeviceAlarmMessage alarmMessageInfo = getItem(position);
            switch (alarmMessageInfo.getImageAlertType()) {
                case 46:
                case 42:
                    return true;
            }

            if(AppUtil.isNull(alarmMessageInfo.getImageUrl1())) { //图片为空,不播放
                return true;
            }
        }
        return false;
    }

    //AI 评分 < 60%
    private boolean needFeedbackByScore(DeviceAlarmMessage alarmMessage) {

        if (alarmMessage != null) {
            List<AiInfo> aiInfoList = alarmMessage.getAiInfoList();
            BigDecimal bigDecimal = new BigDecimal("0.60");
            DecimalFormat df = new DecimalFormat("0.00");
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo aiInfo : aiInfoList) {
                    List<AiInfo.RectInfo> rectInfoList = aiInfo.rectInfoList;
                    if (rectInfoList != null && rectInfoList.size() > 0) {
                        for (AiInfo.RectInfo rectInfo : rectInfoList) {
                            if (new BigDecimal(df.format(rectInfo.score)).compareTo(bigDecimal) < 0)
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //图片是否对应AI信息中的图片
    private boolean needFeedbackByAi(DeviceAlarmMessage alarmMessage) {
        // True when the preview URL contains the imgUrl of any AI info entry. An empty preview or
        // an empty AI list gives false.
        if (alarmMessage != null && !TextUtils.isEmpty(alarmMessage.getImageUrl1())) {
            List<AiInfo> aiInfoList = alarmMessage.getAiInfoList();
            if (aiInfoList != null && aiInfoList.size() > 0) {
                for (AiInfo aiInfo : aiInfoList) {
                    if (alarmMessage.getImageUrl1().contains(aiInfo.imgUrl))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * An answered call is one with a non-empty callback user name.
     */
    private boolean isCallAnswered(DeviceAlarmMessage alarmMessageInfo) {
        return !TextUtils.isEmpty(alarmMessageInfo.getCallbackUser());
    }

    /**
     * Keeps the items whose flag is not 2 and deletes the removed items' local images on a new
     * thread before replacing the data. delList is a separate list, so clearing the adapter data
     * does not disturb that deletion.
     */
    public void clearDelData() {
        List<DeviceAlarmMessage> list = new ArrayList<DeviceAlarmMessage>();
        List<DeviceAlarmMessage> delList = new ArrayList<DeviceAlarmMessage>();
        for (DeviceAlarmMessage alertMsgInfo : getData()) {
            if (alertMsgInfo.getDelMsgFlag() != 2) {
                list.add(alertMsgInfo);
            } else {
                delList.add(alertMsgInfo);
            }
        }
        //删除本地图片缓存
        new Thread(()-> deleteImages(delList)).start();
        getData().clear();
        setNewData(list);
    }

    /**
     * Only local paths are collected for deletion: empty values and URLs starting with "http" are
     * skipped, for both image fields.
     */
    private void deleteImages(List<DeviceAlarmMessage> delList) {
        //删除本地图片缓存
        List<String> deleteList=new ArrayList<>();
        for (int i = 0; i <delList.size() ; i++) {
            DeviceAlarmMessage deviceAlarmMessage = delList.get(i);
            String url1 = deviceAlarmMessage.getImageUrl1();
            if(StrUtil.isNotNull(url1)&&!url1.startsWith("http")){
                deleteList.add(url1);
            }
            String url2 = deviceAlarmMessage.getImageUrl2();
            if(StrUtil.isNotNull(url2)&&!url2.startsWith("http")){
                deleteList.add(url2);
            }
        }
        FileUtil.deleterFiles(deleteList);
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setAlarmVideoExist(boolean isAlarmVideoExist) {
        this.isAlarmVideoExist = isAlarmVideoExist;
        notifyDataSetChanged();
    }

    /**
     * Base holder creation runs first, so img_pre is already bound when its size is adjusted.
     */
    @Override
    protected MsgHolderView onCreateDefViewHolder(ViewGroup parent, int viewType) {
        MsgHolderView viewHolder = super.onCreateDefViewHolder(parent, viewType);

        int rotation = FenrofenDeviceUtil.getDeviceVideoRotation(cameraInfo);

        // For video rotated 90 or 270 degrees, the preview width becomes 13/16 of its height with
        // integer division, e.g. height 160 gives width 130.
        if (rotation == 90 || rotation == 270) {
            ViewGroup.LayoutParams layoutParams = viewHolder.img_pre.getLayoutParams();
            layoutParams.width = layoutParams.height * 13 / 16;
            viewHolder.img_pre.setLayoutParams(layoutParams);
        }


        return viewHolder;
    }

    /**
     * Wraps the caller's listener, which runs first. The tap then plays the message unless edit
     * mode or lock-log mode is active. A null listener still installs the wrapper, so taps keep
     * playing.
     */
    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener<DeviceAlarmMessage> listener) {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(listener != null) {
                    listener.onItemClick(adapter, view, position);
                }

                if(!isEditStatus && !isLockLog) {
                    play(position);
                }
            }
        });
    }

    /**
     * Positions past the data are ignored. Handled encrypted or pet cases stop here. Otherwise
     * cloud video events open the short video player. Image alarms open the AI feedback screen
     * when the preview matches an AI image, or the image pager when an image exists.
     */
    private void play(int position) {
        if(position >= getData().size()) {
            return;
        }
        DeviceAlarmMessage alarmMessageInfo = getData().get(position);

        if(handleDecErrorImg(position)) {
            return;
        }
        if(handlePet(position)) {
            return;
        }

        boolean isMarkRead = false;
        if (!TextUtils.isEmpty(alarmMessageInfo.getEventTime())) {
            isMarkRead = true;
            mFragment.startPlayCloudShorVideo(position);
        } else {
            if (needFeedbackByAi(alarmMessageInfo)) {
                isMarkRead = true;
                ImageFeedbackActivity.startImageFeedback((Fragment) mFragment, position, alarmMessageInfo);
            } else if (!isNoImage(alarmMessageInfo)) {
                isMarkRead = true;
                ImagePagerActivity.startImagePreview((Fragment) mFragment, position, getData(), cameraInfo.getSnNum());
            }
        }
        // Taps on messages with custom AI tags are recorded as AI message clicks whether or not a
        // screen opened.
        if (alarmMessageInfo.getCustomAiTagList() != null &&
                !alarmMessageInfo.getCustomAiTagList().isEmpty()) {
            EventRecorder.recordAiMessageClick(cameraInfo.getDeviceID(), "" + alarmMessageInfo.getMsgID());
        }
        if (isMarkRead) {
            if (mAlertMsgDb == null) {
                mAlertMsgDb = AlertMsgDb.getInstance(mContext);
            }
            // When a screen was opened, the message is marked read in AlertMsgDb and in memory.
            // The row is then rebound, so isUnread becomes false on the next convert.
            mAlertMsgDb.updateAlertMsgIsRead(alarmMessageInfo.getMsgID());
            getData().get(position).setIsRead("Y");
            notifyItemChanged(position);
        }
    }

    //解码未校验密码
    public interface OnEncodedImgClickListener {
        /**
         * Returning true means the encrypted-image tap was handled and play stops.
         */
        boolean onClick(int position);
    }


    /**
     * ndr is computed from this camera and the cached device list in Preference.
     */
    private int getNdr(CameraInfo cameraInfo) {
        return FenrofenDeviceUtil.getNdr(cameraInfo, Preference.getPreference().getCacheDeviceList());
    }
}
