/*
 * A RecyclerView adapter that lists customer-service conversations, one row per CustomerMessage.
 * setList swaps in a new list and redraws everything. onBindViewHolder fills the device icon,
 * name, unread dot, a short summary and a time label, then attaches a click handler. The handler
 * opens either a web view, through a router path with a bundle of extras, or the native
 * CustomerServiceActivity, chosen by Constant.SUPPORT_WEB_CUSTOMER.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerMessageAdapter extends RecyclerView.Adapter<CustomerMessageAdapter.ViewHolder> {
    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private List<CustomerMessage> list = new ArrayList<>();
    private Context context;

    public CustomerMessageAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CustomerMessage> list) {
        // The given list is kept by reference, not copied. Passing null would make getItemCount
        // throw on the next layout pass.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so that RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_customer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerMessage customerMessage = list.get(position);
        String iconUrl = customerMessage.getDeviceIcon();
        // A null icon clears the image so a recycled row does not keep the one it had before.
        if (iconUrl != null) {
            Glide.with(context).load(iconUrl).into(holder.iconImage);
        } else {
            Glide.with(context).clear(holder.iconImage);
            holder.iconImage.setImageDrawable(null);
        }
        holder.nameTextView.setText(customerMessage.getDeviceName());
        // INVISIBLE rather than GONE keeps the dot's space, so names line up whether or not a row
        // is unread.
        if(customerMessage.isShowRedDot()){
            holder.dotImage.setVisibility(View.VISIBLE);
        } else {
            holder.dotImage.setVisibility(View.INVISIBLE);
        }
        // An empty message clears the description. Image and promote_image share the
        // photo label.
        if (!TextUtils.isEmpty(customerMessage.getMessage())) {
            // Media types show a fixed label instead of their message body. Any other type shows
            // the message text itself.
            switch (customerMessage.getMsgType()) {
                case promote_image:
                case image:
                    holder.descTextView.setText(context.getString(R.string.com_customer_photo));
                    break;
                case video:
                    holder.descTextView.setText(context.getString(R.string.com_customer_video));
                    break;
                default:
                    holder.descTextView.setText(customerMessage.getMessage());
                    break;
            }
        } else {
            holder.descTextView.setText("");
        }
        // The time label is built by TimeUtil from the message time and the context.
        holder.timeTextView.setText(TimeUtil.getCustomerTimeDesc(customerMessage.getTime(), context));

        // The listener is replaced on every bind and captures this row's message, so a recycled
        // row opens the conversation it now shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constant.SUPPORT_WEB_CUSTOMER) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WEBVIEW_FILENAME",
                            AppUtil.getCustomerWebUr(context, customerMessage.getWorkOrderNo(), customerMessage.getCustomerNo(), false));
                    bundle.putString("WEBVIEW_TITLE", context.getString(R.string.com_customer_service));
                    bundle.putInt("WEBVIEW_TYPE", 1);
                    bundle.putInt("WEBVIEW_SHOW_TYPE", 100);
                    // The cloud type arrives as a String and is parsed here. A non-numeric value
                    // throws NumberFormatException inside the click.
                    bundle.putInt("KEY_CUS_CLOUDTYPE",Integer.valueOf(customerMessage.getCloudType()));
                    ARouterUtil.goActivity("/app/activity/webview", bundle);
                } else {
                    // The native path passes the customer number before the work-order number,
                    // which is the reverse of the web URL call above.
                    CustomerServiceActivity.start(context, customerMessage.getCustomerNo(), customerMessage.getWorkOrderNo(),
                            Integer.parseInt(customerMessage.getCloudType()), customerMessage.getBrand(),
                            customerMessage.getLicenseId(), customerMessage.getTp());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are looked up once per holder, which avoids a findViewById on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView iconImage;
        ImageView dotImage;
        TextView nameTextView;
        TextView descTextView;
        TextView timeTextView;
        View itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout_item);
            iconImage = itemView.findViewById(R.id.sdv_device_icon);
            dotImage = itemView.findViewById(R.id.iv_customer_dot);
            nameTextView = itemView.findViewById(R.id.customer_name);
            timeTextView = itemView.findViewById(R.id.msg_time);
            descTextView = itemView.findViewById(R.id.tv_msg_desc);
        }
    }
}
