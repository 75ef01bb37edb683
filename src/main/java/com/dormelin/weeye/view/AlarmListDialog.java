/*
 * Shows the supplied alarm adapter as a vertical list inside a dialog, opening scrolled to the
 * adapter's current item.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;

public class AlarmListDialog extends Dialog {

    private Context context;
    private RecyclerView rv_alarm_list;

    public AlarmListDialog(Context context, AlarmRecyclerAdapter mAdapter) {
        super(context, R.style.CalendarDialog);
        this.context = context;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_alarm_list, null);
        super.setContentView(inflate);
        // A transparent window background means only the inflated layout's own drawing shows
        // around the list.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rv_alarm_list = inflate.findViewById(R.id.rv_alarm_list);
        rv_alarm_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_alarm_list.setAdapter(mAdapter);
        // The layout manager is fully configured, including its start position, before
        // setLayoutManager attaches it.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        int currentPosition = mAdapter.getCurPosition();
        // A value of -1 from getCurPosition skips the scroll, so the list opens at the top. Any
        // other position places that item flush with the top edge (offset 0).
        if (currentPosition != -1) {
            mLayoutManager.scrollToPositionWithOffset(currentPosition, 0);
        }
        rv_alarm_list.setLayoutManager(mLayoutManager);
        rv_alarm_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

}
