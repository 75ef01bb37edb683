/*
 * Shows one row per forecast day, with the date, a weather icon, and low and high temperatures in
 * Celsius converted from Kelvin. setListData first scans the whole list for the lowest low and the
 * highest high. Each row's WeatherTempView then gets its own range as offsets within that shared
 * span, so every row is scaled against the same span.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.base.view.widget.WeatherTempView;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import java.util.List;

public class WeatherAdapter extends BaseAdapter<BaseJSONObject> {
    /**
     * Lowest low and highest high across the current list, in whole degrees Celsius.
     */
    private int min = Integer.MAX_VALUE;
    private int max = Integer.MIN_VALUE;

    public WeatherAdapter(List<BaseJSONObject> listData) {
        super(listData, R.layout.item_weather);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, BaseJSONObject data, int position) {
        TextView tvDT = (TextView) holder.getView(R.id.tv_dt);
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        TextView tvMin = (TextView) holder.getView(R.id.tv_min);
        TextView tvMax = (TextView) holder.getView(R.id.tv_max);
        View vDivider = holder.getView(R.id.v_divider);
        WeatherTempView wtvView = (WeatherTempView) holder.getView(R.id.v_wtv);
        // The first row is labelled as today and hides its divider.
        if (position == 0) {
            tvDT.setText(R.string.com_camera_setting_battery_management_today);
            vDivider.setVisibility(View.GONE);
        } else {
            vDivider.setVisibility(View.VISIBLE);
            // dt is in seconds and is multiplied by 1000 to give milliseconds.
            tvDT.setText(TimeUtil.toNYR(data.optLong("dt") * 1000L, "MM/dd"));
        }
        // Only the first weather entry's icon code is used.
        ivIcon.setImageResource(getWeatherImg(data.optBaseJSONArray("weather").getJSONObject(0).optString("icon")));
        BaseJSONObject jsonTemp = data.optBaseJSONObject("temp");
        // Subtracting 273.15 turns Kelvin into Celsius before rounding; for example 293.65 K gives
        // 20.5, which rounds to 21.
        int tempMin = (int) Math.round(jsonTemp.optDouble("min") - 273.15);
        int tempMax = (int) Math.round(jsonTemp.optDouble("max") - 273.15);
        tvMin.setText(tempMin + "℃");
        tvMax.setText(tempMax + "℃");

        // Example: with a list range of 10 to 25 and a day of 15 to 22, the view gets 5, 12 and
        // 15.
        int space = max - min;
        wtvView.setParams(tempMin - min, tempMax - min, space);
    }

    /**
     * The code before any day or night suffix must be one of those listed. Any other value returns 0 as the resource.
     */
    private int getWeatherImg(String icon) {
        // Only the first two characters are matched, so "10n" and "10d" both give the rain icon.
        return switch (icon.length() > 2 ? icon.substring(0, 2) : icon) {
            case "01" -> R.drawable.ic_weather_clear;  //晴天
            case "02" -> R.drawable.ic_weather_cloud;  //少量多云 02d 晴天少云
            case "03" -> R.drawable.ic_weather_clouds;  //多云 03d 晴天多云
            case "04" -> R.drawable.ic_weather_overcast; //阴天
            case "09" -> R.drawable.ic_weather_shower; //阵雨
            case "10" -> R.drawable.ic_weather_rain; //雨天
            case "11" -> R.drawable.ic_weather_thunderstorm; //雷雨
            case "13" -> R.drawable.ic_weather_snow; //雪
            case "50" -> R.drawable.ic_weather_fog; //雾
            default -> 0;
        };
    }

    public void setListData(List<BaseJSONObject> listData) {
        // An empty list is ignored, keeping the previous rows and range.
        if (listData.isEmpty()) {
            return;
        }
        mListData = listData;
        // min and max are reset here, so they span only the current list.
        min = Integer.MAX_VALUE;
        max = Integer.MIN_VALUE;
        // Uses the same conversion and rounding as onBindViewHolder, so each row's values fall
        // within min and max.
        for (int i = 0; i < mListData.size(); i++) {
            BaseJSONObject jsonTemp = mListData.get(i).optBaseJSONObject("temp");
            int tempMin = (int) Math.round(jsonTemp.optDouble("min") - 273.15);
            min = Math.min(min, tempMin);
            int tempMax = (int) Math.round(jsonTemp.optDouble("max") - 273.15);
            max = Math.max(max, tempMax);
        }
        notifyDataSetChanged();
    }
}
