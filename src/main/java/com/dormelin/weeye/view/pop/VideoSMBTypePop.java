/*
 * Lets the user pick a video stream from a popup of up to three radio buttons, one for each stream
 * id "0", "1" and "2". The call order is constructor, then init, then one of the show methods.
 * init stores the list and the current id, falling back to the first entry's id when the current
 * one is absent. It then attaches the checked listener, fills and checks the buttons, and measures
 * the window size. Picking a button dismisses the popup and passes the VideoTypeInfo tagged on
 * that button to VideoTypeCallback. The show methods place the window above or below an anchor and
 * switch between the up and down arrow images.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 视频分辨率选择弹窗
 */
public class VideoSMBTypePop extends PopupWindow {
    private final Context mContext;
    private CameraInfo mCameraInfo;
    private SharedPreferences mVideoTypePreferences;
    private int mode = -1;
    private View mRootView;
    private int currentPlayType = 0;
    private VideoTypeCallback mCallback;
    private ArrayList<VideoTypeInfo> mVideoTypeLists;
    /**
     * Filled by the measuring branch of initViewTypeList and read by showUp and showBottom. Both
     * stay 0 until init has run.
     */
    private int popupWidth;
    private int popupHeight;
    private final RadioGroup mRadioGroup;
    private String mVideoType;

    /**
     * Stretches both the window and the root view to fill the parent, replacing the WRAP_CONTENT
     * params set in the constructor.
     */
    public void setFullHeight() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(params);
    }

    /**
     * The layout at mLayoutId must contain rp_pre_type, btn_video_type_0 to btn_video_type_2,
     * iv_up_arrow and iv_down_arrow, because all of them are looked up by id. The later
     * transparent background replaces the white one set first.
     */
    public VideoSMBTypePop(Context context, CameraInfo mCameraInfo, VideoTypeCallback callback, int mLayoutId) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        setOutsideTouchable(true);
        mContext = context;
        this.mCameraInfo = mCameraInfo;
        mRootView = LayoutInflater.from(context).inflate(mLayoutId, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRootView.setLayoutParams(params);
        mRadioGroup = (RadioGroup) mRootView.findViewById(R.id.rp_pre_type);
        setContentView(mRootView);
        ButterKnife.bind(this, mRootView);
        mCallback = callback;
        mVideoTypePreferences = context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
    }


    /**
     * Must run before any show method. lists must be non-empty whenever mVideoType is not among
     * its ids, because the fallback reads element 0 and an empty list throws
     * IndexOutOfBoundsException.
     */
    public void init(ArrayList<VideoTypeInfo> lists, String mVideoType) {
        this.mVideoTypeLists = lists;
        this.mVideoType = mVideoType;
        initVideoTypeView();
    }

    public void initVideoTypeView() {
        // The current id is resolved before any button is filled, so one listed button always
        // matches. For example, ids {"1","2"} with current "0" resolve to "1", and button 1 is
        // checked.
        mVideoType = getCurVideoType(mVideoTypeLists, mVideoType);
        // setChecked inside initViewTypeList also lands here. The group is disabled at that time,
        // so the call returns at the isEnabled check and never reaches the callback.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            dismiss();
            if (mCallback == null) {
                return;
            }
            if (!group.isEnabled()) {
                return;
            }
            RadioButton radioButton = (RadioButton) mRadioGroup.findViewById(checkedId);
            // The tag is the entry stored by initViewTypeList. A button with no tag gives null and
            // is ignored.
            VideoTypeInfo info = (VideoTypeInfo) radioButton.getTag();
            if (info == null) {
                return;
            }
            mCallback.changeVideoType(info);
        });
        initViewTypeList(mVideoTypeLists, mVideoType);
    }

    /**
     * 获取当前视频分辨率，如果当前分辨率不支持，返回第一个，否则返回streamId
     */
    private String getCurVideoType(ArrayList<VideoTypeInfo> lists, String streamId) {
        // String.equals returns false for a null streamId, so a null current id also falls back to
        // the first entry.
        for (VideoTypeInfo item : lists) {
            if (item.getStreamId().equals(streamId)) {
                return streamId;
            }
        }
        return lists.get(0).getStreamId();
    }

    /**
     * Each entry goes to a fixed button chosen by its stream id, and ids other than "0", "1" and
     * "2" are skipped. If two entries share an id, the later one overwrites that button's text and
     * tag. Buttons with no matching entry keep whatever state the layout gives them.
     */
    public void initViewTypeList(ArrayList<VideoTypeInfo> lists, String mVideoType) {

        Iterator<VideoTypeInfo> iterator = lists.iterator();
        // Disabling the group here marks the setChecked calls below as programmatic, which the
        // checked listener uses to skip the callback.
        mRadioGroup.setEnabled(false);
        FenrofenDeviceUtil.getAdaptiveStreamId();
        while (iterator.hasNext()) {
            VideoTypeInfo info = iterator.next();
            RadioButton btn = null;
            String streamId = info.getStreamId();
            switch (streamId) {
                case "0":
                    btn = (RadioButton) mRadioGroup.findViewById(R.id.btn_video_type_0);
                    mRadioGroup.findViewById(R.id.btn_video_type_0).setTag(info);
                    break;
                case "1":
                    btn = (RadioButton) mRadioGroup.findViewById(R.id.btn_video_type_1);
                    mRadioGroup.findViewById(R.id.btn_video_type_1).setTag(info);
                    break;
                case "2":
                    btn = (RadioButton) mRadioGroup.findViewById(R.id.btn_video_type_2);
                    mRadioGroup.findViewById(R.id.btn_video_type_2).setTag(info);
                    break;
                default:
                    break;
            }
            if (btn != null) {
                if (mVideoType.equals(info.getStreamId())) {
                    btn.setChecked(true);
                }
                btn.setText(info.getVideoTypeName());
                btn.setVisibility(View.VISIBLE);
                btn.setTag(info);
            }
        }
        mRadioGroup.setEnabled(true);
        //测算弹窗实际大小
        if (mRootView != null) {  //初始化的时候mode = -1
            if (mode == 0) {
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // measure(0, 0) uses UNSPECIFIED for both dimensions, so the content reports its
                // natural size, and the window is then set to exactly that size.
                mRootView.measure(0, 0);
                popupHeight = mRootView.getMeasuredHeight();
                popupWidth = mRootView.getMeasuredWidth();
                setWidth(popupWidth);
                setHeight(popupHeight);
            }
        }

    }

    /**
     * Receives the chosen entry after the popup has already been dismissed.
     */
    public interface VideoTypeCallback {
        void changeVideoType(VideoTypeInfo info);
    }

    /**
     * Places the popup above the anchor with the down arrow showing. With xOffset 0 it centres on
     * the anchor in screen coordinates: anchor x 100, width 40 and popup width 200 give 100 - 100
     * + 20 = 20, and y is the anchor top minus popupHeight. Otherwise the popup is centred on
     * xOffset from the anchor's left edge and raised by anchorHeight + popupHeight.
     */
    public void showUp(View v, int xOffset) {
        mRootView.findViewById(R.id.iv_up_arrow).setVisibility(View.GONE);
        mRootView.findViewById(R.id.iv_down_arrow).setVisibility(View.VISIBLE);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        v.measure(0, 0);
        int anchorWidth = v.getMeasuredWidth();
        int anchorHeight = v.getMeasuredHeight();
        if (xOffset == 0) {
            showAtLocation(v, 0, location[0] - popupWidth / 2 + anchorWidth / 2, location[1] - popupHeight);
        } else {
            showAsDropDown(v, xOffset - popupWidth / 2, -anchorHeight - popupHeight, 0);
        }

    }

    /**
     * Posting the work waits until the anchor has been laid out, so getWidth and getHeight return
     * real sizes. The content is measured fresh here rather than read from the stored size. For
     * example, anchor width 120 and popup width 200 give xOffset -40.
     */
    public void show(View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.findViewById(R.id.iv_up_arrow).setVisibility(View.GONE);
                contentView.findViewById(R.id.iv_down_arrow).setVisibility(View.VISIBLE);
                contentView.measure(0, 0);
                int popupWidth = contentView.getMeasuredWidth();
                int popupHeight = contentView.getMeasuredHeight();
                int anchorWidth = v.getWidth();
                int anchorHeight = v.getHeight();
                int xOffset = (anchorWidth - popupWidth) / 2;
                showAsDropDown(v, xOffset, -popupHeight - anchorHeight);
            }
        });
    }

    /**
     * Opens below the anchor with the up arrow showing, centred the same way. The y offset of -20
     * moves it 20 px up over the anchor's bottom edge.
     */
    public void showDown(View anchor) {
        anchor.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.findViewById(R.id.iv_up_arrow).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_down_arrow).setVisibility(View.GONE);
                contentView.measure(0, 0);
                int popupWidth = contentView.getMeasuredWidth();
                int anchorWidth = anchor.getWidth();
                int xOffset = (anchorWidth - popupWidth) / 2;
                showAsDropDown(anchor, xOffset, -20);
            }
        });
    }

    /**
     * Places the popup just below the anchor in screen coordinates. With xOffset 0 it is centred
     * on the anchor. Otherwise its centre sits xOffset px right of the anchor's left edge: for
     * example, left 100, popupWidth 200 and xOffset 30 give x = 30.
     */
    public void showBottom(View v, int xOffset) {

        mRootView.findViewById(R.id.iv_up_arrow).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.iv_down_arrow).setVisibility(View.GONE);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        v.measure(0, 0);
        int anchorWidth = v.getMeasuredWidth();
        int anchorHeight = v.getMeasuredHeight();
        if (xOffset == 0) {
            showAtLocation(v, 0, location[0] - popupWidth / 2 + anchorWidth / 2, location[1] + anchorHeight);
        } else {
            showAtLocation(v, 0, location[0] - popupWidth / 2 + xOffset, location[1] + anchorHeight);
        }
    }

    public void showWindowBottom() {
        showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }


    public void setCurrentPlayType(int currentPlayType) {
        this.currentPlayType = currentPlayType;
    }

    public void showWindowEnd() {
        showAtLocation(mRootView, Gravity.END, 0, 0);
    }
}
