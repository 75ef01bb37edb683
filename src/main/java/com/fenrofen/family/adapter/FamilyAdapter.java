/*
 * Lists the user's families with each one's name and the user's role in it: waiting to join, owner
 * or member. Tapping a row stores that family as Preference's operating family, which is the
 * family FamilyViewModel reads and changes, and then opens FamilySettingsActivity. The list is
 * replaced through setItemList, and the caller must notify the adapter afterwards.
 */
package com.fenrofen.family.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.Preference;
import com.fenrofen.family.R;
import com.fenrofen.family.activity.FamilySettingsActivity;
import com.fenrofen.sdk.bean.FenrofenFamily;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭列表：点击进入家庭设置
 */
public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.FamilyHolder> {

    private final Context context;
    /**
     * Never null, because setItemList turns null into an empty list.
     */
    private List<FenrofenFamily> itemList = new ArrayList<>();

    public FamilyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<FenrofenFamily> getItemList() {
        return itemList;
    }

    public void setItemList(List<FenrofenFamily> itemList) {
        // Does not notify the adapter; the caller refreshes the rows.
        this.itemList = itemList == null ? new ArrayList<>() : itemList;
    }

    @NonNull
    @Override
    public FamilyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family, parent, false);
        return new FamilyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyHolder holder, int position) {
        FenrofenFamily family = itemList.get(position);
        holder.tvFamilyName.setText(family.getFamilyName());
        // 2: invited, not yet joined
        if (family.getJoinStatus() == 2) {
            holder.tvFamilyDes.setText(R.string.device_family_member_waiting_join);
        } else {
            // Any other join status shows owner or member, depending on isOwner.
            holder.tvFamilyDes.setText(family.isOwner() ? R.string.device_family_owner : R.string.device_family_member);
        }
        // The family is captured at bind time, so a tap always refers to the family that row was
        // bound with.
        holder.itemView.setOnClickListener(v -> {
            // The operating family is set before the activity starts, so the settings screen works
            // on the tapped family and not on the one chosen earlier.
            Preference.getPreference().setOperatingFamily(family);
            context.startActivity(new Intent(context, FamilySettingsActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class FamilyHolder extends RecyclerView.ViewHolder {
        final TextView tvFamilyName;
        final TextView tvFamilyDes;

        FamilyHolder(@NonNull View itemView) {
            super(itemView);
            tvFamilyName = itemView.findViewById(R.id.tvFamilyName);
            tvFamilyDes = itemView.findViewById(R.id.tvFamilyDes);
        }
    }
}
