/*
 * Binds each shared contact's name, account and icon, and forwards a tap on the row's layout to
 * the listener set through setOnItemClickListener(OnContactClickListener), passing the whole row
 * view and the contact. The row layout comes from the caller and must hold every id used in
 * convert.
 */
package com.dormelin.weeye.view.adapter;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.ShareUserInfo;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * Rows of the contacts a device was shared with before: icon, name and account.
 */
public class DeviceShareTypeAdapter extends BaseQuickAdapter<ShareUserInfo, BaseViewHolder> {

    private OnContactClickListener onContactClickListener;

    public DeviceShareTypeAdapter(int layoutResId, List<ShareUserInfo> data) {
        super(layoutResId, data);
    }

    /**
     * This overload takes the adapter's own listener type; the field is read at tap time, so the
     * listener may be set after rows are bound.
     */
    public void setOnItemClickListener(OnContactClickListener listener) {
        onContactClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareUserInfo item) {
        helper.setText(R.id.tv_contact_name, item.getUserName());
        helper.setText(R.id.tv_contact_account, item.getUserAccount());
        SimpleDraweeView icon = helper.getView(R.id.sdv_contact_icon);
        if (item.getUserIcon() != null) {
            icon.setImageURI(item.getUserIcon());
        } else {
            // Clearing with null keeps a recycled row from showing the previous contact's picture.
            icon.setImageURI((Uri) null);
        }
        // A new listener replaces the old one on every bind, so a recycled row reports its current
        // item, not the one it showed before.
        helper.getView(R.id.layout_item).setOnClickListener(v -> {
            if (onContactClickListener != null) {
                onContactClickListener.onItemClick(helper.getConvertView(), item);
            }
        });
    }

    public interface OnContactClickListener {
        void onItemClick(View view, ShareUserInfo info);
    }
}
