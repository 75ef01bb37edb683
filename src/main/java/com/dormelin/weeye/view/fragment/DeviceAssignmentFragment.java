/*
 * Lists the rooms of the one family passed in the arguments and marks the room whose id matches
 * the room id stored by MMKVUtil. Tapping a row stores that family's id and the room's id, then
 * redraws every row so the mark moves to the tapped room. The choice lives only in MMKVUtil
 * storage; the fragment keeps no selected index of its own.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.R;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The rooms of one family on the device assignment screen; tapping a room makes it the room the
 * devices go to.
 */
public class DeviceAssignmentFragment extends Fragment {

    private FenrofenFamily family;
    /**
     * Holds the rooms the adapter reads, copied from the family's room list.
     */
    private final List<FenrofenRoom> rooms = new ArrayList<>();

    public static DeviceAssignmentFragment newInstance(FenrofenFamily family) {
        DeviceAssignmentFragment fragment = new DeviceAssignmentFragment();
        Bundle bundle = new Bundle();
        // The family travels in the arguments as a Serializable, so FenrofenFamily has to stay
        // serializable for this to work.
        bundle.putSerializable("family", family);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_assignment, container, false);
        if (getArguments() != null) {
            family = (FenrofenFamily) getArguments().getSerializable("family");
        }
        // onCreateView runs again whenever the view is rebuilt while this instance and its list
        // survive, so clearing first keeps rooms from being added twice.
        rooms.clear();
        // With no family or no room list the list stays empty and the adapter reports zero rows.
        if (family != null && family.getRoomList() != null) {
            rooms.addAll(family.getRoomList());
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RoomAdapter());
        return view;
    }

    private class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_assignment_family, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FenrofenRoom room = rooms.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_family_name)).setText(room.getRoomName());
            // A room with a null id never shows as checked, even when the stored id is also null.
            boolean checked = room.getRoomId() != null && room.getRoomId().equals(MMKVUtil.getDeviceAssignmentRoomId());
            holder.itemView.<android.widget.ImageView>findViewById(R.id.iv_family_check)
                    .setImageResource(checked ? R.drawable.ic_mode_selected : R.drawable.ic_mode_select);
            holder.itemView.setOnClickListener(v -> {
                MMKVUtil.setDeviceAssignmentFamilyId(family.getFamilyId());
                MMKVUtil.setDeviceAssignmentRoomId(room.getRoomId());
                // Every row is redrawn because the row that was checked before, wherever it is,
                // must switch back to the unselected image.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }
    }
}
