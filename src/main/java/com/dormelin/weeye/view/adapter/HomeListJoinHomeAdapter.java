package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.HomeForJoin;

import java.util.List;

/**
 * Families of another user that can be picked to ask to join. Families already joined or asked
 * for (joinStatus other than 0) show no check mark.
 */
public class HomeListJoinHomeAdapter extends BaseQuickAdapter<HomeForJoin, BaseViewHolder> {

    public HomeListJoinHomeAdapter(List<HomeForJoin> data) {
        super(R.layout.item_home_for_join, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeForJoin item) {
        helper.setText(R.id.tv_home_name, item.data.getFamilyName());
        helper.setVisible(R.id.iv_select, item.data.getJoinStatus() == 0);
        setCheck(helper.getView(R.id.iv_select), item.isSelected);
    }

    public void selectOrUnselect(HomeForJoin item, View itemView) {
        item.isSelected = !item.isSelected;
        setCheck(itemView.findViewById(R.id.iv_select), item.isSelected);
    }

    private void setCheck(ImageView imageView, boolean selected) {
        imageView.setImageResource(selected ? R.drawable.ic_checkbox_circle_small_p : R.drawable.ic_checkbox_circle_small_n);
    }
}
