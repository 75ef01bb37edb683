/*
 * Shows each OrderInfo as one row of the item_order layout. The constructor picks a fallback
 * currency symbol from the signed-in user's country code, and setServicePackageType changes how
 * the retention line is worded for rows bound after it is called. For each row, convert fills the
 * holder's views in a fixed order: order number, retention text, package name chosen by bound
 * device count, duration chosen by meal type, three timestamps, then the price. Each timestamp is
 * handled in its own try block, so a bad value does not stop the rest of the row from being
 * filled.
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

public class CloudOrderAdapter extends BaseQuickAdapter<OrderInfo, CloudOrderAdapter.CloudOrderHolder> {

    private final Context context;
    /**
     * Starts at 0. Only the value 1 changes the retention wording in convert.
     */
    private int servicePackageType = 0;
    private final String defaultSymbol;
    String mMoneyPriceFormat;

    public CloudOrderAdapter(Context context, OrderFragment shareFragment) {
        super(R.layout.item_order);
        this.context = context;
        // The country code is read once, when the adapter is built. A later change to the user's
        // country does not change the fallback symbol. Any code other than CN gets the dollar
        // sign.
        if (FenrofenUser.getInstance().getUserInfo().getCountryCode().equals("CN")){
           mMoneyPriceFormat = "￥%s";
           defaultSymbol = "￥";
        }else{
           mMoneyPriceFormat = "$%s";
           defaultSymbol = "$";
        }
    }

    /**
     * convert reads this field at bind time. Rows already on screen keep their old wording until
     * they are bound again.
     */
    public void setServicePackageType(int type) {
       this.servicePackageType = type;
    }

    @Override
    protected void convert(CloudOrderHolder helper, OrderInfo item) {
        // mContext comes from the base adapter, and context comes from the constructor. Both are
        // used below to look up strings.
        helper.tv_service_checkout.setText(mContext.getString(R.string.cloud_service_checkout)+":");
        helper.tv_order_number.setText(mContext.getString(R.string.cloud_pay_order_number) + "  " + item.getOrderNum());
        int recYear = item.getStorageTime();
        // Storage time is boxed to Integer for the varargs format call, and Locale.CHINA fixes how
        // the digits are written. A storage time of 7 puts 7 into the resource's format.
        String validity = String.format(Locale.CHINA, mContext.getString(R.string.cloud_recorder_server_format), (Integer)recYear);
        // When the package type is 1, the day-count retention text above is replaced by the AI
        // package string.
        if(servicePackageType == 1){
           validity = item.getPackageAiType() == 2 ?
                    context.getString(R.string.service_purchase_normal_ai)
                   : context.getString(R.string.service_purchase_normal_ai);
        }
        helper.validity_tv.setText(validity);
        // Only counts of exactly 1 and 10 have their own labels. Any other count, including 0 or
        // 5, falls through to the five-device label.
        if ((item.getBindDeviceNum()== 1)) {
            helper.package_type_tv.setText(context.getString(R.string.cloud_service_single_vip));
        } else if ((item.getBindDeviceNum() == 10)) {
            helper.package_type_tv.setText(context.getString(R.string.cloud_service_ten_vip));
        }else{
            helper.package_type_tv.setText(context.getString(R.string.cloud_service_five_vip));
        }
        int time = item.getServerTime();
        String type = "";
        // A subscription order shows the monthly-subscription text and skips the meal-type checks
        // entirely.
        if(item.isSubscription()){
            type =
                    context.getString(R.string.apple_pay_monthly_subscription);
        }else{
            // equals is called on the meal type itself, so the meal type must be non-null on this
            // path.
            if (item.getMealType().equals("M")) {
                // Only a time above 1 uses the plural string with the real count. A time of 3
                // shows the months format with 3, while a time of 0 or 1 shows the singular format
                // with 1.
                if(time > 1) {
                    type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_months), (Integer) time);
                }else{
                    type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_month), (Integer) 1);
                }
            } else if(item.getMealType().equals("S")){
                // Chinese text joins the number and the word with no space, and other languages
                // put a space between them.
                if(Locale.getDefault().getLanguage().equals("zh")){
                    type = "1"+mContext.getString(R.string.cloud_service_season);
                }else{
                    type = "1 "+mContext.getString(R.string.cloud_service_season);
                }
            }else if (item.getMealType().equals("Y")) {
                if(time > 1) {
                    type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_years), (Integer) time);
                }else{
                    type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_year), (Integer) 1);
                }
            } else {
                // Any meal type other than M, S or Y shows the days format with a fixed count of
                // 1.
                type = String.format(Locale.CHINA, mContext.getString(R.string.cloud_service_days), (Integer) 1);
            }
        }
        helper.cloud_mount_tv.setText(type);
        try{
            //UTC时间格式化
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            // The create date is parsed as UTC and then shown in the device zone. For example,
            // 12:00:00 in the input shows as 20:00:00 on a device set to UTC+8.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date=formatter.parse(item.getCreateDate());
            // The pattern and zone switch only after parse. Switching the zone first would read
            // the input as local time and skip the offset.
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
            formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getDefault());
            helper.pay_tv.setText(formatter.format(date));
        }catch (Exception e) {
            e.printStackTrace();
        }

        try{
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // The end time is taken as epoch milliseconds. No zone is set, so it is shown in the
            // device's default zone.
            String serverEndTime=formatter.format(new Date(item.getServerEndTime()));
            helper.order_end_tv.setText(serverEndTime);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Visibility is set on every bind, so a recycled row cannot carry over a layout state from
        // another order.
        helper.rl_expiration_time.setVisibility(View.GONE);
        helper.rl_package_type.setVisibility(View.VISIBLE);
        helper.pay_rl.setVisibility(View.VISIBLE);
        helper.create_time_rl.setVisibility(View.GONE);
        String symbol = defaultSymbol;
        // Both an empty symbol and the literal text "null" count as missing, and the country-based
        // default is used instead.
        if(!TextUtils.isEmpty(item.getCurrencySymbol()) && !"null".equals(item.getCurrencySymbol())){
            symbol = item.getCurrencySymbol();
        }
        // The amount is appended in its plain string form with no rounding. A symbol of $ and an
        // amount of 9.9 give $9.9.
        String ss =symbol+ item.getPayMoney();
        helper.cloud_price_tv.setText(ss);

    }

    public class CloudOrderHolder extends BaseViewHolder {

        @BindView(R.id.tv_service_checkout)
        public TextView tv_service_checkout;
        @BindView(R.id.tv_order_number)
        public TextView tv_order_number;
        @BindView(R.id.validity_tv)
        public TextView validity_tv;
        @BindView(R.id.package_type_tv)
        public TextView package_type_tv;
        @BindView(R.id.cloud_price_tv)
        public TextView cloud_price_tv;
        @BindView(R.id.cloud_mount_tv)
        public TextView cloud_mount_tv;
        @BindView(R.id.order_create_tv)
        public TextView order_create_tv;
        @BindView(R.id.pay_tv)
        public TextView pay_tv;
        @BindView(R.id.order_end_tv)
        public TextView order_end_tv;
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
