/*
 * Keeps the messages list in step with the cloud: loadMessages replaces it from getVoiceMailList,
 * and each successful upload or delete calls loadMessages again instead of editing the list
 * locally. A tap on the record button toggles the WavRecorder. Stopping writes a WAV file in the
 * cache directory and uploads it under the trimmed name. Loading is shown before each request and
 * dismissed in its callbacks, but after a successful upload or delete it stays up until the reload
 * answers. Every callback moves to the UI thread and does nothing more if the view has closed.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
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
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The voice messages (quick replies) the camera can play to a visitor: the list kept in the cloud,
 * a recorder (16 kHz mono WAV) whose recording is uploaded under the name typed, and deleting one.
 */
public class LeaveMessageActivity extends BaseActivity {

    /**
     * Passed to getVoiceMailList with the user ID and checked in startRecord, so with 5 messages
     * loaded a new recording is refused.
     */
    private static final int MAX_MESSAGES = 5;

    /**
     * Backs the adapter by position. It is cleared and refilled only on the UI thread in the list
     * callback, followed by notifyDataSetChanged.
     */
    private final List<VoiceMailInfo> messages = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    private EditText etName;
    private TextView tvRecord;
    private TextView tvEmpty;
    /**
     * One recorder for the whole screen: its isRecording state decides what a tap on tvRecord
     * does, and onDestroy calls cancel on it.
     */
    private final WavRecorder recorder = new WavRecorder();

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
                // Each bind sets a fresh listener that captures this row's info, so a recycled
                // holder deletes the message it now shows.
                holder.tvDelete.setOnClickListener(v -> delete(info));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        recyclerView.setAdapter(adapter);
        tvRecord.setOnClickListener(v -> {
            // The same view both starts and stops, chosen by the recorder's state at the moment of
            // the tap.
            if (recorder.isRecording()) {
                stopRecord();
            } else {
                startRecord();
            }
        });
        // The first load runs after the adapter is attached, so the callback has an adapter to
        // notify.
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
        // The user ID is sent as its decimal string.
        FenrofenUser.getInstance().getVoiceMailList(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),
                MAX_MESSAGES, this, new IGetVoiceMailListCallback() {
                    @Override
                    public void onSuccess(ArrayList<VoiceMailInfo> voiceMailInfos) {
                        runOnUiThread(() -> {
                            // The callback may arrive after the screen closed; then the views are
                            // left alone.
                            if (isViewClose()) return;
                            dismissLoading();
                            messages.clear();
                            // A null list from the SDK counts as empty, so the empty text is
                            // shown.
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
        // Checked before the limit and before the recorder starts; a name of only spaces counts as
        // empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showToast(R.string.settings_leave_message_name_empty);
            return;
        }
        // The >= test means that with MAX_MESSAGES at 5, five loaded messages block a sixth
        // recording.
        if (messages.size() >= MAX_MESSAGES) {
            showToast(R.string.settings_leave_message_full);
            return;
        }
        // When start fails the label stays on record and the recording state is left to the
        // recorder.
        if (!recorder.start()) {
            showToast(R.string.toast_fail);
            return;
        }
        tvRecord.setText(R.string.settings_leave_message_stop);
    }

    private void stopRecord() {
        // The label is reset before stop is checked, so even a failed stop shows the record label
        // again.
        tvRecord.setText(R.string.settings_leave_message_record);
        // The millisecond time stamp gives each recording its own file name in the cache
        // directory.
        File wav = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".wav");
        if (!recorder.stop(wav)) {
            showToast(R.string.toast_fail);
            return;
        }
        // The name is read again now, so text edited while recording is the text that gets
        // uploaded.
        upload(wav, etName.getText().toString().trim());
    }

    private void upload(File file, String name) {
        // With no current camera an empty device ID is sent.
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
                            // The name field is cleared only on success, so after an error the
                            // same name is still there for another try.
                            etName.setText("");
                            showToast(R.string.toast_set_success);
                            // loadMessages shows loading again and dismisses it in its own
                            // callback.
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
        // The delete is addressed by the camera's serial number, or an empty string without a
        // camera, and by the message's voice ID.
        FenrofenUser.getInstance().deleteVoiceMail(cameraInfo == null ? "" : cameraInfo.getSnNum(), 0, info.getVoiceId(), new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Loading stays shown after a successful delete until the reload answers.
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
        // Ends any recording through cancel rather than stopRecord, so nothing is written or
        // uploaded when the screen is destroyed mid-recording.
        recorder.cancel();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every exit, back included, so the caller can reload what changed
        // here.
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
