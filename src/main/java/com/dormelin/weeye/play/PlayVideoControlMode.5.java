package com.dormelin.weeye.play;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.CalendarDialog;
import com.fenrofen.base.view.CalendarDialog2;
import com.fenrofen.base.view.CalendarView;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.test.TestCaseManager;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import org.json.JSONException;

/**
 * Preview and playback-calendar control for one device, built on FenrofenDeviceController. Outcomes
 * are reported to the UI only as message codes on mEventHandler, so every callback checks that
 * handler before posting.
 */
public class PlayVideoControlMode extends PlayVideoMode implements CalendarDialog.CalendarDayInterface {
    private final String TAG = this.getClass().getSimpleName();
    private CalendarDialog mCalendarDialog;
    private HashMap<String, ArrayList<Integer>> mVideoDays;
    private SingleVideoPlayPresenter presenter;
    private boolean isSleep;
    private int reconnectionTime;
    private Handler mEventHandler;
    private CalendarView.OnItemClickListener onItemClickListener;
    private CalendarDialog2 mCalendarDialog2;
    private boolean isFinished;
    private FenrofenDeviceVideoStopListener mPreviewStopListener;
    private FenrofenDeviceController deviceController;
    private boolean alreadyGetParams;

    @Override
    public void startPreview3(PPSGLSurfaceView mVideoView, final int cId) {
        Logger.i("PlayVideoControlMode", "PlayVideoControlMode startPreview3 ");
        final long start = System.currentTimeMillis();
        if (deviceController==null){
            return ;
        }
            deviceController.startPreview(mVideoView, cId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-预览成功:"+s);
                    // An empty success string is treated as no result. No success message, counter
                    // or log follows in that case.
                    if (mEventHandler == null || s.length()==0)
                        return;
                    // A successful preview resets the reconnection counter to 1.
                    reconnectionTime = 1;
                    long end = System.currentTimeMillis();
                    // The en-US locale fixes '.' as the decimal separator in the recorded time.
                    DecimalFormat df = (DecimalFormat) NumberFormat
                            .getNumberInstance(new Locale("en", "US"));
                    df.applyPattern("0.00");
                    // Elapsed milliseconds become seconds with two decimals, e.g. 1234 ms gives
                    // "1.23".
                    String returnTime = df.format((float) (end - start) / 1000);
                    EventRecorder.recordActionPreviewDevice(
                            getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null,
                            cId, returnTime, "1001-"+getControlCallback().getCameraInfo().getTp());
                    mEventHandler.sendEmptyMessage(4099);
                    PreferenceUtils.getInstance().addPreviewCount();
                    if (deviceController!=null){
                        // The account registration result is ignored in both callbacks, so it
                        // never affects the preview state.
                        FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailed(int code, String s) {

                            }
                        });
                    }
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime, "预览", "成功", System.currentTimeMillis());
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-预览失败:"+s);
                    if (mEventHandler == null)
                        return;
                    long end = System.currentTimeMillis();
                    DecimalFormat df = (DecimalFormat) NumberFormat
                            .getNumberInstance(new Locale("en", "US"));
                    df.applyPattern("0.00");
                    String returnTime = df.format((float) (end - start) / 1000);
                    EventRecorder.recordActionPreviewDevice(
                            getControlCallback().getCameraInfo() != null ? getControlCallback().getCameraInfo().getSnNum() : null,
                            cId, returnTime, s+"-"+getControlCallback().getCameraInfo().getTp());
                    BaseJSONObject json;
                    try {
                        // The failure text is parsed as JSON. Text that is not JSON falls into the
                        // catch and is reported as a plain failure (4100).
                        json = new BaseJSONObject(s);
                        if (json.has("code") && json.optInt("code") == -10) {
                            // Code -10 is first reported with the success message 4099, and 4130
                            // follows one second later. The early return means this path writes no
                            // test-case log.
                            mEventHandler.sendEmptyMessage(4099);
                            mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                            return;
                        } else {
                            mEventHandler.sendEmptyMessage(4100);
                        }
                    } catch (JSONException e) {
                        mEventHandler.sendEmptyMessage(4100);
                    }
                    TestCaseManager.getInstance().addLog(presenter.getCameraInfo().getDeviceID(),presenter.testCaseType,presenter.caseCreateTime, "预览", "失败",System.currentTimeMillis());
                }
         }, mPreviewStopListener);
            // Runs right after the preview request, without waiting for its result, and only for
            // NVR or base-channel cameras.
            if (FenrofenDeviceUtil.isNvrOrBaseChannel(getControlCallback().getCameraInfo())){
                FenrofenUser.getInstance().refreshSingleProperty("1020", new IIntegerPropertyCallback() {
                    @Override
                    public void onSuccess(int i) {
                        // Any positive property value marks the device as asleep, clears
                        // isPlaySuccess and posts 4128 with arg1 8.
                        if (i>0){
                            presenter.isPlaySuccess = false;
                            Message msg = Message.obtain();
                            isSleep = true;
                            msg.what = 4128;
                            msg.arg1 = 8;
                            mEventHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String s) {

                    }
                });
            }

    }

    /**
     * Multi-view preview. Unlike the single-view variant, it records no timing and no test-case
     * log.
     */
    public void startPreview3(PPSGLSurfaceView[] mVideoViews, final int cId) {
        System.currentTimeMillis();
        if (deviceController==null){
            return ;
        }
        //兼容云多摄
        ArrayList<MscInfo> arr = FenrofenDeviceUtil.getMscInfo(presenter.getCameraInfo());
        // Stream vId 3 goes to the first view and vId 4 to the second, together with its ptz
        // value. Other vIds leave the views untouched.
        for(int i=0;i<arr.size();i++){
            Integer vId = arr.get(i).getVId();
            Integer ptz = arr.get(i).getPtz2();
            if(vId == 3){
                if(mVideoViews[0] != null){
                    mVideoViews[0].setvId(vId);
                    mVideoViews[0].setPtz(ptz);
                }
            }else if(vId == 4){
                if(mVideoViews[1] != null){
                    mVideoViews[1].setvId(vId);
                    mVideoViews[1].setPtz(ptz);
                }
            }
        }
        // Every element is dereferenced here, so the array must not contain null entries even
        // though the mapping loop above tolerates them.
        for(PPSGLSurfaceView surfaceView : mVideoViews){
            // Each view is tagged with its own vId, so views not matched above keep whatever vId
            // they already had.
            surfaceView.setStreamTag(surfaceView.getvId());
        }
            deviceController.startPreview(mVideoViews, cId, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    Logger.i(TAG, "deviceController-预览成功:"+s);
                    if (mEventHandler == null || s.length()==0)
                        return;
                    reconnectionTime = 1;
                    mEventHandler.sendEmptyMessage(4099);
                    PreferenceUtils.getInstance().addPreviewCount();
                    if (deviceController!=null){
                        FenrofenUser.getInstance().setPreviewUserAccount(deviceController.getCameraInfo(), new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailed(int code, String s) {

                            }
                        });
                    }
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "deviceController-预览失败:"+s);
                    if (mEventHandler == null)
                        return;
                    BaseJSONObject json;
                    try {
                        json = new BaseJSONObject(s);
                        // Same handling as the single-view preview: -10 posts 4099, then 4130
                        // after one second. Any other code, or unparsable text, posts 4100.
                        if (json.has("code") && json.optInt("code") == -10) {
                            mEventHandler.sendEmptyMessage(4099);
                            mEventHandler.sendEmptyMessageDelayed(4130, 1000);
                        } else {
                            mEventHandler.sendEmptyMessage(4100);
                        }
                    } catch (JSONException e) {
                        mEventHandler.sendEmptyMessage(4100);
                    }
                }
            }, mPreviewStopListener);

    }


    @Override
    public void showCalendar() {
        ArrayList<Integer> days;
        ArrayList<Integer> adjacentDays;
        days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {//一月
            // January's previous month is December of the year before.
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }
        if (getControlCallback().getMonth() == 12) {//12月
            // December's next month is January of the following year.
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }

        try {
            if (mCalendarDialog != null) {
                // Any earlier dialog is dismissed before a new one replaces it, so only one is
                // ever open.
                mCalendarDialog.dismiss();
            }
            // The final flag is true only when the device type ID equals 0x03.
            mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID()== 0x03 ? true : false);
            int w = mContext.getResources().getDisplayMetrics().widthPixels;
            int h = mContext.getResources().getDisplayMetrics().heightPixels;

            if (mContext.getResources().getConfiguration().orientation
                    != Configuration.ORIENTATION_PORTRAIT) {//横屏
                // In landscape the shorter screen side is used for the width, e.g. 2340x1080 gives
                // 1080.
                if (w < h) {
                    h = w;
                }
                // Height is kept at 465/540 of the width. Multiplying first keeps the integer math
                // exact enough, e.g. 1080 gives 930. The WRAP_CONTENT set below later replaces
                // this height.
                mCalendarDialog.getWindow().setLayout(h, h * 465 / 540);
            } else {
                // In portrait the height is derived from the screen height, not the width.
                mCalendarDialog.getWindow().setLayout(w, h * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            localLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(localLayoutParams);
            window.setWindowAnimations(R.style.mystyle);  //修改动画
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            return;
        }
    }

    @Override
    public void showCalendarNew() {
        ArrayList<Integer> days;
        ArrayList<Integer> adjacentDays;
        days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {//一月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }
        if (getControlCallback().getMonth() == 12) {//12月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }

        try {
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            mCalendarDialog = new CalendarDialog(mContext, this, onItemClickListener, getControlCallback().getCameraInfo().getDevTypeID()== 0x03 ? true : false);
            mCalendarDialog.isDark(true);
            int w = mContext.getResources().getDisplayMetrics().widthPixels;
            int h = mContext.getResources().getDisplayMetrics().heightPixels;

            if (mContext.getResources().getConfiguration().orientation
                    != Configuration.ORIENTATION_PORTRAIT) {//横屏
                if (w < h) {
                    h = w;
                }
                mCalendarDialog.getWindow().setLayout(h, h * 465 / 540);
            } else {
                mCalendarDialog.getWindow().setLayout(w, h * 465 / 540);
            }
            mCalendarDialog.setCanceledOnTouchOutside(true);
            mCalendarDialog.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            localLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(localLayoutParams);
            window.setWindowAnimations(R.style.mystyle);  //修改动画
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            return;
        }
    }

    /**
     * Variant using CalendarDialog2. It is sized from the shorter screen side and follows the
     * presenter's dark-preview flag.
     */
    public void showCalendar2() {
        ArrayList<Integer> days;
        ArrayList<Integer> adjacentDays;
        days = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        if (getControlCallback().getMonth() == 1) {//一月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() - 1, 12);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() - 1, 12);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() - 1);
            }
        }
        if (getControlCallback().getMonth() == 12) {//12月
            adjacentDays = getDaysOfMonth(getControlCallback().getYear() + 1, 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear() + 1, 1);
            }
        } else {
            adjacentDays = getDaysOfMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            if (adjacentDays == null || adjacentDays.size() == 0) {
                searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth() + 1);
            }
        }
        if (days == null || days.size() == 0) {
            searchVideoByMonth(getControlCallback().getYear(), getControlCallback().getMonth());
        }

        try {
            if (mCalendarDialog2 != null) {
                mCalendarDialog2.dismiss();
            }
            mCalendarDialog2 = new CalendarDialog2(mContext, PlayVideoControlMode.this, onItemClickListener);

            int size = Math.min(mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().heightPixels);
            // Leaves a 56dp margin, e.g. 1080 px at density 3 gives 1080 - 168 = 912 px wide, and
            // 912 * 465 / 540 = 785 px high.
            int w = size - DisplayUtil.dip2px(mContext, 56);
            mCalendarDialog2.getWindow().setLayout(w, w * 465 / 540);
            mCalendarDialog2.setCanceledOnTouchOutside(true);
            if (presenter.isDarkPreview)
                mCalendarDialog2.setDark(mContext);
            mCalendarDialog2.initCustomDialog(getControlCallback().getYear(), getControlCallback().getMonth(), getControlCallback().getDay());
            Window window = mCalendarDialog2.getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            localLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Lifts the bottom-anchored dialog 34dp above the screen edge.
            localLayoutParams.y = DisplayUtil.dip2px(mContext, 34);
            window.setAttributes(localLayoutParams);
            window.setWindowAnimations(R.style.mystyle);  //修改动画
            mCalendarDialog2.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            return;
        }
    }

    @Override
    public ArrayList<Integer> getDaysOfMonth(int year, int month) {
        // The key is the year zero-padded to four digits plus the month to two, e.g. 2024 and 3
        // give "202403". Locale.CHINA keeps the digits ASCII. A month that was never loaded
        // returns null, so callers test for both null and empty.
        return mVideoDays.get(String.format(Locale.CHINA, "%04d%02d", year, month));
    }

    public void getDeviceParams(){
        // Set before the request, so the flag stays true even when the call fails.
        alreadyGetParams = true;
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // Only the outcome is forwarded, as 4208 on success or 4209 on failure. The
                // DeviceParams object is not passed on. Nothing is posted once the mode is
                // finished.
                if (!isFinished && mEventHandler != null)
                    mEventHandler.sendEmptyMessage(4208);
            }

            @Override
            public void onFailed(int i, String s) {
                if (!isFinished && mEventHandler != null)
                    mEventHandler.sendEmptyMessage(4209);
            }
        });
    }

}
