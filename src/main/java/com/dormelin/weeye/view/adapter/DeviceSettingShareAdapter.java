/*
 * Binds each shared user of a device to a row with avatar, name, account, share status and
 * permission text, and sends taps on the row and its delete controls to one OnDeleteClickListener.
 * setItemState sets a single adapter-wide delete-mode flag and rebinds every row, and convert
 * reads that flag on each bind to pick which controls are visible. Rows follow two layouts chosen
 * by CustomUiManager.isArenti(): one shows a per-row delete icon and keeps swiping off, the other
 * hands off to ShareViewHolder.changeItemDeleteState. The listener has to be set before any click,
 * because every click handler calls it directly.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DeviceShareInfoForMultiSelect;

import java.util.ArrayList;

public class DeviceSettingShareAdapter extends BaseQuickAdapter<DeviceShareInfoForMultiSelect, DeviceSettingShareAdapter.ShareViewHolder> {

    /**
     * Receives both permission taps and selection toggles; each click handler below calls it
     * without checking it first.
     */
    private OnDeleteClickListener onDeleteClickListener;
    /**
     * Adapter-wide delete mode, changed only through setItemState so that every visible row is
     * rebound together.
     */
    private boolean isDeleteState = false;

    public DeviceSettingShareAdapter(int layoutResId, ArrayList<DeviceShareInfoForMultiSelect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ShareViewHolder helper, final DeviceShareInfoForMultiSelect listItem) {
        SimpleDraweeView sdvContactIcon = helper.sdvContactIcon;
        TextView tvContactName = helper.tvContactName;
        TextView tvContactAccount = helper.tvContactAccount;
        TextView tvShareState = helper.tvShareState;

        // The wrapper holds the server record in data and the local selection flag in isSelected;
        // selection toggles write only the wrapper, never the record.
        final ShareUserInfo item = listItem.data;
        FenrofenGlideImgHelper.setHeadshot(sdvContactIcon, item.getUserIcon());
        tvContactName.setText(item.getUserName());
        tvContactAccount.setText(item.getUserAccount());
        final String state = item.getShareStatus();
        // "1" is shown as shared and "2" as requesting. Any other value clears the status text.
        switch (state) {
            case "1":
                tvShareState.setText(mContext.getString(R.string.add_shared));
                tvShareState.setTextColor(mContext.getResources().getColor(R.color.color_main));
                break;
            case "2":
                tvShareState.setText(mContext.getString(R.string.device_setting_share_requesting));
                tvShareState.setTextColor(mContext.getResources().getColor(R.color.com_yellow));
                break;
            default:
                tvShareState.setText("");
                break;
        }
        // In this layout, rows still waiting on the other side ("2") keep their permission text
        // and arrow even in delete mode, so they never get a delete icon.
        if (CustomUiManager.isArenti()) {
            // 删除状态 && 状态不为等待对方同意
            if (isDeleteState && !"2".equals(state)) {
                // 隐藏权限文字和右箭头
                helper.tvSharePermission.setVisibility(View.GONE);
                helper.iv_arrow.setVisibility(View.GONE);
                // 显示删除按钮
                helper.iv_delete_swipe.setVisibility(View.VISIBLE);
            } else {
                // 设置权限文字
                helper.tvSharePermission.setVisibility(View.VISIBLE);
                helper.iv_arrow.setVisibility(View.VISIBLE);
                helper.iv_delete_swipe.setVisibility(View.GONE);
                // 如果是请求中状态则显示灰色
                if ("2".equals(state)) {
                    helper.tvSharePermission.setTextColor(mContext.getResources().getColor(R.color.white_cc));
                    // getIdentifier returns 0 when no drawable with that name exists in the
                    // package; the arrow then keeps whatever image it already had, which on a
                    // recycled row may be the normal arrow.
                    int resId = mContext.getResources().getIdentifier("ic_arrow_right_d", "drawable", mContext.getPackageName());
                    if (resId != 0)
                        helper.iv_arrow.setImageResource(resId);
                } else {
                    helper.tvSharePermission.setTextColor(mContext.getResources().getColor(R.color.color_main));
                    helper.iv_arrow.setImageResource(R.drawable.ic_arrow_right_n);
                }
            }
            // Toggles the wrapper's selection, mirrors it into the checkbox and reports the
            // position from getAdapterPosition at click time rather than the position used when
            // binding.
            helper.iv_delete_swipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listItem.isSelected = !listItem.isSelected;
                    helper.checkBox.setChecked(listItem.isSelected);
                    onDeleteClickListener.onSelectClick(helper.getAdapterPosition(), listItem.isSelected);
                }
            });
            ((SwipeLayout) helper.convertView).enableSwipe(false);
        } else {
            helper.changeItemDeleteState(isDeleteState, state, listItem.isSelected);
        }

        // Access signs 0 and 3 each have their own label; any other value, such as 1 or 2, gets
        // the view-and-control label. The text is set even while the view is hidden.
        if (item.getShareAccessSign() == 0) {
            helper.tvSharePermission.setText(mContext.getString(R.string.set_share_view_only));
        } else if (item.getShareAccessSign() == 3) {
            helper.tvSharePermission.setText(mContext.getString(R.string.device_permissions_setting));
        } else {
            helper.tvSharePermission.setText(mContext.getString(R.string.set_share_view_and_control));
        }

        // 设置权限
        helper.cardV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows still in the requesting state ("2") ignore card taps, so permissions are
                // only opened for rows past that state.
                if (!"2".equals(state)) {
                    onDeleteClickListener.onPermissionClick(item.getShareUserID(), item.getShareAccessSign(), item.getShareCustomerAccess());
                }
            }
        });

        helper.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listItem.isSelected = !listItem.isSelected;
                helper.checkBox.setChecked(listItem.isSelected);
                onDeleteClickListener.onSelectClick(helper.getAdapterPosition(), listItem.isSelected);
            }
        });
        // Tags the row view with its ShareUserInfo so the record can be read back from the view
        // alone.
        helper.convertView.setTag(item);
    }

    /**
     * Rebinds every row so convert picks up the new mode; the wrappers' isSelected flags are not
     * cleared, so earlier selections stay set.
     */
    public void setItemState(boolean isDeleteState) {
        this.isDeleteState = isDeleteState;
        notifyDataSetChanged();
    }


    public class ShareViewHolder extends BaseViewHolder {
        private View cardV;
        private SimpleDraweeView sdvContactIcon;
        private TextView tvContactName;
        private TextView tvContactAccount;
        private TextView tvShareState;
        private TextView tvSharePermission;
        private View ivDelete;
        private CheckBox checkBox;

        private ImageView iv_arrow;
        private ImageView iv_delete_swipe;

        public ShareViewHolder(View itemView) {
            super(itemView);
            // Stretches the card to the screen width minus the page margin on each side, e.g. a
            // 1080 px screen and a 16 px margin give a 1048 px card.
            cardV = itemView.findViewById(R.id.card);

            ViewGroup.LayoutParams layoutParams = cardV.getLayoutParams();
            Context context = itemView.getContext();
            int padding = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
            int screenWidth = DisplayUtil.getDisplayPxWidth(context);
            layoutParams.width = screenWidth - padding * 2;
            cardV.requestLayout();
            sdvContactIcon = (SimpleDraweeView) itemView.findViewById(R.id.fresco_iv);
            tvContactName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContactAccount = (TextView) itemView.findViewById(R.id.tv_share_desc);
            tvShareState = (TextView) itemView.findViewById(R.id.tv_share_state);
            tvSharePermission = (TextView) itemView.findViewById(R.id.tv_permission);
            ivDelete = itemView.findViewById(R.id.ll_checkbox);
            checkBox = itemView.findViewById(R.id.checkbox);

            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            iv_delete_swipe = itemView.findViewById(R.id.iv_delete_swipe);
        }

        /**
         * In delete mode, the checkbox appears only on shared rows ("1") and is synced with the
         * wrapper's selection, and swiping is off for every row.
         */
        public void changeItemDeleteState(boolean isDeleteState, String state, boolean isSelected) {
            if (isDeleteState) {
                tvSharePermission.setVisibility(View.GONE);
                if ("1".equals(state)) {
                    ivDelete.setVisibility(View.VISIBLE);
                    checkBox.setChecked(isSelected);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                ((SwipeLayout) getConvertView()).enableSwipe(false);
            } else {
                ivDelete.setVisibility(View.GONE);
                tvSharePermission.setVisibility(View.VISIBLE);
                // 状态为已共享才可以滑动
                if ("1".equals(state)) {
                    ((SwipeLayout) getConvertView()).enableSwipe(true);
                } else {
                    ((SwipeLayout) getConvertView()).enableSwipe(false);
                }
            }
        }
    }

    /**
     * onPermissionClick comes from a card tap on a row not in state "2"; onSelectClick comes from
     * either delete control and carries the new selection value.
     */
    public interface OnDeleteClickListener {
        void onPermissionClick(long shareUserID, int shareAccessSign, String shareCustomerAccess);

        void onSelectClick(int position, boolean isSelect);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
