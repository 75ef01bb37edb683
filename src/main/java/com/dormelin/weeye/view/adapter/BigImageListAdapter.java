/*
 * A grid of images for one device (sn) with an edit mode for picking several images. Each item's
 * status field holds its selection state: 0 means not selected, any other value means selected.
 * mSelectCount tracks how many items are selected. Tapping a row's check icon changes its status
 * and the count, and reports to the SelectStatusListener when the selection becomes full or stops
 * being full. The bulk methods set status on many items at once and recount. setSn should be
 * called before binding, since it picks the image request used for each row.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elvifen.module_add_device.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.BigImageListBean;
import com.fenrofen.base.util.fresco.MyFresco;

import java.util.ArrayList;
import java.util.List;

public class BigImageListAdapter extends BaseAdapter<BigImageListBean.ImgUrlsDTO.DataDTO> {

    private boolean isEditStatus;
    private int mSelectCount = 0;
    /**
     * Set only by the two-argument constructor; the row click handler calls it without a null
     * check.
     */
    private ScreenShotsAdapter.SelectStatusListener listener;
    private String sn;

    public BigImageListAdapter(int mLayoutId) {
        super(new ArrayList<>(), mLayoutId);
    }

    public BigImageListAdapter(int mLayoutId,ScreenShotsAdapter.SelectStatusListener selectStatusListener) {
        super(new ArrayList<>(), mLayoutId);
        this.listener = selectStatusListener;
    }

    public BigImageListAdapter(List<BigImageListBean.ImgUrlsDTO.DataDTO> mListData, int mLayoutId) {
        super(mListData, mLayoutId);
    }

    public void setData(List<BigImageListBean.ImgUrlsDTO.DataDTO> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, BigImageListBean.ImgUrlsDTO.DataDTO data, int position) {
        SimpleDraweeView imageBig = holder.getView(R.id.image_big);
        ImageView vPlay = holder.getView(R.id.image_play);
        ImageView ivHd = holder.getView(R.id.iv_hd);
        ImageView selectAllImg = holder.getView(R.id.selectAllImgId);
        // The device serial sn is passed to build the Fresco request for each image.
        imageBig.setImageURI(data.getImg(), MyFresco.getFenrofenAiSearchMessage(sn));
        if (!TextUtils.isEmpty(data.getHd())) {
            ivHd.setVisibility(View.VISIBLE);
        } else {
            ivHd.setVisibility(View.GONE);
        }
        if (isEditStatus) {
            selectAllImg.setVisibility(View.VISIBLE);
            if (data.getStatus() == 0) {
                selectAllImg.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
            } else {
                selectAllImg.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected);
            }
            // In edit mode the row itself is disabled, so taps go to the check icon rather than
            // opening the image.
            holder.itemView.setEnabled(false);
        } else {
            selectAllImg.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
        }
        selectAllImg.setOnClickListener(v -> {
            if (data.getStatus() == 0) {
                data.setStatus(1);
                selectAllImg.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_selected);
                mSelectCount += 1;
                // Reports "all selected" only at the moment the count reaches the list size, for
                // example the 5th pick in a 5-item list.
                if (mSelectCount == mListData.size()) {
                    listener.showAllSelected();
                }
            } else {
                data.setStatus(0);
                selectAllImg.setImageResource(com.dormelin.weeye.R.drawable.ic_mode_select);
                // The check runs before the decrement so that leaving a full selection is seen:
                // with 5 of 5 selected, this fires while the count is still 5, then the count
                // drops to 4.
                if (mSelectCount == mListData.size()) {
                    listener.showAllNotSelected();
                }
                mSelectCount -= 1;
            }
        });
    }

    public void refreshEditStatus(boolean isEdit) {
        isEditStatus = isEdit;
        // Leaving edit mode resets the count but not the items' status values.
        if (!isEdit) {
            mSelectCount = 0;
        }
        notifyDataSetChanged();
    }

    public void setSelectStatus(int status) {
        setSelectStatus(status, -1, -1);
    }

    /**
     * A range applies only when selecting with start >= 0: status 1 with start 2 and end 4 marks
     * items 2 to 4 and leaves the rest as they were. Status 0, or start -1, applies the status to
     * every item. end is inclusive.
     */
    public void setSelectStatus(int status, int start, int end) {
        if (mListData != null && mListData.size() > 0) {
            for (int i = 0; i < mListData.size(); i++) {
                if (start >= 0 && status == 1) {
                    if (i >= start && i <= end) {
                        mListData.get(i).setStatus(status);
                    }
                } else {
                    mListData.get(i).setStatus(status);
                }
            }
            // Clearing sets the count to zero. Selecting recounts every item, because a range may
            // add to items that were already selected.
            if (status == 0) {
                mSelectCount = 0;
            } else {
                mSelectCount = 0;
                for (BigImageListBean.ImgUrlsDTO.DataDTO item : mListData) {
                    if (item.getStatus() != 0) {
                        mSelectCount++;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
