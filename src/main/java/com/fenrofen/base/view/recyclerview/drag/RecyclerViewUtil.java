/*
 * Static helpers that give a RecyclerView a new layout manager: a vertical or horizontal linear
 * list, or a vertical grid, none of them reversed. Each call replaces whatever manager the view
 * had before.
 */
package com.fenrofen.base.view.recyclerview.drag;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {

    /**
     * 垂直的列表
     */
    public static void vertical(Context context, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 水平的列表
     */
    public static void horizontal(Context context, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 网格
     */
    public static void grid(Context context, int spanCont, RecyclerView recyclerView) {
        // spanCont is the column count and goes straight to GridLayoutManager, which rejects
        // counts below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCont, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

}
