/*
 * Shows a cancelable bottom sheet that lists BaseItemInfo entries through CommonListAdapter and
 * scrolls to a checked entry. onCreate removes the title, inflates the layout and sizes the window
 * full width and content-high with the mystyle animation. Only then, inside the window null check,
 * does initView build the list. Item clicks go to the listener set through
 * setBaseItemClickListener.
 */
package com.fenrofen.base.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.view.adapter.CommonListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectListDialog extends Dialog {
    private CommonListAdapter.BaseItemClickListener baseItemClickListener;
    private Context context;
    private List<BaseItemInfo> itemList = new ArrayList<>();

    /**
     * Must be called before the dialog is first shown. initView reads this field once in onCreate
     * and hands it to the adapter, so a later call does not reach the list.
     */
    public void setBaseItemClickListener(CommonListAdapter.BaseItemClickListener baseItemClickListener) {
        this.baseItemClickListener = baseItemClickListener;
    }

    public SelectListDialog(Context context, List<BaseItemInfo> itemList) {
        super(context, R.style.DialogBottom);
        this.context = context;
        this.itemList = itemList;
    }


    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_list, null);
        setContentView(contentView);
        // Back presses and outside taps both cancel this list dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); // 设置Dialog在布局底部
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.mystyle); // 设置动画效果
            window.setBackgroundDrawableResource(android.R.color.transparent);
            initView(contentView);
        }

    }


    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        CommonListAdapter commonListAdapter = new CommonListAdapter(context, itemList);
        commonListAdapter.setItemClickListener(baseItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(commonListAdapter);
        // Every checked item triggers a scroll, so when several are checked the last one wins;
        // with none checked no scroll is requested.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isCheck()) {
                recyclerView.scrollToPosition(i);
            }
        }
    }

}
