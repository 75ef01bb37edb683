/*
 * Builds day groups from the flat FileInfo list in setDatas, binds each file as a tile, and tracks
 * selection through each file's status (1 means selected) plus a running count. setDatas has to
 * run before anything binds, because both the groups and the flat list come from it. toggle,
 * setSelectStatus and refreshEditStatus change statuses and the count together, and toggle then
 * tells the listener whether the count has reached the number of files.
 */
package com.dormelin.weeye.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The album's pictures and videos grouped by day (FileInfo.section), three to a row. Outside edit
 * mode a tap opens the preview at that file; in edit mode it toggles the file's selection.
 */
public class ScreenShotsAdapter extends GroupedRecyclerViewAdapter {
    public static final String VIDEO_SUFFIX = ".mp4";
    private final SelectStatusListener listener;
    /**
     * Keyed by section; SparseArray keeps its keys in ascending order, so valueAt(i) yields groups
     * sorted by section number, not in the order the files arrive.
     */
    private final SparseArray<List<FileInfo>> datas = new SparseArray<>();
    private List<FileInfo> childFileInfos;
    private boolean isEditStatus;
    private int mSelectCount;

    /**
     * The listener is the screen that shows the album, so it is also the Context.
     */
    public ScreenShotsAdapter(SelectStatusListener listener) {
        super((Context) listener);
        this.listener = listener;
    }

    public void setDatas(List<FileInfo> fileInfos) {
        datas.clear();
        childFileInfos = fileInfos;
        // Files keep their input order inside a group; e.g. files in sections 3, 1, 3 give group 0
        // holding the second file and group 1 holding the first and third.
        for (FileInfo fileInfo : fileInfos) {
            List<FileInfo> list = datas.get(fileInfo.getSection());
            if (list == null) {
                list = new ArrayList<>();
                datas.put(fileInfo.getSection(), list);
            }
            list.add(fileInfo);
        }
        notifyDataSetChanged();
    }

    public List<FileInfo> getChildFileInfos() {
        return childFileInfos;
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<FileInfo> list = datas.valueAt(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_head_time_lapse;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_brower;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // A group's list is created only when a file is added to it, so get(0) always exists; the
        // header shows that first file's time.
        holder.setText(R.id.header, datas.valueAt(groupPosition).get(0).getTime());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.get(R.id.image_brower);
        ImageView playImg = (ImageView) holder.get(R.id.image_play);
        ImageView selectImg = (ImageView) holder.get(R.id.selectAllImgId);
        FileInfo fileInfo = datas.valueAt(groupPosition).get(childPosition);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) draweeView.getLayoutParams();
        // The tile is a third of the display width and 9/16 of that tall, e.g. 1080 px wide gives
        // 360 by 202 px after integer division.
        lp.width = DisplayUtil.getDisplayPxWidth(mContext) / 3;
        lp.height = lp.width * 9 / 16;
        draweeView.setLayoutParams(lp);
        boolean isVideo = fileInfo.getPath().endsWith(VIDEO_SUFFIX);
        playImg.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        playImg.setImageResource(R.drawable.btn_homepage_play);
        // Only pictures load from their path; a video (path ending .mp4) shows the play icon, and
        // the null URI clears any picture left in a recycled view.
        if (!isVideo) {
            draweeView.setImageURI(Uri.fromFile(new File(fileInfo.getPath())));
        } else {
            draweeView.setImageURI((Uri) null);
        }
        selectImg.setVisibility(isEditStatus ? View.VISIBLE : View.GONE);
        selectImg.setImageResource(fileInfo.getStatus() == 1 ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
        holder.itemView.setOnClickListener(v -> {
            if (isEditStatus) {
                toggle(fileInfo);
                notifyDataSetChanged();
                return;
            }
            // The preview gets a copy of the flat list and the file's index in it, which differs
            // from the group and child positions used here.
            ScreenPreviewActivity.newInstance((Activity) mContext, new ArrayList<>(childFileInfos), childFileInfos.indexOf(fileInfo));
        });
        holder.itemView.setOnLongClickListener(v -> {
            // In edit mode a long press does nothing but still returns true, so it consumes the
            // event.
            if (!isEditStatus && listener != null) {
                listener.showEditor();
                toggle(fileInfo);
                notifyDataSetChanged();
            }
            return true;
        });
    }

    private void toggle(FileInfo fileInfo) {
        // Any status other than 1 counts as unselected and becomes 1; a selected file drops to 0
        // and the count falls by one.
        boolean selected = fileInfo.getStatus() == 1;
        fileInfo.setStatus(selected ? 0 : 1);
        mSelectCount += selected ? -1 : 1;
        if (listener == null) {
            return;
        }
        // All-selected is decided by the count alone, e.g. 5 selected out of 5 files calls
        // showAllSelected and 4 out of 5 calls showAllNotSelected.
        if (mSelectCount == childFileInfos.size()) {
            listener.showAllSelected();
        } else {
            listener.showAllNotSelected();
        }
    }

    /**
     * 0 clears every selection, any other value selects every file.
     */
    public void setSelectStatus(int status) {
        for (FileInfo fileInfo : childFileInfos) {
            fileInfo.setStatus(status);
        }
        mSelectCount = status == 0 ? 0 : childFileInfos.size();
        setDatas(childFileInfos);
    }

    public void refreshEditStatus(boolean isEditStatus) {
        refreshEditStatus(isEditStatus, true);
    }

    public void refreshEditStatus(boolean isEditStatus, boolean needRefresh) {
        this.isEditStatus = isEditStatus;
        // Leaving edit mode clears every status and the count, so the next edit session starts
        // empty; entering it keeps the existing statuses.
        if (!isEditStatus) {
            mSelectCount = 0;
            if (childFileInfos != null) {
                for (FileInfo fileInfo : childFileInfos) {
                    fileInfo.setStatus(0);
                }
            }
        }
        // With needRefresh false the mode changes without a redraw until something else notifies.
        if (needRefresh) {
            notifyDataSetChanged();
        }
    }

    public interface SelectStatusListener {
        void showEditor();

        void showAllSelected();

        void showAllNotSelected();
    }
}
