/*
 * Shows time-lapse recordings as a grouped list. setDatas splits a flat list into groups keyed by
 * each item's section, and each group gets a header with its first item's time. Each child cell
 * shows size, duration, name and a thumbnail, and its play icon shows whether a local copy exists,
 * is downloading at the position set by setDownIndex, or still needs downloading. An edit mode,
 * switched by refreshEditStatus, marks a single selection at the position set by setSelectIndex.
 * Clicks go out through SelectStatusListener, and every setter redraws the whole list.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.util.fresco.MyFresco;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TimeLapseRecordingInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TimeLapseVideoAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Maps a section number to its recordings, kept in the order they appeared in the list given
     * to setDatas; group positions are used directly as keys into it.
     */
    private SparseArray<List<TimeLapseRecordingInfo>> datas = new SparseArray<>();
    private boolean isEditStatus;
    private int mSelectCount = 0;
    private SelectStatusListener listener;
    /**
     * Flat list last given to setDatas; setSelectStatus rewrites its statuses and regroups from
     * it.
     */
    private List<TimeLapseRecordingInfo> childFileInfos;
    /**
     * Recording at the edit selection; set by setSelectIndex or when the selected cell is bound,
     * and cleared when the selection is tapped off.
     */
    private TimeLapseRecordingInfo currentEditFile;
    /**
     * Group and child of the cell showing download progress; -1 matches no cell.
     */
    public int gPosition = -1;
    public int cPosition = -1;
    /**
     * Percentage shown in the downloading cell; values above 100 display as 100% and negative
     * values hide the text.
     */
    private int progress = 0;
    /**
     * Group and child of the single edit selection; -1 means none.
     */
    public int editGPosition = -1;
    public int editCPosition = -1;
    private FenrofenDeviceController controller;

    public TimeLapseVideoAdapter(Context context, FenrofenDeviceController controller, SelectStatusListener listener) {
        super(context);
        this.controller = controller;
        this.listener = listener;
    }

    public interface SelectStatusListener {
        void showEditor();

        void showAllSelected();

        void showAllNotSelected();

        void onSelectClick(int groupPosition, int childPosition, TimeLapseRecordingInfo fileInfo);

        void onItemClick(int groupPosition, int childPosition, TimeLapseRecordingInfo bean, int tempGroupPosition, int tempChildPosition);
    }

    private final int editType = 1;

    public List<TimeLapseRecordingInfo> getChildFileInfos() {
        return childFileInfos;
    }

    /**
     * datas is cleared first so regrouping the same list from setSelectStatus doesn't add items
     * twice. Example: sections 0, 0, 1 give group 0 with two items and group 1 with one.
     */
    public void setDatas(List<TimeLapseRecordingInfo> childFileInfos) {
        datas.clear();
        this.childFileInfos = childFileInfos;
        for (TimeLapseRecordingInfo pv : childFileInfos) {
            List<TimeLapseRecordingInfo> childList = datas.get(pv.getSection());
            if (childList == null) {
                childList = new ArrayList<>();
            }
            childList.add(pv);
            datas.put(pv.getSection(), childList);
        }
        notifyDataSetChanged();
    }

    public TimeLapseRecordingInfo getCurrentEditFile() {
        return currentEditFile;
    }

    public void setSelectIndex(int editGPosition, int editCPosition, TimeLapseRecordingInfo currentEditFileu) {
        this.editGPosition = editGPosition;
        this.editCPosition = editCPosition;
        this.currentEditFile = currentEditFileu;
        notifyDataSetChanged();
    }

    public void setDownIndex(int gPosition, int cPosition) {
        this.gPosition = gPosition;
        this.cPosition = cPosition;
        notifyDataSetChanged();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group position is looked up as a section key, so a section with no entry yields zero
        // children.
        if (datas != null && datas.get(groupPosition) != null) {
            return datas.get(groupPosition).size();
        } else {
            return 0;
        }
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
        return R.layout.item_stick_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_brower3;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        if (datas != null && datas.get(groupPosition) != null && datas.get(groupPosition).get(0) != null) {
            holder.setText(R.id.header, datas.get(groupPosition).get(0).getTime());
            Logger.i("huntingx", datas.get(groupPosition).get(0).getTime());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, final int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.get(R.id.image_brower);
        ImageView playImg = (ImageView) holder.get(R.id.image_play);
        ImageView selectAllImgId = (ImageView) holder.get(R.id.selectAllImgId);
        ImageView ivLock = (ImageView) holder.get(R.id.iv_lock);
        RelativeLayout llDowning = (RelativeLayout) holder.get(R.id.ll_downing);
        TextView tvProgress = (TextView) holder.get(R.id.tv_progress);
        final TimeLapseRecordingInfo pv = datas.get(groupPosition).get(childPosition);
        holder.setText(R.id.tvSize, CommonUtils.formatMemory(pv.getSize()));
        holder.setText(R.id.tvDuration, TimeUtil.formatMediaTime(pv.getDuration()));
        holder.setText(R.id.tvName, pv.getId());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) draweeView.getLayoutParams();
        // Thumbnail is half the screen width minus 20dp, at 16:9. Example: a 1080px screen at
        // density 3 gives 540 - 60 = 480px wide and 270px high.
        lp.width = DisplayUtil.getDisplayPxWidth(mContext) / 2 - DisplayUtil.dip2px(mContext, 20);
        lp.height = lp.width * 9 / 16;
        draweeView.setLayoutParams(lp);
        playImg.setImageResource(R.drawable.btn_homepage_play);
        // Reset to the default state first, because a recycled holder may still show another
        // cell's download overlay.
        llDowning.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        playImg.setVisibility(View.VISIBLE);
        // The local copy's path is stored per camera serial number and recording id.
        String petPath = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + FenrofenUser.getInstance().getCameraInfo().getSnNum() + pv.getId());
        // new File(null) throws, so a missing path becomes an empty string and is handled by the
        // exists check below.
        if (TextUtils.isEmpty(petPath)) {
            petPath = "";
        }
        if (!new File(petPath).exists()) {
            // Only the downloading cell swaps the play icon for the progress overlay; other
            // recordings without a local copy show the download icon.
            if (groupPosition == gPosition && childPosition == cPosition) {
                llDowning.setVisibility(View.VISIBLE);
                playImg.setVisibility(View.GONE);
                // With a negative progress the overlay stays visible but the percentage text stays
                // hidden.
                if (this.progress >= 0) {
                    tvProgress.setVisibility(View.VISIBLE);
                    if (this.progress > 100) {
                        tvProgress.setText("100%");
                    } else {
                        tvProgress.setText(this.progress + "%");
                    }
                }
            } else {
                playImg.setImageResource(R.drawable.ic_need_download);
            }
        } else {
            playImg.setImageResource(R.drawable.btn_homepage_play);
        }
        Logger.i("huntingx", pv.getId());
        draweeView.setImageURI(
                MyFresco.recordThumbnailToFrescoUri(pv.getId(), pv.getStartTime(), pv.getEndTime()),
                MyFresco.getFenrofenRecordThumbnailContext(controller));
        // Binding the selected cell also records it as currentEditFile.
        if (isEditStatus) {
            selectAllImgId.setVisibility(View.VISIBLE);
            if (groupPosition == editGPosition && childPosition == editCPosition) {
                selectAllImgId.setImageResource(R.drawable.ic_mode_selected);
                currentEditFile = pv;
            } else {
                selectAllImgId.setImageResource(R.drawable.ic_mode_select);
            }
            // Disabling the play icon keeps its click handler from running while editing.
            playImg.setEnabled(false);
        } else {
            selectAllImgId.setVisibility(View.GONE);
            playImg.setEnabled(true);
        }
        selectAllImgId.setOnClickListener(view -> {
            if (listener != null) {
                // Tapping the current selection clears it and reports -1, -1, null. Tapping
                // another cell only changes this icon and reports it, and editGPosition and
                // editCPosition stay unchanged until setSelectIndex is called.
                if (groupPosition == editGPosition && childPosition == editCPosition) {
                    selectAllImgId.setImageResource(R.drawable.ic_mode_select);
                    editGPosition = -1;
                    editCPosition = -1;
                    currentEditFile = null;
                    listener.onSelectClick(-1, -1, null);
                } else {
                    selectAllImgId.setImageResource(R.drawable.ic_mode_selected);
                    listener.onSelectClick(groupPosition, childPosition, pv);
                }
            }
        });
        // Returning false leaves long presses unconsumed.
        draweeView.setOnLongClickListener((View view) -> false);
        draweeView.setOnClickListener(view -> {
            // Thumbnail taps do nothing in edit mode. Both click handlers read the item from datas
            // at click time and also pass the current download position.
            if (isEditStatus) {
                return;
            }
            TimeLapseRecordingInfo bean = datas.get(groupPosition).get(childPosition);
            if (listener != null) {
                listener.onItemClick(groupPosition, childPosition, bean, gPosition, cPosition);
            }
        });
        playImg.setOnClickListener(view -> {
            TimeLapseRecordingInfo bean = datas.get(groupPosition).get(childPosition);
            if (listener != null) {
                listener.onItemClick(groupPosition, childPosition, bean, gPosition, cPosition);
            }
        });
    }

    /**
     * Marks every recording with the given status. Status 0 sets the count to zero, and any other
     * status sets it to the list size; the list is then regrouped and redrawn.
     */
    public void setSelectStatus(int status) {
        for (TimeLapseRecordingInfo pv : childFileInfos) {
            pv.setStatus(status);
        }
        if (status == 0) {
            mSelectCount = 0;
        } else {
            mSelectCount = childFileInfos != null ? childFileInfos.size() : 0;
        }
        setDatas(childFileInfos);
    }

    public void refreshEditStatus(boolean isEditStatus) {
        refreshEditStatus(isEditStatus, true);
    }

    /**
     * Leaving edit mode resets the selection count; passing false for needRefresh changes the mode
     * without a redraw.
     */
    public void refreshEditStatus(boolean isEditStatus, boolean needRefresh) {
        this.isEditStatus = isEditStatus;
        if (!isEditStatus) {
            mSelectCount = 0;
        }
        if (needRefresh) {
            notifyDataSetChanged();
        }
    }


}
