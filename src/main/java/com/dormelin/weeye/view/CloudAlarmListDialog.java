/*
 * Shows an adapter supplied by the caller in a vertical RecyclerView inside a dialog. The dialog's
 * window background is made transparent, so only the inflated layout's own drawing shows.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.dormelin.weeye.view.adapter.NewPlaybackCloudAlarmMsgAdapter;

public class CloudAlarmListDialog extends Dialog {

    private Context context;
    RecyclerView rv_alarm_list;
    public CloudAlarmListDialog(@NonNull Context context, NewPlaybackCloudAlarmMsgAdapter mAdapter) {
        // R here is imported from com.fenrofen.base, so the style, layout and view ids all come
        // from that module's resources.
        super(context, R.style.CalendarDialog);
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_alarm_list,null);
        super.setContentView(view);
        Window window = getWindow() ;
        window.setBackgroundDrawableResource(android.R.color.transparent) ;

        rv_alarm_list = view.findViewById(R.id.rv_alarm_list);
        // With over-scroll set to never, no edge glow appears when the list reaches its ends.
        rv_alarm_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_alarm_list.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_alarm_list.setLayoutManager(linearLayoutManager);
        rv_alarm_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}
