/*
 * Shows a light scene's colours as round swatches, each filled with an HSV colour built from
 * either colour or white-light values. In non-static mode a trailing add slot is also shown while
 * fewer than eight colours exist. Tapping, adding, removing and switching to static mode all
 * change currentPosition, redraw every item and report the index to the presenter, so the adapter
 * and presenter share the selection. The list passed in is kept by reference and edited in place.
 */
package com.dormelin.weeye.tuya.device.light.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.wheelview.DensityUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.device.light.contract.ILightContract;
import com.dormelin.weeye.tuya.device.light.model.LightSceneData;

import java.util.List;

public class LightSceneColorAdapter extends RecyclerView.Adapter<LightSceneColorAdapter.ViewHolder> {

    private List<LightSceneData.ColorData> list;
    /**
     * -1 means no swatch is selected until a tap, setStaticMode or a removal sets an index.
     */
    private int currentPosition = -1;
    private Context mConext;
    private ILightContract.Presenter presenter;
    /**
     * Scratch HSV array reused by every bind: hue in degrees, saturation and value in 0–1, as
     * Color.HSVToColor expects.
     */
    private float[] colors = new float[3];
    private ILightContract.View view;
    private boolean isStaticMode = true;

    public LightSceneColorAdapter(List<LightSceneData.ColorData> list, ILightContract.View view, ILightContract.Presenter presenter) {
        this.list = list;
        // The view passed in must itself be a Context, or this cast throws ClassCastException.
        this.mConext = (Context) view;
        this.view = view;
        this.presenter = presenter;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isStaticMode() {
        return isStaticMode;
    }

    public void setStaticMode(boolean staticMode) {
        isStaticMode = staticMode;
        // Static mode keeps only the first colour: with three colours the list is cut to its first
        // entry, and index 0 is selected and sent to the presenter; a single colour is left as is.
        if(isStaticMode){
            if(list.size()>1){
                LightSceneData.ColorData currentData = list.get(0);
                list.clear();
                list.add(currentData);
                currentPosition = 0;
                presenter.setPosition(currentPosition);
            }
        }
        // Runs in both modes so the add slot appears or disappears along with getItemCount.
        notifyDataSetChanged();
    }

    public List<LightSceneData.ColorData> getList() {
        return list;
    }

    public void setList(List<LightSceneData.ColorData> list) {
        // Keeps the caller's list reference, so later additions and removals edit that same list.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tuya_scene_color, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The add slot has no colour data behind it, so it only gets the plus icon.
        if(isAddBtn(position)){
            viewHolder.imageView.setBackground(mConext.getResources().getDrawable(R.mipmap.icon_scene_add_color));
        }else {
            try {
                viewHolder.imageView.setBackground(mConext.getResources().getDrawable(R.drawable.shape_scene_color));
                LightSceneData.ColorData currentData = list.get(position);
                // mutate gives this swatch its own drawable state, so stroke and colour changes
                // don't reach other swatches built from the same resource.
                GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.imageView.getBackground().mutate();
                if(position == currentPosition){
                    gradientDrawable.setStroke(DensityUtil.dp2px(mConext, 2), Color.WHITE);
                }else {
                    gradientDrawable.setStroke(0, Color.WHITE);
                }
                // White mode fixes the hue at 34 degrees, maps temperature 0–1000 inversely to
                // saturation and white light 0–1000 to value 0.5–1.0; e.g. temperature 200 and
                // white 600 give saturation 0.8 and value (50 + 60*0.5)/100 = 0.8.
                if(currentData.isTempIsLightMode()){
                    colors[0] = 34;
                    colors[1] = (1000 - currentData.getTemperatureColor()) / 1000f;
                    float lightBright = currentData.getWhiteLight() / 1000f * 100;
                    colors[2] = (float) (50 + lightBright * 0.5) / 100;
                }else{
                    // Colour mode uses hue as degrees and scales saturation and value from 0–1000
                    // to 0–1.
                    colors[0] = currentData.gethColor();
                    colors[1] = currentData.getsColor() / 1000f;
                    colors[2] = currentData.getVColor() / 1000f;
                }
                int rgb = Color.HSVToColor(colors);
                gradientDrawable.setColor(rgb);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewHolder.imageView.setOnClickListener(view -> {
            // The add slot's index equals the old list size, so once the random colour is appended
            // at that index it becomes the selected colour.
            currentPosition = position;
            if(isAddBtn(position)){
                list.add(getRandomHsvColor());
            }
            // A full refresh is needed because both the old and the new selection change their
            // stroke.
            notifyDataSetChanged();
            presenter.setPosition(position);
        });
    }

    public void removeCurrentColor(){
        // The last remaining colour is never removed; the view is told instead.
        if(list.size() == 1){
            view.showCanNotDelete();
        }else {
            int temp = list.size() - 1;
            list.remove(currentPosition);
            // If the removed entry was the last one the selection moves back one, e.g. with 4
            // colours and index 3 selected, index 2 becomes selected; otherwise the next colour
            // slides into the same index.
            if(currentPosition == (temp)){
                currentPosition = temp - 1;
            }
            notifyDataSetChanged();
            presenter.setPosition(currentPosition);
        }
    }

    private boolean isAddBtn(int position){
        // The position equal to the list size is the add slot, except when eight colours already
        // fill the list; this matches the extra row counted by getItemCount.
        return position == list.size() && list.size() != 8;
    }

    private LightSceneData.ColorData getRandomHsvColor(){
        LightSceneData.ColorData data = new LightSceneData.ColorData();
        // Random hue 0–359 with saturation and value at their 1000 maximum.
        int h = (int) (Math.random() * 360);
        int s = 1000;
        int v = 1000;
        data.sethColor(h);
        data.setSColor(s);
        data.setVColor(v);
        return data;
    }

    @Override
    public int getItemCount() {
        int size = list.size();
        // Static mode never shows the add slot.
        if(isStaticMode){
            return size;
        }else {
            if(size < 8){ //满8个不显示加号
                return size+1;
            }else {
                return size;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_color);
        }
    }
}
