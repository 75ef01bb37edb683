/*
 * Shows a two-level chooser: each outer row is a DeviceData heading with a nested three-column
 * grid of its Devices. Tapping a grid item fills static fields on TuyaDeviceHelper (mode,
 * kindDevice, routeDetailList) and opens the placement screen, then calls the listener. Items that
 * have a route are configured from their own data. Items without a route have their configMode
 * stored as gatewayID, and the flow reuses the kindDevice that an earlier selection stored.
 * setListener must be called before any tap, because the listener is invoked without a null check.
 */
package com.dormelin.weeye.tuya.add.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.Route;
import com.dormelin.weeye.R;
import com.dormelin.weeye.util.TuyaDeviceHelper;

import java.util.ArrayList;
import java.util.List;

public class ChooseGatewayAdapter extends RecyclerView.Adapter<ChooseGatewayAdapter.ViewHolder> {
    private Context context;
    private List<DeviceData> lists = new ArrayList<>();
    private onListener listener ;
    public ChooseGatewayAdapter(Context context) {
        this.context = context;
    }
    /**
     * A null list leaves the current rows in place, but the view is still redrawn; a non-null list
     * replaces the contents by copying into the adapter's own list.
     */
    public void setList(List<DeviceData> list){
        if (list!=null){
            if (lists.size()>0){
                lists.clear();}
                lists.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_head_add_gateway_kind,parent,false);

        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvHead.setText(lists.get(position).getDeviceSubName());

        // Each bind builds a new grid manager and inner adapter, so a recycled row never keeps the
        // grid of the heading it showed before.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        ItemAdapter itemAdapter=new ItemAdapter(context);
        itemAdapter.setList(position,lists.get(position).getDevices());
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(itemAdapter);

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvHead;
        RecyclerView recyclerView;
        public ViewHolder(View view) {
            super(view);
            tvHead=view.findViewById(R.id.head_textview);
            recyclerView=view.findViewById(R.id.recycler_item);

        }
    }
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolders>{
        private List<Devices> timers = new ArrayList<>();
        private Context mContext;
        int postion;
        public ItemAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_gateway_kind,parent,false);
            return new ViewHolders(view);
        }
        /**
         * The inner list is cleared and refilled from the given list, which must be non-null
         * because addAll throws on null.
         */
        void setList(int postion,List<Devices> list){
            if (timers!=null){
                timers.clear();
                this.postion=postion;
                timers.addAll(list);
                notifyDataSetChanged();
            }
        }
        @Override
        public void onBindViewHolder(final ViewHolders holders, final int position) {
            if (timers.get(position).getDeviceName()!=null) {
                holders.textView.setText(timers.get(position).getDeviceName());
            }
            // Having a route decides the image source: with a route, the device URL is appended to
            // TuyaDeviceHelper.imgPreview; without one, it is parsed as a full URI.
            if(timers.get(position).getRoute()!=null){
                final Uri uri = Uri.parse(TuyaDeviceHelper.imgPreview + timers.get(position).getDeviceUrl());
                holders.imageview.setImageURI(uri);
            }else{
                final Uri uri = Uri.parse(timers.get(position).getDeviceUrl());
                holders.imageview.setImageURI(uri);
            }
            holders.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read again from the list at click time, using the position
                    // captured when the row was bound.
                    Devices devices=timers.get(position);
                    Log.i("choosegatewayadapter", "onClick: "+devices.toString());
                    if (devices.getRoute()!=null) {
                        // Only the first comma-separated entry of configMode picks the mode; for
                        // example, "a,b" passes "a".
                        TuyaDeviceHelper.getMode(devices.getConfigMode().split(",")[0]);
                        TuyaDeviceHelper.kindDevice = devices;
                        // Only the first route's detail list is used, so a device with a non-null
                        // but empty route list would fail here.
                        TuyaDeviceHelper.routeDetailList = devices.getRoute().get(0).getRouteDetail();
                        TuyaDeviceHelper.startActivityPlace(mContext);
                        Log.i("choosegatewayadapter", "列表网关");
                    }else {
                        // For a route-less item, its configMode value is recorded as the gateway
                        // ID.
                        TuyaDeviceHelper.gatewayID=devices.getConfigMode();
                        // This branch needs kindDevice to have been set earlier to a device with a
                        // config mode and at least one route; otherwise the calls below fail.
                        Devices device = TuyaDeviceHelper.kindDevice;
                        TuyaDeviceHelper.getMode(device.getConfigMode().split(",")[0]);
                        TuyaDeviceHelper.kindDevice = device;
                        TuyaDeviceHelper.routeDetailList = device.getRoute().get(0).getRouteDetail();
                        TuyaDeviceHelper.startActivityPlace(mContext);
                        Log.i("choosegatewayadapter", "已添加网关");
                    }

                    // Runs after the placement screen has been started, whichever branch was
                    // taken.
                    listener.OnListener();
                }
            });
        }

        @Override
        public int getItemCount() {
            return timers.size();
        }
        public class ViewHolders extends RecyclerView.ViewHolder{
            SimpleDraweeView imageview;
            TextView textView;
            RelativeLayout layout;

            public ViewHolders(View view) {
                super(view);
                imageview = (SimpleDraweeView) view.findViewById(R.id.image_product);
                textView = (TextView) view.findViewById(R.id.text_product);
                layout=view.findViewById(R.id.layout_item);
            }
        }
    }
    public void setListener(onListener listener){
        this.listener=listener;
    }
    public interface onListener{
        void OnListener();
    }
}
