/*
 * Hosts a Google Map in a fragment and serves MapFragmentInterface calls: pet and sign markers,
 * device-to-pet lines and walking routes, heatmaps, saved fences, and an editable fence whose
 * handle markers the user drags. Setup runs only after onMapReady supplies the map, and most
 * drawing depends on that map plus the pet position in petLocation. Every location fix funnels
 * into dealLocation, which acts on currentMode by drawing a line, fetching a route, recentering
 * the fence or reporting an address. Fence editing shares points, circleList and movePosition
 * between the touch handlers and the draw helpers, while currentFenceBean lets a saved fence be
 * restored.
 */
package com.fenrofen.module_map_google.fragemnt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.entity.map_bean.FenceListBean;
import com.fenrofen.base.entity.map_bean.NaviLatLng;
import com.fenrofen.base.route_name.route_interface.MapFragmentInterface;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CoordinateUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.MapManager;
import com.fenrofen.base.util.MyOnTouchListener;
import com.fenrofen.base.util.ScreenUtils;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.module_map_google.R;
import com.fenrofen.module_map_google.bean.DrawLatLng;
import com.fenrofen.module_map_google.utils.AMapServicesUtil;
import com.fenrofen.module_map_google.utils.DrawMapUtil;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapHuntFragment extends BaseFragment implements MapFragmentInterface, GoogleMap.OnMyLocationClickListener {

    /**
     * markerList, circleLists, polylineLists and polygonLists hold the shapes drawn for fences
     * whose type is 1. The lists ending in 2 hold every other fence type, so dismissFence can
     * remove one group without touching the other.
     */
    private List<Marker> markerList = new ArrayList<>();
    private List<Marker> markerList2 = new ArrayList<>();
    /**
     * Sign markers, kept in the same order as huntSignList so updateLongitudes can use one index
     * for both lists.
     */
    private List<Marker> markerSignList = new ArrayList<>();
    private List<Circle> circleLists = new ArrayList<>();
    private List<Circle> circleLists2 = new ArrayList<>();
    private List<Polyline> polylineLists = new ArrayList<>();
    private List<Polyline> polylineLists2 = new ArrayList<>();
    private List<Polygon> polygonLists = new ArrayList<>();
    private List<Polygon> polygonLists2 = new ArrayList<>();
    private LocationManager locationManager;
    private String locationProvider;
    private Polyline polyline;
    private Circle circle;
    /**
     * Receiver for location results in dealLocation's last branch. getCurrentLocation replaces it
     * only when given a non-null callback, so an earlier receiver keeps getting later fixes.
     */
    private IStringResultCallback callback;
    private Marker petLocationMarker;
    /**
     * Fence center and line or route destination. It is set by pet markers, long presses, saved
     * fences and location fixes, and getFenceLongitudes expects it to be set.
     */
    private NaviLatLng petLocation;
    private NaviLatLng fenceCenterLocation;
    private LatLng  fenceCenterLatLng;//圆形围栏圆心位置
    private LatLng  fenceCircleLatLng;
    private Bitmap petCurrentBitmap;
    /**
     * The map delivered by onMapReady. It is null until then, so the methods that check it do
     * nothing before the map is ready.
     */
    private GoogleMap aMap;
    private Polyline routerPolyline;
    /**
     * Set by a marker click so the map click that may follow skips hiding the pet info window; the
     * map click handler resets it.
     */
    private boolean isMarkerClicked = false;
    private FusedLocationProviderClient fusedLocationClient;
    private Location currentLocation;
    private boolean isOnceLocation = true;
    private long intervalTime = 2000;
    private PlacesClient placesClient;
    private long lineTime = 0;
    private long routeTime = 0;
    /**
     * Chosen by changeMode. dealLocation, the long-press handler and the touch handlers branch on
     * it, and 4 enables fence editing by drag and long press.
     */
    private int currentMode = 0;
    private int currentMapType = 1001;
    private IStringResultCallback mapReadyCallback;
    private IStringResultCallback longClickListener;
    /**
     * Mode 2 also makes createRectangle add a vertex on each side, giving six vertices instead of
     * four.
     */
    private int fenceSquareMode = 0;//0 圆形  非0 多边形
    private int fenceFillColor;
    private int fenceStrokeColor;
    private int fenceMarkerRes;
    /**
     * Hit radius in pixels for grabbing a fence handle: 20 dp, converted in initView.
     */
    private int CIRCLE_DEFAULT;
    private Polyline fencePolyline;
    private Polygon fencePolygon;
    private Circle fenceCircle;//圆形
    /**
     * Radius in meters of the editable circular fence. drawCircle recomputes it and
     * getFenceLongitudes exports it.
     */
    private double distanceCircle;
    /**
     * Saved fence loaded by setFenceLongitudes. createRectangle and initDefaultRectangle restore
     * its geometry when its center matches the one being drawn.
     */
    private FenceListBean currentFenceBean;
    /**
     * Status bar height in pixels, used to shift between touch coordinates and map projection
     * coordinates.
     */
    private int statusHeight;
    /**
     * Vertices of the editable fence, index-aligned with circleList, whose markers are the
     * draggable handles. In circle mode only index 0 is used, as a point on the rim.
     */
    private List<DrawLatLng> points = new ArrayList<>();
    private ArrayList<Marker> circleList  = new ArrayList<>();
    /**
     * Index of the handle being dragged, or -1 when none is grabbed.
     */
    private int movePosition = -1;
    /**
     * Set true by initView; the touch handlers ignore events until then.
     */
    private Boolean canClickMap = false;
    /**
     * True once a press has moved past the drag threshold; reset on release.
     */
    private Boolean isDrawPress = false;
    /**
     * Handle index to pixel distance from the press point, rebuilt on each drag start.
     */
    private Map<Integer, Integer> distanceMap = new HashMap<>();
    /**
     * Press and latest move positions in pixels, compared to decide when a drag starts.
     */
    private int down_x = 0;
    private int down_y = 0;
    private int move_x = 0;
    private int move_y = 0;

    /**
     * 0.0001 degrees: the half-size of the default fence rectangle and the east offset of the
     * default circle handle, about 11 m of longitude at the equator.
     */
    private final double offsetFenceLocation = 0.0001;
    private IStringResultCallback addressDetailCallback;
    private IStringResultCallback moveCameraCallback;
    private IStringResultCallback screenShopCallback;
    private IStringResultCallback searchCallback;
    private IStringResultCallback signCallback;
    private List<HuntSignLIstBean.ListDTO> huntSignList;
    private boolean needLocation = true;
    /**
     * Bound to the main looper; getMapScreenShot posts the snapshot call through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * The stored callback is read only in onMapReady, so it must be set before the map becomes
     * ready.
     */
    @Override
    public void setMapReadyClickListener(IStringResultCallback callback) {
        this.mapReadyCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold a SupportMapFragment with id map, which onViewCreated looks up in
        // the child fragment manager.
        View view = inflater.inflate(R.layout.fragment_map, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取SupportMapFragment并等待地图初始化完成
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // Without that child fragment getMapAsync is never called, aMap stays null, and the
        // aMap-guarded methods stay inert.
        if (mapFragment != null) {
            mapFragment.getMapAsync(onMapReadyCallback);
        }
    }

    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {

            // The map must be stored before initView, which configures it and attaches listeners
            // to it.
            aMap=googleMap;
            // The ready callback fires after initView, so placesClient, client,
            // fusedLocationClient and the map listeners are already set up.
            initView();

            // The string "1" is the only value passed on success.
            if (mapReadyCallback != null) {
                mapReadyCallback.onSuccess("1");
            }
        }
    };

    /**
     * Runs once the map arrives: sets UI settings, the Places and HTTP clients, the fused location
     * client and the map listeners. It calls getActivity(), so the fragment must still be attached
     * when the map is ready.
     */
    protected void initView() {
        canClickMap = true;

        // Converted once here so handleDownTouchEvent can compare pixels with pixels.
        CIRCLE_DEFAULT = DensityUtil.dip2px(getActivity(), 20);

        statusHeight = ScreenUtils.getStatusHeight(getActivity());

        aMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        UiSettings uiSettings = aMap.getUiSettings();

        uiSettings.setMyLocationButtonEnabled(true); // 启用定位按钮
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMapToolbarEnabled(true); // 启用地图工具栏
        // 检查是否已初始化
        if (!Places.isInitialized()) {
            // Places is process-wide and onDestroy deinitializes it, so a later instance of this
            // fragment initializes it again here.
            Places.initialize(getActivity().getApplicationContext(), "YOUR_GOOGLE_MAPS_API_KEY");
        }

        // 创建 PlacesClient
        placesClient = Places.createClient(getActivity());
        // Used by getWalkingDirections; it must exist before addRouteLine leads to a route
        // request.
        client = new OkHttpClient();

        // 获取FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // Needs aMap, which onMapReady has already assigned.
        registerListener();
    }

    private void registerListener() {

        // Returning true below suppresses the map's default marker behaviour of opening the info
        // window and moving the camera. Sign markers report their id from markerAdditionalInfo,
        // while markers with no stored id only set the flag.
        aMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                isMarkerClicked = true;
                // 处理 marker 的点击事件
                if (signCallback!=null) {
                    String gid = markerAdditionalInfo.get(marker);
                    if (gid != null) {
                        // 找到了对应的 Marker，可以进行相应的处理
                        signCallback.onSuccess(gid);
                    }
                }

                // 返回 true 表示该点击事件已被消费，地图不会继续处理
                return true;
            }
        });

        // 添加地图点击监听器
        aMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            // Hides the pet marker's info window on a plain map click. A click that follows a
            // marker click only resets the flag.
            @Override
            public void onMapClick(LatLng latLng) {
                // 在此处处理地图点击事件
                // latLng 包含了用户点击的地理坐标
                if (!isMarkerClicked) {
                    if (petLocationMarker != null && petLocationMarker.isInfoWindowShown()) {
                        petLocationMarker.hideInfoWindow();
                    }
                }
                isMarkerClicked = false;

            }
        });

        // 添加长按地图监听器
        aMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            // In mode 4 the pressed point becomes the new fence center and the fence is rebuilt.
            // In other modes the point is sent as NaviLatLng JSON to longClickListener.
            @Override
            public void onMapLongClick(LatLng latLng) {
                // 在此处处理用户长按地图的事件
                // latLng 包含用户长按的地理坐标

                petLocation = new NaviLatLng(latLng.latitude,latLng.longitude);
               // reSetFence reads petLocation, which the line above has just moved to the pressed
               // point.
               if (currentMode == 4){
                   reSetFence();
               }else {
                   petLocation = new NaviLatLng(latLng.latitude,latLng.longitude);
                   if (longClickListener!=null){
                       longClickListener.onSuccess(GsonUtil.toJson(petLocation));
                   }
               }




            }
        });




    }

    @Override
    public void setLongClickListener(IStringResultCallback callback) {
        this.longClickListener = callback;
    }


    /**
     * Replaces the pet marker, records the position as petLocation and as the circle fence center,
     * then centers the camera at zoom 15. The fields are updated even when the map is not ready,
     * so a later reSetFence can still use them.
     */
    @Override
    public void showPetMarker(NaviLatLng latLng, String title, String snippet, Bitmap bitmap) {
        Logger.i("TAG","--->getLatestLocation:-----5 ");
        LatLng location = new LatLng(latLng.getLatitude(),latLng.getLongitude());
        petCurrentBitmap = bitmap;
        petLocation = latLng;
        fenceCenterLatLng = location;
        // Removing before adding keeps at most one pet marker on the map.
        if (petLocationMarker != null) {
            petLocationMarker.remove();
            petLocationMarker = null;
        }
        if (aMap == null){
            return;
        }

        petLocationMarker = showMarker(location,title,snippet,bitmap);


        // 如果想将地图中心移动到标记位置
        moveCamera(latLng.getLatitude(), latLng.getLongitude(),15);
    }


    /**
     * Returns null when the map is not ready. A null bitmap leaves the default marker icon.
     */
    public Marker showMarker(LatLng location,String title,String snippet,Bitmap bitmap){
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(location);
        markerOptions.title(title).snippet(snippet);
        markerOptions.draggable(false);

        if (bitmap!=null){
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }

        if (aMap == null){
            return null;
        }
        return aMap.addMarker(markerOptions);
    }

    @Override
    public void addRealTimePolyline(NaviLatLng latLng) {
        petLocation = latLng;
        Logger.d("map-----","start---");
        getCurrentLocation(); // 开始定位
    }

    @Override
    public void addCircle(NaviLatLng naviLatLng, double radius, int strokeColor, int fillColor){
        LatLng location = new LatLng(naviLatLng.getLatitude(),naviLatLng.getLongitude());
        circle = aMap.addCircle(new CircleOptions()
                .center(location) // 设置圆心
                .radius(radius) // 设置半径
                .strokeColor(strokeColor) // 设置边框颜色
                .fillColor(fillColor) // 设置填充颜色
                .strokeWidth(5)); // 设置边框的宽度为5像素;

    }

    @Override
    public void deleteCircle(){
        if (circle!=null) {
            circle.remove();
        }
    }

    /**
     * In mode 3 the resulting fix leads to addPetRoute, which requests a walking route to this pet
     * position.
     */
    @Override
    public void addRouteLine(NaviLatLng latLng) {
        petLocation = latLng;
        getCurrentLocation(); // 开始定位
    }

    /**
     * Needs both currentLocation and petLocation. dealLocation calls it only after storing a fix,
     * and the public entry points set petLocation first.
     */
    private void addPetLines() {
        List<LatLng> list = new ArrayList<>();
        list.add(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()));
        list.add(new LatLng(petLocation.getLatitude(),petLocation.getLongitude()));
        addLine(list);
    }

    /**
     * The theme color is forced to full alpha, so a resource color with alpha 0x80 is drawn
     * opaque. The new line replaces the polyline field reference without removing the previous
     * line from the map.
     */
    private void addLine(List<LatLng> list) {

        int colorDWrap = getActivity().getResources().getColor(com.fenrofen.base.R.color.btm_txt_checked);
        int colorWG = Color.argb(255, Color.red(colorDWrap), Color.green(colorDWrap), Color.blue(colorDWrap));

        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(list)
                .width(10) // 设置宽度
                .color(colorWG)); // 设置颜色
    }

    @Override
    public void addLines(List<NaviLatLng> points) {
        if (points != null && points.size()!= 0){
            if (aMap!=null){
                clearMap();
            }

            List<LatLng> list = new ArrayList<>();
            for (int i = 0; i <points.size() ; i++) {
                NaviLatLng naviLatLng = points.get(i);
                // Each point goes through CoordinateUtil.transformFromWGSToGCJ before drawing,
                // unlike addHotLines, which plots its points as given.
                NaviLatLng naviLatLng3 = CoordinateUtil.transformFromWGSToGCJ(naviLatLng);
                LatLng naviLatLng2 = new LatLng(naviLatLng3.getLatitude(),naviLatLng3.getLongitude());
                list.add(naviLatLng2);
            }
            addLine(list);

            moveCamera(list.get(0).latitude,list.get(0).longitude);
        }
    }

    @Override
    public void addHotLines(List<NaviLatLng> points) {
        if (points != null && points.size()!= 0){
            if (aMap!=null){
                clearMap();
            }
            List<LatLng> list = new ArrayList<>();
            List<NaviLatLng> naviLatLngList = new ArrayList<>();
            for (int i = 0; i <points.size() ; i++) {
                NaviLatLng naviLatLng = points.get(i);
                LatLng naviLatLng2 = new LatLng(naviLatLng.getLatitude(),naviLatLng.getLongitude());
                list.add(naviLatLng2);
            }

// 创建 HeatmapTileProvider
            HeatmapTileProvider provider = new HeatmapTileProvider.Builder()
                    .data(list)
                    .build();

// 将 Heatmap 添加到地图中
            aMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider));
            moveCamera(list.get(0).latitude,list.get(0).longitude);
        }
    }


    /**
     * Route from the last device fix to the pet; both currentLocation and petLocation must be set.
     */
    private void addPetRoute() {
        getWalkingDirections(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new LatLng(petLocation.getLatitude(),petLocation.getLongitude()));
    }


    private OkHttpClient client;
    /**
     * Sends the Directions request on OkHttp's background threads. Failures are only logged and
     * non-2xx responses are closed and dropped, so the previous route stays on screen.
     */
    private void getWalkingDirections(LatLng origin, LatLng destination) {



        String url = getDirectionsUrl(origin, destination);

        Request request = new Request.Builder()
                .url(url)
                .build();


        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败处理
                Log.e("TAG", "Directions API request error", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // body().string() reads and closes the body; parsing then hops to the UI thread.
                String responseData = response.body().string();
                // 解析路线数据
                parseRouteData(responseData);
            }
        });
    }

    /**
     * For origin (10.0, 20.0) and destination (10.001, 20.002) the query reads
     * origin=10.0,20.0&destination=10.001,20.002&mode=walking, followed by the key parameter.
     * Coordinates use Double's default text form, with no rounding.
     */
    private String getDirectionsUrl(LatLng origin, LatLng destination) {
        // 构建 Directions API 请求 URL
        String strOrigin = "origin=" + origin.latitude + "," + origin.longitude;
        String strDest = "destination=" + destination.latitude + "," + destination.longitude;
        String mode = "mode=walking"; // 步行模式
        String key = "key=YOUR_GOOGLE_MAPS_API_KEY";

        String parameters = strOrigin + "&" + strDest + "&" + mode + "&" + key;
        return "https://maps.googleapis.com/maps/api/directions/json?" + parameters;
    }

    /**
     * Only the first route's overview_polyline is used. An empty routes array draws nothing, and a
     * missing field throws into the catch and is logged.
     */
    private void parseRouteData(String responseData) {
        // 解析路线数据并绘制路线
        ThreadUtils.runOnUiThread(() -> {
            try {
                BaseJSONObject jsonObject = new BaseJSONObject(responseData);
                JSONArray routes = jsonObject.getJSONArray("routes");
                if (routes.length() == 0) {
                    return;
                }
                JSONObject firstRoute = routes.getJSONObject(0);
                JSONObject overviewPolyline = firstRoute.getJSONObject("overview_polyline");
                String encodedPath = overviewPolyline.getString("points");
                drawPolylineOnMap(encodedPath);
            } catch (Exception e) {
                Log.e("TAG", "parseRouteData", e);
            }
        });
    }

    /**
     * Removes the previous route first so only one route line shows, then decodes the encoded
     * polyline string with PolyUtil and adds the line on the UI thread.
     */
    private void drawPolylineOnMap(String encodedPath) {
        if (routerPolyline != null) {
            routerPolyline.remove();
        }
        // 解码路线数据
        int colorDWrap = getResources().getColor(com.fenrofen.base.R.color.btm_txt_checked);
        int colorWG = Color.argb(255, Color.red(colorDWrap), Color.green(colorDWrap), Color.blue(colorDWrap));
        List<LatLng> points = PolyUtil.decode(encodedPath);
        float width = 18; // 设置线条宽度为18像素
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(points)
                .color(colorWG)
                .width(width);
        ThreadUtils.runOnUiThread(() -> {
            // 在地图上绘制折线
            routerPolyline = aMap.addPolyline(polylineOptions);
        });
    }

    @Override
    public void changeMode(int mode) {
        Logger.d("map-----","changeMode----"+mode);
        currentMode = mode;

    }

    @Override
    public void showLongitudes(List<HuntSignLIstBean.ListDTO> longitudeList,int mode,IStringResultCallback cb) {
        if (cb!=null){
            signCallback = cb;
        }

        if (mode ==0 || mode == 2) {

            if (mode ==0){
                for (Marker oldMarker : markerSignList) {
                    if (oldMarker != null) {
                        oldMarker.remove();
                    }
                }
                markerSignList = new ArrayList<>();
                markerAdditionalInfo = new HashMap<>();
                huntSignList = new ArrayList<>(longitudeList);
            } else {
                if (huntSignList == null) {
                    huntSignList = new ArrayList<>();
                }
                huntSignList.addAll(longitudeList);
            }

            for (int i = 0; i < longitudeList.size(); i++) {
                HuntSignLIstBean.ListDTO latLng = longitudeList.get(i);

                LatLng loc = new LatLng(toDouble(latLng.getLat()), toDouble(latLng.getLon()));
                int deviceNameResId = MapManager.getInstance(getContext()).getSignRes(latLng.getType(), latLng.getColor());
                Marker marker = null;
                marker = showMarker(loc,"","", BitmapFactory.decodeResource(getContext().getResources(),deviceNameResId));
                markerAdditionalInfo.put(marker,latLng.getId());
                markerSignList.add(marker);

            }
        }


    }

    @Override
    public void updateLongitudes(HuntSignLIstBean.ListDTO ldBean, int mode) {
        Marker markerTmp = null;
        if (markerSignList!=null && markerSignList.size()>0) {
            for (int i = 0; i < markerSignList.size(); i++) {
                markerTmp = markerSignList.get(i);
                if (markerAdditionalInfo.get(markerTmp).equals(ldBean.getId())) {
                    if (mode == 1) {
                        // 移除 Marker
                        markerTmp.remove();
                        markerSignList.remove(markerTmp);
                        huntSignList.remove(i);
                        markerAdditionalInfo.remove(markerTmp);
                    }else  if (mode == 3 || mode == 4){
                        HuntSignLIstBean.ListDTO temLatln =  ldBean;

                        if (mode==4){
                            // Relies on huntSignList and markerSignList sharing indexes, as
                            // showLongitudes fills them in the same order.
                            temLatln = huntSignList.get(i);
                        }

                        int deviceNameResId = MapManager.getInstance(getContext()).getSignRes(temLatln.getType(), temLatln.getColor());

                        markerTmp.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getContext().getResources(),deviceNameResId)));

                    }

                }

            }
        }

    }

    /**
     * Null, empty or non-numeric text yields 0.0. For example "abc" and "" give 0.0, while "31.2"
     * gives 31.2.
     */
    private Double toDouble(String content){
        if (TextUtils.isEmpty(content)){
            return 0.0;
        }

        try {
            Double aDouble = Double.parseDouble(content);
            return aDouble;
        }catch (NumberFormatException n){

        }
        return 0.0;
    }

    @Override
    public void changeFenceMode(int mode, Bitmap petCurrentBitmap, int fillColor, int strokeColor, int markerRes) {
        fenceSquareMode = mode;
        this.petCurrentBitmap = petCurrentBitmap;
        fenceFillColor = fillColor;
        fenceStrokeColor = strokeColor;
        fenceMarkerRes = markerRes;
        Logger.d("map----","changeFenceMode-----1");
        if (petLocation!=null){
            Logger.d("map----","changeFenceMode-----2----"+petLocation.getLatitude());
            reSetFence();
        }
    }

    @Override
    public void setFenceLongitudes(FenceListBean fenceListBean) {
        currentFenceBean = fenceListBean;
        needLocation = false;
        petLocation = new NaviLatLng(currentFenceBean.getLat(),currentFenceBean.getLon());
        reSetFence();//开启电子围栏时，reset图形
    }

    @Override
    public void showFenceLongitudes(List<FenceListBean> longitudeList,int fenceType) {

        if (aMap == null){
            return;
        }

        dismissFence(fenceType);

        if (fenceType ==1) {
            markerList = new ArrayList<>();
            circleLists = new ArrayList<>();
            polylineLists = new ArrayList<>();
            polygonLists = new ArrayList<>();
        }else {
            markerList2 = new ArrayList<>();
            circleLists2 = new ArrayList<>();
            polylineLists2 = new ArrayList<>();
            polygonLists2 = new ArrayList<>();
        }

        MapManager manager = MapManager.getInstance(getActivity());
        // Strokes use alpha 255 and fills alpha 100, so a fill is drawn at about 39 percent
        // opacity (100/255).
        int colorDWrap = getResources().getColor(com.fenrofen.base.R.color.color_pet_blue);
        int colorRWrap = getResources().getColor(com.fenrofen.base.R.color.color_red_ff6969);
        int colorSH = Color.argb(255, Color.red(colorDWrap), Color.green(colorDWrap), Color.blue(colorDWrap));
        int colorSHf = Color.argb(100, Color.red(colorDWrap), Color.green(colorDWrap), Color.blue(colorDWrap));

        int colorSD = Color.argb(255, Color.red(colorRWrap), Color.green(colorRWrap), Color.blue(colorRWrap));
        int colorSDf = Color.argb(100, Color.red(colorRWrap), Color.green(colorRWrap), Color.blue(colorRWrap));

        for (int i = 0; i < longitudeList.size(); i++) {
            FenceListBean latLng = longitudeList.get(i);

            if (latLng.getT() != fenceType){
                continue;
            }

            LatLng loc = new LatLng(latLng.getLat(), latLng.getLon());
            int strokeColor;
            int fillColor;
            Bitmap deviceNameResId;
            if (latLng.getT() == 1) {
                strokeColor = colorSH;
                fillColor = colorSHf;
                deviceNameResId = manager.changeFenceSafeType(latLng.getLt(), getActivity());
            }else {
                strokeColor = colorSD;
                fillColor = colorSDf;
                deviceNameResId = manager.changeFenceDangerType(latLng.getLt(), getActivity());
            }

            if (latLng.getT() == 1) {
                Marker marker = showMarker(loc, "", "", deviceNameResId);
                markerList.add(marker);
            }else {
                Marker marker = showMarker(loc, "", "", deviceNameResId);
                markerList2.add(marker);
            }

            if (latLng.getTa() == 0) {
                Circle circle = aMap.addCircle(new CircleOptions()
                        .center(loc) // 设置圆心
                        .radius(latLng.getRad()) // 设置半径
                        .strokeColor(strokeColor) // 设置边框颜色
                        .fillColor(fillColor) // 设置填充颜色
                        .strokeWidth(2)); // 设置边框的宽度为2像素

                if (latLng.getT() == 1) {
                    circleLists.add(circle);
                }else {
                    circleLists2.add(circle);
                }

            }else {

                List<LatLng> shapePoints = new ArrayList<>();
                List<DrawLatLng> circlePoints = new ArrayList<>();
                PolygonOptions polygonOptions = new PolygonOptions();

                for (int j = 0; j < latLng.getLonlats().size(); j++) {
                    // Each pair is read latitude first, the same order getFenceLongitudes writes.
                    LatLng point = new LatLng(latLng.getLonlats().get(j).get(0), latLng.getLonlats().get(j).get(1));
                    shapePoints.add(point);
                    circlePoints.add(new DrawLatLng(point, true));
                    polygonOptions.add(point);
                }
                // The outline sits at zIndex 999, above the polygon fill at 100, so edges stay
                // visible over the fill.
                Polyline polyline = aMap.addPolyline(new PolylineOptions()
                        .addAll(DrawMapUtil.drawLatlngToLatlng(circlePoints))
                        .width(2) // 设置宽度为2
                        .color(strokeColor)
                        .zIndex(999f)
                );


                polygonOptions
                        .strokeWidth(2)
                        .strokeColor(strokeColor)
                        .fillColor(fillColor);

                Polygon polygon = aMap.addPolygon(polygonOptions.zIndex(100f));


                if (latLng.getT() == 1) {
                    polylineLists.add(polyline);
                    polygonLists.add(polygon);
                }else {
                    polylineLists2.add(polyline);
                    polygonLists2.add(polygon);
                }
            }
        }
    }

    @Override
    public void dismissFence(int fenceType) {
        if (aMap == null){
            return;
        }

        if (fenceType == 1) {
            //清除之前的围栏
            for (int i = 0; i < markerList.size(); i++) {
                Marker marker = markerList.get(i);
                marker.remove();
            }

            for (int i = 0; i < circleLists.size(); i++) {
                Circle circle = circleLists.get(i);
                circle.remove();
            }

            for (int i = 0; i < polylineLists.size(); i++) {
                Polyline polyline = polylineLists.get(i);
                polyline.remove();
            }


            for (int i = 0; i < polygonLists.size(); i++) {
                Polygon polygon = polygonLists.get(i);
                polygon.remove();
            }
        }else {
            //清除之前的围栏
            for (int i = 0; i < markerList2.size(); i++) {
                Marker marker = markerList2.get(i);
                marker.remove();
            }

            for (int i = 0; i < circleLists2.size(); i++) {
                Circle circle = circleLists2.get(i);
                circle.remove();
            }

            for (int i = 0; i < polylineLists2.size(); i++) {
                Polyline polyline = polylineLists2.get(i);
                polyline.remove();
            }


            for (int i = 0; i < polygonLists2.size(); i++) {
                Polygon polygon = polygonLists2.get(i);
                polygon.remove();
            }
        }


    }

    @Override
    public FenceListBean getFenceLongitudes() {
        FenceListBean bean = new FenceListBean();
        bean.setLon(petLocation.getLongitude());
        bean.setLat(petLocation.getLatitude());

        if (fenceSquareMode == 0){
            bean.setRad(distanceCircle);
        }else {
            if (points!=null && points.size()>0) {
                List<List<Double>> allList = new ArrayList<>();
                for (int i = 0; i < points.size(); i++) {
                    List<Double> list = new ArrayList<>();
                    list.add(points.get(i).getLatLng().latitude);
                    list.add(points.get(i).getLatLng().longitude);
                    allList.add(list);
                }
                bean.setLonlats(allList);
            }
        }
        return bean;
    }

    @Override
    public void setMapType(int mapType) {
        currentMapType = mapType;
        if (mapType == 1003) {
            aMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
        else if(mapType == 1002){
            aMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
         else{
            aMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }


    /**
     * Rebuilds the editable fence around petLocation at default size or from the matching saved
     * fence. showPetMarker must run first because it sets fenceCenterLatLng, which drawCircle uses
     * as the circle center. Does nothing without a center.
     */
    public void reSetFence(){
        Logger.d("map-----","reSetFence");
        if (petLocation != null){
            showPetMarker(petLocation,"","",petCurrentBitmap);
            initDefaultRectangle(new LatLng(petLocation.getLatitude(),petLocation.getLongitude()),offsetFenceLocation,offsetFenceLocation);
        }
    }


    @Override
    public double getDistance() {
        if (petLocation == null || currentLocation == null){
            return 0;
        }
        return calculateLineDistance(new LatLng(petLocation.getLatitude(),petLocation.getLongitude()),new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()));
    }

    /**
     * The three setters only change isOnceLocation and intervalTime: one-shot with 2000 here,
     * continuous with 10000 for real time, and continuous with 2000 for tracing.
     */
    public void setNormal() {
        isOnceLocation = true;
        intervalTime = 2000;
    }

    public void setRealTimeMode() {
        isOnceLocation = false;
        intervalTime = 10000;

    }

    public void setTraceMode(){
        isOnceLocation = false;
        intervalTime = 2000;

    }

    /**
     * Recenters without changing zoom; ignored before the map is ready.
     */
    public void moveCamera(double lat, double lon) {
        if (aMap!=null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lon)));
        }
    }

    public void moveCamera(double lat, double lon, float zoom) {

        if (aMap!=null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon),zoom));
        }
    }


    /**
     * Centers on the point at zoom 15; the following zoomTo(15) keeps that same zoom.
     */
    @Override
    public void moveCamera(NaviLatLng naviLatLng) {
        if (aMap!=null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()), 15));
            moveCamera(15);

        }
    }

    /**
     * Meters along the sphere between the two points, narrowed to float.
     */
    public float calculateLineDistance(LatLng start, LatLng end) {
        return (float) SphericalUtil.computeDistanceBetween(start, end);
    }

    public void moveCamera(float zoom){
        if (aMap!=null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        }
    }

    /**
     * Zooms to the map's largest zoom level around the current center.
     */
    public void moveMaxCamera(){
        if (aMap!=null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(getMaxZoomLevel()));
        }
    }

    /**
     * Requires the map to be ready.
     */
    public float getMaxZoomLevel(){
        return aMap.getMaxZoomLevel();
    }

    @Override
    public void getMapScreenShot(String filePath,IStringResultCallback cb){
        if (cb!=null) {
            screenShopCallback = cb;
        }
        Logger.d("HHHH----","3");
        //开启一个新线程运行耗时操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                //在主线程当中运行
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("HHHH----","4");
                        aMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                            @Override
                            public void onSnapshotReady(Bitmap bitmap) {
                                if (null == bitmap) {
                                    return;
                                }

                                try {
                                    FileOutputStream fos = new FileOutputStream(filePath);
                                    // PNG is lossless, so the quality value 100 has no effect on
                                    // the output.
                                    boolean b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                    try {
                                        fos.flush();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (screenShopCallback != null) {
                                        int result = b ? 1001 : -1;

                                        if (result == 1001) {
                                            screenShopCallback.onSuccess(filePath);
                                        } else {
                                            screenShopCallback.onError(result,"");
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (screenShopCallback != null) {
                                        screenShopCallback.onError(-1, e.toString());
                                    }
                                }
                            }

                        });


                    }
                });
            }
        }).start();


    }

    /**
     * 绘制矩形
     * @param centerPoint  中心点
     * @param length  长度
     * @param width  宽度
     */
    private List<LatLng> createRectangle(LatLng centerPoint, double length, double width) {

        // Reuses the saved fence's vertices when its coordinates equal centerPoint exactly and its
        // getTa() value equals fenceSquareMode; otherwise it builds a default shape from the
        // offsets.
        List<LatLng> points = new ArrayList<>();
        if (currentFenceBean!=null && currentFenceBean.getLat() == centerPoint.latitude && currentFenceBean.getLon()==centerPoint.longitude && fenceSquareMode == currentFenceBean.getTa()){

            for (int i = 0; i < currentFenceBean.getLonlats().size(); i++) {

                points.add(new LatLng(currentFenceBean.getLonlats().get(i).get(0),currentFenceBean.getLonlats().get(i).get(1)));

            }


        }else {
            // 计算矩形的四个顶点
            LatLng topLeft = new LatLng(centerPoint.latitude - width, centerPoint.longitude - length);
            // Example with center (10.0, 20.0) and both offsets 0.0001: (9.9999, 19.9999),
            // (9.9999, 20.0001), (10.0001, 20.0001), (10.0001, 19.9999). Mode 2 inserts (10.0,
            // 20.0002) after the second vertex and appends (10.0, 19.9998), giving six vertices.
            // This order traces the outline without crossing.
            LatLng topRight = new LatLng(centerPoint.latitude - width, centerPoint.longitude + length);

            // 添加矩形的顶点
            points.add(topLeft);
            points.add(topRight);

            if (fenceSquareMode == 2) {
                LatLng middleRight = new LatLng(centerPoint.latitude, centerPoint.longitude + (2 * length));
                points.add(middleRight);
            }


            LatLng bottomRight = new LatLng(centerPoint.latitude + width, centerPoint.longitude + length);
            LatLng bottomLeft = new LatLng(centerPoint.latitude + width, centerPoint.longitude - length);

            points.add(bottomRight);
            points.add(bottomLeft);

            if (fenceSquareMode == 2) {
                LatLng middleLeft = new LatLng(centerPoint.latitude, centerPoint.longitude - (2 * length));
                points.add(middleLeft);
            }
        }
        return points;
    }

    /**
     * 初始化多边形位置
     */
    private void initDefaultRectangle(LatLng centerPoint, double i, double j) {

        // Circle mode keeps one handle on the rim. With a matching saved fence the handle comes
        // from calculateLl and the saved radius. Otherwise it sits i degrees east of the center,
        // for example (10.0, 20.0001) for center (10.0, 20.0), which drawCircle turns into a
        // radius of about 11 m.
        if (fenceSquareMode == 0) {
            // Old handles are taken off the map before the lists are emptied; emptying first would
            // leave markers on the map with no reference to them.
            clearCircleMarker();
            circleList.clear();
            points.clear();
            //初始化一个点
            LatLng startPoint;
            if (currentFenceBean!=null && currentFenceBean.getLat() == centerPoint.latitude && currentFenceBean.getLon()==centerPoint.longitude && fenceSquareMode == currentFenceBean.getTa()){
                startPoint = AMapServicesUtil.calculateLl(centerPoint,currentFenceBean.getRad());
            }else {
                startPoint = new LatLng(centerPoint.latitude,centerPoint.longitude + i);
            }


            DrawLatLng drawLatLng = new DrawLatLng(startPoint, true);
            Marker marker = drawBigCircle(startPoint, 0);
            circleList.add(marker);
            points.add(drawLatLng);
            drawCircle();
        }else {
            clearCircleMarker();
            circleList.clear();
            points.clear();
            // Each vertex gets a handle marker whose index matches its place in points.
            List<LatLng> rectangle = createRectangle(centerPoint, i, j);

            for (int k = 0; k < rectangle.size(); k++) {
                //初始化一个点
                LatLng startPoint = rectangle.get(k);
                DrawLatLng drawLatLng = new DrawLatLng(startPoint, true);
                Marker marker = drawBigCircle(startPoint, 0);
                circleList.add(marker);
                points.add(drawLatLng);
            }
            drawLine();
            drawPolygon();
        }

    }

    /**
     * 清除圆点
     */
    private void clearCircleMarker() {
        // Only visible markers are removed; the caller clears the list itself.
        if (circleList!=null && circleList.size()>0) {
            Marker curcircle;
            for (int j = 0; j < circleList.size(); j++) {
                curcircle = circleList.get(j);
                if (curcircle != null && curcircle.isVisible()) {
                    curcircle.remove();
                }
            }
        }
    }

    /**
     * Draws the fence outline through the handle points after removing any previous outline and
     * polygon.
     */
    protected void drawLine() {
        if (fencePolyline!=null) {
            fencePolyline.remove();
        }
        if (fencePolygon!=null) {
            fencePolygon.remove();
        }

        if (aMap!=null && points.size()>0) {


            //绘制线
            fencePolyline = aMap.addPolyline(new PolylineOptions()
                    .addAll(DrawMapUtil.drawLatlngToLatlng(points))
                    .width(2) // 设置宽度为2
                    .color(fenceStrokeColor)
                    .zIndex(999f)
            );

        }
    }

    /**
     * 设置面
     */
    private void drawPolygon() {
        // removeFenceSet clears the previous polyline, polygon and circle before the filled
        // polygon is added, so switching from circle to polygon leaves no circle behind.
        removeFenceSet();
        PolygonOptions polygonOptions = new PolygonOptions();
        //设置面
        for (int i = 0; i < points.size(); i++) {
            polygonOptions.add(points.get(i).getLatLng());
        }

        polygonOptions
                .strokeWidth(2)
                .strokeColor(fenceStrokeColor)
                .fillColor(fenceFillColor);

        fencePolygon = aMap.addPolygon(polygonOptions.zIndex(100f));


    }

    /**
     * 画圆形
     */
    private void drawCircle() {
        // Needs at least one handle. The radius is the distance in meters from handle 0 to
        // fenceCenterLatLng, kept in distanceCircle for export.
        if (points.size() < 1){
            return;
        }
        removeFenceSet();
        //取半径
        distanceCircle = calculateLineDistance(points.get(0).getLatLng(),fenceCenterLatLng);

        fenceCircle = aMap.addCircle(new CircleOptions()
                .center(fenceCenterLatLng) // 设置圆心
                .radius(distanceCircle) // 设置半径
                .strokeColor(fenceStrokeColor) // 设置边框颜色
                .fillColor(fenceFillColor) // 设置填充颜色
                .strokeWidth(2)); // 设置边框的宽度为2像素;

    }


    private void removeFenceSet(){
        if (fencePolyline!=null) {
            fencePolyline.remove();
        }
        if (fencePolygon!=null) {
            fencePolygon.remove();
        }
        if (fenceCircle!=null) {
            fenceCircle.remove();
        }


    }





    // 标记点与附加信息(id)的对应关系
    private Map<Marker, String> markerAdditionalInfo = new HashMap<>();




    /**
     * Same gesture logic as dispatchTouchEvent. It returns false so the map still receives the
     * event.
     */
    MyOnTouchListener myOnTouchListener = new MyOnTouchListener() {
        @Override
        public boolean onTouch(MotionEvent event) {

            if (canClickMap && currentMode == 4) {
                if (points.size() < 1){
                    return false;
                }
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //记录按下时候的坐标
                        down_x = (int) event.getX();
                        down_y = (int) event.getY();
                        move_x = (int) event.getX();
                        move_y = (int) event.getY();
                    } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                        if (isDrawPress){
                            handlePressEvent(event);
                        }else {
                            //记录移动后的坐标
                            move_x = (int) event.getX();
                            move_y = (int) event.getY();
                            // A drag starts once the finger moves more than 10 dp from the press
                            // point. If that is 30 px, moving from (100, 100) to (120, 125) covers
                            // about 32 px and starts it. isDrawPress turns true here even when no
                            // handle is near; later moves then do nothing until release.
                            if (Math.sqrt(Math.pow((down_x - move_x), 2) + Math.pow((down_y - move_y), 2)) > DensityUtil.dip2px(getActivity(), 10)) {
                                isDrawPress = true;
                                handleDownTouchEvent(event);
                            }
                        }

                    } else if (MotionEvent.ACTION_UP == event.getAction()) {
                        //隐藏绘制，清空数据，释放绘制权，还原地图滑动
                        handleMoveTouchEvent();
                    }
                } catch (Exception e) {

                }

            }

            return false;
        }
    };

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        if (canClickMap && currentMode == 4) {
            if (points.size() < 1){
                return;
            }
            try {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //记录按下时候的坐标
                    down_x = (int) event.getX();
                    down_y = (int) event.getY();
                    move_x = (int) event.getX();
                    move_y = (int) event.getY();
                } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                    if (isDrawPress){
                        handlePressEvent(event);
                    }else {
                        //记录移动后的坐标
                        move_x = (int) event.getX();
                        move_y = (int) event.getY();
                        if (Math.sqrt(Math.pow((down_x - move_x), 2) + Math.pow((down_y - move_y), 2)) > DensityUtil.dip2px(getActivity(), 10)) {
                            isDrawPress = true;
                            handleDownTouchEvent(event);
                        }
                    }

                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    //隐藏绘制，清空数据，释放绘制权，还原地图滑动
                    handleMoveTouchEvent();
                }
            } catch (Exception e) {

            }

        }
    }


    /**
     * 在点的位置画标记点
     *
     * @param point 经纬度
     * @param i 标记点标题
     */
    private Marker drawBigCircle(LatLng point, int i) {
        // Inflates fenceMarkerRes and renders it to a bitmap for a centered handle icon. The title
        // carries the handle index as text.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 加载围栏标记点布局文件
        View sceneView = inflater.inflate(fenceMarkerRes, null);
        Bitmap bitmap = AMapServicesUtil.createBitmapFromView(sceneView);

        return aMap.addMarker(new MarkerOptions()
                .position(point)
                .anchor(0.5f, 0.5f)
                .title(String.valueOf(i))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));

    }


    private void handlePressEvent(MotionEvent lastTouchEvent) {
        // movePosition is -1 when the press did not land near a handle, so the move is ignored.
        if (movePosition == -1) {
            return;
        }
        //显示绘制
        handleFinishPress(lastTouchEvent);
    }

    /**
     * Measures the pixel distance from the press to every handle. Projected points are shifted
     * down by statusHeight so they share a frame with the event coordinates; handleFinishPress
     * undoes that shift when converting back.
     */
    private void handleDownTouchEvent(MotionEvent motionEvent) {
        distanceMap.clear();
        int minMumber = 0;
        for (int i = 0; i < points.size(); i++) {
            //计算按下的点与屏幕点的距离
            Point point = aMap.getProjection().toScreenLocation(points.get(i).getLatLng());

            point.offset(0, statusHeight);

            Logger.d("map----","5---point:"+point.toString()+"------"+motionEvent.getX() +","+motionEvent.getY());

            int distance = (int) Math.sqrt(Math.pow((motionEvent.getX() - point.x), 2) + Math.pow((motionEvent.getY() - point.y), 2));
            distanceMap.put(i, distance);
        }
        // Polygon modes grab the nearest handle, taking arr[0] from getKeyOfMinValue as its index
        // and arr[1] as its distance; circle mode tests handle 0 only. A handle is grabbed only
        // within CIRCLE_DEFAULT pixels, and grabbing disables all map gestures so the drag does
        // not pan the map.
        if (fenceSquareMode !=0) {
            int[] arr = CommonUtils.getKeyOfMinValue(distanceMap);
            Logger.d("map----", "7---arr:" + arr[1]);
            if (arr != null && arr[1] < CIRCLE_DEFAULT) {
                isDrawPress = true;
                aMap.getUiSettings().setAllGesturesEnabled(false);
                movePosition = arr[0];
            }
        }else {
            Logger.d("map----", "8---arr:" + distanceMap.get(minMumber));
            if (distanceMap.get(minMumber) < CIRCLE_DEFAULT) {
                isDrawPress = true;
                aMap.getUiSettings().setAllGesturesEnabled(false);
                movePosition = 0;
            }
        }
    }

    /**
     * Rotation and tilt stay off after release even though other gestures return.
     */
    private void handleMoveTouchEvent() {
        //隐藏绘制，清空数据，释放绘制权，还原地图滑动
        isDrawPress = false;
        movePosition = -1;
        aMap.getUiSettings().setAllGesturesEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
    }

    /**
     * Subtracts statusHeight before projecting, mirroring the shift added in handleDownTouchEvent,
     * so the handle follows the finger.
     */
    private void handleFinishPress(MotionEvent e) {
        Point point = new Point((int) e.getX(), (int) e.getY());
        point.offset(0, -statusHeight);
        LatLng endPoint = aMap.getProjection().fromScreenLocation(point);
        handleBigCirclePoint(e, endPoint);

    }

    /**
     * 拖动大圆点事件
     * @param lastTouchEvent
     * @param endPoint
     */
    private void handleBigCirclePoint(MotionEvent lastTouchEvent, LatLng endPoint) {
            //重新绘制TouchMarker
            circleList.get(movePosition).remove();
            // Removing and inserting at the same index keeps circleList and points aligned and the
            // vertex order unchanged, so the polygon keeps its outline order.
            circleList.remove(movePosition);
            points.remove(movePosition);

            circleList.add(movePosition, drawBigCircle(endPoint,movePosition));
            points.add(movePosition, new DrawLatLng(endPoint, true));

            // Polygon modes redraw the filled polygon, and circle mode recomputes the radius from
            // the moved rim handle.
            if (fenceSquareMode != 0) {
                drawPolygon();
            }else {
                drawCircle();
            }
    }


    @Override
    public void getCurrentLocation(){
        getCurrentLocation(null);
    }




    @Override
    public void getCurrentLocation(IStringResultCallback callback) {
        if (callback!=null) {
            this.callback = callback;
        }

        if (currentLocation!=null && (System.currentTimeMillis() - currentLocation.getTime())<5){
            dealLocation(currentLocation);
        }else {
            needLocation = true;
            startLocation();
        }

    }

    /**
     * Mode 2 draws a straight device-to-pet line, and mode 3 requests a walking route. Mode 4
     * moves the fence center to the fix unless a saved fence is loaded. Any other mode reports the
     * fix, with its reverse-geocoded name and first address line, to callback and centers the
     * camera at zoom 15; with no callback that branch does nothing.
     */
    private void dealLocation( Location location) {
        if (currentMode == 2){
            addPetLines();

        } else if (currentMode == 3) {
            addPetRoute();

        } else if (currentMode == 4) {
            Logger.d("map-----","围栏");

            if (!needLocation)return;
            petLocation = new NaviLatLng(location.getLatitude(),location.getLongitude());
            reSetFence();
        }else {
            if (callback!=null) {
                NaviLatLng naviLatLng = new NaviLatLng(location.getLatitude(), location.getLongitude());
                Address address = getAddressFromLocation(location);
                if (address!=null) {
                    naviLatLng.setAddress(address.getFeatureName());
                    naviLatLng.setAddressDetail(address.getAddressLine(0));
                }
                callback.onSuccess(GsonUtil.toJson(naviLatLng));
                moveCamera(location.getLatitude(), location.getLongitude(),15);
            }
        }
    }

    // Convert a location to an address
    private Address getAddressFromLocation(Location location) {
        // Returns the first Geocoder match, or null when the fragment is detached, the lookup
        // throws IOException, or nothing is found.
        if (getContext() == null){
            return null;
        }
        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException ioException) {
            // 如果出现错误，可以打印错误信息
            Log.e("Geocoder", "Unable to connect to Geocoder", ioException);
        }

        if (addresses == null || addresses.isEmpty()) {
            Log.w("Geocoder", "No address found for the location");
        } else {
            Address address = addresses.get(0);
            Log.i("Geocoder", "Unable to connect to Geocoder" + address.toString());
            return address;
        }
        return null;
    }


    /**
     * These helpers take single overlays off the map; the fields keep their references.
     */
    private void destroyMarket() {
        if (petLocationMarker != null) {
            petLocationMarker.remove();
        }
    }

    private void destroyPolyLine() {
        if (polyline != null) {
            polyline.remove();
        }
    }

    private void destroyCircle() {
        if (circle != null) {
            circle.remove();
        }
    }

    @Override
    public void clearMap() {
        if (aMap != null) {
            aMap.clear();
        }
    }






    // 创建LocationCallback，用于接收位置更新
    private LocationCallback locationCallback = new LocationCallback() {
        // Receives the single update from requestNewLocationData and routes the last location to
        // dealLocation.
        @Override
        public void onLocationResult(LocationResult locationResult) {

            Logger.d("GoogleMapFragment", "Fetched current location: is null:locationCallback"+ locationResult.toString());

            if (locationResult != null) {
                Location location = locationResult.getLastLocation();

                // 更新位置后的处理，例如更新地图位置等
                currentLocation = location;
                dealLocation(currentLocation);
            }
        }
    };

    @Override
    public void startLocation(){


        Logger.d("GoogleMapFragment", "1");



        try {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                // 使用Location对象获取经度、纬度等信息
                                currentLocation = location;
                                dealLocation(currentLocation);
                                Logger.d("GoogleMapFragment", "Fetched current location: " + location.toString());

                            }else {
                                Logger.d("GoogleMapFragment", "Fetched current location: is null" );
                                requestNewLocationData();
                            }
                        }
                    })
                    .addOnFailureListener(e -> {
                        // 获取失败，例如因未开启位置服务等原因
                        Logger.e("GoogleMapFragment", "Error getting location: " + String.valueOf(e));
                    });
        } catch (Exception e) {

            Logger.e("GoogleMapFragment", "Permission denied"+e.toString());
        }

    }

    /**
     * Asks for one high-accuracy update delivered to locationCallback on the calling thread's
     * looper. That is the main thread here, since the task listener that calls this was registered
     * with the activity.
     */
    private void requestNewLocationData() {
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000) // 请求的间隔时间，单位：毫秒
                .setFastestInterval(5000) // 最快的间隔时间，单位：毫秒
                .setNumUpdates(1); // 请求一次定位

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Follows the same flow as startLocation: a fix goes to dealLocation, and a null one falls
     * back to the fused last location and then a fresh request. Provider and status callbacks only
     * log.
     */
    LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            Logger.d("GoogleMapFragment", "12");

            if (location!=null) {
                currentLocation = location;
                dealLocation(currentLocation);
                Logger.d("GoogleMapFragment", "locationManager current location: " + location.toString());

            }else {
                Logger.d("GoogleMapFragment", "locationManager current location: is null" );
                try {
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    if (location != null) {
                                        // 使用Location对象获取经度、纬度等信息
                                        currentLocation = location;
                                        dealLocation(currentLocation);
                                        Logger.d("GoogleMapFragment", "Fetched current location: " + location.toString());

                                    }else {
                                        Logger.d("GoogleMapFragment", "Fetched current location: is null" );
                                        requestNewLocationData();
                                    }
                                }
                            })
                            .addOnFailureListener(e -> {
                                // 获取失败，例如因未开启位置服务等原因
                                Logger.e("GoogleMapFragment", "Error getting location: " + String.valueOf(e));
                            });
                } catch (Exception e) {

                    Logger.e("GoogleMapFragment", "Permission denied"+e.toString());
                }
            }

        }

        @Override
        public void onProviderDisabled(String provider) {

            Logger.d("GoogleMapFragment", "14"+provider);

        }

        @Override
        public void onProviderEnabled(String provider) {

            Logger.d("GoogleMapFragment", "13"+provider);

        }

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {

            Logger.d("GoogleMapFragment", "15"+status);

        }

    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        Places.deinitialize();
    }

    @Override
    public void getPoiSearch(String query,IStringResultCallback searchCallback) {
        this.searchCallback = searchCallback;

        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(query);
        Task<FindAutocompletePredictionsResponse> response = placesClient.findAutocompletePredictions(builder.build());

        response.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                List<AutocompletePrediction> predictions = findAutocompletePredictionsResponse.getAutocompletePredictions();

                if (MapHuntFragment.this.searchCallback == null) {
                    return;
                }

                List<NaviLatLng> naviLatLngList = new ArrayList<>();

                for (int i = 0; i < predictions.size(); i++) {

                    AutocompletePrediction prediction = predictions.get(i);

                    NaviLatLng naviLatLng = new NaviLatLng();

                    // Passing null asks for the text without style spans.
                    naviLatLng.setAddress(prediction.getPrimaryText(null).toString());

                    naviLatLng.setAddressDetail(prediction.getSecondaryText(null).toString());

                    naviLatLng.setPlaceId(prediction.getPlaceId());

                    naviLatLngList.add(naviLatLng);
                }

                MapHuntFragment.this.searchCallback.onSuccess(GsonUtil.toJson(naviLatLngList));

            }
        });

        response.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                Logger.d("map-----","start---getPoiSearch----mapException"+e.toString());

                MapHuntFragment.this.searchCallback.onError(0,e.toString());
            }
        });

    }

    @Override
    public void getPlaceDetails(NaviLatLng naviLatLng, IStringResultCallback addressDetailCallback) {
        this.addressDetailCallback = addressDetailCallback;

        if (TextUtils.isEmpty(naviLatLng.getPlaceId())){
            this.addressDetailCallback.onError(0,"placeId is null");
            return;
        }

        // 请求 Place 详细信息
        // 设置要获取的 Place 字段
        List<Place.Field> placeFields = Arrays.asList(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG
        );

// 创建 FetchPlaceRequest
        FetchPlaceRequest request = FetchPlaceRequest.builder(naviLatLng.getPlaceId(), placeFields).build();

        // Fetch a place by ID
        placesClient.fetchPlace(request)
                .addOnSuccessListener((response) -> {
                    Place place = response.getPlace();
                    LatLng location = place.getLatLng();
                    if (location != null) {
                        naviLatLng.setLongitude(location.longitude);
                        naviLatLng.setLatitude(location.latitude);

                        this.addressDetailCallback.onSuccess(GsonUtil.toJson(naviLatLng));
                    } else {
                        this.addressDetailCallback.onError(1,"Place not found");
                    }
                })
                .addOnFailureListener((exception) -> {
                    exception.printStackTrace();
                    this.addressDetailCallback.onError(2,"Error occurred: " + exception.getMessage());
                });
    }

    @Override
    public void addMapMoveListener(IStringResultCallback callback) {
        if (aMap!=null){

            this.moveCameraCallback = callback;
            aMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    getMapCenter(moveCameraCallback);
                }
            });

        }

    }

    @Override
    public void getMapCenter(IStringResultCallback callback) {
        if (aMap!=null){

            this.moveCameraCallback = callback;

            LatLng centerPoint = aMap.getCameraPosition().target;
            NaviLatLng naviLatLng = new NaviLatLng(centerPoint.latitude,centerPoint.longitude);

            this.moveCameraCallback.onSuccess(GsonUtil.toJson(naviLatLng));


        }

    }


    /**
     * Reverse geocodes and reports through moveCameraCallback, so getMapCenter or
     * addMapMoveListener must have set it first. With no match the address fields become empty
     * strings and the point is still reported.
     */
    public void getAddressDetail(NaviLatLng naviLatLng){
        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(naviLatLng.getLatitude(), naviLatLng.getLongitude(), 1);
        } catch (IOException ioException) {
            // 如果出现错误，可以打印错误信息
            Log.e("Geocoder", "Unable to connect to Geocoder", ioException);
        }

        if (addresses == null || addresses.isEmpty()) {
            Log.w("Geocoder", "No address found for the location");

            naviLatLng.setAddress("");

            naviLatLng.setAddressDetail("");

            moveCameraCallback.onSuccess(GsonUtil.toJson(naviLatLng));
        } else {
            Address address = addresses.get(0);

            naviLatLng.setAddress(address.getFeatureName());

            naviLatLng.setAddressDetail(address.getAddressLine(0));

            moveCameraCallback.onSuccess(GsonUtil.toJson(naviLatLng));
        }
    }

    /**
     * Empty: a tap on the my-location dot triggers nothing here.
     */
    @Override
    public void onMyLocationClick(Location location) {

    }

    /**
     * Empty; setup happens in initView once the map is ready.
     */
    @Override
    public void init(Context context) {

    }
}
