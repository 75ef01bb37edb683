/*
 * Renders a list of found cameras, one row each with name, owner label, icon and an action button,
 * all driven by each CameraInfo's add status. convert reads the status and may also change it: a
 * row whose account matches the logged-in user is promoted to status 1, and a click on a status-2
 * button moves it to 5. The setStatus methods, changeDeviceName and addCameraData edit the shared
 * data list and trigger a rebind. Clicks are passed to the DealImpl given to the constructor.
 * maxBtnWidth is shared across rows so the gray status-4 and status-5 buttons match the widest
 * measured status-2 button.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.LoginFormatUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

public class SearchResultAdapter extends BaseQuickAdapter<CameraInfo, SearchResultAdapter.CameraAddHolder> {


    /**
     * Used to resolve strings and to show the over-limit dialog from a click.
     */
    private Context context;


    private DealImpl mDealImpl;

    /**
     * Widest status-2 button width seen so far, in pixels; it stays 0 until a bound button reports
     * a non-zero width, and while it is 0 the gray buttons keep their own width.
     */
    private int maxBtnWidth;


    public SearchResultAdapter(Context context, DealImpl dealImpl) {
        super(R.layout.itemn_scan_camera);
        this.context = context;
        mDealImpl = dealImpl;
    }


    @Override
    protected void convert(CameraAddHolder helper, CameraInfo item) {
        helper.name_text.setText(item.getDeviceName());
        // A status-1 row always shows the own-camera label; other rows show the account only when
        // it is non-empty and not the literal text "null", and show "--" otherwise.
        if (item.getAddStatus() == 1 || !TextUtils.isEmpty(item.getUserAccount())) {
            if (item.getAddStatus() == 1) {
                helper.account_txt.setText(context.getString(R.string.add_my_camera));
            } else if (!item.getUserAccount().equals("null")) {
                Logger.i(TAG, "addDevice--AddStatus--31--DeviceName: " + item.getUserAccount());
                // Accounts that pass the mobile-number check are masked by dealPhoneNumber before
                // display.
                if (LoginFormatUtils.isMobileNOs(item.getUserAccount())) {
                    helper.account_txt.setText(dealPhoneNumber(item.getUserAccount()));
                } else {
                    helper.account_txt.setText(item.getUserAccount());
                }
                // This changes the model during binding: the row becomes status 1, so the icon
                // switch and button logic below, and getMyDeviceCount after this bind, all treat
                // it as the user's own camera.
                if (FenrofenUser.getInstance().getUserInfo().getUserAccount().equals(item.getUserAccount())) {
                    helper.account_txt.setText(context.getString(R.string.add_my_camera));
                    item.setAddStatus(1);
                    Logger.i(TAG, "addDevice--AddStatus--31--DeviceName: " + item.getDeviceName());
                }
            } else {
                helper.account_txt.setText("--");
            }
        } else {
            helper.account_txt.setText("--");
        }
        // Statuses 2 and 3 use the camera placeholder and failure image; every other status,
        // including 0 and 1, uses the default one.
        switch (item.getAddStatus()) {
            case 0:
            case 1:
            default:
                helper.device_img.getHierarchy().setFailureImage(R.mipmap.ic_default_n, ScalingUtils.ScaleType.FIT_XY);
                helper.device_img.getHierarchy()
                        .setPlaceholderImage(R.mipmap.ic_default_n, ScalingUtils.ScaleType.FIT_XY);
                helper.device_img.setImageURI(Uri.parse(item.getDeviceIcon()));
                break;
            case 2:
                helper.device_img.getHierarchy()
                        .setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
                helper.device_img.getHierarchy()
                        .setPlaceholderImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
                helper.device_img.setImageURI(Uri.parse(item.getDeviceIcon()));
                break;
            case 3:
                helper.device_img.getHierarchy()
                        .setFailureImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
                helper.device_img.getHierarchy()
                        .setPlaceholderImage(R.mipmap.ic_default_ipc, ScalingUtils.ScaleType.FIT_XY);
                helper.device_img.setImageURI(Uri.parse(item.getDeviceIcon()));
                break;
        }
        // Statuses 6 and 7 get an enabled button with the failure text so the add can be tried
        // again.
        if (item.getAddStatus() == 6 || item.getAddStatus() == 7) {
            helper.btn_add.setVisibility(View.VISIBLE);
            helper.iv_edit_device_name.setVisibility(View.GONE);
            helper.btn_add.setBackgroundResource(R.drawable.btn_common_big);
            helper.btn_add.setText(context.getString(R.string.toast_add_fail));
            helper.btn_add.setEnabled(true);
        } else {
            if (item.getAddStatus() == 1) {
                helper.iv_edit_device_name.setVisibility(View.VISIBLE);
                helper.btn_add.setVisibility(View.GONE);
                helper.btn_add.setBackgroundResource(R.drawable.btn_common_big);
                helper.btn_add.setEnabled(false);
            } else if (item.getAddStatus() == 4) {
                helper.iv_edit_device_name.setVisibility(View.GONE);
                helper.btn_add.setVisibility(View.VISIBLE);
                helper.btn_add.setBackgroundResource(R.drawable.shape_rectangle_gray_s);
                helper.btn_add.setText(context.getString(R.string.add_shared));
                if (maxBtnWidth != 0) {
                    helper.btn_add.setWidth(maxBtnWidth);
                }
                helper.btn_add.setEnabled(false);
            } else if (item.getAddStatus() == 5) {
                helper.iv_edit_device_name.setVisibility(View.GONE);
                helper.btn_add.setVisibility(View.VISIBLE);
                helper.btn_add.setBackgroundResource(R.drawable.shape_rectangle_gray_s);
                helper.btn_add.setText(context.getString(R.string.add_sharing));
                if (maxBtnWidth != 0) {
                    helper.btn_add.setWidth(maxBtnWidth);
                }
                helper.btn_add.setEnabled(false);
            } else if (item.getAddStatus() == 2 || item.getAddStatus() == 3) {
                helper.iv_edit_device_name.setVisibility(View.GONE);
                helper.btn_add.setBackgroundResource(R.drawable.btn_common_big);
                helper.btn_add.setVisibility(View.VISIBLE);
                helper.btn_add.setEnabled(true);
                if (item.getAddStatus() == 2) {
                    helper.btn_add.setText(context.getString(R.string.add_device_not_shared));
                    // getWidth is 0 until the view has been laid out, so a freshly bound row adds
                    // nothing. A larger width found later is stored and a full rebind is posted
                    // rather than run here, which keeps the refresh out of the current bind pass
                    // and lets the gray rows adopt the new width.
                    final int width = helper.btn_add.getWidth();
                    if (maxBtnWidth < width) {
                        maxBtnWidth = width;
                        new Handler().post(this::notifyDataSetChanged);
                    }
                } else {
                    helper.btn_add.setText(context.getString(R.string.com_add));
                }
            }
        }
        helper.iv_edit_device_name.setTag(item);
        // The listener reads the item from the view tag, so a recycled view always acts on the
        // item it is currently bound to.
        helper.iv_edit_device_name.setOnClickListener(v -> {
            CameraInfo entity = (CameraInfo) v.getTag();
            mDealImpl.onEditDeviceClick(entity);
        });
        helper.btn_add.setTag(item);
        helper.btn_add.setOnClickListener(v -> {
            CameraInfo entity = (CameraInfo) v.getTag();
            // For status 7 the limit dialog is shown, but dealDevice is still called.
            if (entity.getAddStatus() == 7) {
                CommonUtils.showDialog(context, context.getString(R.string.device_gateway_add_over_limit), (dialog, which) -> dialog.dismiss(), true);
            }
            mDealImpl.dealDevice(entity);
            // After dealDevice, a status-2 item is set to 5 and the rebind turns its button into
            // the disabled gray one.
            if (entity.getAddStatus() == 2) {
                entity.setAddStatus(5);
                notifyDataSetChanged();
            }
        });
        // Only the first layout position shows the top divider; the else branch is needed because
        // holders are recycled.
        if (helper.getLayoutPosition() == 0) {
            helper.getConvertView().findViewById(R.id.item_top_line).setVisibility(View.VISIBLE);
        } else {
            helper.getConvertView().findViewById(R.id.item_top_line).setVisibility(View.GONE);
        }
        // This runs last and overrides the visibility set above. Device type 9 always hides the
        // button. Status 1 hides it only when a device ID is present; for example, status 1 with
        // an empty ID shows the button again, still disabled from the branch above.
        if (item.getDevTypeID() != 9 && !(item.getAddStatus() == 1 && !TextUtils.isEmpty(item.getDeviceID()))) {
            helper.btn_add.setVisibility(View.VISIBLE);
        } else {
            helper.btn_add.setVisibility(View.GONE);
        }
    }


    /**
     * Finds the first item whose device name equals cid, sets its status and device ID, and
     * rebinds everything; when nothing matches, nothing changes and no refresh happens.
     */
    public void setStatus(String cid, int status, String deviceId) {
        if (getData() == null) return;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getDeviceName().equals(cid)) {
                getData().get(i).setAddStatus(status);
                getData().get(i).setDeviceID(deviceId);
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Same as above but keeps the device ID.
     */
    public void setStatus(String cid, int status) {
        if (getData() == null) return;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getDeviceName().equals(cid)) {
                getData().get(i).setAddStatus(status);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Matches on serial number instead of device name; only the first match is updated.
     */
    public void setStatusBySn(String sn, int status) {
        if (getData() == null) return;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSnNum().equals(sn)) {
                getData().get(i).setAddStatus(status);
                notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Skips a camera whose serial number is already listed. position indexes the data list, and
     * the header count is added because the adapter positions that RecyclerView uses include
     * header rows.
     */
    public void addCameraData(int position, CameraInfo cameraInfo) {
        if (!IsExists(cameraInfo)) {
            mData.add(position, cameraInfo);
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    /**
     * Linear scan comparing serial numbers; an empty list always reports false.
     */
    private boolean IsExists(CameraInfo info) {
        if (getData() == null || getData().size() == 0) {
            return false;
        }
        for (int i = 0; i < getData().size(); i++) {
            if (info.getSnNum().equals(getData().get(i).getSnNum()))
                return true;
        }
        return false;
    }


    /**
     * Counts status-1 items, which includes rows that convert promoted to status 1 once they have
     * been bound.
     */
    public int getMyDeviceCount() {
        int count = 0;
        for (CameraInfo c : getData()) {
            if (c.getAddStatus() == 1) count++;
        }
        return count;
    }


    /**
     * Copies the new name onto the first item with the same device ID; the full refresh runs even
     * when no item matches.
     */
    public void changeDeviceName(CameraInfo deviceInfo1) {
        if (getData() == null) return;
        for (CameraInfo deviceInfo2 : getData()) {
            if (deviceInfo2.getDeviceID().equals(deviceInfo1.getDeviceID())) {
                deviceInfo2.setDeviceName(deviceInfo1.getDeviceName());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills the annotated views from the item view in the constructor.
     */
    public class CameraAddHolder extends BaseViewHolder {

        @BindView(R.id.device_img)
        public SimpleDraweeView device_img;

        @BindView(R.id.iv_edit_device_name)
        public ImageView iv_edit_device_name;

        @BindView(R.id.add_cameraclick)
        public TextView btn_add;

        @BindView(R.id.scan_camera_name)
        public TextView name_text;


        @BindView(R.id.scan_camera_type)
        public TextView account_txt;


        public CameraAddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


    /**
     * Callbacks for the action button (dealDevice) and the edit icon (onEditDeviceClick), each
     * receiving the row's item.
     */
    public interface DealImpl {
        void dealDevice(CameraInfo entity);

        void onEditDeviceClick(CameraInfo entity);
    }

    /**
     * Masks the digits at indices 3 to 6 and puts a space after indices 2 and 6, unless that index
     * is the last character. For example, "12345678901" becomes "123 **** 8901", and "123" stays
     * "123" with no trailing space. An empty or null input returns null.
     */
    private String dealPhoneNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            String phone = number;
            int index = phone.length();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < index; ++i) {
                if (i > 2 && i < 7) {
                    stringBuilder.append("*");
                } else {
                    stringBuilder.append(phone.charAt(i));
                }
                if (i == 2 || i == 6) {
                    if (i != index - 1) {
                        stringBuilder.append(" ");
                    }
                }
            }
            return stringBuilder.toString();
        }
        return null;
    }
}
