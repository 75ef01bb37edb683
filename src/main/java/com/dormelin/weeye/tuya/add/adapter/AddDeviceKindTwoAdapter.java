/*
 * Lists the detail entries of one product kind, one row each, with an optional sub-name header
 * above a nested two-column grid of that entry's devices. The inner ItemAdapter copies the row's
 * device list and shows each device's name and a rounded Fresco image from
 * TuyaDeviceHelper.imgPreview plus the device URL. On a tap it maps the device's own type to
 * extras and a target screen. Every mapped tap ends in the outer startActivityMethod, which
 * records the connect mode and chosen device in static TuyaDeviceHelper fields and then starts the
 * screen. Data enters only through setDatas, and the list stays empty until it receives a non-null
 * kind.
 */
package com.dormelin.weeye.tuya.add.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.BasePairActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.add.PowerOnActivity;
import com.dormelin.weeye.view.activity.add.ScanAddDeviceActivity;

import java.util.ArrayList;
import java.util.List;
import com.fenrofen.base.common.Distribution;

public class AddDeviceKindTwoAdapter extends RecyclerView.Adapter<AddDeviceKindTwoAdapter.ViewHolder> {
    /**
     * Kind currently shown; null until setDatas gets a non-null value.
     */
    TypeNameValue value;
    Context context;
    private static final String TAG = "AddDeviceKindTwoAdapter";

    public AddDeviceKindTwoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AddDeviceKindTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_head_add_device_kind, parent, false);
        AddDeviceKindTwoAdapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * A null argument keeps the previous kind but still refreshes the list.
     */
    public void setDatas(TypeNameValue data) {
        if (data != null) {
            value = data;
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(AddDeviceKindTwoAdapter.ViewHolder holder, final int position) {
        // Rows without a sub-name hide the header entirely; the else branch matters because a
        // recycled row may have shown a header before.
        if (value.getDetail().get(position).getDeviceSubName() != null) {
            holder.tvHead.setVisibility(View.VISIBLE);
            holder.tvHead.setText(value.getDetail().get(position).getDeviceSubName());
        } else {
            holder.tvHead.setVisibility(View.GONE);
        }

        // Each bind creates a new grid layout manager and ItemAdapter for the nested list, so a
        // recycled row never shows the previous row's devices; the outer position is passed along
        // to setList.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        holder.recyclerView.setLayoutManager(layoutManager);
        ItemAdapter itemAdapter = new ItemAdapter(context);
        itemAdapter.setList(position, value.getDetail().get(position).getDevices());
        holder.recyclerView.setAdapter(itemAdapter);

    }


    @Override
    public int getItemCount() {
        // Returning 0 while value is null keeps onBindViewHolder from ever reading a missing kind.
        if (value != null) {
            return value.getDetail().size();
        }
        return 0;
    }

    /**
     * Called for every mapped device type, so wired entries also store ConnectMode.WIFI_EZ;
     * devices is the inner adapter's copied list and childPosition indexes into it.
     */
    private void startActivityMethod(List<Devices> devices, int childPosition, Intent intent, Context context) {
        TuyaDeviceHelper.connectMode = BasePairActivity.ConnectMode.WIFI_EZ;
        TuyaDeviceHelper.kindDevice = devices.get(childPosition);
        context.startActivity(intent);
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolders> {
        private Context mContext;
        int postion;
        /**
         * The adapter's own copy of one row's devices, filled by setList; getItemCount and the
         * click handler both index into it.
         */
        private List<Devices> timers = new ArrayList<>();

        public ItemAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public ItemAdapter.ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_device_kind, parent, false);
            ItemAdapter.ViewHolders viewHolder = new ItemAdapter.ViewHolders(view);
            return viewHolder;
        }

        /**
         * Clears and refills the copy, so the inner list never shares the caller's List object;
         * notifyDataSetChanged then redraws the grid.
         */
        void setList(int postion, List<Devices> deviceList) {
            if (timers != null) {
                timers.clear();
                this.postion = postion;
                timers.addAll(deviceList);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(AddDeviceKindTwoAdapter.ItemAdapter.ViewHolders holder, int position) {
            if (timers.get(position).getDeviceName() != null) {
                holder.textView.setText(timers.get(position).getDeviceName());
            }
            // Only devices with a URL get a new Fresco hierarchy with a 50 px corner radius, which
            // replaces the 12 dp rounding set in ViewHolders; a holder without a URL keeps that
            // earlier rounding.
            if (timers.get(position).getDeviceUrl() != null) {
                Uri uri = Uri.parse(TuyaDeviceHelper.imgPreview + timers.get(position).getDeviceUrl());
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadius(50);
                GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
                GenericDraweeHierarchy hierarchy = builder.build();
                hierarchy.setRoundingParams(roundingParams);
                holder.imageview.setHierarchy(hierarchy);
                holder.imageview.setImageURI(uri);
                Log.i("holder.imageviewss", "onBindViewHolder: " + uri);
            }
            // The type is read from the device itself, not from its detail entry, and is captured
            // together with position for the listener.
            final int productType = timers.get(position).getDeviceType();
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Mapping by device type: 0, 1 and 2 give deviceTypeID 2, 4 and 5 with QR
                    // distribution; 3 gives 8 and 14 gives 14, both wired; 15 gives 7 with QR but
                    // opens ScanAddDeviceActivity; 16 gives 2 with QR plus showSwitchMethod true.
                    // Other types do nothing. For example, a type 3 device sends deviceTypeID 8
                    // with DISTRIBUTION_WIRED to PowerOnActivity.
                    switch (productType) {
                        case 0:
                            bundle.putInt("deviceTypeID", 2);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                            intent.putExtras(bundle);
                            intent.setClass(mContext, PowerOnActivity.class);
                            startActivityMethod(timers, position, intent, mContext);
                            break;
                        case 1:

                            bundle.putInt("deviceTypeID", 4);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                            intent.putExtras(bundle);
                            intent.setClass(mContext, PowerOnActivity.class);
                            startActivityMethod(timers, position, intent, mContext);

                            break;
                        case 2:
                            bundle.putInt("deviceTypeID", 5);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                            intent.putExtras(bundle);
                            intent.setClass(mContext, PowerOnActivity.class);
                            startActivityMethod(timers, position, intent, mContext);

                            break;
                        case 3:
                            bundle.putInt("deviceTypeID", 8);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_WIRED);
                            intent.putExtras(bundle);
                            intent.setClass(mContext, PowerOnActivity.class);
                            startActivityMethod(timers, position, intent, mContext);
                            break;
                        case 14:
                            bundle.putInt("deviceTypeID", 14);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_WIRED);
                            intent.putExtras(bundle);
                            intent.setClass(mContext, PowerOnActivity.class);
                            startActivityMethod(timers, position, intent, mContext);
                            break;
                        case 15:
                            bundle.putInt("deviceTypeID", 7);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                            intent.putExtras(bundle);
                            intent.setClass(mContext, ScanAddDeviceActivity.class);
                            startActivityMethod(timers, position, intent, mContext);
                            break;
                        case 16:
                            bundle.putInt("deviceTypeID", 2);
                            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                            bundle.putBoolean("showSwitchMethod", true);
                            intent.putExtras(bundle);
                            intent.setClass(mContext, PowerOnActivity.class);
                            startActivityMethod(timers, position, intent, mContext);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return timers.size();
        }

        public class ViewHolders extends RecyclerView.ViewHolder {
            SimpleDraweeView imageview;
            TextView textView;
            RelativeLayout layout;

            public ViewHolders(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.image_product);
                // Default corner rounding of 12 dp, converted to pixels by DisplayUtil.dip2px, is
                // applied once when the holder is created.
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dip2px(context, 12));
                imageview.getHierarchy().setRoundingParams(roundingParams);
                textView = itemView.findViewById(R.id.text_product);
                layout = itemView.findViewById(R.id.layout_item);

            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHead;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            // head_textview carries the sub-name header and recycler_item hosts the nested device
            // grid.
            tvHead = itemView.findViewById(R.id.head_textview);
            recyclerView = itemView.findViewById(R.id.recycler_item);
        }

    }
}
