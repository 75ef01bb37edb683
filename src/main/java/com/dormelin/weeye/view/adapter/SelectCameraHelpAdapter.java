/*
 * Plain RecyclerView adapter over a list of CameraInfo: onCreateViewHolder inflates the tile with
 * the given Context, onBindViewHolder sets the name and the icon looked up by serial number, and a
 * click passes the clicked device to the listener set through setOnItemClickListener. The list
 * reference is stored as given, so the rows reflect its contents at the last bind, and a null list
 * shows nothing.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.List;

/**
 * The user's devices in the help screen, one tile each (picture and name); a tap reports the
 * device to the listener.
 */
public class SelectCameraHelpAdapter extends RecyclerView.Adapter<SelectCameraHelpAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, BaseDeviceInfo cameraInfoSave);
    }

    private final Context context;
    private final List<CameraInfo> list;
    private OnItemClickListener listener;

    public SelectCameraHelpAdapter(Context context, List<CameraInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_select_camera_help, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CameraInfo info = list.get(position);
        holder.name.setText(info.getDeviceName());
        FenrofenGlideImgHelper.setDeviceIconBySn(holder.icon, info.getSnNum());
        // The position is read at click time through getAdapterPosition, so it follows moves since
        // binding and can be NO_POSITION (-1) while the row is being removed; the device is the
        // one captured at bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition(), info);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than an exception.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_device);
            name = itemView.findViewById(R.id.tv_device_name);
        }
    }
}
