/*
 * Shows a popup list of text rows chosen by PopType and reports the tapped row's position to
 * ItemClickListener. The constructor fills itemList once from the type and from preference and
 * configuration checks, then binds it to a RecyclerView through the inner adapter. The same
 * position can mean different actions across types, and even within one type, so callers must
 * rebuild the same order to interpret it. setItemName can rename a row later. Showing dims the
 * host activity, and dismissing restores it.
 */
package com.dormelin.weeye.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class ComListPop extends PopupWindow {
    private final Context context;
    public View parentView;
    /**
     * Rows in display order; a row's index here is what the listener receives.
     */
    public List<PopBean> itemList = new ArrayList<>();
    private final ItemClickListener itemClickListener;
    private PopType popType;
    private PopAdapter adapter;

    public ComListPop(Context context, PopType popType, ItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.popType = popType;
        // Position 0 is not fixed for this type: the checks below can put scan or add first.
        if (popType == PopType.ADD_DEVICE) {//添加设备
            PopBean addNew = new PopBean();
            addNew.name = context.getString(R.string.add_device);
            PopBean addByScan = new PopBean();
            addByScan.name = context.getString(R.string.device_scan_code);

            itemList.clear();
            itemList.add(addNew);
            itemList.add(addByScan);

            // Scan moves to the front when IS_BT_FIRST reads 1 or SOURCEAPP is 119.
            if (MMKVUtil.getIntData("IS_BT_FIRST", 1) == 1 || CommonFunction.SOURCEAPP == 119) {
                itemList.clear();
                itemList.add(addByScan);
                itemList.add(addNew);
            }

            // SOURCEAPP 162 overrides either order and leaves add as the only row.
            if (CommonFunction.SOURCEAPP == 162) {
                itemList.clear();
                itemList.add(addNew);
            }

        } else if (popType == PopType.HOME_MENU) {//home
            PopBean item1 = new PopBean();
            item1.name = context.getString(R.string.device_home_list_view);
            item1.icon = R.drawable.icon_home_list_view;

            PopBean item2 = new PopBean();
            item2.name = context.getString(R.string.home_four_screen);
            item2.icon = R.drawable.icon_home_four_screen;

            PopBean item3 = new PopBean();
            item3.name = context.getString(R.string.com_customer_service);
            item3.icon = R.drawable.icon_home_customer_service;

            PopBean item4 = new PopBean();
            item4.name = context.getString(R.string.com_device_sort);
            item4.icon = R.drawable.icon_home_customer_service;

            itemList.clear();
            itemList.add(item1);
            itemList.add(item2);
            if (ConfigUtils.getInstance().isSupportCustomerService(context)) {
                itemList.add(item3);
            }

            itemList.add(item4);

        } else if (popType == PopType.MULTI_MENU_9) { // 九宫格管理
            PopBean item1 = new PopBean();
            item1.name = context.getString(R.string.device_ninepoint_screen);

            PopBean item2 = new PopBean();
            // 编辑模式
            item2.name = context.getString(R.string.com_edit);

            itemList.clear();
            itemList.add(item1);
            itemList.add(item2);
        } else if (popType == PopType.MULTI_MENU_4) {//多屏
            PopBean item1 = new PopBean();
            item1.name = context.getString(R.string.home_four_screen);

            PopBean item2 = new PopBean();
            // 编辑模式
            item2.name = context.getString(R.string.com_edit);

            itemList.clear();
            itemList.add(item1);
            itemList.add(item2);
        } else if (popType == PopType.MULTI_MENU) {//多屏
            PopBean item1 = new PopBean();
            item1.name = context.getString(R.string.home_four_screen);

            PopBean item2 = new PopBean();
            item2.name = context.getString(R.string.device_ninepoint_screen);

            PopBean item3 = new PopBean();
            // 编辑模式
            item3.name = context.getString(R.string.com_edit);

            itemList.clear();
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
        }

        // A null popType matches none of the branches above, so the popup is built with no rows.
        parentView = LayoutInflater.from(context).inflate(R.layout.pop_com_list, null);
        adapter = new PopAdapter();
        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(parentView);
        // Wrap content in both directions, so the popup size follows the longest name and the row
        // count.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable so the popup receives key input such as back, with a fully transparent
        // background drawable.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 动态设置名称
     */
    public void setItemName(int position, String name) {
        // Positions at or past the end are ignored. notifyDataSetChanged rebinds every row, so the
        // new name appears even while the popup is open.
        if (position < itemList.size()) {
            itemList.get(position).name = name;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds each PopBean's name to one row and forwards taps with the row's position.
     */
    class PopAdapter extends RecyclerView.Adapter<PopHolder> {

        @Override
        public PopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PopHolder(LayoutInflater.from(context).inflate(R.layout.pop_item_com_list, parent, false));
        }

        @Override
        public void onBindViewHolder(PopHolder holder, int position) {
            PopBean item = itemList.get(position);
            holder.tvName.setText(item.name);
            // Passes the position captured at bind time, and a null listener makes taps do
            // nothing. The popup does not close itself here, so the caller decides when to
            // dismiss.
            holder.itemView.setOnClickListener(v -> {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    static class PopHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public PopHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    public enum PopType {
        /**
         * 添加设备
         */
        ADD_DEVICE,
        /**
         * home
         */
        HOME_MENU,
        /**
         * 四宫格管理
         */
        MULTI_MENU_4,
        /**
         * 九宫格管理
         */
        MULTI_MENU_9,
        /**
         * 多宫格管理
         */
        MULTI_MENU
    }

    /**
     * Row data: the label shown and a drawable resource id. name can be changed later through
     * setItemName.
     */
    public static class PopBean {
        public String name;
        public int icon;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Dims the host window to 40% opacity only when the context is an Activity. dismiss brings
        // it back to full opacity.
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 0.4f;
                window.setAttributes(params);
            }
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 0.4f;
                window.setAttributes(params);
            }
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Always resets the Activity window to full opacity before closing.
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        }
        super.dismiss();
    }
}
