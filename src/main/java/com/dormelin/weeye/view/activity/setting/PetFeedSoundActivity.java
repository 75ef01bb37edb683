/*
 * Lists the feeder's call sounds for the current camera and lets the user record, upload and
 * delete them. Every change to the list goes through loadSounds, which fetches again, replaces the
 * in-memory list and redraws. Upload and delete call it on success and leave the loading view up
 * until it answers. The record button toggles a WavRecorder: start needs a non-empty name, and
 * stop writes a WAV file to the cache directory and uploads it under that name. Each callback
 * returns to the UI thread and ignores results after the screen has closed.
 */
package com.dormelin.weeye.view.activity.setting;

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
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VoicePetMailInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The sounds the feeder plays to call the pet: the device's built-in ones and the recordings kept in
 * the cloud. A recording (16 kHz mono WAV) is uploaded under the name typed; only recordings can be
 * deleted.
 */
public class PetFeedSoundActivity extends BaseActivity {


    /**
     * Replaced as a whole on each successful load; the adapter reads it by position.
     */
    private final List<VoicePetMailInfo.VoiceMailsDTO> sounds = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    private EditText etName;
    private TextView tvRecord;
    private TextView tvEmpty;
    /**
     * One recorder for the life of the screen, cancelled in onDestroy.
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
        setTitle(getString(R.string.com_guide_feed_call_pet));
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
                VoicePetMailInfo.VoiceMailsDTO info = sounds.get(position);
                // Built-in sounds carry no name of their own.
                if ("1".equals(info.getCanNotDelete())) {
                    // The label comes from the item's list position and is written back into the
                    // item, so a built-in sound's name depends on where it sits in the list.
                    info.setName(CommonUtils.getVoiceName(PetFeedSoundActivity.this, FenrofenUser.getInstance().getCameraInfo(), position));
                }
                holder.tvName.setText(info.getName());
                // Only items flagged "1" hide the delete button; any other value, including null,
                // shows it.
                holder.tvDelete.setVisibility("1".equals(info.getCanNotDelete()) ? View.GONE : View.VISIBLE);
                // Reads the holder's position at click time, because the position passed to this
                // bind call can be out of date after the list changes.
                holder.tvDelete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return sounds.size();
            }
        };
        recyclerView.setAdapter(adapter);
        tvRecord.setOnClickListener(v -> {
            if (recorder.isRecording()) {
                stopRecord();
            } else {
                startRecord();
            }
        });
        loadSounds();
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

    private void loadSounds() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        showLoading();
        // Sends an empty device ID when no camera is selected.
        FenrofenUser.getInstance().getVoicePetMailList(cameraInfo == null ? "" : cameraInfo.getDeviceID(), 0, this,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(() -> {
                            if (isViewClose()) return;
                            dismissLoading();
                            // An empty reply, or one without a voice mail list, leaves the list
                            // empty and shows the empty hint.
                            VoicePetMailInfo info = TextUtils.isEmpty(result) ? null : GsonUtil.fromJson(result, VoicePetMailInfo.class);
                            sounds.clear();
                            if (info != null && info.getVoiceMails() != null) {
                                sounds.addAll(info.getVoiceMails());
                            }
                            adapter.notifyDataSetChanged();
                            tvEmpty.setVisibility(sounds.isEmpty() ? View.VISIBLE : View.GONE);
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

    private void startRecord() {
        // Checked before recording starts because stopRecord uploads under this name.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showToast(R.string.settings_leave_message_name_empty);
            return;
        }
        // On false nothing is recording, so the button keeps its record label.
        if (!recorder.start()) {
            showToast(R.string.toast_fail);
            return;
        }
        tvRecord.setText(R.string.settings_leave_message_stop);
    }

    private void stopRecord() {
        // The label is reset first, so even a failed stop leaves the button offering to record.
        tvRecord.setText(R.string.settings_leave_message_record);
        // The millisecond timestamp gives each recording its own file in the cache directory.
        File wav = new File(getCacheDir(), "pet_voice_" + System.currentTimeMillis() + ".wav");
        if (!recorder.stop(wav)) {
            showToast(R.string.toast_fail);
            return;
        }
        // The name is read again here, so text edited during recording is what gets uploaded.
        upload(wav, etName.getText().toString().trim());
    }

    private void upload(File file, String name) {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        showLoading();
        List<File> files = new ArrayList<>();
        files.add(file);
        FenrofenUser.getInstance().uploadPetVoiceMail(name, cameraInfo == null ? "" : cameraInfo.getDeviceID(), 0, files,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(() -> {
                            if (isViewClose()) return;
                            // The loading view stays up; loadSounds shows it again and dismisses
                            // it once the list arrives.
                            etName.setText("");
                            showToast(R.string.toast_set_success);
                            loadSounds();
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

    private void delete(int position) {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        showLoading();
        // Identifies the sound by the camera's serial number and its list position as text; e.g.
        // the third row sends "2".
        FenrofenUser.getInstance().deletePetVoiceMail(cameraInfo == null ? "" : cameraInfo.getSnNum(), String.valueOf(position), 0, new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Success reloads the whole list from the cloud instead of removing the row
                    // locally.
                    if (!isViewClose()) loadSounds();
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
        // Cancels the recorder before the base class tears the activity down.
        recorder.cancel();
        super.onDestroy();
    }
}
