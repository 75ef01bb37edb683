/*
 * Binds baby-card entries to image rows in one of three display modes fixed at construction. In
 * mode 0 the list is cut to its first six entries, and when more existed the sixth slot shows a
 * "more" image. Mode 1 adjusts item spacing in one UI variant. Mode 2 shows names under larger
 * images. setData reapplies the same cut each time the list is replaced.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;

import java.util.List;

public class HomeDeviceCardBabyAdapter extends BaseAdapter<HomeCardBabyBean> {

    /**
     * Size of the list before truncation; it stays 0 unless mode 0 cut the list, e.g. 9 entries
     * give 9 here while 6 are shown.
     */
    private int totalSize = 0;
    private int showType;

    public HomeDeviceCardBabyAdapter(List<HomeCardBabyBean> mListData, int mLayoutId, int type) {
        super(mListData, mLayoutId);
        this.showType = type;
        if (showType == 0 && this.mListData != null && this.mListData.size() > 6) {
            totalSize = mListData.size();
            // subList returns a view backed by the caller's list, not a copy.
            this.mListData = mListData.subList(0, 6);
        }
    }

    public void setData(List<HomeCardBabyBean> list) {
        this.mListData = list;
        // Reset first so that a list of six or fewer entries does not keep the count from an
        // earlier, longer list.
        totalSize = 0;
        if (showType == 0 && this.mListData != null && this.mListData.size() > 6) {
            totalSize = list.size();
            this.mListData = list.subList(0, 6);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final HomeCardBabyBean nBaby, int position) {
        ImageView ivBaby = (ImageView) holder.getView(R.id.iv_baby);
        TextView tvBabyName = (TextView) holder.getView(R.id.tv_baby_name);
        if (nBaby.isOpened()) {
            ivBaby.setImageResource(nBaby.getPicImage());
        } else {
            ivBaby.setImageResource(nBaby.getPicImage2());
        }
        tvBabyName.setVisibility(View.GONE);
        if (showType == 0) {
            // Position 5 is the last of the six kept slots; it is swapped for the "more" image
            // only when entries were cut.
            if (position == 5 && totalSize > 6) {
                ivBaby.setImageResource(R.drawable.ic_home_card_baby_more);
            }
        } else if (showType == 1) {
            if (CustomUiManager.isArenti()) {
                View itemView = holder.itemView;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                // Margins here are raw pixels: every item except the first gets a 12 px gap on its
                // left, and the first gets none, which also resets recycled rows.
                if (position > 0) layoutParams.leftMargin = 12;
                else layoutParams.leftMargin = 0;
                itemView.setLayoutParams(layoutParams);
            }
        } else if (showType == 2) {
            tvBabyName.setVisibility(View.VISIBLE);
            tvBabyName.setText(nBaby.getName());

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBaby.getLayoutParams();
            // Enlarges the image to 65 dp square, with 20 px margins on every side.
            layoutParams.width = AppUtil.dp2px(mContext, 65);
            layoutParams.height = AppUtil.dp2px(mContext, 65);
            layoutParams.setMargins(20, 20, 20, 20);
            ivBaby.setLayoutParams(layoutParams);
        }
    }
}
