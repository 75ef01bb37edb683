/*
 * Each item is a SingleVideoPlay from the caller's list. Binding attaches that player's tile views
 * and resumes it, while rebinding or recycling a holder pauses the old player and detaches its
 * views, so players drop their views when their tiles leave. currentPreview marks the selected
 * tile, bordered outside large mode. Gestures on each tile root go through a GestureDetector: a
 * single tap selects, a double tap switches the PagerGridLayoutManager between 1x1 and mRows x
 * mColumns, and a long press is reported. The large-mode flag is mirrored in
 * CommonUtils.isMultiVideoLargeMode.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.databinding.ItemMultiVideoBinding;
import com.dormelin.weeye.play.SingleVideoPlay;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.utils.Logger;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;

import java.util.ArrayList;

/**
 * The tiles of the multi-device view, one camera each, in pages of rows x columns. A tap selects
 * a tile, a double tap shows it alone (large mode) and back, a long press is reported.
 */
public class MultiVideoAdapter extends RecyclerView.Adapter<MultiVideoAdapter.ViewHolder> {
    private static final String TAG = "MultiVideoAdapter";

    public interface NotifyActivityListener {
        void switchPreview(int position, VideoTypeInfo videoTypeInfo);

        void handleChangeRecordICON(int index);

        void handleChangeTalkICON(int index);

        void videoPlaySuccess(int position);

        void videoPlayFail(int position);

        void onVideoClick(int position);

        void setTalkVoiceVolume(int volume);

        void onLongPress(int itemViewType);

        void resetScreen(int position);

        void stopVoiceTalk(int position);
    }

    private final Context mContext;
    private final ArrayList<SingleVideoPlay> videoControllerList;
    private final PagerGridLayoutManager mLayoutManager;
    private final int size;
    /**
     * Grid shape restored on leaving large mode; it is also the page size used to find the first
     * tile of a page.
     */
    private int mRows;
    private int mColumns;
    private boolean isLandScape;
    private boolean isLargeMode;
    /**
     * Index into videoControllerList of the selected tile; starts at the first tile.
     */
    private int currentPreview = 0;
    private NotifyActivityListener listener;

    public MultiVideoAdapter(Context context, ArrayList<SingleVideoPlay> videoControllerList,
                             PagerGridLayoutManager layoutManager, int size, int rows, int columns) {
        this.mContext = context;
        this.videoControllerList = videoControllerList;
        this.mLayoutManager = layoutManager;
        this.size = size;
        this.mRows = rows;
        this.mColumns = columns;
        // Starts in the mode last stored in the shared flag, so the mode outlives a single adapter
        // instance.
        this.isLargeMode = CommonUtils.isMultiVideoLargeMode;
    }

    public void setListener(NotifyActivityListener listener) {
        this.listener = listener;
    }

    public NotifyActivityListener getListener() {
        return listener;
    }

    public void setIsLandScape(boolean isLandScape) {
        this.isLandScape = isLandScape;
    }

    public boolean isLargeMode() {
        return isLargeMode;
    }

    /**
     * A new grid; largeMode 1 keeps one tile a page, 0 goes back to the grid.
     */
    public void setRowsAndColumns(int rows, int columns, int largeMode) {
        // Only the stored values change here. The layout manager and the items are not touched, so
        // the caller applies the new shape.
        this.mRows = rows;
        this.mColumns = columns;
        setLargeMode(largeMode == 1);
    }

    private void setLargeMode(boolean largeMode) {
        isLargeMode = largeMode;
        // Written to the shared flag too, so the next adapter constructed starts in this mode.
        CommonUtils.isMultiVideoLargeMode = largeMode;
    }

    public void switchPreview(int position) {
        // Out-of-range indexes leave the selection and listener untouched.
        if (position < 0 || position >= videoControllerList.size()) {
            return;
        }
        int last = currentPreview;
        currentPreview = position;
        // Both tiles are redrawn so the border moves from the old one to the new one.
        notifyItemChanged(last);
        notifyItemChanged(position);
        if (listener != null) {
            listener.switchPreview(position, videoControllerList.get(position).getVideoTypeInfo());
        }
    }

    @Override
    public int getItemCount() {
        return videoControllerList == null ? 0 : videoControllerList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMultiVideoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SingleVideoPlay videoPlay = videoControllerList.get(position);
        ItemMultiVideoBinding binding = holder.binding;
        // A holder can be rebound to a different player without being recycled. The old player is
        // paused and detached, or it would keep drawing into views that now belong to another
        // camera.
        if (holder.videoPlay != null && holder.videoPlay != videoPlay) {
            holder.videoPlay.onPause();
            holder.videoPlay.setTileViews(null, null, null, null, null);
        }
        holder.videoPlay = videoPlay;
        // The border is hidden in large mode, where a single tile fills the page.
        binding.selectedBorder.setVisibility(position == currentPreview && !isLargeMode ? View.VISIBLE : View.GONE);
        // Placeholder tiles, and tiles without a camera, show the black cover and return before
        // any views are attached, so they are never resumed.
        if (videoPlay.isFake() || videoPlay.getCameraInfo() == null) {
            binding.imgBlack.setVisibility(View.VISIBLE);
            binding.tvLoadingProgress.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.GONE);
            return;
        }
        binding.imgBlack.setVisibility(View.GONE);
        videoPlay.setTileViews(binding.llVideoView, binding.tvLoadingProgress, binding.btnRefresh, binding.llRec, binding.ivScreenShot);
        // Set on every bind so Refresh reconnects the player bound now, not one from an earlier
        // bind.
        binding.btnRefresh.setOnClickListener(v -> videoPlay.onReconnect());
        videoPlay.onResume();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Pauses the player that scrolled off and detaches it, so it no longer references this
        // holder's views.
        if (holder.videoPlay != null) {
            holder.videoPlay.onPause();
            holder.videoPlay.setTileViews(null, null, null, null, null);
            holder.videoPlay = null;
        }
    }

    private void onTileClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Tapping the tile that is already selected skips switchPreview, so the listener's
        // switchPreview does not repeat, but onVideoClick still fires.
        if (position != currentPreview) {
            switchPreview(position);
        }
        if (listener != null) {
            listener.onVideoClick(position);
        }
    }

    /**
     * A double tap shows the tile alone, a page of its own; another double tap goes back to the grid.
     */
    private void onTileDoubleClick(int position) {
        // Placeholder tiles cannot enter or leave large mode.
        if (position == RecyclerView.NO_POSITION || videoControllerList.get(position).isFake()) {
            return;
        }
        Logger.i(TAG, "large mode " + !isLargeMode + " at " + position);
        if (position != currentPreview) {
            switchPreview(position);
        }
        setLargeMode(!isLargeMode);
        if (isLargeMode) {
            mLayoutManager.setRows(1);
            mLayoutManager.setColumns(1);
            mLayoutManager.scrollToPosition(position);
        } else {
            mLayoutManager.setRows(mRows);
            mLayoutManager.setColumns(mColumns);
            // Scrolls to the first tile of the page that holds position. With a 2x2 grid and
            // position 6, 6 / 4 = 1 and 1 * 4 = 4, the start of the second page.
            mLayoutManager.scrollToPosition(position / (mRows * mColumns) * (mRows * mColumns));
        }
        // Rebinds the tile so its border follows the new mode.
        notifyItemChanged(position);
        if (listener != null) {
            listener.resetScreen(position);
        }
        videoControllerList.get(position).resetLargeMode();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMultiVideoBinding binding;
        SingleVideoPlay videoPlay;

        ViewHolder(ItemMultiVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            GestureDetector detector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on the down event keeps the rest of the gesture coming to
                    // this listener. Without it, taps, double taps and long presses would not be
                    // detected.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // onSingleTapConfirmed fires only once a double tap is ruled out, so a double
                    // tap does not also run onTileClick.
                    onTileClick(getBindingAdapterPosition());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    onTileDoubleClick(getBindingAdapterPosition());
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The position is read when the press happens and skipped if it is
                    // NO_POSITION, for example while the item is being removed.
                    if (listener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onLongPress(getBindingAdapterPosition());
                    }
                }
            });
            // The listener returns the detector's result, so events the gestures above handled are
            // consumed.
            binding.getRoot().setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        }
    }
}
