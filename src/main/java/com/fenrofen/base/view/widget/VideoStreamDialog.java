/*
 * Shows a camera's video streams as a bottom sheet or a side panel and lets the user pick one. The
 * constructor inflates the layout and sets up the window by orientation. init then fills the list
 * from the given streams and checks the current one. init must run before the dialog is shown,
 * because only init attaches the adapter and the click handlers. Picking a row saves its stream id
 * in private preferences under a per-channel key, closes the dialog and passes the row to
 * VideoStreamCallback.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import com.fenrofen.base.util.DisplayUtil;

public class VideoStreamDialog extends Dialog {

    private StreamTypeSelectAdapter adapter;
    private final Context context;
    /**
     * A value of 0 selects the portrait bottom-sheet layout, and any other value gives the
     * landscape side panel.
     */
    private int orientation;
    private RecyclerView recyclerView;
    private TextView tv_close;
    /**
     * Streams as passed in. init only reads them, in reverse order, and never changes this list.
     */
    private List<VideoTypeInfo> streamList;
    /**
     * Opened once in the constructor. The row click handler writes the chosen stream id here.
     */
    private SharedPreferences mVideoTypePreferences;

    private CameraInfo cameraInfo;
    private final VideoStreamCallback listener;

    private String curStream;

    public VideoStreamDialog(Context context, CameraInfo cameraInfo, List<VideoTypeInfo> streamList, int orientation, VideoStreamCallback listener) {
        super(context, R.style.custom_dialog);
        this.streamList = streamList;
        this.orientation = orientation;
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.listener = listener;
        mVideoTypePreferences = context.getSharedPreferences("videoType_Preference", Context.MODE_PRIVATE);
        // Window setup reads orientation, so it must run after the fields above are assigned.
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select, null);
        super.setContentView(mView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (orientation == 0) {
            // Portrait: a full-width sheet of content height, docked at the bottom edge, on a
            // white background with rounded top corners.
            window.setGravity(Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_bg_top_corner_white_16, null));
            window.setWindowAnimations(R.style.mystyle);
        } else {
            // Landscape: a panel 240 dp wide and full height, docked at the end edge. Sticky
            // immersive flags hide the system bars so the video behind it stays fullscreen.
            window.setGravity(Gravity.END);
            params.width = com.fenrofen.base.util.DisplayUtil.dip2px(context, 240);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            mView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_bg_black_alpha_90, null));
            window.setWindowAnimations(R.style.horizontal_style);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        window.setAttributes(params);
        // The transparent window background lets the shape of the content view's own drawable show
        // through.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // These views are looked up once here, and init relies on them being present in the
        // layout.
        recyclerView = findViewById(R.id.recycler_view);
        tv_close = findViewById(R.id.tv_close);
    }

    public void init(String curStream) {
        this.curStream = curStream;
        List<VideoTypeInfo> list = new ArrayList<>();
        // Rows are copied in reverse order. With streams [A, B, C] the adapter shows C, B, A, and
        // position 0 refers to C. Only a row whose id equals curStream is checked.
        for (int i = streamList.size() - 1; i >= 0; i--) {
            VideoTypeInfo entity = new VideoTypeInfo();
            entity.setStreamId(streamList.get(i).getStreamId());
            entity.setCheck(streamList.get(i).getStreamId().equals(curStream));
            entity.setVideoTypeName(streamList.get(i).getVideoTypeName());
            list.add(entity);
            Logger.e("wwk", entity.toString());
        }
        adapter = new StreamTypeSelectAdapter(getContext(), list, orientation);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // position indexes the reversed copy, not streamList.
        adapter.setOnItemClickListener(position -> {
            SharedPreferences.Editor edit = mVideoTypePreferences.edit();
            // The key is the channel serial from CommonUtils plus "extend", so each channel keeps
            // its own choice. apply writes in the background.
            edit.putString(CommonUtils.getChannelSn(cameraInfo) + "extend", String.valueOf(list.get(position).getStreamId()));
            edit.apply();
            // The dialog is dismissed before the listener is called, and the listener receives the
            // copied row, not the original entry.
            dismiss();
            if (this.listener != null) {
                this.listener.changeVideoStream(list.get(position));
            }
        });
        adapter.notifyDataSetChanged();
        tv_close.setOnClickListener(view -> dismiss());
    }

    public interface VideoStreamCallback {
        void changeVideoStream(VideoTypeInfo streamId);
    }
}
