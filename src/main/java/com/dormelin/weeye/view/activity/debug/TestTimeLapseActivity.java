/*
 * Debug screen that runs one cached camera through its SD-card time-lapse recordings: connect and
 * disconnect, list, select, play, seek, pause and resume, download with progress polling, and
 * delete. onCreate picks the device, and initRecords builds the controller and wires every button
 * and the list. Most actions first check that the controller is connected and that a record was
 * picked from the list into curRecord, and only then call the controller. Playback position and
 * download progress are polled by Runnables that re-post themselves on the surface view's queue. A
 * poll stops when its field is nulled and its callbacks are removed, and onDestroy disconnects and
 * stops both polls.
 */
package com.dormelin.weeye.view.activity.debug;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.fresco.MyFresco;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.listener.FenrofenDeviceSdRecordDownloadListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoSeekListener;
import com.fenrofen.sdk.listener.FenrofenDeviceVideoStopListener;
import com.dormelin.ppsplayer.CameraPlayer;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.R;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * 延时摄影录像测试页面
 * 1、查询录像列表
 * 2、播放录像
 * 3、删除录像
 * 4、下载录像
 */
public class TestTimeLapseActivity extends AppCompatActivity {

    /**
     * 测试用-固定设备
     */
    private CameraInfo curCamera;

    /**
     * 需要连接的设备
     */
    private FenrofenDeviceController deviceController;
    /**
     * Filled in initRecords by reading the controller's private field of the same name through
     * reflection.
     */
    private CameraPlayer cameraPlayer;
    private TextView curRecordTv;
    private Button connectBtn;
    /**
     * Created on the first connect click and reused for later connects, so every connect attempt
     * reports to the same two handlers.
     */
    private FenrofenDeviceListener connectListener;
    /**
     * Built together with recordTimeFormat the first time either toPlaybackTimeFormat overload
     * runs. The null check on recordTimeFormat guards both fields.
     */
    private SimpleDateFormat playbackTimeFormat;
    private SimpleDateFormat recordTimeFormat;
    private PPSGLSurfaceView ppsglSurfaceView;

    private TextView downloadInfoTv;
    /**
     * -1 means no download is known. It is set from the start-download success callback and reset
     * only when a stop succeeds; stopDownloadRecord skips the device call while it is negative.
     */
    private int curDownloadIndex = -1;
    /**
     * Non-null only while download polling is active. stopQuery nulls it so a run that is already
     * executing will not post again.
     */
    private Runnable queryDownloadProgress;

    /**
     * Same pattern as queryDownloadProgress, but it re-posts every 100 ms while playback is
     * running.
     */
    private Runnable queryPlayTimeMs;

    private MyRecordListAdapter recordsAdapter;
    /**
     * The record picked by tapping a list row. Play, seek, download and delete all act on it and
     * refuse to run while it is null.
     */
    private TimeLapseRecord curRecord;

    /**
     * Element type that fastjson fills from the JSON array returned by the record list query. Only
     * start is typed as a Date; end stays the raw string from stop_time.
     */
    public static class TimeLapseRecord {
        public String duration;
        @JSONField(name = "stop_time")
        public String end;
        /**
         * Parsed from start_time with a compact 14-digit year-month-day-hour-minute-second
         * pattern. A value in another shape makes JSON.parseArray throw, and getRecords catches
         * that.
         */
        @JSONField(name = "start_time", format = "yyyyMMddHHmmss")
        public Date start;
        public int status;
        public String id;

        @Override
        public String toString() {
            // Used as the row text, the selected-record label and the selection toast; start
            // prints through Date.toString rather than its JSON pattern.
            return "{" + "start='" + start + '\'' + ", end='" + end + '\'' + ", duration='" + duration + '\'' + ", status=" + status + ", id='" + id + '\'' + '}';
        }
    }

    /**
     * List adapter whose controller field must be set before any row binds, because the thumbnail
     * context is built from it. initRecords sets it right after construction and before
     * bindToRecyclerView.
     */
    private static class MyRecordListAdapter extends BaseQuickAdapter<TimeLapseRecord, BaseViewHolder> {

        FenrofenDeviceController controller;

        public MyRecordListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimeLapseRecord item) {
            SimpleDraweeView thumbnailImV = helper.getView(R.id.imageView);
            // Loads the thumbnail through Fresco, using a URI built from the record id and end
            // string and a context obtained from the controller.
            thumbnailImV.setImageURI(MyFresco.recordThumbnailToFrescoUri(item.id, "item.start", item.end), MyFresco.getFenrofenRecordThumbnailContext(controller));

            helper.setText(R.id.tv, item.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_test_time_lapse);
        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by
        // their insets. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Looked up before the device check so the label exists even when initRecords returns
        // early.
        curRecordTv = findViewById(R.id.tv_record);

        // 获取测试设备
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Optional<CameraInfo> camera = Preference
                    .getPreference()
                    .getCacheDeviceList()
                    .stream()
                    .filter(new Predicate<CameraInfo>() {
                        @Override
                        public boolean test(CameraInfo s) {
                            // Picks the first cached device whose name contains this fixed
                            // substring.
                            return s.getDeviceName().contains("116638321");
                        }
                    })
                    .findFirst();
            if (camera.isPresent()) {
                curCamera = camera.get();
            }
        }

        initRecords();
    }

    private void initRecords() {
        // Without a device no controller is created, and no button or list listener is attached,
        // so the screen stays inert.
        if (curCamera == null) {
            Toast.makeText(this, "device NULL!", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "当前设备：" + curCamera.getDeviceName() + "_" + curCamera.getSnNum(), Toast.LENGTH_SHORT).show();
        ((TextView)findViewById(R.id.tv_camera)).setText("当前：" + curCamera.getDeviceName() + "_" + curCamera.getSnNum());
        deviceController = new FenrofenDeviceController(curCamera);
        // The controller does not expose its player publicly, so the private field is read through
        // reflection. If the field is missing or inaccessible, the RuntimeException ends the
        // activity during creation.
        try {
            Class<?> classType = deviceController.getClass();
            Field field = classType.getDeclaredField("cameraPlayer");
            field.setAccessible(true);
            cameraPlayer = (CameraPlayer)field.get(deviceController);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        connectBtn = findViewById(R.id.btn_connect);
        connectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click acts on three states. While connecting it only shows a toast, while
                // connected it points to long-press to disconnect, and while unconnected it starts
                // a connection; if none of the three checks holds, nothing happens.
                if (deviceController.isConnecting()) {
                    Toast.makeText(TestTimeLapseActivity.this, "正在连接中", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (deviceController.isConnected()) {
                    Toast.makeText(TestTimeLapseActivity.this, "长按断开", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (deviceController.isUnConnected()) {
                    // 开始连接
                    if (connectListener == null) {
                        connectListener = new FenrofenDeviceListener() {
                            @Override
                            public void onSuccess(String successMsg) {
                                // State codes for setConnectState are 0 for disconnected (with the
                                // last error), 1 for connecting and 2 for connected.
                                setConnectState(2, null);
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                // A failed connection also stops both polls, since their device
                                // queries can no longer succeed.
                                setConnectState(0, errorMsg);
                                stopQuery();
                                stopGetPos();
                            }
                        };
                    }
                    // The connecting label is set before startConnect, so a callback that arrives
                    // right away overwrites it and is not overwritten by it.
                    setConnectState(1, null);
                    deviceController.startConnect(connectListener);
                }
            }

        });
        connectBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // normal click when the finger lifts.
                if (!deviceController.isConnected()) {
                    Toast.makeText(TestTimeLapseActivity.this, "长按为断开连接", Toast.LENGTH_SHORT).show();
                    return false;
                }
                deviceController.stopConnect(new FenrofenDeviceListener() {
                    @Override
                    public void onSuccess(String successMsg) {
                        setConnectState(0, null);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // -1 matches no branch in setConnectState, so the label keeps its old text
                        // and the button is only re-enabled.
                        setConnectState(-1, errorMsg);
                    }
                });
                // Disabled until either disconnect callback reaches setConnectState, which always
                // re-enables it. This blocks repeated disconnect requests while one is in flight.
                connectBtn.setEnabled(false);
                return true;
            }

        });

        // Click starts playback of the selected record from offset "0", and long press stops it.
        Button playBtn = findViewById(R.id.btn_playback);
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord();
            }
        });
        playBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                stopPlayRecord();
                return true;
            }
        });

        // Click resumes paused playback, and long press pauses it.
        Button playControlBtn = findViewById(R.id.btn_playback_control);
        playControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlPlayRecord(true);
            }
        });
        playControlBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                controlPlayRecord(false);
                return true;
            }
        });

        // Click starts a download, and long press stops it along with progress polling.
        Button downloadBtn = findViewById(R.id.btn_download);
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadRecord();
            }
        });
        downloadBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                stopDownloadRecord();
                return true;
            }
        });
        downloadInfoTv = findViewById(R.id.tv_download);

        // Click only queries the delete state; the actual delete needs a long press.
        Button deleteBtn = findViewById(R.id.btn_delete);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDeleteStatus();
            }
        });
        deleteBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                deleteRecord();
                return true;
            }
        });

        // The field's text goes to seekRecord unchanged, and seekRecord handles empty input.
        EditText editText = findViewById(R.id.edit);
        Button seekBtn = findViewById(R.id.btn_seek);
        seekBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = editText.getText().toString();
                seekRecord(time);
            }
        });
        Button forceEnd =  findViewById(R.id.btn_force_end);
        forceEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The list starts empty and is filled only by pull-to-refresh, which calls getRecords.
        RecyclerView rv = findViewById(R.id.record_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        recordsAdapter = new MyRecordListAdapter(R.layout.test_item_prtp_list);
        // Must come before bindToRecyclerView so rows never bind with a null controller.
        recordsAdapter.controller = deviceController;
        recordsAdapter.bindToRecyclerView(rv);
        SwipeRefreshLayout layout = findViewById(R.id.swipe_refresh_layout);
        layout.setEnabled(true);
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRecords(layout);
            }
        });
        recordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TimeLapseRecord>() {
            @Override
            public void onItemClick(BaseQuickAdapter<TimeLapseRecord, ? extends BaseViewHolder> adapter, View view, int position) {
                // Selection only stores the record and shows it; no device call happens until
                // another button is pressed.
                TimeLapseRecord item = recordsAdapter.getItem(position);
                curRecord = item;
                curRecordTv.setText("" + curRecord);
                Toast.makeText(TestTimeLapseActivity.this, "选中：" + curRecord, Toast.LENGTH_SHORT).show();
            }
        });
        recordsAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<TimeLapseRecord>() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<TimeLapseRecord, ? extends BaseViewHolder> adapter, View view, int position) {
                TimeLapseRecord item = recordsAdapter.getItem(position);
                return true;
            }
        });
        // Shown by the adapter whenever it holds no records, including after a failed JSON parse.
        View emptyViewTemp = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView emptyView = emptyViewTemp.findViewById(R.id.tv_empty_view_tip);
        emptyView.setText(R.string.com_nodata);
        recordsAdapter.setEmptyView(emptyViewTemp);

        // Assigned last, but only used after a connection succeeds. It also serves as the Handler
        // host for both polling Runnables.
        ppsglSurfaceView = findViewById(R.id.surfaceView);
    }

    /**
     * Maps 0, 1 and 2 to button labels; any other value leaves the text unchanged. The button is
     * always re-enabled. The null guard covers initRecords returning before connectBtn was
     * assigned.
     */
    private void setConnectState(int state, String lastError) {
        if (connectBtn == null) {
            return;
        }
        if (state == 0) {
            connectBtn.setText("未连接：点击连接, lastError=" + lastError);
        } else if (state == 1) {
            connectBtn.setText("连接中：长按断开");
        } else if (state == 2) {
            connectBtn.setText("已连接：长按断开");
        }
        connectBtn.setEnabled(true);
    }

    /**
     * When playback is running, it seeks the current stream; otherwise it starts playback at that
     * offset through playRecord(time). Empty input becomes "3" if a record is selected, or null if
     * not; in the null case playRecord then rejects the call because curRecord is null.
     */
    private void seekRecord(String time) {
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(time)) {
            time = curRecord == null ? null : "3";
        }
        if (deviceController.isPlaybacking()) {
            // time is reassigned above, so it is not effectively final; the anonymous listeners
            // need this final copy.
            String finalTime = time;
            // Two callbacks come back: the listener reports whether the seek command was accepted,
            // and the seek listener fires when the frame at the new position renders.
            deviceController.seekPlaybackSDCardByRecordId(time, new FenrofenDeviceListener(){
                @Override
                public void onSuccess(String successMsg) {
                    Toast.makeText(TestTimeLapseActivity.this, "seek_" + finalTime + "_cmd_OK", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String errorMsg) {
                    Toast.makeText(TestTimeLapseActivity.this, "seek_" + finalTime + "_ERROR_" + errorMsg, Toast.LENGTH_SHORT).show();
                }
            }, new FenrofenDeviceVideoSeekListener() {
                @Override
                public void onVideoSeek() {
                    Toast.makeText(TestTimeLapseActivity.this, "seek_" + finalTime + "_render_OK", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            playRecord(time);
        }
    }


    /**
     * Asks the device for the delete state with index 0 and shows the integer in a toast;
     * deleteRecord's message explains that 0 means idle or finished and 1 means deleting.
     * curRecord is checked but not sent.
     */
    private void getDeleteStatus(){
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return;
        }
        deviceController.getSdRecordDeleteByIdState(0, new IProgressCallback(){
            @Override
            public void onSuccess(int progress) {
                Toast.makeText(TestTimeLapseActivity.this, "deleteStatus_" + progress, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "deleteStatus_" + errorCode + "_" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the delete for the selected record's id. Success only means the command was accepted,
     * and progress is then checked with a click on the same button.
     */
    private void deleteRecord() {
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return;
        }
        deviceController.deleteSdRecordById(0, curRecord.id, new FenrofenDeviceListener(){
            @Override
            public void onSuccess(String successMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "delete_" + successMsg + "\n" + "点击查询删除进度：0-未执行删除或删除完成，1-正在删除", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "delete_" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Formats a Date in the compact 14-digit playback form. Both formats are created on first use;
     * a null date returns null after that setup.
     */
    private String toPlaybackTimeFormat (Date time) {
        if (recordTimeFormat == null) {
            recordTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            playbackTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        }

        if (time == null) return null;

        return playbackTimeFormat.format(time);
    }

    /**
     * Text without a dash (including empty or null) is returned unchanged, as it is taken to be
     * compact already. Dashed "yyyy-MM-dd HH:mm:ss" text is parsed and re-emitted without
     * separators. Unparseable text prints a stack trace and returns null.
     */
    private String toPlaybackTimeFormat (String time) {
        if (TextUtils.isEmpty(time) || !time.contains("-")) return time;
        if (recordTimeFormat == null) {
            recordTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            playbackTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        }

        Date str = null;
        try {
            str = recordTimeFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (str == null) return null;

        return playbackTimeFormat.format(str);
    }

    /**
     * Plain play starts from offset "0".
     */
    private void playRecord(){
        playRecord("0");
    }

    /**
     * Starts playback of the selected record onto the surface view from seekTime. Success starts
     * position polling and failure stops it. When the device closes the video, polling stops, an
     * end marker is appended to the info text, and a stop is still sent to the device.
     */
    private void playRecord(String seekTime){
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return ;
        }
        deviceController.startPlaybackSDCardByTimelapseRecordId(ppsglSurfaceView, curRecord.id, seekTime, new FenrofenDeviceListener(){
            @Override
            public void onSuccess(String successMsg) {
                startGetPos();
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "start_" + errorMsg, Toast.LENGTH_SHORT).show();
                stopGetPos();
            }
        }, new FenrofenDeviceVideoStopListener() {
            @Override
            public void onVideoClosed(int errorCode) {
                Toast.makeText(TestTimeLapseActivity.this, "视频已经结束：" + errorCode, Toast.LENGTH_SHORT).show();
                stopGetPos();
                downloadInfoTv.setText(downloadInfoTv.getText() + "_播放结束！");
                stopPlayRecord();
            }
        });

    }

    /**
     * Needs a connection and a selected record, though the stop call itself carries no record id.
     */
    private void stopPlayRecord(){
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return ;
        }
        deviceController.stopPlaybackSDCardByRecordId(new FenrofenDeviceListener(){

            @Override
            public void onSuccess(String successMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "stop_" + successMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "stop_" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * true resumes and false pauses the current playback. The outcome is reported only through
     * toasts.
     */
    private void controlPlayRecord(boolean start){
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return ;
        }
        if (start) {
            deviceController.resumePlaybackSDCardByRecordId(new FenrofenDeviceListener(){

                @Override
                public void onSuccess(String successMsg) {
                    Toast.makeText(TestTimeLapseActivity.this, "resume_" + successMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String errorMsg) {
                    Toast.makeText(TestTimeLapseActivity.this, "resume_" + errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            deviceController.pausePlaybackSDCardByRecordId(new FenrofenDeviceListener(){

                @Override
                public void onSuccess(String successMsg) {
                    Toast.makeText(TestTimeLapseActivity.this, "pause_" + successMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String errorMsg) {
                    Toast.makeText(TestTimeLapseActivity.this, "pause_" + errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Creates the polling Runnable once. Each run reads the position and then re-posts itself, so
     * updates come roughly every 100 ms, starting 100 ms after this call.
     */
    private void startGetPos() {
        if (queryPlayTimeMs == null) {
            queryPlayTimeMs = new Runnable() {
                @Override
                public void run() {
                    // Once stopGetPos has cleared the field, a run that is already executing ends
                    // here without reading or re-posting.
                    if (queryPlayTimeMs == null) return;
                    getPos();
                    ppsglSurfaceView.postDelayed(queryPlayTimeMs, 100);
                }
            };
        }

        ppsglSurfaceView.postDelayed(queryPlayTimeMs, 100);
    }

    private void stopGetPos() {
        if (queryPlayTimeMs == null) {
            return;
        }
        // The posted instance is kept locally so removeCallbacks can drop its queued runs after
        // the field is nulled.
        Runnable query = queryPlayTimeMs;
        queryPlayTimeMs = null;
        ppsglSurfaceView.removeCallbacks(query);
    }

    private void getPos() {
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return ;
        }
        String prefix = "播放进度ms[" + curRecord.id + "]-获取中:";
        // The offset is in milliseconds and is shown in whole seconds by integer division; for
        // example, 2500 ms displays as 2.
        int pos = deviceController.getPlaybackTimeOffsetMs();

        // Shows the record's duration string next to the elapsed seconds, which lets the two be
        // compared by eye.
        downloadInfoTv.setText(prefix + "[" + curRecord.duration + "] [" + pos/1000 + "]");
    }

    private void downloadRecord(){
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return ;
        }
        // The target path is the screenshots/videos folder, then the device id, then
        // pp_sd-id-<record id>-<current millis>.mp4. The timestamp gives each download of the same
        // record its own file.
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtil.getInstance().getScreenshotsVideosPath());
        sb.append("/");
        sb.append(deviceController.getCameraInfo().getDeviceID());
        sb.append("/");
        sb.append("pp_sd-id-").append(curRecord.id).append("-").append(System.currentTimeMillis()).append(".mp4");
        String filePath = sb.toString();
        // The success callback returns a download index, which is saved for stopping the download
        // later, and starts progress polling every 3 s. Failure ends any polling already running.
        deviceController.startDownloadSdRecordById(0, curRecord.id, filePath, new FenrofenDeviceSdRecordDownloadListener(){
            @Override
            public void onSuccess(int downloadIndex) {
                Toast.makeText(TestTimeLapseActivity.this, "startDownloadSdRecordById_success_" + downloadIndex + "\n" + filePath + "\n可在APP相册查看", Toast.LENGTH_SHORT).show();
                curDownloadIndex = downloadIndex;
                startQuery();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "startDownloadSdRecordById_onFailed_" + errorCode + "_" + errorMsg, Toast.LENGTH_SHORT).show();
                stopQuery();
            }
        });
    }

    /**
     * Polling is stopped first, so it ends even if the device is offline or no record is selected.
     * No stop is sent while the index is negative. On failure the index is kept, so the stop can
     * be retried.
     */
    private void stopDownloadRecord() {
        stopQuery();
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return ;
        }
        if (curDownloadIndex < 0) return;
        deviceController.stopDownloadSdRecordById(0, curDownloadIndex, new FenrofenDeviceListener(){
            @Override
            public void onSuccess(String successMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "stop_" + successMsg, Toast.LENGTH_SHORT).show();
                curDownloadIndex = -1;
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(TestTimeLapseActivity.this, "stop_" + errorMsg, Toast.LENGTH_SHORT).show();
                downloadInfoTv.setText("停止下载_index[" + curDownloadIndex + "]失败_" + errorMsg);
            }
        });
    }

    /**
     * Same self-reposting scheme as startGetPos, with a 3-second interval for the first run and
     * each later run.
     */
    private void startQuery() {
        if (queryDownloadProgress == null) {
            queryDownloadProgress = new Runnable() {
                @Override
                public void run() {
                    if (queryDownloadProgress == null) return;
                    getDownloadProgress();
                    ppsglSurfaceView.postDelayed(queryDownloadProgress, 3 * 1000L);
                }
            };
        }

        ppsglSurfaceView.postDelayed(queryDownloadProgress, 3 * 1000L);
    }

    private void stopQuery() {
        if (queryDownloadProgress == null) {
            return;
        }
        Runnable query = queryDownloadProgress;
        queryDownloadProgress = null;
        ppsglSurfaceView.removeCallbacks(query);
    }

    /**
     * Shows a placeholder, then the reported progress. At 100 or more it calls stopDownloadRecord,
     * which ends polling and tells the device to stop that download index.
     */
    private void getDownloadProgress() {
        if (!deviceController.isConnected()) {
            Toast.makeText(TestTimeLapseActivity.this, "未连接，请先连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curRecord == null) {
            Toast.makeText(TestTimeLapseActivity.this, "未选择录像，刷新列表，点击选择", Toast.LENGTH_SHORT).show();
            return ;
        }
        String prefix = "下载进度[" + curRecord.id + "]-获取中:";
        downloadInfoTv.setText(prefix + "...");

        // Progress is queried with index 0, not curDownloadIndex.
        deviceController.getSdRecordDownloadByIdProgress(0, new IProgressCallback() {
            @Override
            public void onSuccess(int progress) {
                downloadInfoTv.setText(prefix + "[" + progress + "]");
                Toast.makeText(TestTimeLapseActivity.this, "getSdRecordDownloadByIdProgress_[" + progress, Toast.LENGTH_SHORT).show();
                if (progress >= 100) {
                    stopDownloadRecord();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                downloadInfoTv.setText(prefix + "[" + errorMsg + "]");
                Toast.makeText(TestTimeLapseActivity.this, "getSdRecordDownloadByIdProgress_ERROR_" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the record list into the adapter and always clears the refresh spinner unless the
     * activity was destroyed first. A JSON parse error becomes a toast and a null list, which is
     * passed to setNewData.
     */
    private void getRecords(SwipeRefreshLayout layout){

        deviceController.getTimeLapsRecordList(new FenrofenDeviceListener() {

            @Override
            public void onSuccess(String successMsg) {
                // Callbacks can arrive after the activity is gone; returning early avoids touching
                // its views and toasts.
                if(isDestroyed())return;
                // 这里测试json的自动解析问题
                List<TimeLapseRecord> list;
                try {
                    list = JSON.parseArray(successMsg, TimeLapseRecord.class);
                }catch (Exception e){
                    Toast.makeText(TestTimeLapseActivity.this,"json问题，解析报错：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    list = null;
                }
                recordsAdapter.setNewData(list);
                layout.setRefreshing(false);
            }

            @Override
            public void onFailed(String errorMsg) {
                if(isDestroyed())return;
                Toast.makeText(TestTimeLapseActivity.this, "获取列表失败！！！" + errorMsg, Toast.LENGTH_LONG).show();
                layout.setRefreshing(false);

            }
        });
    }

    /**
     * Runs only when a controller exists: it disconnects with callbacks that do nothing and stops
     * both polls so no Runnable stays posted on the surface view, then finishes with super.
     */
    @Override
    protected void onDestroy() {
        if (deviceController != null) {
            deviceController.stopConnect(new FenrofenDeviceListener(){

                @Override
                public void onSuccess(String successMsg) {
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
            stopQuery();
            stopGetPos();
        }
        super.onDestroy();
    }
}
