/*
 * Binds lock users into grouped rows. A group title shows only where isGroupTop is true, naming
 * the admin group for type 1 and the ordinary group otherwise. The alias gets a marker for type 1,
 * and getBg selects the background shape and whether the divider shows.
 */
package com.dormelin.weeye.view.adapter;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.LockUserInfo;
import com.dormelin.weeye.R;

public class LockUserManageAdapter extends BaseQuickAdapter<LockUserInfo, BaseViewHolder> {

    public LockUserManageAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LockUserInfo item) {
        helper.setVisible(R.id.tv_group_title, item.isGroupTop());
        //1代表管理员，其余代表普通用户
        helper.setText(R.id.tv_group_title,
                item.getType() == 1 ? mContext.getString(R.string.com_admin) : mContext.getString(R.string.com_ordinary_user));
        // For type 1, the localized "me" text is appended in parentheses: alias A becomes
        // A(me-text). Other types show the alias alone.
        helper.setText(R.id.tv_card_item_text, item.getType() == 1 ? item.getAlias() + "(" + mContext.getString(R.string.com_user_me) + ")" : item.getAlias());
        // Values 0 and 1 hide the divider, while 2 and 3 show it. Any other value sets neither, so
        // a recycled row keeps the background and divider from its previous item.
        if (item.getBg() == 0) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.bg_btn_white_radius10);
            helper.setVisible(R.id.divider, false);
        } else if (item.getBg() == 1) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.bg_btn_white_top_radius10);
            helper.setVisible(R.id.divider, false);
        } else if (item.getBg() == 2) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.bg_solid_white_bottom_10);
            helper.setVisible(R.id.divider, true);
        } else if (item.getBg() == 3) {
            helper.setBackgroundRes(R.id.rl_group, R.drawable.shape_rectangle_stroke_white);
            helper.setVisible(R.id.divider, true);
        }

    }
}
