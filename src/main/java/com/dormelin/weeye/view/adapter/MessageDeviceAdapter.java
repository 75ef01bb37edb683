/*
 * Binds device alarm messages to row views that show a thumbnail, an alert-type label, a time and
 * AI tag icons. It also turns taps on a row into playback, an image preview, or a password check
 * for encoded images. Selection for deletion lives in each message's delete flag, where 2 marks a
 * selected row; getSelectDeviceList, setMarkRead and clearDelData act on those rows. isEditStatus
 * switches rows between the play icon and the select icon. setCameraInfo must be called before
 * rows are bound, because convert and the click handlers read the camera's settings, and resetUrl
 * or resetUrlS3 swap stored object URLs for presigned ones once an OSS or S3 client is set.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CloudPwdHelper;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StringUtil;
import com.fenrofen.base.util.db.AlertMsgDb;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.utils.FenrofenMediaUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.MessageDeviceContract;
import com.dormelin.weeye.view.activity.message.ImagePagerActivity;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class MessageDeviceAdapter extends BaseQuickAdapter<DeviceAlarmMessage, MessageDeviceAdapter.MsgHolderView> {

    /**
     * Prefix compared in resetUrl against the host part of each URL to choose where the object key
     * is read from.
     */
    public static final String OSS_PRE = "fenrofen-hz";
    /**
     * Read without a null check in convert and in every click handler, so it must be set before
     * the first bind.
     */
    private CameraInfo cameraInfo;
    /**
     * Also cast to Fragment when the image preview is opened, so the implementation must be a
     * Fragment.
     */
    private final MessageDeviceContract.View mFragment;
    /**
     * Only changes what the next bind draws. Callers must refresh the list after setEditStatus.
     */
    private boolean isEditStatus;
    /**
     * Fetched on first use by the click handlers and reused after that.
     */
    private AlertMsgDb mAlertMsgDb;
    private OnEncodedImgClickListener onEncodedImgClickListener;
    /**
     * Passed through Preference when the image preview opens, and used by resetUrl to sign URLs.
     */
    private OSSClient mOss;
    private String mBucket;

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * Every row is inflated from item_message_detail. The context argument is not stored.
     */
    public MessageDeviceAdapter(Context context, MessageDeviceContract.View fragment) {
        super(R.layout.item_message_detail);
        mFragment = fragment;
    }

    public void setOnEncodedImgClickListener(OnEncodedImgClickListener onEncodedImgClickListener) {
        this.onEncodedImgClickListener = onEncodedImgClickListener;
    }

    /**
     * Returns true only when no data row has flag 0 or 1. When the item count differs from the
     * data size, the last index is skipped. Example: 3 messages plus one extra item give a count
     * of 4, so indices 0 to 2 are checked. With one message and an extra item, the result is false
     * at once.
     */
    public boolean isSelectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemCount() != getData().size()) {
                if (i == (getItemCount() - 1)) {
                    continue;
                }
            }
            if (getItemCount() != getData().size()) {
                if (getData().size() == 1) {
                    return false;
                }
            }
            if (getData().get(i).getDelMsgFlag() == 1
                    || getData().get(i).getDelMsgFlag() == 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns one slot per counted item, in order, each taken from that message's getImgUrl.
     */
    protected String[] getImageUrls() {
        int length = getItemCount();
        String[] stringArray = new String[length];
        for (int i = 0; i < length; i++) {
            String url = getData().get(i).getImgUrl();
            stringArray[i] = url;
        }
        return stringArray;
    }

    /**
     * Collects the rows whose delete flag is 2, the flag that marks a row as selected. An empty or
     * null list gives an empty result.
     */
    public List<DeviceAlarmMessage> getSelectDeviceList() {
        List<DeviceAlarmMessage> lists = new ArrayList<>();
        if (getData() != null && getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getDelMsgFlag() == 2) {
                    lists.add(getData().get(i));
                }
            }
        }
        return lists;
    }

    /**
     * Writes the same flag to every row and redraws. For example, 2 marks all rows selected, and 1
     * shows them all with the not-selected icon in edit mode.
     */
    public void changeStatus(int flag) {
        for (DeviceAlarmMessage msg : getData()) {
            msg.setDelMsgFlag(flag);

        }
        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
    }

    /**
     * Selected rows are set to the given value. Nothing is persisted or redrawn here, so the
     * caller must refresh.
     */
    public void setMarkRead(String isRead) {
        // An empty or null list returns before any work is done.
        if (getData() == null || getData().size() == 0) {
            return;
        }
        for (DeviceAlarmMessage info : getSelectDeviceList()) {
            info.setIsRead(isRead);
        }
    }

    @Override
    protected void convert(MsgHolderView viewHolder, DeviceAlarmMessage alarmMessageInfo) {

        // getUrList must not be null here, because its toString is logged on every bind.
        Logger.i("MessageDeviceAdapter", "position:" + viewHolder.getLayoutPosition() + "--" + viewHolder.img_pre.getTag() + "--" + alarmMessageInfo.getUrList().toString());
        // "N" marks an unread message. This also needs getIsRead to be non-null. Unread rows get
        // the unread time colour and the _n icon set; any other value gets light gray and the read
        // icons.
        if (!alarmMessageInfo.getIsRead().isEmpty() && alarmMessageInfo.getIsRead().equals("N")) {
            viewHolder.txt_time_v.setTextColor(ContextCompat.getColor(mContext, R.color.text_message_unread));
            if (alarmMessageInfo.getImageAlertType() == 6) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_decibel_n);
            } else if (alarmMessageInfo.getImageAlertType() == 7) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_cry_n);
            } else if (alarmMessageInfo.getImageAlertType() == 10) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_tear_n);
            } else if (alarmMessageInfo.getImageAlertType() == 8 || alarmMessageInfo.getImageAlertType() == 12) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_face_n);
            } else {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_play_n);
            }
        } else {
            viewHolder.txt_time_v.setTextColor(ContextCompat.getColor(mContext, R.color.light_gray));
            if (alarmMessageInfo.getImageAlertType() == 6) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_decibel_u);
            } else if (alarmMessageInfo.getImageAlertType() == 7) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_cry_u);
            } else if (alarmMessageInfo.getImageAlertType() == 10) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_tear_p);
            } else if (alarmMessageInfo.getImageAlertType() == 8 || alarmMessageInfo.getImageAlertType() == 12) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_face_p);
            } else {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_play_p);
            }
        }
        // This second pass runs after the first, so its image is the one left on the button. Types
        // 6 and 7 get the newer noise and cry icons, and every other type falls back to the plain
        // play icon for its read state.
        if (!alarmMessageInfo.getIsRead().isEmpty() && alarmMessageInfo.getIsRead().equals("N")) {
            if (alarmMessageInfo.getImageAlertType() == 6) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_alarm_message_noise_new);
            }else if (alarmMessageInfo.getImageAlertType() == 7) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_alarm_message_cry_new);
            }else {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_play_n);
            }
        }else {
            if (alarmMessageInfo.getImageAlertType()==6) {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_alarm_message_noise_new_read);
            }else if (alarmMessageInfo.getImageAlertType()==7){
                viewHolder.btn_paly.setImageResource(R.drawable.ic_alarm_message_cry_new_read);
            }else {
                viewHolder.btn_paly.setImageResource(R.drawable.ic_message_play_p);
            }
        }
        // The new-cloud-message guide is posted only for the first three adapter positions. It
        // also needs event support on the camera, and it is not posted for noise alerts (type 6)
        // when the camera's ndr value is not positive. It stops once the guide flag in MMKV is
        // set.
        if (viewHolder.getAbsoluteAdapterPosition() < 3 && cameraInfo.getEvt() >= 1 && !(alarmMessageInfo.getImageAlertType() == 6 && cameraInfo.getNdr() <= 0) && !MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE")) {
            RxBus.getInstance().post(new RxEvent.ShowNewCloudMessageGuide(viewHolder.btn_paly, viewHolder.img_pre));
        }
        // In normal mode the play button shows and the thumbnail is clickable. In edit mode the
        // thumbnail is disabled and the select icon replaces the button: flag 1 shows it
        // unselected, and any other flag shows it selected.
        if (!isEditStatus()) {
            viewHolder.btn_paly.setVisibility(View.VISIBLE);
            viewHolder.select_img.setVisibility(View.GONE);
            viewHolder.img_pre.setEnabled(true);
        } else {
            viewHolder.img_pre.setEnabled(false);
            if (alarmMessageInfo.getDelMsgFlag() == 1) {
                viewHolder.btn_paly.setVisibility(View.GONE);
                viewHolder.select_img.setVisibility(View.VISIBLE);
                viewHolder.select_img.setImageResource(R.drawable.icon_alert_no_select);
            } else {
                viewHolder.btn_paly.setVisibility(View.GONE);
                viewHolder.select_img.setImageResource(R.drawable.icon_alert_selected);
                viewHolder.select_img.setVisibility(View.VISIBLE);
            }
        }

        // The label is picked by alert type, and types 1 and 2 share the motion label. Type 8, and
        // any type not listed, leaves the view with whatever text it already holds unless a face
        // name is set.
        if (alarmMessageInfo.getImageAlertType() == 1) {
            viewHolder.text_type_v.setText(mContext.getString(R.string.device_setting_motion_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 2) {
            viewHolder.text_type_v.setText(mContext.getString(R.string.device_setting_motion_detection));
        } else if (alarmMessageInfo.getImageAlertType() == 3) {
            viewHolder.text_type_v.setText(mContext.getString(R.string.device_visit));
            if (alarmMessageInfo.getFaceName() != null && !alarmMessageInfo.getFaceName().equals("")) {
                viewHolder.text_type_v.setText(alarmMessageInfo.getFaceName());
            }
        } else if (alarmMessageInfo.getImageAlertType() == 6) {
            // Noise alerts show the decibel value only when it parses to a positive int. For
            // example, "65" gives the noise label followed by "65db". A value that is not a number
            // stays 0 and shows only the label.
            int decibel = 0;
            try {
                decibel = Integer.parseInt(alarmMessageInfo.getDecibel());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (decibel > 0) {
                viewHolder.text_type_v.setText(String.format(Locale.CHINA, "%s %s%s", mContext.getString(R.string.device_setting_noise_detection), alarmMessageInfo.getDecibel(), "db"));
            } else {
                viewHolder.text_type_v.setText(mContext.getString(R.string.device_setting_noise_detection));
            }
        } else if (alarmMessageInfo.getImageAlertType() == 7) {
            viewHolder.text_type_v.setText(R.string.device_setting_cry_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 8) {
            if (alarmMessageInfo.getFaceName() != null && !alarmMessageInfo.getFaceName().equals("")) {
                viewHolder.text_type_v.setText(alarmMessageInfo.getFaceName());
            }
        } else if (alarmMessageInfo.getImageAlertType() == 9) {
            viewHolder.text_type_v.setText(R.string.device_call_message);
        } else if (alarmMessageInfo.getImageAlertType() == 10) {
            viewHolder.text_type_v.setText(mContext.getString(R.string.toast_demolitions));
        } else if (alarmMessageInfo.getImageAlertType() == 11) {
            viewHolder.text_type_v.setText(R.string.device_setting_people_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 17) {
            viewHolder.text_type_v.setText(R.string.com_smart_vehicle_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 18) {
            viewHolder.text_type_v.setText(R.string.com_smart_pet_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 19) {
            viewHolder.text_type_v.setText(R.string.com_smart_package_detection);
        } else if (alarmMessageInfo.getImageAlertType() == 20) {
            viewHolder.text_type_v.setText(R.string.com_smart_humanoid_detection);
        }

        // The time comes from the second space-separated token of createDate. When the 12-hour
        // preference is 1 and the camera's ttp is positive, it is reformatted, so "14:05:09"
        // becomes "02:05:09 PM". The fixed date only carries the time, and a token without three
        // colon-separated numbers throws.
        if (StringUtil.isNotNull(alarmMessageInfo.getCreateDate())) {
            String[] dsae = alarmMessageInfo.getCreateDate().split(" ");
            if (dsae.length >= 2) {
                if (PreferenceUtils.getInstance().getOpen12HourFormat() == 1 && cameraInfo.getTtp() > 0) {
                    int hour = Integer.parseInt(dsae[1].split(":")[0]);
                    int mute = Integer.parseInt(dsae[1].split(":")[1]);
                    int senon = Integer.parseInt(dsae[1].split(":")[2]);
                    DateTime startDateTime = new DateTime(2020, 1, 1, hour, mute, senon);
                    viewHolder.txt_time_v.setText(startDateTime.toString("hh:mm:ss a", Locale.ENGLISH));
                } else {
                    viewHolder.txt_time_v.setText(dsae[1]);
                }
            }
        }

        // The tags store the bind-time layout position. The click handlers read them back to index
        // getData(), and the notifyDataSetChanged in each handler rebinds rows so the tags stay
        // current.
        viewHolder.img_pre.setTag(viewHolder.getLayoutPosition());
        // Taps are ignored in edit mode. handleDecErrorImg can take the tap over for encoded
        // images. Otherwise the message is marked read in the database and in memory, then it
        // either plays as a cloud short video when it has an event time or opens the image preview
        // with the OSS client and bucket stored in Preference.
        viewHolder.img_pre.setOnClickListener(view -> {
            if (isEditStatus) {
                return;
            }

            int position = (int) view.getTag();
            DeviceAlarmMessage info = getData().get(position);
            if (handleDecErrorImg(position)) return;

            if (mAlertMsgDb == null) {
                mAlertMsgDb = AlertMsgDb.getInstance(mContext);
            }
            mAlertMsgDb.updateAlertMsgIsRead(info.getMsgID());
            getData().get(position).setIsRead("Y");

            if (!TextUtils.isEmpty(info.getEventTime())) {
                mFragment.startPlayCloudShorVideo(position);
            } else {
                ImagePagerActivity.startImagePreview((Fragment) mFragment, position, getData(), cameraInfo.getSnNum());
                Preference.getPreference().setOss(mOss);
                Preference.getPreference().setBucket(mBucket);
            }

            notifyDataSetChanged();
        });
        //设置播放按钮的事件
        viewHolder.btn_paly.setTag(viewHolder.getLayoutPosition());
        // There is no edit-mode check here because convert hides this button while editing. A
        // noise alert whose camera has a non-positive ndr value opens the image preview and marks
        // the message read. Every other case asks the view to play, passing the camera's
        // history-event setting.
        viewHolder.btn_paly.setOnClickListener(view -> {
            if (alarmMessageInfo.getImageAlertType() == 6 && !(cameraInfo.getNdr() > 0) && !(cameraInfo.getNdr() >= 1)) {
                int position = (int) view.getTag();
                DeviceAlarmMessage info = getData().get(position);

                if (mAlertMsgDb == null) {
                    mAlertMsgDb = AlertMsgDb.getInstance(mContext);
                }
                mAlertMsgDb.updateAlertMsgIsRead(info.getMsgID());
                getData().get(position).setIsRead("Y");

                ImagePagerActivity.startImagePreview((Fragment) mFragment, position, getData(), cameraInfo.getSnNum());
                Preference.getPreference().setOss(mOss);
                Preference.getPreference().setBucket(mBucket);
                notifyDataSetChanged();
            } else {
                int position = (int) view.getTag();
                if (mFragment != null) {
                    mFragment.startPlay(position, cameraInfo.getHistoryEventEnable());
                }
            }
        });
        viewHolder.info_h.setTag(viewHolder.getLayoutPosition());
        //跳转到播放界面
        viewHolder.info_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEditStatus) {
                    return;
                }

                // A noise alert opens the image preview only when the camera has neither a
                // positive ndr value nor event support. Otherwise the tap goes to startPlay with
                // the camera's history-event setting.
                if (alarmMessageInfo.getImageAlertType() == 6 && !(cameraInfo.getNdr() > 0) && !(cameraInfo.getEvt() >= 1)) {
                    int positions = (int) view.getTag();
                    DeviceAlarmMessage info = getData().get(positions);

                    if (mAlertMsgDb == null) {
                        mAlertMsgDb = AlertMsgDb.getInstance(mContext);
                    }
                    mAlertMsgDb.updateAlertMsgIsRead(info.getMsgID());
                    getData().get(positions).setIsRead("Y");

                    ImagePagerActivity.startImagePreview((Fragment) mFragment, positions, getData(), cameraInfo.getSnNum());
                    Preference.getPreference().setOss(mOss);
                    Preference.getPreference().setBucket(mBucket);
                    notifyDataSetChanged();
                } else {
                    int position = (int) view.getTag();
                    if (mFragment != null) {
                        mFragment.startPlay(position, cameraInfo.getHistoryEventEnable());
                    }
                }
            }
        });
        // Thumbnail sources are tried in this order: a decode-error marker in imageUrl1 shows the
        // default image, then tumbnailPic, then imgUrl together with imageUrl1 or the first urList
        // entry, then imageUrl, and last a bundled resource. A name containing ".jpgx1" after its
        // first character is fetched through FileUtil.downloadAlertImage with the device serial
        // instead of being loaded by Fresco.
        final SimpleDraweeView img_pre = viewHolder.img_pre;
        if (FileUtil.isDecError(alarmMessageInfo.getImageUrl1())) {
            img_pre.setActualImageResource(R.drawable.img_meassage_defaults);
        } else if (alarmMessageInfo.getTumbnailPic() != null && !alarmMessageInfo.getTumbnailPic().isEmpty()) {
            if (alarmMessageInfo.getTumbnailPic().indexOf(".jpgx1") > 0) {
                FileUtil.downloadAlertImage(mContext, alarmMessageInfo.getTumbnailPic(), cameraInfo.getSnNum(), viewHolder.img_pre);
            } else {
                Logger.i("holder.img_pre", "1111" + Uri.parse(alarmMessageInfo.getTumbnailPic()));
                viewHolder.img_pre.setImageURI(Uri.parse(alarmMessageInfo.getTumbnailPic()));
            }
        } else if (StringUtil.isNotNull(alarmMessageInfo.getImgUrl())) {
            if (!TextUtils.isEmpty(alarmMessageInfo.getImageUrl1())) {
                Logger.d("img--0", alarmMessageInfo.getImageUrl1());
                if (alarmMessageInfo.getImageUrl1().indexOf(".jpgx1") > 0) {
                    Log.d("step--", "5");
                    FileUtil.downloadAlertImage(mContext, alarmMessageInfo.getImageUrl1(), cameraInfo.getSnNum(), viewHolder.img_pre);
                } else {
                    Log.d("step--", "6");
                    // The listener only acts on failure. It then reloads the thumbnail from the
                    // first urList2 entry, which resetUrlS3 sets from urList.
                    BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            if (alarmMessageInfo.getUrList2().size() > 0) {
                                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(alarmMessageInfo.getUrList2().get(0))).setResizeOptions(new ResizeOptions(320, 180)).build();

                                PipelineDraweeController controller2 = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build();

                                viewHolder.img_pre.setController(controller2);
                            }
                        }
                    };
                    // Requests are resized to 320 by 180 so only a small bitmap is decoded for the
                    // row.
                    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(mContext, alarmMessageInfo.getImageUrl1())).setResizeOptions(new ResizeOptions(320, 180)).build();
                    PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setControllerListener(listener).setImageRequest(imageRequest).build();
                    viewHolder.img_pre.setController(draweeController);

                }
            } else {
                // Without imageUrl1, the first entry of urList is used. An empty list leaves the
                // placeholder set in the holder.
                if (alarmMessageInfo.getUrList().size() > 0) {
                    if (alarmMessageInfo.getUrList().get(0).indexOf(".jpgx1") > 0) {
                        FileUtil.downloadAlertImage(mContext, alarmMessageInfo.getUrList().get(0), cameraInfo.getSnNum(), viewHolder.img_pre);
                    } else {
                        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(alarmMessageInfo.getUrList().get(0))).setResizeOptions(new ResizeOptions(320, 180)).build();
                        PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build();
                        viewHolder.img_pre.setController(draweeController);
                    }
                }
            }
        } else if (StringUtil.isNotNull(alarmMessageInfo.getImageUrl())) {
            // This branch is entered on getImageUrl but loads getImageUrl1. When no storage client
            // is set, resetUrl or resetUrlS3 fill that field from getImageUrl.
            if (alarmMessageInfo.getImageUrl1().indexOf(".jpgx1") > 0) {
                Log.d("step--", "7");
                FileUtil.downloadAlertImage(mContext, alarmMessageInfo.getImageUrl1(), cameraInfo.getSnNum(), viewHolder.img_pre);
            } else {
                Log.d("step--", "8");
                BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (alarmMessageInfo.getUrList2().size() > 0) {
                            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(alarmMessageInfo.getUrList2().get(0))).setResizeOptions(new ResizeOptions(320, 180)).build();

                            PipelineDraweeController controller2 = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build();

                            viewHolder.img_pre.setController(controller2);
                        }
                    }
                };
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(FileUtil.getFileUri(mContext, alarmMessageInfo.getImageUrl1())).setResizeOptions(new ResizeOptions(320, 180)).build();
                PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setControllerListener(listener).setImageRequest(imageRequest).build();
                viewHolder.img_pre.setController(draweeController);
            }
        } else {
            Logger.i("holder.img_pre", "1111" + alarmMessageInfo.getTumbnailPic());
            viewHolder.img_pre.setImageURI(Uri.parse("res://" + mContext.getPackageName() + "/2131231818"));
        }

        // The small play overlay appears only when the message has at least one video URL.
        if (alarmMessageInfo.getVideoUrl() != null && alarmMessageInfo.getVideoUrl().size() > 0) {
            viewHolder.iv_play_btn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_play_btn.setVisibility(View.GONE);
        }

        // The AI tag names are joined into one string, and each icon is then shown only if its
        // marker appears in it. "package" is stored as "packageAi". An empty or null list hides
        // all four icons.
        String perType = "";
        List<AiVideoInfo> aiVideoInfoList = alarmMessageInfo.getAiVideoInfoList();
        if (aiVideoInfoList != null && aiVideoInfoList.size() > 0) {
            for (AiVideoInfo videoInfo : aiVideoInfoList) {
                if ("people".equals(videoInfo.name)) {
                    perType += "people";
                }
                if ("car".equals(videoInfo.name)) {
                    perType += "car";
                }
                if ("pet".equals(videoInfo.name)) {
                    perType += "pet";
                }
                if ("package".equals(videoInfo.name)) {
                    perType += "packageAi";
                }
            }
        } else {
            viewHolder.ivAiPerson.setVisibility(View.GONE);
            viewHolder.ivAiCar.setVisibility(View.GONE);
            viewHolder.ivAiPet.setVisibility(View.GONE);
            viewHolder.ivAiPackage.setVisibility(View.GONE);
        }
        Logger.i("sagsagsaged", alarmMessageInfo.getEventTime() + ":  " + perType);
        if (perType.contains("people")) {
            viewHolder.ivAiPerson.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivAiPerson.setVisibility(View.GONE);
        }

        if (perType.contains("car")) {
            viewHolder.ivAiCar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivAiCar.setVisibility(View.GONE);
        }

        if (perType.contains("pet")) {
            viewHolder.ivAiPet.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivAiPet.setVisibility(View.GONE);
        }

        if (perType.contains("packageAi")) {
            viewHolder.ivAiPackage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivAiPackage.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces imageUrl1 on the first row whose msgID matches the given message, then stops
     * searching.
     */
    private void changeUrlByDeviceId(DeviceAlarmMessage msg, String newMessage) {
        if (getData() != null && getData().size() > 0) {
            for (DeviceAlarmMessage info : getData()) {
                if (info.getMsgID() == msg.getMsgID()) {
                    info.setImageUrl1(newMessage);
                    break;
                }
            }
        }
    }

    /**
     * Returns true when the encoded-image listener takes the tap, which stops the normal open. A
     * decode-error marker goes straight to the listener. Otherwise only rows with an event time
     * and an imageUrl containing ".jpgx2" are checked: every saved password for the device serial,
     * plus the one stored in MMKV, is tried with decodePic. The listener is asked only when none
     * of them returns 0. Exceptions are logged and the method returns false.
     */
    private boolean handleDecErrorImg(int position) {
        DeviceAlarmMessage item = getItem(position);
        if (FileUtil.isDecError(item.getImageUrl1())) {
            if (onEncodedImgClickListener != null) {
                return onEncodedImgClickListener.onClick(position);
            }
            return false;
        }
        String url = item.getImageUrl();

        if (TextUtils.isEmpty(item.getEventTime())) return false;
        if (url.indexOf(".jpgx2") > 0) {
            try {
                Set<String> allSavedPwd = CloudPwdHelper.getAllPwd(cameraInfo.getSnNum());
                // An empty result is replaced by a new HashSet before the stored password is
                // added.
                if (allSavedPwd.isEmpty()) {
                    allSavedPwd = new HashSet<>();
                }
                String savedPwd = MMKVUtil.getData(MMKVUtil.DEVICE_VIDEO_PASSWORD + cameraInfo.getSnNum());
                if (!TextUtils.isEmpty(savedPwd)) {
                    allSavedPwd.add(savedPwd);
                }
                boolean decodeSucceed = false;
                for (String pwd : allSavedPwd) {
                    if (!TextUtils.isEmpty(pwd)) {
                        if (FenrofenMediaUtil.decodePic(url, pwd, null) == 0) {
                            decodeSucceed = true;
                            break;
                        }
                    }
                }
                if (!decodeSucceed) {
                    if (onEncodedImgClickListener != null) {
                        return onEncodedImgClickListener.onClick(position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "jpgx2 --- v1 ... ERR! " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Rows with flag 2 are removed from the list, and their local image files are deleted on a new
     * background thread. delLists is a separate list, so clearing the data does not empty what
     * that thread reads.
     */
    public void clearDelData() {
        List<DeviceAlarmMessage> newLists = new ArrayList<>();
        List<DeviceAlarmMessage> delLists = new ArrayList<>();
        for (DeviceAlarmMessage info : getData()) {
            if (info.getDelMsgFlag() != 2) {
                newLists.add(info);
            } else {
                delLists.add(info);
            }
        }
        new Thread(() -> deleteImages(delLists)).start();
        getData().clear();
        setNewData(newLists);
    }

    /**
     * Only paths in imageUrl1 and imageUrl2 that are non-null and do not start with "http" are
     * collected. Remote URLs are never deleted.
     */
    private void deleteImages(List<DeviceAlarmMessage> delLists) {
        List<String> imgUrls = new ArrayList<>();
        for (DeviceAlarmMessage msg : delLists) {
            String url1 = msg.getImageUrl1();
            if (StringUtil.isNotNull(url1) && !url1.startsWith("http")) {
                imgUrls.add(url1);
            }
            String url2 = msg.getImageUrl2();
            if (StringUtil.isNotNull(url2) && !url2.startsWith("http")) {
                imgUrls.add(url2);
            }
        }
        FileUtil.deleterFiles(imgUrls);
    }

    /**
     * Row holder whose fields are filled by the generated ViewBinding class.
     */
    public class MsgHolderView extends BaseViewHolder {
        @BindView(R.id.btn_message_play)    public ImageView btn_paly;
        @BindView(R.id.img_pre)             public SimpleDraweeView img_pre;
        @BindView(R.id.time_info_h)         public View info_h;
        @BindView(R.id.select_img)          public ImageView select_img;
        @BindView(R.id.text_type_v)         public TextView text_type_v;
        @BindView(R.id.txt_time_v)          public TextView txt_time_v;
        @BindView(R.id.iv_play_btn)         public ImageView iv_play_btn;
        @BindView(R.id.ivAiPerson)          public ImageView ivAiPerson;
        @BindView(R.id.ivAiCar)             public ImageView ivAiCar;
        @BindView(R.id.ivAiPet)             public ImageView ivAiPet;
        @BindView(R.id.ivAiPackage)         public ImageView ivAiPackage;

        /**
         * img_pre is used right after super(view), so the fields must already be bound by then.
         * The default image serves as both placeholder and failure image, stretched with FIT_XY,
         * and corners are rounded by 10dp converted to pixels.
         */
        public MsgHolderView(View view) {
            super(view);
            img_pre.getHierarchy().setFailureImage(R.drawable.img_meassage_defaults, ScalingUtils.ScaleType.FIT_XY);
            //设置一个占位图(第一次加载始终显示这张)
            img_pre.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_defaults, ScalingUtils.ScaleType.FIT_XY);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(view.getContext(), 10f));
            img_pre.getHierarchy().setRoundingParams(roundingParams);
        }
    }

    /**
     * S3 client and bucket. When either is null, resetUrlS3 only copies imageUrl into empty
     * imageUrl1 fields.
     */
    private AmazonS3 mS3;
    private String mS3Bucket;

    public void setS3(AmazonS3 s3, String s3Bucket) {
        this.mS3 = s3;
        this.mS3Bucket = s3Bucket;
    }



    /**
     * Without an S3 client, empty imageUrl1 fields are filled from imageUrl. With a client, each
     * urList entry that is not empty and not the text "null" is presigned for one hour (3600000
     * ms), written back into the list, and copied into an empty imageUrl1 for index 0 or an empty
     * imageUrl2 for index 1. If signing fails, the original URL is kept.
     */
    public void resetUrlS3(List<DeviceAlarmMessage> length) {
        if (mS3 == null || mS3Bucket == null) {
            if (length.size() > 0) {
                for (int i = 0; i < length.size(); i++) {
                    if (StringUtil.isNull(length.get(i).getImageUrl1())) {
                        length.get(i).setImageUrl1(length.get(i).getImageUrl());
                    }
                }
            }
            return;
        }
        if (length.size() > 0) {
            for (DeviceAlarmMessage msg : length) {
                List<String> temp = msg.getUrList();
                msg.setUrList2(msg.getUrList());
                for (int i = 0; i < temp.size(); i++) {
                    String value = temp.get(i);
                    if (TextUtils.isEmpty(value) || value.equals("null")) {
                        continue;
                    }
                    String tempValue = value.split("//")[1];
                    String objectKey = tempValue.substring(tempValue.indexOf("/") + 1);
                    String url = value;
                    try {
                        url = mS3.generatePresignedUrl(mS3Bucket, objectKey, new Date(new Date().getTime() + 3600000)).toURI().toString();
                    } catch (AmazonClientException | URISyntaxException e) {
                        e.printStackTrace();
                    }
                    temp.set(i, url);
                    if (i == 0 && StringUtil.isNull(msg.getImageUrl1())) {
                        msg.setImageUrl1(url);
                    } else if (i == 1 && StringUtil.isNull(msg.getImageUrl2())) {
                        msg.setImageUrl2(url);
                    }

                }
            }
        }
    }

    public void setOss(OSSClient oss, String bucket) {
        this.mOss = oss;
        this.mBucket = bucket;
    }

    /**
     * This OSS variant signs for 3600 seconds. Unlike resetUrlS3, it leaves the list entries as
     * they were and writes the signed URL only into an empty imageUrl1 or imageUrl2.
     */
    public void resetUrl(List<DeviceAlarmMessage> length) {
        if (mOss == null || mBucket == null) {
            if (length.size() > 0) {
                for (int i = 0; i < length.size(); i++) {
                    if (StringUtil.isNull(length.get(i).getImageUrl1())) {
                        length.get(i).setImageUrl1(length.get(i).getImageUrl());
                    }
                }
            }
            return;
        }
        if (length.size() > 0) {
            for (DeviceAlarmMessage msg : length) {
                List<String> temp = msg.getUrList();
                for (int i = 0; i < temp.size(); i++) {
                    String value = temp.get(i);
                    if (TextUtils.isEmpty(value) || value.equals("null")) {
                        continue;
                    }
                    String tempValue = value.split("//")[1];
                    // When the host starts with OSS_PRE, the key is read instead from the i-th
                    // comma-separated entry of getImgUrl. That string must therefore have at least
                    // as many entries as urList.
                    if (tempValue.startsWith(OSS_PRE)) {
                        tempValue = msg.getImgUrl().split(",")[i].split("//")[1];
                    }
                    String objectKey = tempValue.substring(tempValue.indexOf("/") + 1);
                    String url = value;
                    try {
                        url = mOss.presignConstrainedObjectURL(mBucket, objectKey, 3600);
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                    if (i == 0 && StringUtil.isNull(msg.getImageUrl1())) {
                        msg.setImageUrl1(url);
                    } else if (i == 1 && StringUtil.isNull(msg.getImageUrl2())) {
                        msg.setImageUrl2(url);
                    }
                }
            }
        }
    }

    public interface OnEncodedImgClickListener {
        /**
         * Returning true tells the thumbnail click to stop. Returning false lets the normal open
         * continue.
         */
        boolean onClick(int position);
    }
}
