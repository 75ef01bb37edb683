/*
 * Shows HomeDevice entries as single-choice rows. The row at mposition shows a check image, and
 * that row's device id is saved under the "deviceid" key through UtilsSharedPreference. setList
 * swaps the backing list, and onBindViewHolder draws each name and the mark. A row click moves
 * mposition, saves the new id and redraws every row.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.common.UtilsSharedPreference;
import com.dormelin.weeye.tuya.home.model.HomeDevice;

import java.util.ArrayList;
import java.util.List;

public class DialogRecyAdapter extends RecyclerView.Adapter<DialogRecyAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before setList. setList keeps the caller's list by
     * reference and does not notify, so callers must trigger the refresh themselves.
     */
    private List<HomeDevice> list= new ArrayList<>();
    /**
     * Index of the chosen row. It starts at 0, so the first row is marked before any click.
     */
    private int mposition=0;
    private Context context;

    public DialogRecyAdapter(Context context){
        this.context=context;
    }

    public void setList(List<HomeDevice> list){
        this.list=list;
    }

    @Override
    public DialogRecyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_recyclerview_item, parent,false);
        final ViewHolder holder=new ViewHolder(view);

        // While mposition is 0, each new holder saves row 0's id, which makes the first device the
        // stored default without a click. The visibility set here is overwritten later by
        // onBindViewHolder.
        if(mposition==0){
            holder.imageView.setVisibility(View.VISIBLE);
            if (null != list.get(mposition).getDeviceBean()) {
                String did=list.get(mposition).getDeviceBean().getDevId();
                new UtilsSharedPreference(context).savaDid("deviceid", did);
            }
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the holder is not tied to an adapter row at the moment, for
                // example while it is being removed, so the click is dropped.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mposition = pos;
                holder.imageView.setVisibility(View.VISIBLE);
                if (null != list.get(mposition).getDeviceBean()) {
                    String did = list.get(mposition).getDeviceBean().getDevId();
                    new UtilsSharedPreference(context).savaDid("deviceid", did);
                }
                // Rebinding every row hides the mark on the previously chosen row.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.imageView.setImageResource(R.mipmap.icon_select_connect_mode);
        if(null != list.get(position).getDeviceBean()) {
            holder.mListNameText.setText(list.get(position).getDeviceBean().getName());
        } else {
            // Clears text left over from a recycled holder when the entry has no device bean.
            holder.mListNameText.setText("");
        }
        if(position==mposition) {
            holder.imageView.setVisibility(View.VISIBLE);
        }else{
            holder.imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mListNameText;
        RelativeLayout layout;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mListNameText=(TextView) itemView.findViewById(R.id.deviceist_nametext);
            layout=(RelativeLayout) itemView.findViewById(R.id.devicelist_layout);
            imageView=(ImageView) itemView.findViewById(R.id.devicelist_select);
        }
    }
}
