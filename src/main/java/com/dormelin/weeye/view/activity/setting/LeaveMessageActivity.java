package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VoiceMailInfo;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The voice messages (quick replies) the camera can play to a visitor: the list kept in the cloud,
 * a recorder (16 kHz mono WAV) whose recording is uploaded under the name typed, and deleting one.
 */
public class LeaveMessageActivity extends BaseActivity {

    private static final int SAMPLE_RATE = 16000;
    private static final int MAX_MESSAGES = 5;

    private final List<VoiceMailInfo> messages = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    private EditText etName;
    private TextView tvRecord;
    private TextView tvEmpty;
    private volatile boolean recording;
    private Thread recordThread;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.settings_leave_message));
        etName = findViewById(R.id.et_message_name);
        tvRecord = findViewById(R.id.tv_record);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_message, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                VoiceMailInfo info = messages.get(position);
                holder.tvName.setText(info.getVoiceName());
                holder.tvDelete.setOnClickListener(v -> delete(info));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        recyclerView.setAdapter(adapter);
        tvRecord.setOnClickListener(v -> {
            if (recording) {
                stopRecord();
            } else {
                startRecord();
            }
        });
        loadMessages();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDelete;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_message_name);
            tvDelete = itemView.findViewById(R.id.tv_message_delete);
        }
    }

    private void loadMessages() {
        showLoading();
        FenrofenUser.getInstance().getVoiceMailList(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),
                MAX_MESSAGES, this, new IGetVoiceMailListCallback() {
                    @Override
                    public void onSuccess(ArrayList<VoiceMailInfo> voiceMailInfos) {
                        runOnUiThread(() -> {
                            if (isViewClose()) return;
                            dismissLoading();
                            messages.clear();
                            messages.addAll(voiceMailInfos == null ? Collections.emptyList() : voiceMailInfos);
                            adapter.notifyDataSetChanged();
                            tvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(() -> {
                            if (isViewClose()) return;
                            dismissLoading();
                            showRequestErrorDesc(i);
                        });
                    }
                });
    }

    private void startRecord() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showToast(R.string.settings_leave_message_name_empty);
            return;
        }
        if (messages.size() >= MAX_MESSAGES) {
            showToast(R.string.settings_leave_message_full);
            return;
        }
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            Logger.e(TAG, "cannot record: " + e);
            showToast(R.string.toast_fail);
            return;
        }
        pcm.reset();
        recording = true;
        tvRecord.setText(R.string.settings_leave_message_stop);
        recordThread = new Thread(() -> {
            byte[] buffer = new byte[size];
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n > 0) {
                    synchronized (pcm) {
                        pcm.write(buffer, 0, n);
                    }
                }
            }
            audioRecord.stop();
            audioRecord.release();
        });
        recordThread.start();
    }

    private void stopRecord() {
        recording = false;
        try {
            recordThread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        tvRecord.setText(R.string.settings_leave_message_record);
        File wav = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".wav");
        try (FileOutputStream out = new FileOutputStream(wav)) {
            byte[] data;
            synchronized (pcm) {
                data = pcm.toByteArray();
            }
            out.write(wavHeader(data.length));
            out.write(data);
        } catch (IOException e) {
            showToast(R.string.toast_fail);
            return;
        }
        upload(wav, etName.getText().toString().trim());
    }

    /** The 44-byte header of a 16-bit mono PCM WAV file of the given data length. */
    static byte[] wavHeader(int dataLength) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataLength);
        return b.array();
    }

    private void upload(File file, String name) {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        showLoading();
        List<File> files = new ArrayList<>();
        files.add(file);
        FenrofenUser.getInstance().uploadVoiceMail(cameraInfo == null ? "" : cameraInfo.getDeviceID(), 0, name, files,
                new IUploadVoiceMailCallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(() -> {
                            if (isViewClose()) return;
                            etName.setText("");
                            showToast(R.string.toast_set_success);
                            loadMessages();
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> {
                            if (isViewClose()) return;
                            dismissLoading();
                            showRequestErrorDesc(code);
                        });
                    }
                });
    }

    private void delete(VoiceMailInfo info) {
        showLoading();
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        FenrofenUser.getInstance().deleteVoiceMail(cameraInfo == null ? "" : cameraInfo.getSnNum(), 0, info.getVoiceId(), new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (!isViewClose()) loadMessages();
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    dismissLoading();
                    showRequestErrorDesc(errorCode);
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        recording = false;
        super.onDestroy();
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
