/*
 * A bottom sheet that lists Wi-Fi scan results and passes a tapped row on to an outside listener.
 * The constructor builds the list and adapter once, so setWifis and setOnItemClickListener can be
 * called at any time afterward, in either order. The list's height is kept between a third and two
 * thirds of the display height. Touching outside the sheet does not dismiss it; the close icon
 * cancels it.
 */
package com.elvifen.module_add_device.view.dialog;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.WifiAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrofen.base.util.DisplayUtil;

import java.util.List;

public class WifiDevicesBottomSheetDialog extends BottomSheetDialog {

    private WifiAdapter wifiAdapter;
    private OnItemClickListener listener;


    public WifiDevicesBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogStyle);
        init(context);
    }
    /**
     * Replaces the adapter's rows in place; null or an empty list leaves the sheet empty, and the
     * full refresh redraws every row.
     */
    public void setWifis(List<ScanResult> wifis) {
        wifiAdapter.getData().clear();
        if(wifis!=null && !wifis.isEmpty()) {
            wifiAdapter.getData().addAll(wifis);
        }
        wifiAdapter.notifyDataSetChanged();
    }

    private void init(Context context) {

        initView(context);
        setCanceledOnTouchOutside(false);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ConstraintLayout sheet = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_wifi_bottom_sheet, null);
        int displayHeight = DisplayUtil.getDisplayPxHeight(context);
        setContentView(sheet);
        //点击选择wifi
        RecyclerView recyclerView = sheet.findViewById(R.id.recycler_view);
        ConstraintProperties properties = new ConstraintProperties(recyclerView);
        // Integer division: on a 2400 px display the list is limited to between 800 and 1600 px
        // tall.
        properties.constrainMaxHeight(displayHeight * 2 / 3);
        properties.constrainMinHeight(displayHeight / 3);
        properties.apply();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        wifiAdapter = new WifiAdapter();
        recyclerView.setAdapter(wifiAdapter);
        // The listener is read at click time, so one set after construction still receives clicks;
        // with none set, taps are ignored.
        wifiAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(listener != null) {
                listener.onItemClick(adapter,view,position);
            }
        });

        View close = sheet.findViewById(R.id.iv_close);
        close.setOnClickListener(view -> {
            // cancel rather than dismiss, so any cancel listener set by the caller also runs.
            cancel();
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
