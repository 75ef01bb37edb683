/*
 * Styles SettingItemInfo rows like a single-choice list and adds an optional left icon found by
 * resource name. A row whose value equals the stored selection gets the highlighted background and
 * text colour, and its icon name comes from getDes; other rows use getDes2. The name is looked up
 * as a drawable in the app's own package, and a blank or unknown name leaves the row without an
 * icon. setItem only replaces the compared selection, so the caller must refresh the adapter for
 * rows to restyle.
 */
package com.fenrofen.base.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public class ItemSelectTeaseAdapter extends BaseQuickAdapter<SettingItemInfo, ItemSelectTeaseAdapter.ItemViewHolder> {
    private SettingItemInfo selectInfo;

    public ItemSelectTeaseAdapter(Context mContext, SettingItemInfo selectMode) {
        super(R.layout.item_com_setting_second);
        this.mContext = mContext;
        this.selectInfo = selectMode;
    }

    public ItemSelectTeaseAdapter(Context mContext, SettingItemInfo selectMode, int viewID) {
        super(viewID);
        this.mContext = mContext;
        this.selectInfo = selectMode;
    }

    @Override
    protected void convert(ItemViewHolder helper, SettingItemInfo data) {
        helper.tv_item.setText(data.getName());
        if (data.getValue() == selectInfo.getValue()) {
            helper.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_middle_tink_main_color_radius10));
            helper.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else {
            helper.rl_content.setBackground(mContext.getDrawable(R.drawable.bg_btn_white_radius10));
            helper.tv_item.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
        }
        String res = data.getDes();
        String res2 = data.getDes2();

        // Example: if des is a selected-icon name and des2 a plain one, the same item switches
        // icons when it becomes selected and the adapter rebinds.
        String key = data.getValue() == selectInfo.getValue() ? res : res2;
        // Cleared first so a recycled view does not keep another row's icon when this row has no
        // usable name.
        helper.tv_item.setCompoundDrawables(null, null, null, null);
        if (!TextUtils.isEmpty(key)) {
            // getIdentifier returns 0 when no drawable has that name, which skips the icon instead
            // of failing.
            int resId = mContext.getResources().getIdentifier(key, "drawable", mContext.getPackageName());
            if (resId != 0) {
                Drawable img = mContext.getDrawable(resId);
                if(img != null){
                    // setCompoundDrawables draws with the bounds as set, so a 24 dp square is
                    // applied here, with 8 dp between icon and text.
                    int imgSize = DisplayUtil.dip2px(mContext, 24);
                    img.setBounds(0, 0, imgSize, imgSize);
                    helper.tv_item.setCompoundDrawables(img, null, null, null);
                    helper.tv_item.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 8));
                }
            }
        }
    }

    public void setItem(SettingItemInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_content)
        View rl_content;

        @BindView(R.id.tv_item)
        TextView tv_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
