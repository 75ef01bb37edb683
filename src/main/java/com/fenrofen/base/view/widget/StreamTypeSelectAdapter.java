/*
 * Shows a selectable list of stream types in a RecyclerView, drawing the checked entry in the main
 * colour with its background visible. The orientation value picks the item layout and the
 * unchecked text colour. A tap notifies the listener, marks only that entry checked in the shared
 * list, and rebinds every row.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.sdk.utils.Logger;

import java.util.List;

public class StreamTypeSelectAdapter extends RecyclerView.Adapter<StreamTypeSelectAdapter.ViewHolder> {

    private Context context;
    private List<VideoTypeInfo> dataList;
    private int orientation;

    public StreamTypeSelectAdapter(Context context, List<VideoTypeInfo> dataList,int orientation) {
        this.context = context;
        // The caller's list is kept by reference; taps change its check flags in place.
        this.dataList = dataList;
        this.orientation = orientation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(getLayout(orientation), parent,false));
    }

    private int getLayout(int orientation){
       // Orientation 0 uses the vertical item layout; any other value uses the horizontal one.
       if(orientation==0)
           return  R.layout.item_bottom_select_view;
       else
           return  R.layout.item_bottom_select_horizontal_view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_content.setText(dataList.get(position).getVideoTypeName());
        Logger.e("wwk","adapter position = "+ dataList.get(position));
        if(dataList.get(position).isCheck()){
            holder.tv_content.setTextColor(context.getResources().getColor(R.color.color_main));
            holder.rl_bg.setVisibility(View.VISIBLE);
        }else {
            // Unchecked text uses the dialog text colour for orientation 0 and white otherwise.
            holder.tv_content.setTextColor(context.getResources().getColor(orientation==0?R.color.color_dialog_cloud_free_text :R.color.white));
            holder.rl_bg.setVisibility(View.INVISIBLE);
        }
        // The listener runs before the check flags change, so it still sees the previous selection
        // in the list.
        holder.itemView.setOnClickListener(v -> {
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(position);
            }
            // Clears every other entry so exactly one stays checked, then a full refresh redraws
            // all rows.
            for (int i=0;i<dataList.size();i++){
                dataList.get(i).setCheck(i==position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_content;
        private RelativeLayout rl_bg;
        public ViewHolder(View view) {
            super(view);
            rl_bg = view.findViewById(R.id.rl_bg);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }

    private  OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener l){
        this.onItemClickListener = l;
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface OnItemClickListener{
        void onItemClick(int position);
    }
}
