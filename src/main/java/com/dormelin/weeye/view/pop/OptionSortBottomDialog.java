/*
 * Shows a bottom sheet with a grid of option strings that the user reorders by long-press
 * dragging, with the items shaking while a drag is active. setData keeps the caller's list as the
 * live list and a separate copy as the snapshot; drag moves rewrite the live list in place and
 * tell the adapter. Save hands the live list to its listener, while close and reset hand the
 * snapshot, and only close and save dismiss. The IDragListener and touch callbacks start and stop
 * the shake by walking the bound view holders.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.recyclerview.drag.IDragListener;
import com.fenrofen.base.view.recyclerview.drag.OnItemTouchCallbackListener;
import com.fenrofen.base.view.recyclerview.drag.OptionTouchHelper;
import com.fenrofen.base.view.recyclerview.drag.RecyclerViewUtil;
import com.fenrofen.base.view.recyclerview.drag.TouchCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.OptionSortAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OptionSortBottomDialog extends BottomSheetDialog implements OnItemTouchCallbackListener, IDragListener {

    private RecyclerView recyclerView;
    private OptionSortAdapter optionSortAdapter;
    /**
     * Empty until setData, which replaces it with the caller's own list rather than a copy, so
     * onMove and onSwiped reorder or shrink that list too.
     */
    private List<String> optionList = new ArrayList<>();
    private ImageView ivClose;
    private TextView tvReset, btnSave;
    private OptionTouchHelper touchHelper;
    /**
     * Source of per-item start offsets for the shake animation.
     */
    private Random random = new Random();
    private boolean supportSdPlayback;
    /**
     * Null until setData runs, so close and reset report null before then.
     */
    private List<String> originalList;
    private OnResetClickListener onResetClickListener;

    public OptionSortBottomDialog(Context context, boolean supportSdPlayback) {
        super(context, R.style.BottomSheetDialogStyle);
        this.supportSdPlayback = supportSdPlayback;
        initView(context);
    }

    private void initView(Context context) {
        View inflateView = LayoutInflater.from(context).inflate(R.layout.layout_option_sort_bottom_sheet, null);
        btnSave = inflateView.findViewById(R.id.btn_save);
        tvReset = inflateView.findViewById(R.id.tv_reset);
        ivClose = inflateView.findViewById(R.id.iv_close);
        setContentView(inflateView);
        recyclerView = inflateView.findViewById(R.id.recyclerView);

        // 黑暗模式
        if (CommonUtils.previewDark == 1) {
            View v_content = inflateView.findViewById(R.id.v_content);
            View layout_sheet_title = inflateView.findViewById(R.id.layout_sheet_title);
            View layout_save = inflateView.findViewById(R.id.layout_save);
            TextView tv_option_sort_title = inflateView.findViewById(R.id.tv_option_sort_title);
            TextView tv_option_sort_des = inflateView.findViewById(R.id.tv_option_sort_des);
            v_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_dark_radius16));
            layout_sheet_title.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_dark_radius16));
            layout_save.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_dark_radius16));

            tv_option_sort_title.setTextColor(Color.WHITE);
            tv_option_sort_des.setTextColor(context.getResources().getColor(R.color.font_dark_trans_40));
        }

        RecyclerViewUtil.grid(context, 5, recyclerView);
        optionSortAdapter = new OptionSortAdapter(getContext(), supportSdPlayback, this);
        optionSortAdapter.setData(optionList);
        recyclerView.setAdapter(optionSortAdapter);
        // The touch callback reports back to this dialog and also gets supportSdPlayback; dragging
        // is on and swiping is off.
        touchHelper = new OptionTouchHelper(new TouchCallback(this, supportSdPlayback));
        touchHelper.setEnableDrag(true);
        touchHelper.setEnableSwipe(false);
        touchHelper.attachToRecyclerView(recyclerView);

        ivClose.setOnClickListener(v -> {
            if (onResetClickListener != null)
                onResetClickListener.onResetClick(originalList);
            dismiss();
        });

        // Reset only reports the snapshot; neither optionList nor the adapter changes here, and
        // the dialog stays open.
        tvReset.setOnClickListener(v -> {
            if (onResetClickListener != null)
                onResetClickListener.onResetClick(originalList);
        });

        btnSave.setOnClickListener(v -> {
            if (onSaveClickListener != null)
                onSaveClickListener.onSaveClick(optionList);
            dismiss();
        });
    }

    /**
     * The adapter and optionList both receive list itself while originalList is filled with its
     * current entries, so later moves leave the snapshot as it was at this call.
     */
    public void setData(List<String> list) {
        this.optionList = list;
        originalList = new ArrayList<>();
        originalList.addAll(list);
        optionSortAdapter.setData(list);
    }

    public interface OnSaveClickListener {
        void onSaveClick(List<String> options);
    }

    private OnSaveClickListener onSaveClickListener;

    public void setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
    }

    public interface OnResetClickListener {
        void onResetClick(List<String> options);
    }

    public void setOnResetClickListener(OnResetClickListener onResetClickListener) {
        this.onResetClickListener = onResetClickListener;
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // Vibrates for 70 ms, starts the helper's drag for the touched holder and then starts the
        // shake.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(70);
        touchHelper.startDrag(viewHolder);
        startRecycleViewAnimation(true);
    }

    @Override
    public void onSwiped(int position) {
        // Out-of-range positions are ignored; a valid one is removed from the live list and the
        // adapter is told.
        if (optionList == null || position < 0 || position >= optionList.size())
            return;
        optionList.remove(position);
        optionSortAdapter.notifyItemRemoved(position);
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        if (optionList == null || optionList.size() == 0 || srcPosition < 0 || srcPosition >= optionList.size()
                || targetPosition < 0 || targetPosition >= optionList.size()) {
            return false;
        }
        // Removing before inserting at the target gives the right order in both directions:
        // [A,B,C,D] moving 0 to 2 becomes [B,C,D] then [B,C,A,D], matching notifyItemMoved(0, 2).
        // Invalid positions return false with nothing moved.
        String str = optionList.get(srcPosition);
        optionList.remove(srcPosition);
        optionList.add(targetPosition, str);
        //更新UI
        optionSortAdapter.notifyItemMoved(srcPosition, targetPosition);
        // Builds the new order joined by '-' only for logging, e.g. B-C-A-D.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < optionList.size(); i++) {
            if (i != 0) {
                sb.append("-");
            }
            sb.append(optionList.get(i));
        }
        Logger.e("wwk", "move " + sb.toString());
        return true;
    }

    @Override
    public void startAnimation() {
        startRecycleViewAnimation(true);
    }

    @Override
    public void cancelAnimation() {
        startRecycleViewAnimation(false);
    }

    private void startRecycleViewAnimation(boolean needAnim) {
        // The loop returns at the first position with no bound holder, so items from there on are
        // neither started nor cancelled.
        for (int i = 0; i < optionSortAdapter.getItemCount(); i++) {
            OptionSortAdapter.OptionViewHolder viewHolder = (OptionSortAdapter.OptionViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder == null)
                return;
            View itemView = viewHolder.itemView;
            Animation pointAnimation = itemView.getAnimation();
            if (needAnim) {
                if (pointAnimation == null) {
                    float pivotY = itemView.getHeight() / 2f;
                    float pivotX = itemView.getWidth() / 2f;
                    Animation animation = animation(pivotX, pivotY);
                    // With supportSdPlayback, position 0 is not given a new shake animation.
                    if (supportSdPlayback) {
                        if (i != 0) {
                            itemView.startAnimation(animation);
                        }
                    } else {
                        itemView.startAnimation(animation);
                    }
                } else {
                    // An animation left on the view by an earlier cancel is restarted instead of
                    // building a new one.
                    pointAnimation.start();
                }
            } else {
                if (pointAnimation != null) {
                    pointAnimation.cancel();
                }
            }
        }
    }

    private Animation animation(float pivotX, float pivotY) {
        // A random 0 to 14 ms start offset keeps items out of step; each swing from -2 to 2
        // degrees about the item's center takes 95 ms and reverses forever until cancelled.
        int offset = random.nextInt(15);
        //旋转角度及方向
        RotateAnimation rotateAnimation = new RotateAnimation(-2, 2, pivotX, pivotY);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        //单位时间
        rotateAnimation.setDuration(95);
        rotateAnimation.setStartOffset(offset);
        return rotateAnimation;
    }

}
