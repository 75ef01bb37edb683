/*
 * Binds a list of entries of a Wi-Fi list bean to rows showing the S text as the name and one of
 * four icons chosen by the Q value. Entries with empty S still get an icon but have their content
 * collapsed.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.DeviceWifiListBean;
import com.dormelin.weeye.R;

import java.util.List;

public class WifiListSelectAdapter extends BaseAdapter<DeviceWifiListBean> {

    public WifiListSelectAdapter(List<DeviceWifiListBean> list, int layoutId) {
        super(list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, DeviceWifiListBean wifiListBean, int position) {
        LinearLayout llContent = (LinearLayout) viewHolder.getView(R.id.ll_content);
        TextView tvWifiName = (TextView) viewHolder.getView(R.id.tv_wifi_name);
        ImageView ivS = (ImageView) viewHolder.getView(R.id.iv_s);
        // Rows with an empty S hide their content; the else branch matters because views are
        // recycled.
        if (!TextUtils.isEmpty(wifiListBean.getS())) {
            tvWifiName.setText(wifiListBean.getS());
            llContent.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.GONE);
        }
        // Thresholds are strict: Q 86 and up gets the first icon, 61 to 85 the second, 41 to 60
        // the third, and anything lower, including 0 or negative values, the last. For example, Q
        // 85 falls into the second band.
        if (wifiListBean.getQ() > 85) {
            ivS.setImageResource(R.drawable.ic_add_device_set_wifi_wifi);
        } else if (wifiListBean.getQ() > 60) {
            ivS.setImageResource(R.drawable.ic_add_device_set_wifi_wifi1);
        } else if (wifiListBean.getQ() > 40) {
            ivS.setImageResource(R.drawable.ic_add_device_set_wifi_wifi2);
        } else {
            ivS.setImageResource(R.drawable.ic_add_device_set_wifi_wifi3);
        }

    }

}
