/*
 * Shows the camera's songs and playback state and sends play controls to it, with musicList,
 * currentMusicId and isPlaying as the local state. refreshStatus() fills that state from the
 * camera once at start. After that, each control request reports back through controlCallback(),
 * which updates the same fields and redraws through showMusicView(). Each callback that touches
 * views or fields first moves to the UI thread with runOnUiThread, and the status and control
 * callbacks return early once the view is closed. A loading layout covers the screen while a
 * status or control request is in flight.
 */
package com.dormelin.weeye.view.activity.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityMusicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The lullabies the camera plays: its song list with the current one, play and pause, previous and
 * next, the play mode (0 in order, 1 repeat one, 2 shuffle) and the music volume. The camera's
 * controller is handed over through FenrofenUser by the screen that opens this one.
 */
public class MusicPlayActivity extends BaseActivity {

    private ActivityMusicBinding binding;
    /**
     * Taken from the "cameraInfo" extra, else from FenrofenUser. It is passed to the status, play,
     * pause and mode calls, but not to switch, previous, next or volume.
     */
    private CameraInfo cameraInfo;
    /**
     * Cleared and refilled in place, never reassigned; a refresh whose list is null keeps the
     * songs shown before.
     */
    private final List<FenrofenMusic> musicList = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    /**
     * Null until the first status arrives; while it is null the play, previous and next buttons do
     * nothing.
     */
    private String currentMusicId;
    /**
     * Set from the status reply, or from the expected state passed to controlCallback(), not read
     * back from the camera after a control.
     */
    private boolean isPlaying;
    /**
     * Starts at 0 and is never loaded from the camera, so the icon shows in-order until the user
     * changes the mode; it advances only after the camera accepts a new mode.
     */
    private int playMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindToButterKnife();
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData runs before initView because initView's first status request already uses
        // cameraInfo.
        initData();
        initView();
    }

    @Override
    public void initData() {
        // The extra wins and FenrofenUser's camera is the fallback; if both are absent, cameraInfo
        // stays null and is passed on as null.
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
        }
        if (cameraInfo == null) {
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.com_baby_music));
        binding.songRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Reuses the leave-message row layout; Holder hides its delete control.
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_message, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                FenrofenMusic music = musicList.get(position);
                holder.tvName.setText(music.getMusicName());
                // The current song is drawn in the main color and the rest in dark text; a song
                // with a null id never matches.
                holder.tvName.setTextColor(ContextCompat.getColor(MusicPlayActivity.this,
                        music.getMusicID() != null && music.getMusicID().equals(currentMusicId) ? R.color.color_main : R.color.font_new_dark));
                // A new listener is set on each bind, so a click uses the song last bound to this
                // row; getAdapterPosition() can be NO_POSITION (-1) while the row is being
                // removed.
                holder.itemView.setOnClickListener(v -> {
                    showLoadingLayout(true);
                    // Switching counts as playing: with true passed in, a success sets isPlaying
                    // to true.
                    FenrofenUser.getInstance().switchMusic(music.getMusicID(), holder.getAdapterPosition(), controlCallback(true));
                });
            }

            @Override
            public int getItemCount() {
                return musicList.size();
            }
        };
        binding.songRecyclerView.setAdapter(adapter);
        binding.btnPlayClick.setOnClickListener(v -> {
            // Nothing is sent until a status reply has named a current song.
            if (currentMusicId == null) return;
            showLoadingLayout(true);
            // Toggles from the local flag: a successful pause sets isPlaying false, a successful
            // play sets it true.
            if (isPlaying) {
                FenrofenUser.getInstance().pauseMusic(currentMusicId, cameraInfo, controlCallback(false));
            } else {
                FenrofenUser.getInstance().playMusic(currentMusicId, cameraInfo, controlCallback(true));
            }
        });
        binding.btnLeftClick.setOnClickListener(v -> {
            if (currentMusicId == null) return;
            showLoadingLayout(true);
            // Previous and next also expect playback to run, and take the new song id from the
            // callback when the camera returns one.
            FenrofenUser.getInstance().playPreviousMusic(currentMusicId, controlCallback(true));
        });
        binding.btnRightClick.setOnClickListener(v -> {
            if (currentMusicId == null) return;
            showLoadingLayout(true);
            FenrofenUser.getInstance().playNextMusic(currentMusicId, controlCallback(true));
        });
        binding.btnSongMode.setOnClickListener(v -> {
            // Cycles 0, 1, 2, 0 from the locally known mode; for example, playMode 2 sends (2 + 1)
            // % 3 = 0.
            int mode = (playMode + 1) % 3;
            FenrofenUser.getInstance().setMusicCyclical(mode, cameraInfo, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        // The mode changes only on success, so after a failure the icon and the
                        // next click's target stay the same.
                        playMode = mode;
                        showPlayMode();
                    });
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    runOnUiThread(() -> showToast(R.string.toast_setting_fail));
                }
            });
        });
        binding.soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag; the camera gets the value once, when the touch
                // ends.
                binding.textSoundBar.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is sent without cameraInfo; after a failure the bar keeps the user's
                // value and is not reset.
                FenrofenUser.getInstance().setMusicVolume(seekBar.getProgress(), new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        runOnUiThread(() -> showToast(R.string.toast_setting_fail));
                    }
                });
            }
        });
        // Shows the in-order icon, since playMode is still 0 here.
        showPlayMode();
        refreshStatus();
        // Volume is requested right after the status request without waiting for it; a failure
        // leaves the bar where it was.
        FenrofenUser.getInstance().getMusicVolume(new IGetMusicVolumeCallback() {
            @Override
            public void onSuccess(int volume) {
                runOnUiThread(() -> binding.soundBar.setProgress(volume));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * The delete control is hidden once per created row, and recycled rows keep it hidden.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_message_name);
            itemView.findViewById(R.id.tv_message_delete).setVisibility(View.GONE);
        }
    }

    private void refreshStatus() {
        showLoadingLayout(true);
        FenrofenUser.getInstance().getPlayMusicStatus(cameraInfo, new IRefreshMusicStatusCallback() {
            @Override
            public void onSuccess(String currentMusicID, boolean playing, ArrayList<FenrofenMusic> list) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    showLoadingLayout(false);
                    // A null list keeps the old songs, but the current id and playing flag are
                    // still overwritten, even with null.
                    if (list != null) {
                        musicList.clear();
                        musicList.addAll(list);
                    }
                    currentMusicId = currentMusicID;
                    isPlaying = playing;
                    showMusicView();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    showLoadingLayout(false);
                    showRequestErrorDesc(errorCode);
                });
            }
        });
    }

    /**
     * playing is the state the caller expects after success; the camera does not report it. Each
     * request gets its own callback instance.
     */
    private IControlMusicCallback controlCallback(boolean playing) {
        return new IControlMusicCallback() {
            @Override
            public void onSuccess(String musicId) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    showLoadingLayout(false);
                    // A null or empty id from the camera keeps the previous current song.
                    if (musicId != null && !musicId.isEmpty()) {
                        currentMusicId = musicId;
                    }
                    isPlaying = playing;
                    showMusicView();
                });
            }

            @Override
            public void onFailed(int code, String des) {
                runOnUiThread(() -> {
                    if (isViewClose()) return;
                    showLoadingLayout(false);
                    showToast(R.string.toast_setting_fail);
                });
            }
        };
    }

    private void showMusicView() {
        String name = "";
        // The loop does not stop at the first match, so with repeated ids the last match wins; no
        // match leaves the label empty.
        for (FenrofenMusic music : musicList) {
            if (music.getMusicID() != null && music.getMusicID().equals(currentMusicId)) {
                name = music.getMusicName();
            }
        }
        binding.btnSongName.setText(name);
        binding.btnPlayClick.setImageResource(isPlaying ? R.drawable.ic_baby_music_stop : R.drawable.ic_baby_music_start);
        // A full redraw, so both the old and the new current rows change color.
        adapter.notifyDataSetChanged();
    }

    private void showPlayMode() {
        // Any value other than 1 or 2 shows the in-order icon.
        binding.btnSongMode.setImageResource(playMode == 1 ? R.drawable.ic_baby_music_single
                : playMode == 2 ? R.drawable.ic_baby_music_random : R.drawable.ic_baby_music_cyclical);
    }

    private void showLoadingLayout(boolean show) {
        binding.prodlgLoadingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
