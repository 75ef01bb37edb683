/*
 * Shows a selectable list of video streams in a dialog. When orientation is 0 it is a bottom
 * sheet; any other value makes it a right-hand side panel that hides the system bars. The
 * constructor sets up the window and finds the views, and init must be called afterwards to fill
 * the list and mark the current stream. Tapping an entry dismisses the dialog and passes that
 * entry to the callback.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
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
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class VideoSMBStreamDialog extends Dialog {
    private final Context context;
    /**
     * 0 selects the bottom-sheet layout; every other value selects the side-panel layout.
     */
    private int orientation;
    private List<VideoTypeInfo> streamList;
    private String curStream;
    private StreamTypeSelectAdapter adapter;
    private RecyclerView recyclerView;
    private TextView tv_close;
    private final VideoStreamCallback listener;
    private CameraInfo cameraInfo;

    public VideoSMBStreamDialog(Context context, CameraInfo cameraInfo, List<VideoTypeInfo> streamList, int ori,
                                VideoStreamCallback listener) {
        super(context, R.style.custom_dialog);
        this.streamList = streamList;
        this.orientation = ori;
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.listener = listener;
        // Runs in the constructor so recyclerView and tv_close are already found when init is
        // called.
        setCustomDialog();
    }

    private void setCustomDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select, null);
        super.setContentView(contentView);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if(orientation == 0) {
            window.setGravity(Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            contentView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_bg_top_corner_white_16, null));
            window.setWindowAnimations(R.style.mystyle);
        }else {
            window.setGravity(Gravity.END);
            // The panel has a fixed width of 240 dp, converted to pixels, and fills the full
            // height.
            params.width = DisplayUtil.dip2px(context, 240);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            contentView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_bg_black_alpha_90, null));
            window.setWindowAnimations(R.style.horizontal_style);
            // The dialog has its own window, so the system bars must be hidden here as well. With
            // the sticky flag, a swipe shows the bars only briefly.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // Changes made to params take effect only after they are written back to the window.
        window.setAttributes(params);
        // A transparent window background lets the content view's rounded or translucent drawable
        // show through.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        recyclerView = findViewById(R.id.recycler_view);
        tv_close = findViewById(R.id.tv_close);
    }

    public void init(String streamId){
        this.curStream = streamId;
        List<VideoTypeInfo> list = new ArrayList<>();
        // Walks the list from the end, so the shown order is reversed. For example, streams a, b,
        // c are listed as c, b, a. Each entry is a new object, so setting the check flag leaves
        // the caller's list unchanged.
        for (int i = streamList.size()-1; i >=0 ; i--) {
            VideoTypeInfo videoTypeInfo = new VideoTypeInfo();
            videoTypeInfo.setStreamId(streamList.get(i).getStreamId());
            videoTypeInfo.setCheck(streamList.get(i).getStreamId().equals(curStream));
            videoTypeInfo.setVideoTypeName(streamList.get(i).getVideoTypeName());
            list.add(videoTypeInfo);
            Logger.e("wwk", videoTypeInfo.toString());
        }
        adapter = new StreamTypeSelectAdapter(getContext(), list, orientation);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Positions index into the reversed copy. The dialog is dismissed before the listener
        // runs, and a null listener just closes it.
        adapter.setOnItemClickListener(position -> {
            dismiss();
            if(listener != null) {
                listener.changeVideoStream(list.get(position));
            }
        });
        adapter.notifyDataSetChanged();
        // Closing reports nothing to the listener.
        tv_close.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface VideoStreamCallback{
        void changeVideoStream(VideoTypeInfo streamTypeInfo);
    }
}
