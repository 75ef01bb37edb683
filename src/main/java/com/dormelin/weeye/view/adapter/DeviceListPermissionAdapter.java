/*
 * Lists cameras in item_device_list_permission rows, each with a name, a permission label and an
 * icon. The constructor takes the data list and a share state, and the share state decides whether
 * every row shows its tip icon.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.ImageView;

import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPermissionAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    private int shareState;

    public DeviceListPermissionAdapter(List<CameraInfo> data, int shareState) {
        // The list is cast to ArrayList for the base constructor, so a caller must pass an
        // ArrayList.
        super(R.layout.item_device_list_permission, (ArrayList) data);
        this.shareState = shareState;
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        helper.setText(R.id.tv_name, item.getDeviceName());
        int permission = item.getPermission();
        // Permission values 0 to 3 each pick a label. Any other value leaves tv_desc with the text
        // it had.
        if (permission == 0) {
            helper.setText(R.id.tv_desc, R.string.set_share_view_only);
        } else if (permission == 1) {
            helper.setText(R.id.tv_desc, R.string.set_share_view_and_control);
        } else if (permission == 2) {
            helper.setText(R.id.tv_desc, R.string.com_unavailable);
        } else if (permission == 3) {
            helper.setText(R.id.tv_desc, R.string.device_permissions_setting);
        }
        // Hides the divider only on the last row. With 4 items, position 3 plus 1 equals 4, so
        // that row has no line.
        helper.setVisible(R.id.tv_line, (helper.getLayoutPosition() + 1) != getItemCount());
        // The tip icon shows on every row only when shareState is 0.
        helper.setVisible(R.id.iv_tip, shareState == 0);
        String url = item.getDeviceIcon();
        ImageView imageView = helper.getView(R.id.iv_icon);
        FenrofenGlideImgHelper.setDeviceIcon(imageView, url);
    }
}
