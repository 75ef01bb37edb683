/*
 * Keeps its own list of preset beans. A trailing bean of type TYPE_FOOTER stands for the add cell.
 * hasFooter checks only the last element, so every method that edits the list keeps the footer
 * last: setData and addElement preserve it, addFooter appends it once, and saveAction removes it.
 * Selection is a flag on each bean. select clears every flag, sets one, and hands the point's idx
 * and url to the listener.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The PTZ preset points of a camera as a row of snapshots. A tap turns the camera to the point.
 * In edit mode each point can be removed and a last "add" cell (type 1) captures the current
 * position; saveAction ends editing.
 */
public class PairPrefabricateAdapter extends RecyclerView.Adapter<PairPrefabricateAdapter.Holder> {
    private static final int TYPE_FOOTER = 1;
    private final Context context;
    private final List<PrefabricationPointBean> list = new ArrayList<>();
    private boolean editMode;
    private OnItemClickListener listener;
    /**
     * Set when the point removed in edit mode was the device's watch position; the screen clears
     * it once the watch position has been reset.
     */
    public boolean deleteWatchPosition;

    public interface OnItemClickListener {
        void onAddPresetPosition();

        void onItemSelect(int position, String url);

        void onItemDelete();
    }

    public PairPrefabricateAdapter(Context context) {
        this.context = context;
    }

    public PairPrefabricateAdapter(Context context, CameraInfo cameraInfo) {
        this(context);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<PrefabricationPointBean> data) {
        // The footer state is read before clearing, so a list in edit mode keeps its add cell when
        // new data arrives. The data is copied into this adapter's own list.
        boolean hadFooter = hasFooter();
        list.clear();
        list.addAll(data);
        if (hadFooter) {
            addFooter();
        }
        notifyDataSetChanged();
    }

    public List<PrefabricationPointBean> getList() {
        // Returns the live list, footer included when present. Changes made through it are not
        // followed by notify.
        return list;
    }

    private boolean hasFooter() {
        // An empty list has no footer.
        return !list.isEmpty() && list.get(list.size() - 1).getType() == TYPE_FOOTER;
    }

    public void addFooter() {
        if (!hasFooter()) {
            PrefabricationPointBean footer = new PrefabricationPointBean();
            footer.setType(TYPE_FOOTER);
            list.add(footer);
            notifyDataSetChanged();
        }
    }

    public void setEditMode(boolean editMode) {
        // Only redraws. The add cell comes and goes separately, through addFooter and saveAction.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void saveAction() {
        if (hasFooter()) {
            // Removes only the trailing add cell; the points stay.
            list.remove(list.size() - 1);
        }
        editMode = false;
        notifyDataSetChanged();
    }

    public void addElement(PrefabricationPointBean bean) {
        // Inserts before the footer so it stays last. With points A and B plus the footer (size
        // 3), the new point goes to index 2.
        list.add(hasFooter() ? list.size() - 1 : list.size(), bean);
        notifyDataSetChanged();
    }

    /**
     * Selects the point after the selected one (the first after the last) and turns the camera to
     * it; returns its position.
     */
    public int setNextSelect() {
        // The footer is left out of the count so it can never be selected.
        int count = hasFooter() ? list.size() - 1 : list.size();
        // With no points nothing is selected and the listener is not called.
        if (count == 0) {
            return 0;
        }
        int current = -1;
        // If several points are flagged, the last one wins. If none is, current stays -1 and the
        // next point is 0.
        for (int i = 0; i < count; i++) {
            if (list.get(i).isSelected()) {
                current = i;
            }
        }
        // With 3 points and the third selected, current is 2, and (2 + 1) % 3 = 0 wraps back to
        // the first point.
        int next = (current + 1) % count;
        select(next);
        return next;
    }

    private void select(int position) {
        // Clears every flag, the footer's included, so at most one point stays selected.
        for (PrefabricationPointBean bean : list) {
            bean.setSelected(false);
        }
        PrefabricationPointBean bean = list.get(position);
        bean.setSelected(true);
        notifyDataSetChanged();
        if (listener != null) {
            // The listener gets the point's idx, not its list position.
            listener.onItemSelect(bean.getIdx(), bean.getUrl());
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_pair_prefabrication, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PrefabricationPointBean bean = list.get(position);
        if (bean.getType() == TYPE_FOOTER) {
            // The Uri cast picks the setImageURI(Uri) overload for null. Clearing the image stops
            // a recycled row from still showing a point's snapshot.
            holder.image.setImageURI((Uri) null);
            holder.name.setText("+");
            holder.delete.setVisibility(View.GONE);
            // Resets the selected state, since this row may have shown a selected point before.
            holder.itemView.setSelected(false);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddPresetPosition();
                }
            });
            return;
        }
        String image = bean.getImageUrl();
        if (!TextUtils.isEmpty(image)) {
            // A value starting with "/" is a local path and becomes a file URI; anything else is
            // parsed as a URI string.
            holder.image.setImageURI(image.startsWith("/") ? Uri.fromFile(new File(image)) : Uri.parse(image));
        } else {
            holder.image.setImageURI((Uri) null);
        }
        holder.name.setText(context.getString(R.string.com_pair_device_prefabrication_point) + bean.getIdx());
        holder.itemView.setSelected(bean.isSelected());
        holder.delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(v -> {
            // The index is read at click time, and a negative value means the row has no position
            // any more. The footer returns before this listener is set, so only points are removed
            // here.
            int index = holder.getAdapterPosition();
            if (index < 0) {
                return;
            }
            if (list.remove(index).isWatchPosition()) {
                deleteWatchPosition = true;
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemDelete();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Taps select only outside edit mode. Each bind replaces the listener, so a row that
            // later shows the add cell gets the footer's listener instead.
            if (!editMode && holder.getAdapterPosition() >= 0) {
                select(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final ImageView delete;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_preset_image);
            name = itemView.findViewById(R.id.tv_preset_name);
            delete = itemView.findViewById(R.id.iv_preset_delete);
        }
    }
}
