/*
 * Lists preset light scenes as circular images with names and tracks one selected index. Binding
 * gives the selected item full opacity and a dark ring, and dims the others to 60 percent with no
 * ring. A tap stores the new index, hands that scene to SceneClickListener, then redraws every
 * item. setList only swaps the reference, while setCurrentPosition refreshes the view itself.
 */
package com.dormelin.weeye.tuya.device.light.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class LightSceneMainAdapter extends RecyclerView.Adapter<LightSceneMainAdapter.ViewHolder> {

    private SceneClickListener sceneClickListener;
    /**
     * Defaults to 0, so the first scene counts as selected until setCurrentPosition or a tap
     * changes it.
     */
    private int currentPosition;
    private List<ScenarioTable> list = new ArrayList<>();
    private Context mContext;
    /**
     * Ring width for the selected scene: 2 dp run once through DensityUtil.dp2px in the
     * constructor.
     */
    private int strokenWidth;

    public LightSceneMainAdapter(Context mContext, SceneClickListener sceneClickListener) {
        this.mContext = mContext;
        this.sceneClickListener = sceneClickListener;
        strokenWidth = DensityUtil.dp2px(mContext, 2);
    }

    public List<ScenarioTable> getList() {
        return list;
    }

    public void setList(List<ScenarioTable> list) {
        // No notifyDataSetChanged here; callers must trigger a refresh after replacing the list.
        this.list = list;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tuya_scene_main, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ScenarioTable scenarioTable = list.get(position);
        // The image is the scene's cached image URL parsed as a Uri and loaded by the Fresco view.
        Uri uri = Uri.parse(scenarioTable.getCacheImageUrl());
        viewHolder.sceneImg.setImageURI(uri);
        viewHolder.sceneTv.setText(scenarioTable.getSceneName());
        viewHolder.parentLayout.setOnClickListener(view -> {
            currentPosition = position;
            // The listener runs before the redraw and receives the scene bound to this row.
            sceneClickListener.sceneClick(scenarioTable);
            notifyDataSetChanged();
        });
        // The image background must be a GradientDrawable; mutate keeps stroke changes from
        // reaching other items that share the drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.sceneImg.getBackground().mutate();
        if(position == currentPosition){
            viewHolder.parentLayout.setAlpha(1);
            gradientDrawable.setStroke(strokenWidth, Color.parseColor("#55646F"));
        }else {
            viewHolder.parentLayout.setAlpha(0.6f);
            gradientDrawable.setStroke(0, Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ScenarioTable getCurrentData(){
       // Needs a non-empty list; with the default index 0 and no scenes, get throws
       // IndexOutOfBoundsException.
       return list.get(currentPosition);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sceneImg;
        TextView sceneTv;
        View parentLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            sceneImg = itemView.findViewById(R.id.img_scene);
            sceneTv = itemView.findViewById(R.id.tv_scene);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            // Fresco rounding params crop each scene image to a circle, set once per holder rather
            // than on every bind.
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setRoundAsCircle(true);
            sceneImg.getHierarchy().setRoundingParams(roundingParams);
        }
    }


    /**
     * Implemented by the owning screen to react when a scene is tapped.
     */
    public interface SceneClickListener{
        void sceneClick(ScenarioTable model);
    }

}
