/*
 * Lists HomeDevice entries in a dialog and keeps exactly one row marked as selected, tracked by
 * the index mposition. The selection starts at 0, and a row tap moves it to the tapped row. In
 * both cases the selected device's id is passed to UtilsSharedPreference.savaDid under the key
 * "deviceid". After a tap, notifyDataSetChanged rebinds all rows so only the selected one shows
 * its marker. setList replaces the data without notifying, so the caller has to refresh the
 * adapter afterwards.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.UtilsSharedPreference;
import com.dormelin.weeye.tuya.home.model.HomeDevice;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class DialogRecyAdapter extends RecyclerView.Adapter<DialogRecyAdapter.ViewHolder> {


    private List<HomeDevice> list = new ArrayList<>();
    private Context context;
    /**
     * Index of the selected row; starting at 0 makes the first row selected before any tap.
     */
    private int mposition = 0;

    public DialogRecyAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HomeDevice> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public DialogRecyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_recyclerview_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // While the selection is still the default 0, each newly created holder saves the first
        // device's id, so the stored id matches the default selection even if the user never taps;
        // visibility set here is overwritten by onBindViewHolder.
        if (mposition == 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            if (list.get(mposition).getDeviceBean() != null) {
                String deviceid = list.get(mposition).getDeviceBean().getDevId();
                new UtilsSharedPreference(context).savaDid("deviceid", deviceid);
            }
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the holder is no longer tied to an adapter item, so such taps
                // are ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mposition = pos;

                holder.imageView.setVisibility(View.VISIBLE);
                if (list.get(mposition).getDeviceBean() != null) {
                    String deviceid = list.get(mposition).getDeviceBean().getDevId();

                    new UtilsSharedPreference(context).savaDid("deviceid", deviceid);
                }
                // Rebinds every row so the previously selected row's marker goes INVISIBLE.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DialogRecyAdapter.ViewHolder holder, int position) {
        holder.imageView.setImageResource(R.mipmap.icon_select_connect_mode);
        if (list.get(position).getDeviceBean() != null) {
            holder.mListNameText.setText(list.get(position).getDeviceBean().getName());
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the previous row's
            // name.
            holder.mListNameText.setText("");
        }

        // Both branches set visibility because recycled holders carry the state of the row they
        // last showed.
        if (position == mposition) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView mListNameText;
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mListNameText = (TextView) itemView.findViewById(R.id.deviceist_nametext);
            layout = (RelativeLayout) itemView.findViewById(R.id.devicelist_layout);
            imageView = (ImageView) itemView.findViewById(R.id.devicelist_select);

        }
    }
}
