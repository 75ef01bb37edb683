/*
 * Shows a list of bitmaps as screenshot cards, each with an optional delete button. A click on
 * that button reports the card's index as a string through IStringResultCallback.onSuccess. The
 * adapter keeps a reference to the caller's list, so the caller must change that list itself and
 * notify the adapter.
 */
package com.dormelin.weeye.view.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

import java.util.List;

public class ScreenshotAdapter extends RecyclerView.Adapter<ScreenshotAdapter.ScreenshotViewHolder> {

    private final List<Bitmap> screenshots;
    private IStringResultCallback deleteCallback;
    // 构造函数，接收截图列表
    public ScreenshotAdapter(List<Bitmap> screenshots) {
        this.screenshots = screenshots;
    }

    // 设置删除截图的回调接口
    public void setDeleteCallback(IStringResultCallback callback) {
        deleteCallback = callback;
    }

    // ViewHolder 用于保存视图组件引用
    static class ScreenshotViewHolder extends RecyclerView.ViewHolder {
        ImageView ivScreenshot;
        ImageView ivDelete;

        public ScreenshotViewHolder(View itemView) {
            super(itemView);
            ivScreenshot = itemView.findViewById(R.id.iv_card_screenshot);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    // 创建 ViewHolder 实例
    @Override
    public ScreenshotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载自定义布局用于单个截图的展示
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_card_image_delete, parent, false);
        return new ScreenshotViewHolder(view);
    }

    // 绑定数据到 ViewHolder
    @Override
    public void onBindViewHolder(ScreenshotViewHolder holder, int position) {
        // 将数据绑定到视图上
        Bitmap bitmap = screenshots.get(position); // 获取特定位置的Bitmap
        holder.ivScreenshot.setImageBitmap(bitmap); // 设置截图到ImageView

        // 如果提供了删除回调，则显示删除按钮并设置点击事件
        if (deleteCallback != null) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(v -> {
                // The local copy guards against the callback being cleared after binding. The
                // position is read at click time, so it reflects earlier removals and can be
                // RecyclerView.NO_POSITION while the row is detached.
                IStringResultCallback callback = deleteCallback;
                if (callback != null) {
                    callback.onSuccess(String.valueOf(holder.getAdapterPosition()));
                }
            });
        } else {
            // 否则，隐藏删除按钮
            holder.ivDelete.setVisibility(View.GONE);
        }
    }

    // 返回数据集中条目的总数
    @Override
    public int getItemCount() {
        return screenshots != null ? screenshots.size() : 0;
    }

}
