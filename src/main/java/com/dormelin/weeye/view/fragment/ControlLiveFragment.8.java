package com.dormelin.weeye.view.fragment;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenrofen.base.entity.map_bean.NaviLatLng;
import com.fenrofen.base.route_name.route_interface.MapFragmentInterface;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.MapManager;
import com.fenrofen.base.util.NonCoreDataUtils;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.view.activity.cloud.cloud2.Hunting4gServicePlanActivity;
import com.dormelin.weeye.view.activity.setting.map.MapLocationActivity;
import com.dormelin.weeye.view.activity.setting.map.MapSignAddActivity;
import com.dormelin.weeye.view.adapter.WeatherAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

/**
 * Live-view control fragment that hosts the map and weather panels. Each panel checks its
 * purchased service and the device coordinates before loading data.
 */
public class ControlLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity, PlayControlImp {

    protected CameraPlayPresenter presenter;

    // region 地图相关
    @BindView(R.id.layout_map)
    LinearLayout layout_map;//地图布局
    @BindView(R.id.out_map)
    View out_map;//点击空白处隐藏地图
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.fl_map)
    FrameLayout fl_map_content;

    @BindView(R.id.rl_no_service_map)
    RelativeLayout rl_no_service_map;
    @BindView(R.id.tv_no_location)
    TextView tv_no_location;
    @BindView(R.id.tv_go_setting2)
    TextView tv_go_setting2;
    @BindView(R.id.tv_go_setting3)
    TextView tv_go_setting3;

    @BindView(R.id.iv_sign_add)
    ImageView iv_sign_add;
    @BindView(R.id.iv_sign_location)
    ImageView iv_sign_location;

    private boolean needLoadMap;//是否添加标记点返回地图页面
    private Fragment mapFragment;
    private Object mapFragmentMsg;
    // endregion 地图相关

    // region 天气相关
    @BindView(R.id.ll_weather)
    View ll_weather;
    @BindView(R.id.out_weather)
    View out_weather;
    @BindView(R.id.cl_weather)
    View cl_weather;
    @BindView(R.id.layout_weather)
    LinearLayout layout_weather;//天气布局

    @BindView(R.id.rv_weather)
    RecyclerView rv_weather;
    @BindView(R.id.iv_weather)
    ImageView iv_weather;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_weather_temp)
    TextView tv_weather_temp;
    @BindView(R.id.tv_weather_hum)
    TextView tv_weather_hum;
    private WeatherAdapter weatherAdapter;

    @BindView(R.id.tv_no_weather_service)
    TextView tv_no_weather_service;
    @BindView(R.id.tv_get_more)
    TextView tv_get_more;
    @BindView(R.id.tv_no_lat_lon)
    TextView tv_no_lat_lon;
    @BindView(R.id.tv_go_setting)
    TextView tv_go_setting;
    // endregion 天气相关

    private NaviLatLng naviLatLng;
    private final List<PrefabricationPointBean> list;

    private void initMapView() {
        if (iv_sign_add != null) {
            iv_sign_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records that the user left to add a sign point. refreshMapView resets it.
                    needLoadMap = true;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    startActivity(MapSignAddActivity.class, bundle);
                }
            });
        }
        if (iv_sign_location != null) {
            iv_sign_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs both the map object and a device position. Until both exist the tap
                    // does nothing.
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        Bitmap mCurrentMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_hunt_location);
                        ((MapFragmentInterface) mapFragmentMsg).showPetMarker(naviLatLng, "", "", mCurrentMarker);
                    }
                }
            });
        }

        // Tapping outside only hides the panel. The map fragment and its markers are kept for the
        // next showMapView(true).
        out_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMapView(false);
            }
        });
        if (tv_go_setting2 != null) {
            tv_go_setting2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", FenrofenUser.getInstance().getCameraInfo());
                    startActivity(MapLocationActivity.class, bundle);
                }
            });
        }

        if (tv_go_setting3 != null) {
            tv_go_setting3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Unlike the other buttons, this one reads the camera info from the presenter.
                    // It opens the plan page with package type 2 and the from-settings flag set.
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 2);
                    bundle.putBoolean("formSetting", true);
                    start2Activity(Hunting4gServicePlanActivity.class, bundle);
                }
            });
        }

    }


    public void setBabyStatus(int babyStatus) {
    }

    public void setBabyVitalSignsData(BabyVitalSignsData babyVitalSignsData) {
    }

    /****************** 地图 ******************/

    /**
     * 显示或隐藏地图布局
     *
     * @param flag true-显示地图 false-隐藏地图
     */
    public void showMapView(boolean flag) {

        if (flag) {
            // In landscape the panel fills the width with no margins. The tap-outside area is
            // shown so the panel can be dismissed, and the inner map is sized from the screen
            // height.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (layout_map != null) {
                    layout_map.setVisibility(View.VISIBLE);
                    if (layout_map.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_map.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = DisplayUtil.dip2px(getContext(), 0);
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_map.setLayoutParams(params);
                    }
                }
                if (out_map != null) {
                    out_map.setVisibility(View.VISIBLE);
                }
                if (ll_map != null && ll_map.getLayoutParams() != null) {
                    // The width is written into the existing layout params without calling
                    // setLayoutParams. It takes effect on the next layout pass.
                    ll_map.getLayoutParams().width = DisplayUtil.getScreenHeight(getContext());
                }
            } else {
                if (layout_map != null) {
                    layout_map.setVisibility(View.VISIBLE);
                    if (layout_map.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_map.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = getTitleAndVideoHeight();
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_map.setLayoutParams(params);
                    }
                }
                if (out_map != null) {
                    out_map.setVisibility(View.GONE);
                }
                if (ll_map != null && ll_map.getLayoutParams() != null) {
                    ll_map.getLayoutParams().width = DisplayUtil.getScreenWidth(getContext());
                }
            }
            // Unlike isOpenCloud, this path does not null-check the presenter or its camera info.
            // Both must exist before the map is shown.
            if (NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.TYPE_MAP)) {
                if (rl_no_service_map != null) {
                    rl_no_service_map.setVisibility(View.GONE);
                }
                refreshMapView();
            } else {
                if (rl_no_service_map != null) {
                    rl_no_service_map.setVisibility(View.VISIBLE);
                }
                if (tv_no_location != null) {
                    tv_no_location.setVisibility(View.GONE);
                }
                if (tv_go_setting2 != null) {
                    tv_go_setting2.setVisibility(View.GONE);
                }
                if (fl_map_content != null) {
                    fl_map_content.setVisibility(View.GONE);
                }
            }
        } else {
            if (layout_map != null) {
                layout_map.setVisibility(View.GONE);
            }
        }
    }

    private void refreshMapView() {
        double lon = presenter.getCameraInfo().getLongitude();
        double lat = presenter.getCameraInfo().getLatitude();
        // The location check comes before the map is created, so no map fragment is added for a
        // device without valid coordinates. Instead the no-location text and the settings link are
        // shown.
        if (!isRightLatLon(lat, lon)) {
            if (tv_no_location != null) {
                tv_no_location.setVisibility(View.VISIBLE);
            }
            if (tv_go_setting2 != null) {
                tv_go_setting2.setVisibility(View.VISIBLE);
            }
            if (fl_map_content != null) {
                fl_map_content.setVisibility(View.GONE);
            }
            return;
        }
        if (tv_no_location != null) {
            tv_no_location.setVisibility(View.GONE);
        }
        if (tv_go_setting2 != null) {
            tv_go_setting2.setVisibility(View.GONE);
        }
        if (fl_map_content != null) {
            fl_map_content.setVisibility(View.VISIBLE);
        }

        // The map fragment is created and added to the child fragment manager only once. On first
        // creation the sign list is loaded from the map-ready callback, because markers need a
        // ready map. Later calls reload the list directly.
        if (mapFragment == null) {
            Logger.i("lll---", "1");
            mapFragmentMsg = MapManager.getInstance(getActivity()).getHuntMapFragmentMsg();
            // A null map object means no map implementation is available. The method returns early
            // with the map container already visible but empty, and needLoadMap is left as it was.
            if (mapFragmentMsg == null) {
                return;
            }
            // Every later use casts mapFragmentMsg to MapFragmentInterface. The returned object
            // must implement it, and it must also be a Fragment, or the transaction below gets a
            // null fragment.
            if (mapFragmentMsg instanceof Fragment) {
                mapFragment = (Fragment) mapFragmentMsg;
                ((MapFragmentInterface) mapFragmentMsg).setMapReadyClickListener(new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        getHuntMapList();
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_map, mapFragment);
            fragmentTransaction.show(mapFragment);
            fragmentTransaction.commit();
        } else {
            getHuntMapList();
        }

        // Cleared after every refresh that gets past the location check and the map lookup. It is
        // set again only when the user opens the add-sign page.
        needLoadMap = false;
    }

    private void getHuntMapList() {
        FenrofenUser.getInstance().getHuntList(presenter.getCameraInfo().getDeviceID(), new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Fragment.getResources() throws once the fragment is detached. The reply can
                // arrive after the user has left, so nothing runs unless the fragment and its
                // activity are still alive.
                if (!isDetached() && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    HuntSignLIstBean bean = GsonUtil.fromJson(s, HuntSignLIstBean.class);
                    if (bean != null) {
                        List<HuntSignLIstBean.ListDTO> list = bean.getList();
                        if (mapFragmentMsg != null && list != null) {
                            ((MapFragmentInterface) mapFragmentMsg).showLongitudes(list, 0, null);
                        }
                    }
                    Logger.i("lll---", "2");
                    // The device marker is drawn after the sign list so that it sits on top.
                    // onError draws it as well, so the location still shows when the list request
                    // fails.
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        Bitmap mCurrentMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_hunt_location);
                        ((MapFragmentInterface) mapFragmentMsg).showPetMarker(naviLatLng, "", "", mCurrentMarker);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                if (!isDetached() && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    if (mapFragmentMsg != null && naviLatLng != null) {
                        Bitmap mCurrentMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_hunt_location);
                        ((MapFragmentInterface) mapFragmentMsg).showPetMarker(naviLatLng, "", "", mCurrentMarker);
                    }
                }
            }
        });
    }

    /****************** 地图 ******************/


    /****************** 天气 ******************/

    public void setLaserAndTeaseMode(int laserMode, int teaseMode) {

    }


    /**
     * 是否购买了天气服务
     */
    private boolean isOpenCloud() {
        // Returns false when there is no presenter or camera info, so the view shows the
        // no-service state instead of failing.
        if (presenter != null && presenter.getCameraInfo() != null) {
            return NonCoreDataUtils.buyHunting4gService(presenter.getCameraInfo().getDeviceID(), NonCoreDataUtils.TYPE_WEATHER);
        }
        return false;
    }

    /**
     * 显示或隐藏天气布局，显示时刷新天气
     *
     * @param flag true-显示天气 false-隐藏天气
     */
    public void showWeatherView(boolean flag) {
        if (flag) {
            // Mirrors showMapView: the same sizing rules for each orientation, and the data is
            // refreshed on every show.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (layout_weather != null) {
                    layout_weather.setVisibility(View.VISIBLE);
                    if (layout_weather.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_weather.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = DisplayUtil.dip2px(getContext(), 0);
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_weather.setLayoutParams(params);
                    }
                }
                if (out_weather != null) {
                    out_weather.setVisibility(View.VISIBLE);
                }
                if (ll_weather != null && ll_weather.getLayoutParams() != null) {
                    ll_weather.getLayoutParams().width = DisplayUtil.getScreenHeight(getContext());
                }
            } else {
                if (layout_weather != null) {
                    layout_weather.setVisibility(View.VISIBLE);
                    if (layout_weather.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_weather.getLayoutParams();
                        params.width = DisplayUtil.getScreenWidth(getContext());
                        params.topMargin = getTitleAndVideoHeight();
                        params.bottomMargin = DisplayUtil.dip2px(getContext(), 0);
                        layout_weather.setLayoutParams(params);
                    }
                }
                if (out_weather != null) {
                    out_weather.setVisibility(View.GONE);
                }
                if (ll_weather != null && ll_weather.getLayoutParams() != null) {
                    ll_weather.getLayoutParams().width = DisplayUtil.getScreenWidth(getContext());
                }
            }
            getWeatherData();
        } else {
            if (layout_weather != null) {
                layout_weather.setVisibility(View.GONE);
            }
        }
    }

    private void getWeatherData() {
        // The service check comes before the coordinate check. A user without the weather service
        // sees the purchase prompt even when the location is also missing.
        if (!isOpenCloud()) {
            if (tv_no_weather_service != null) {
                tv_no_weather_service.setVisibility(View.VISIBLE);
            }
            if (tv_get_more != null) {
                tv_get_more.setVisibility(View.VISIBLE);
            }
            if (tv_no_lat_lon != null) {
                tv_no_lat_lon.setVisibility(View.GONE);
            }
            if (tv_go_setting != null) {
                tv_go_setting.setVisibility(View.GONE);
            }
            if (cl_weather != null) {
                cl_weather.setVisibility(View.GONE);
            }
            if (rv_weather != null) {
                rv_weather.setVisibility(View.GONE);
            }
            return;
        } else {
            if (tv_no_weather_service != null) {
                tv_no_weather_service.setVisibility(View.GONE);
            }
            if (tv_get_more != null) {
                tv_get_more.setVisibility(View.GONE);
            }
        }
        double lon = presenter.getCameraInfo().getLongitude();
        double lat = presenter.getCameraInfo().getLatitude();
        // Each branch sets the visibility of every status view. A state left over from an earlier
        // call therefore cannot show through.
        if (!isRightLatLon(lat, lon)) {
            if (tv_no_lat_lon != null) {
                tv_no_lat_lon.setVisibility(View.VISIBLE);
            }
            if (tv_go_setting != null) {
                tv_go_setting.setVisibility(View.VISIBLE);
            }
            if (cl_weather != null) {
                cl_weather.setVisibility(View.GONE);
            }
            if (rv_weather != null) {
                rv_weather.setVisibility(View.GONE);
            }
            return;
        }
        if (tv_no_lat_lon != null) {
            tv_no_lat_lon.setVisibility(View.GONE);
        }
        if (tv_go_setting != null) {
            tv_go_setting.setVisibility(View.GONE);
        }
        if (cl_weather != null) {
            cl_weather.setVisibility(View.VISIBLE);
        }
        if (rv_weather != null) {
            rv_weather.setVisibility(View.VISIBLE);
        }

        // The request uses the coordinates that were just checked, not values read again later, so
        // it always matches the state shown.
        FenrofenUser.getInstance().getDeviceWeatherMore(presenter.getCameraInfo().getDeviceID(), presenter.getCameraInfo().getSnNum(), lon, lat, 7, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseJSONObject baseJSONObject = new BaseJSONObject(s).optBaseJSONObject("result");
                    List<BaseJSONObject> list = new ArrayList<>();
                    for (int i = 0; i < baseJSONObject.optBaseJSONArray("list").length(); i++) {
                        list.add(baseJSONObject.optBaseJSONArray("list").getJSONObject(i));
                    }
                    // With no entries the method returns before touching any view, so the previous
                    // weather and list stay on screen.
                    if (list.isEmpty()) {
                        return;
                    }
                    // The current-weather block uses only the first entry. The whole list,
                    // including that entry, is handed to the adapter.
                    BaseJSONObject weatherObject = list.get(0).optBaseJSONArray("weather").getJSONObject(0);
                    String weatherIconCode = weatherObject.optString("icon");
                    String weather = weatherObject.optString("main");
                    BaseJSONObject tempObject = list.get(0).optBaseJSONObject("temp");
                    int humidity = list.get(0).optInt("humidity");

                    if (iv_weather != null) {
                        iv_weather.setImageResource(getWeatherImg(weatherIconCode));
                    }
                    if (tv_weather != null) {
                        tv_weather.setText(weather);
                    }
                    if (tv_weather_temp != null) {
                        tv_weather_temp.setText(getWeatherTemp(tempObject));
                    }
                    if (tv_weather_hum != null) {
                        tv_weather_hum.setText(String.valueOf(humidity));
                    }
                    if (weatherAdapter != null) {
                        weatherAdapter.setListData(list);
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * 获取天气图片
     */
    private int getWeatherImg(String weatherIconCode) {
        int weatherImgRes;
        // Only these exact strings match. Any other code, including one with extra characters,
        // maps to 0, which is not a drawable id.
        switch (weatherIconCode) {
            case "01":
                //晴天
                weatherImgRes = R.drawable.ic_weather_clear;
                break;
            case "02":
                //少云
                weatherImgRes = R.drawable.ic_weather_cloud;
                break;
            case "03":
                //多云
                weatherImgRes = R.drawable.ic_weather_clouds;
                break;
            case "04":
                //阴天
                weatherImgRes = R.drawable.ic_weather_overcast;
                break;
            case "09":
                //阵雨
                weatherImgRes = R.drawable.ic_weather_shower;
                break;
            case "10":
                //雨
                weatherImgRes = R.drawable.ic_weather_rain;
                break;
            case "11":
                //雷电
                weatherImgRes = R.drawable.ic_weather_thunderstorm;
                break;
            case "13":
                //雪
                weatherImgRes = R.drawable.ic_weather_snow;
                break;
            case "50":
                //雾
                weatherImgRes = R.drawable.ic_weather_fog;
                break;
            default:
                weatherImgRes = 0;
                break;
        }
        return weatherImgRes;
    }

    private String getWeatherTemp(BaseJSONObject tempObject) {
        String temp = "";
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        double tempDouble;
        // The four six-hour bands cover every HOUR_OF_DAY value from 0 to 23. Each picks one field
        // of the temp object: 0-5 "morn", 6-11 "day", 12-17 "eve", 18-23 "night".
        if (hour >= 0 && hour <= 5) {
            tempDouble = tempObject.optDouble("morn");
        } else if (hour >= 6 && hour <= 11) {
            tempDouble = tempObject.optDouble("day");
        } else if (hour >= 12 && hour <= 17) {
            tempDouble = tempObject.optDouble("eve");
        } else if (hour >= 18 && hour <= 23) {
            tempDouble = tempObject.optDouble("night");
        } else {
            return temp;
        }
        // 开尔文转摄氏度
        temp = String.valueOf(Math.round(tempDouble - 273.15));
        return temp;
    }


    /****************** 天气 ******************/

    @Override
    public void activationAllView() {
    }

    private void setTourViewStatus(boolean isTour) {
    }

    @Override
    public void showAlarmEventList() {

    }

    private int getTitleAndVideoHeight() {
        return 0;
    }

    /**
     * Rejects exactly 0 on either axis, latitude above 90 and longitude above 180. There is no
     * lower bound, so negative values pass. A device with no location set is assumed to report
     * 0,0, which this treats as "no location".
     */
    private boolean isRightLatLon(double lat, double lon) {
        return lat != 0 && lon != 0 && lat <= 90 && lon <= 180;
    }

    @Override
    public void setVoiceSwitchView(boolean isOpen) {
    }

    @Override
    public void showCalendarView() {

    }

    @Override
    public void startMinimalistModeView() {

    }

    @Override
    public void stopMinimalistModeView() {

    }
}
