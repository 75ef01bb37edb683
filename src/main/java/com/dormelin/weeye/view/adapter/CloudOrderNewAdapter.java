/*
 * Binds OrderInfo records to rows of the item_order_new layout, in the same way as
 * CloudOrderAdapter but with several differences. The row also shows the bound device count. The
 * package label comes from subscription state and meal type rather than device count. The AI
 * retention wording applies when the package type is 2, and the default is 1. The duration text is
 * worked out for every order, including subscriptions. The pay time uses slashes while the other
 * times use dashes. Timestamps are parsed in separate try blocks, and the price prefers the
 * order's own currency symbol over the country-based fallback.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.OrderInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.OrderFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CloudOrderNewAdapter extends BaseQuickAdapter<OrderInfo, CloudOrderNewAdapter.CloudOrderHolder> {

    private final Context context;
    /**
     * Starts at 1, so the AI retention wording is off until the type is set to 2.
     */
    private int servicePackageType = 1;
    private final String defaultSymbol;
    String mMoneyPriceFormat;

    public CloudOrderNewAdapter(Context context, OrderFragment shareFragment) {
        super(R.layout.item_order_new);
        this.context = context;
        // Fixed at construction from the user's country code. CN gives the yuan sign, and every
        // other code gives the dollar sign.
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")){
           mMoneyPriceFormat = "￥%s";
           defaultSymbol = "￥";
        }else{
           mMoneyPriceFormat = "$%s";
           defaultSymbol = "$";
        }
    }

    public void setServicePackageType(int type) {
       this.servicePackageType = type;
    }

    @Override
    protected void convert(CloudOrderHolder helper, OrderInfo item) {
        helper.tv_service_checkout.setText(mContext.getString(R.string.cloud_service_checkout)+":");
        // Unlike the older row, the number is shown on its own with no label prefix.
        helper.tv_order_number.setText(item.getOrderNum());
        // The count is turned into a String first, because setText with a bare int is treated as a
        // string resource id.
        helper.tv_device_number.setText(item.getBindDeviceNum()+"");
        int recYear = item.getStorageTime();
        String validity = String.format(Locale.CHINA, mContext.getString(R.string.cloud_recorder_server_format), (Integer)recYear);
        // For package type 2, the day-count retention text is replaced by the AI package string.
        if(servicePackageType == 2){
            validity = item.getPackageAiType() == 2 ?
                    context.getString(R.string.service_purchase_normal_ai)
                    : context.getString(R.string.service_purchase_normal_ai);
        }
        helper.validity_tv.setText(validity);
        if(item.isSubscription()){
            helper.package_type_tv.setText(
                    context.getString(R.string.apple_pay_monthly_subscription));
        }else{
            // This equals call is null-safe. A null meal type, or one that is neither Y nor M,
            // leaves the package label with whatever text it had.
            if("Y".equals(item.getMealType())){
                helper.package_type_tv.setText(context.getString(R.string.service_buy_one_year));
            }else if("M".equals(item.getMealType())){
                helper.package_type_tv.setText(context.getString(R.string.service_buy_one_month));
            }
        }

        int time = item.getServerTime();
        String type = "";
        // Runs for subscription orders too. Here equals is called on the meal type itself, so a
        // null meal type throws.
        if (item.getMealType().equals("M")) {
            // Only a time above 1 uses the plural string with the real count. A time of 2 shows
            // the months format with 2, while a time of 1 or less shows the singular format with
            // 1.
            if(time > 1) {
                type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_months), (Integer) time);
            } else{
                type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_month), (Integer) 1);
            }
        } else if(item.getMealType().equals("S")){
            // Chinese puts no space between the number and the word, and other languages put a
            // single space.
            if(Locale.getDefault().getLanguage().equals("zh")){
                type = "1"+mContext.getString(R.string.cloud_service_season);
            } else {
                type = "1 " + mContext.getString(R.string.cloud_service_season);
            }
        } else if (item.getMealType().equals("Y")) {
            if(time > 1) {
                type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_years), (Integer) time);
            } else {
                type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_year), (Integer) 1);
            }
        } else {
            // Any meal type other than M, S or Y shows the days format with a count of 1.
            type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_days), (Integer) 1);
        }
        helper.cloud_mount_tv.setText(type);
        try{
            //UTC时间格式化
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            // The server sends times in UTC. The formatter parses in UTC and then switches to the
            // device zone, so 00:00:00 in the input shows as 08:00:00 at UTC+8.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date=formatter.parse(item.getCreateDate());
            formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getDefault());
            helper.order_create_tv.setText(formatter.format(date));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try{
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date=formatter.parse(item.getPayDate());
            // Only the pay time uses slashes, as in yyyy/MM/dd, while the create and end times
            // keep dashes.
            formatter.applyPattern("yyyy/MM/dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getDefault());
            helper.pay_tv.setText(formatter.format(date));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try{
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // The end time is read as epoch milliseconds and formatted in the default zone, with
            // no UTC step.
            String serverEndTime=formatter.format(new Date(item.getServerEndTime()));
            helper.order_end_tv.setText(serverEndTime);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // All four visibilities are set on every bind, so recycled rows always match.
        helper.rl_expiration_time.setVisibility(View.GONE);
        helper.rl_package_type.setVisibility(View.VISIBLE);
        helper.pay_rl.setVisibility(View.VISIBLE);
        helper.create_time_rl.setVisibility(View.GONE);
        String symbol = defaultSymbol;
        // Treats an empty symbol or the text "null" as missing, so the fallback symbol is used.
        if(!TextUtils.isEmpty(item.getCurrencySymbol()) && !"null".equals(item.getCurrencySymbol())){
            symbol = item.getCurrencySymbol();
        }
        // The price is the symbol followed by the amount's string form, for example ￥ and 30
        // giving ￥30.
        String ss =symbol+ item.getPayMoney();
        helper.cloud_price_tv.setText(ss);

    }

    public class CloudOrderHolder extends BaseViewHolder {

        @BindView(R.id.tv_service_checkout)
        public TextView tv_service_checkout;
        @BindView(R.id.tv_device_number)
        public TextView tv_device_number;
        //订单号
        @BindView(R.id.tv_order_number)
        public TextView tv_order_number;
        //留存视频天数
        @BindView(R.id.validity_tv)
        public TextView validity_tv;
        //套餐类型
        @BindView(R.id.package_type_tv)
        public TextView package_type_tv;
        //开通服务时长
        @BindView(R.id.cloud_mount_tv)
        public TextView cloud_mount_tv;
        @BindView(R.id.order_create_tv)
        public TextView order_create_tv;
        @BindView(R.id.pay_tv)
        public TextView pay_tv;
        @BindView(R.id.order_end_tv)
        public TextView order_end_tv;
        @BindView(R.id.cloud_price_tv)
        public TextView cloud_price_tv;
        @BindView(R.id.rl_expiration_time)
        public RelativeLayout rl_expiration_time;
        @BindView(R.id.rl_package_type)
        public RelativeLayout rl_package_type;
        @BindView(R.id.pay_rl)
        public RelativeLayout pay_rl;
        @BindView(R.id.create_time_rl)
        public RelativeLayout create_time_rl;

        public CloudOrderHolder(View view) {
            super(view);
        }
    }

}
