/*
 * Hosts a Google map inside a fragment and serves MapFragmentInterface calls. Those calls show a
 * pet marker, draw tracks, heatmaps and walking routes, search places, reverse-geocode positions,
 * take screenshots and edit geofences. The embedded SupportMapFragment delivers the map
 * asynchronously; only then does initView create the Places, HTTP and fused-location clients and
 * register map listeners. Every location request ends in dealLocation, which uses currentMode to
 * draw a line to the pet, request a walking route, rebuild the fence around the position, or
 * report the address to the stored callback. Fence editing keeps points and circleList as
 * index-aligned lists of vertices and their handle markers; touch events drag a handle and redraw
 * the shape, and getFenceLongitudes reads the result back.
 */
package com.fenrofen.module_map_google.fragemnt;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * Most members dereference aMap and so assume onMapReady has already run. The camera helpers,
 * clearMap, showFenceLongitudes, dismissFence and addMapMoveListener check aMap for null and do
 * nothing instead.
 */
public class MapFragment extends BaseFragment implements MapFragmentInterface, GoogleMap.OnMyLocationClickListener {
    /**
     * Null until onMapReady assigns it.
     */
    private GoogleMap aMap;
    private Polyline polyline;
    /**
     * showPetMarker removes the previous marker before adding a new one, so that path keeps a
     * single pet marker on the map.
     */
    private Marker petLocationMarker;
    /**
     * Holds only the circle from the latest addCircle call; deleteCircle and destroyCircle act on
     * this one.
     */
    private Circle circle;
    private LocationManager locationManager;
    private String locationProvider;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Target position shared by the line, route and fence paths. It is also the fence centre used
     * by reSetFence and getFenceLongitudes.
     */
    private NaviLatLng petLocation;
    /**
     * Latest position from the fused client or mListener. getCurrentLocation reads its getTime to
     * decide whether it can be reused.
     */
    private Location currentLocation;
    private PlacesClient placesClient;
    private OkHttpClient client; // OkHttp client for making HTTP requests
    private Polyline routerPolyline;
    /**
     * Receives the JSON location in dealLocation's default branch; it is replaced only when a
     * non-null callback is passed.
     */
    private IStringResultCallback callback;
    private IStringResultCallback searchCallback;
    private IStringResultCallback addressDetailCallback;
    private IStringResultCallback moveCameraCallback;
    private IStringResultCallback screenShopCallback;
    /**
     * Overlays for the sn 1 fence group. The lists ending in 2 hold the group for any other sn, so
     * the two groups are drawn and dismissed independently.
     */
    private List<Marker> markerList= new ArrayList<>();
    private List<Marker> markerList2= new ArrayList<>();
    private List<Circle> circleLists=new ArrayList<>();
    private List<Circle> circleLists2=new ArrayList<>();
    private List<Polyline> polylineLists=new ArrayList<>();
    private List<Polyline> polylineLists2=new ArrayList<>();
    private List<Polygon> polygonLists=new ArrayList<>();
    private List<Polygon> polygonLists2=new ArrayList<>();
    private Bitmap petCurrentBitmap;
    /**
     * Set by a marker tap; onMapClick reads it and then clears it.
     */
    private boolean isMarkerClicked = false;
    private boolean isOnceLocation = true;
    private long intervalTime = 2000;
    private long lineTime = 0;
    private long routeTime = 0;
    /**
     * Selects what dealLocation does with a position: 2 draws a straight line to the pet, 3 a
     * walking route, and 4 edits the fence (it also gates the long-press and drag handlers). Any
     * other value reports the address.
     */
    private int currentMode = 0;
    /**
     * 1003 selects terrain, 1002 satellite, and any other value normal; the initial 1001 therefore
     * starts as normal.
     */
    private int currentMapType = 1001;

    @Override
    public void init(Context context) {//轨迹回放

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化MapView
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map); // 布局里ID为map的地图占位
        if (mapFragment != null) {
            mapFragment.getMapAsync(onMapReadyCallback);
        }
    }

    // 地图就绪后初始化
    private OnMapReadyCallback onMapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            // initView needs a live map, so it is called only from here.
            aMap = googleMap;
            initView();
        }
    };

    protected void initView() {
        // Until this flag is set, the drag handlers ignore every touch.
        canClickMap = true;
        // Pickup radius in pixels: a touch within 20 dp of a vertex grabs it.
        CIRCLE_DEFAULT = DensityUtil.dip2px(getActivity(), 20);

        // The drag code adds or subtracts this offset to bring touch coordinates and
        // map-projection pixels into the same frame.
        statusHeight = ScreenUtils.getStatusHeight(getActivity());
        aMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(true);
        mUiSettings.setZoomControlsEnabled(false); // 隐藏缩放按钮
        mUiSettings.setCompassEnabled(true); // 显示指南针
        mUiSettings.setMapToolbarEnabled(true); // 显示地图工具栏
        // 初始化Places和PlacesClient
        if (!Places.isInitialized()) {
            // Places is process-wide state. onDestroy deinitializes it, so this runs again when a
            // new map becomes ready.
            Places.initialize(getActivity().getApplicationContext(), "YOUR_API_KEY");
        }
        placesClient = Places.createClient(getActivity());
        // 初始化OkHttp client
        client = new OkHttpClient();
        // 初始化FusedLocationProviderClient
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        registerListener();

    }

    private void registerListener(){
        // Returning true consumes the tap, so the map's default of opening the info window and
        // centring on the marker does not run.
        aMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                isMarkerClicked = true;

                return true; // Return true if you want to stop other interactions with the map
            }
        });

        aMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Only a tap not flagged as a marker tap hides the pet info window; the flag is
                // cleared afterwards in either case.
                if (!isMarkerClicked) {
                    if(petLocationMarker!=null) {
                        if (petLocationMarker.isInfoWindowShown()) {
                            petLocationMarker.hideInfoWindow();
                        }
                    }
                }
                isMarkerClicked = false;
            }
        });
        //长按地图设置电子围栏中心点
        aMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                // Long-press moves the fence centre only in fence mode. reSetFence then rebuilds
                // the marker and a default shape at the new point, discarding any dragged
                // vertices.
                if(currentMode==4) {
                    petLocation = new NaviLatLng(latLng.latitude, latLng.longitude);
                    reSetFence();
                }
            }
        });
    }

    @Override
    public void showPetMarker(NaviLatLng naviLatLng, String title, String snippet, Bitmap bitmap) {
        Logger.i("TAG","--->getLatestLocation:-----5 ");
        LatLng petLatLng = new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
        petCurrentBitmap = bitmap;
        petLocation = naviLatLng;
        // drawCircle measures the fence radius from this centre, and reSetFence relies on this
        // assignment happening before it builds the shape.
        fenceCenterLatLng =petLatLng;
        // The marker is replaced rather than moved, so the new title, snippet and icon take
        // effect.
        if(petLocationMarker!=null){
            petLocationMarker.remove();
            petLocationMarker = null;
        }
        petLocationMarker  = showMarker(petLatLng,title,snippet,petCurrentBitmap);
        // Centres on the pet at zoom 15.
        moveCamera(naviLatLng.getLatitude(), naviLatLng.getLongitude(), 15F);
    }

    public Marker showMarker(LatLng latLng,String title,String snippet,Bitmap bitmap) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(title).snippet(snippet);
        //设置是否可以拖动
        markerOptions.draggable(false);
        // Without a bitmap the map's default marker icon is used.
        if(bitmap !=null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        return aMap.addMarker(markerOptions);
    }

    @Override
    public void addRealTimePolyline(NaviLatLng naviLatLng) {
        // Drawing happens later in dealLocation once a position is available. With currentMode 2 a
        // straight line appears; with 3, a walking route.
        petLocation = naviLatLng;
        Logger.d("map-----","start---");
        getCurrentLocation();
    }

    @Override
    public void addCircle(NaviLatLng naviLatLng, double offRadius,int strokeColor,int fillColor) {
        LatLng center = new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
        Circle circle = aMap.addCircle(new CircleOptions()
                .center(center)
                .radius(offRadius)
                .strokeColor(strokeColor)
                .fillColor(fillColor)
                .strokeWidth(5F));
        this.circle = circle;
    }
    @Override
    public void deleteCircle() {
        // Only the most recent circle from addCircle is removed; circles added earlier stay on the
        // map.
        if(circle!=null) {
            circle.remove();
        }
    }

    @Override
    public void addRouteLine(NaviLatLng naviLatLng) {
        // Same flow as addRealTimePolyline; the overlay drawn depends on currentMode, not on which
        // of the two methods was called.
        petLocation =  naviLatLng;
        getCurrentLocation(); // 获取当前位置后规划路线

    }
    private void addPetLines(){
        // currentLat, currentLng: 当前位置的纬度和经度
        // petLat, petLng: 宠物所在位置的纬度和经度
        List<LatLng> points = new ArrayList<>();
        // Needs both currentLocation and petLocation. dealLocation reaches this only after storing
        // a position.
        points.add(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())); // 起点(当前位置)
        points.add(new LatLng(petLocation.getLatitude(), petLocation.getLongitude())); // 终点(宠物位置)
        addLine(points);
    }

    private void addLine(List<LatLng> points){
        // The colour comes from a resource and is forced to alpha 255, so any transparency in the
        // resource is dropped.
        int blueColor =getActivity().getResources().getColor(com.fenrofen.base.R.color.btm_txt_checked);
        int blueColorA = Color.argb(255, Color.red(blueColor), Color.green(blueColor), Color.blue(blueColor)); // 完全不透明

        // Only the latest line is kept in this field, and destroyPolyLine removes just that one.
        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .width(10) // 线宽10像素
                .color(blueColorA));
    }

    @Override
    public void addLines(List<NaviLatLng> naviLatLngList) {
        // Null or empty input leaves the map untouched.
        if(naviLatLngList!=null&&naviLatLngList.size()!=0) {
            if (aMap != null) {
                // clear removes every overlay on the map, including the pet marker and fences, not
                // only an earlier track.
                clearMap();
            }
            List<LatLng> points = new ArrayList<>();
            for (int i = 0; i < naviLatLngList.size(); i++) {
                // Each point goes through CoordinateUtil.transformFromWGSToGCJ before drawing,
                // whereas addHotLines plots its points as given.
                NaviLatLng naviLatLng = CoordinateUtil.transformFromWGSToGCJ(naviLatLngList.get(i));
                points.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
            }
            addLine(points);
            // Centres on the first point without changing the zoom.
            moveCamera(points.get(0).latitude,points.get(0).longitude);
        }
    }

    @Override
    public void addHotLines(List<NaviLatLng> naviLatLngList) {
        // Null or empty input leaves the map untouched; otherwise the whole map is cleared first,
        // as in addLines.
        if(naviLatLngList!=null&&naviLatLngList.size()!=0) {
            if (aMap != null) {
                clearMap();
            }
            List<LatLng> points = new ArrayList<>();
            List<CircleOptions> circleOptionsList = new ArrayList<>();
            for (int i = 0; i < naviLatLngList.size(); i++) {
                NaviLatLng naviLatLng = naviLatLngList.get(i);
                points.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
            }
            // 添加热力图层
            HeatmapTileProvider.Builder HEATMAP_BUILDER= new HeatmapTileProvider.Builder()
                    .data(points);
            // data() gives every point the same weight. The resulting tile overlay is not kept in
            // a field, so only clearMap removes it.
            HeatmapTileProvider TILE_PROVIDER=HEATMAP_BUILDER.build();

            TileOverlayOptions tileOverlayOptions=new TileOverlayOptions()
                    .tileProvider(TILE_PROVIDER);
            aMap.addTileOverlay(tileOverlayOptions);

            // Centres on the first point at the current zoom.
            moveCamera(points.get(0).latitude,points.get(0).longitude);
        }
    }
    private void addPetRoute(){
        // 实现路径规划逻辑
        // currentLat, currentLng: 当前位置的纬度和经度
        // petLat, petLng: 宠物所在位置的纬度和经度
        LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        LatLng petLatLng = new LatLng(petLocation.getLatitude(), petLocation.getLongitude());
        // The route request is asynchronous; the line is drawn later on the UI thread.
        getWalkingDirections(currentLatLng, petLatLng);
    }

    private void getWalkingDirections(LatLng origin, LatLng dest) {
        String url = getDirectionsUrl(origin, dest);
        Request request = new Request.Builder()
                .url(url)
                .build();

        // OkHttp invokes this callback on a background thread, which is why parseRouteData moves
        // to the UI thread before touching the map.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged; no callback is notified.
                Log.e("TAG","Directions API request error", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // A non-2xx response is closed and dropped without drawing anything.
                    response.close();
                    return;
                }
                // string() reads the whole body and closes it.
                String responseData = response.body().string();
                parseRouteData(responseData);
            }
        });
    }
    private String getDirectionsUrl(LatLng origin, LatLng dest) {
        // Construct the request URL for the Google Directions API
        String originString = "origin=" + origin.latitude + "," + origin.longitude;
        String destinationString = "destination=" + dest.latitude + "," + dest.longitude;
        String mode = "mode=walking"; // Set the mode to give directions for walking
        String key = "key=" + "YOUR_API_KEY";

        // For origin (1.5, 2.5) and destination (3, 4) the query becomes
        // origin=1.5,2.5&destination=3.0,4.0&mode=walking followed by the key parameter, since
        // doubles are printed with Double.toString.
        String parameters = originString + "&" + destinationString + "&" + mode + "&" + key;
        String output = "json";
        String url = "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;
        return url;
    }

    private void parseRouteData(String responseData) {
        // All parsing and drawing runs on the UI thread because this is reached from OkHttp's
        // background thread.
        ThreadUtils.runOnUiThread(()->{
            try {
                BaseJSONObject jsonResponse = new BaseJSONObject(responseData);
                JSONArray routesArray = jsonResponse.getJSONArray("routes");
                // Ensure there is at least one route found
                if (routesArray.length() == 0) {
                    return;
                }
                // Get the first route
                JSONObject route = routesArray.getJSONObject(0);
                // Extract the overview polyline points
                String encodedPolyline = route.getJSONObject("overview_polyline").getString("points");
                drawPolylineOnMap(encodedPolyline);
            } catch (Exception e) {
                // Missing keys or malformed JSON throw, and the exception is only logged.
                Log.e("TAG","parseRouteData", e);
            }
        });
    }

    @Override
    public void changeMode(int mode) {
        Logger.d("map-----","changeMode----"+mode);
        // The mode is only stored. It takes effect on the next position handled by dealLocation
        // and on the next touch or long-press.
        currentMode = mode;
    }

    @Override
    public void changeFenceMode(int mode,Bitmap petBitmap,int fillColor,int strokeColor,int fenceMarker) {
        // fenceSquareMode 0 builds a circle, 2 a six-vertex shape, and any other value a rectangle
        // (see createRectangle).
        fenceSquareMode = mode;
        this.petCurrentBitmap = petBitmap;
        this.fenceFillColor = fillColor;
        this.fenceStrokeColor = strokeColor;
        // Layout resource that drawBigCircle inflates for every vertex handle; it must be set
        // before any fence is drawn.
        this.fenceMarkerRes = fenceMarker;
        Logger.d("map----","changeFenceMode-----1");
        // Without a known centre the style is only stored; it is used the next time reSetFence
        // runs.
        if(petLocation!=null) {
            Logger.d("map----","changeFenceMode-----2----"+petLocation.getLatitude());
            reSetFence();
        }
    }

    @Override
    public void setFenceLongitudes(FenceListBean fenceListBean) {
        // Kept so createRectangle and initDefaultRectangle can restore this fence's saved vertices
        // or radius when the centre and mode match it exactly.
        currentFenceBean = fenceListBean;
        // Stops a later location result in fence mode from moving the centre away from the saved
        // fence.
        needLocation = false;
        petLocation = new NaviLatLng(currentFenceBean.getLat(),currentFenceBean.getLon());
        reSetFence();
    }

    @Override
    public void showFenceLongitudes(List<FenceListBean> fenceListBean, int sn) {
        if(aMap==null) return;
        // Removes the group's previous overlays before the lists are replaced; otherwise those
        // overlays would stay on the map with no reference left to remove them.
        dismissFence(sn);
        if(sn==1){
            markerList = new ArrayList<>();
            circleLists = new ArrayList<>();
            polylineLists = new ArrayList<>();
            polygonLists = new ArrayList<>();
        }else{
            markerList2 = new ArrayList<>();
            circleLists2 = new ArrayList<>();
            polylineLists2 = new ArrayList<>();
            polygonLists2 = new ArrayList<>();
        }
        MapManager mapManager = MapManager.getInstance(getActivity());
        int greenColor = getResources().getColor(com.fenrofen.base.R.color.color_pet_blue);
        int redColor = getResources().getColor(com.fenrofen.base.R.color.color_red_ff6969);
        // Outline colours use alpha 255 and fill colours alpha 100 (about 39% opaque). The blue
        // resource is used for t == 1 fences and the red one for all others.
        int fillColor = Color.argb(255, Color.red(greenColor), Color.green(greenColor), Color.blue(greenColor));
        int fillFullColor = Color.argb(100, Color.red(greenColor), Color.green(greenColor), Color.blue(greenColor));
        int fillColor2 = Color.argb(255, Color.red(redColor), Color.green(redColor), Color.blue(redColor));
        int fillFullColor2 = Color.argb(100, Color.red(redColor), Color.green(redColor), Color.blue(redColor));
        for (int i = 0; i < fenceListBean.size(); i++) {
            FenceListBean bean = fenceListBean.get(i);
            // Only entries whose t equals sn are drawn, so the same list can be passed once for
            // each group.
            if(bean.getT()==sn) {
                LatLng position = new LatLng(bean.getLat(), bean.getLon());
                Bitmap bitmap;
                int fillTmpColor, fillTmpFullColor;
                if (bean.getT() == 1) {
                    bitmap = mapManager.changeFenceSafeType(bean.getLt(), getActivity());
                    fillTmpColor = fillColor;
                    fillTmpFullColor = fillFullColor;
                } else {
                    bitmap = mapManager.changeFenceDangerType(bean.getLt(), getActivity());
                    fillTmpColor = fillColor2;
                    fillTmpFullColor = fillFullColor2;
                }
                if (bean.getT() == 1) {
                    markerList.add(showMarker(position, "", "", bitmap));
                } else {
                    markerList2.add(showMarker(position, "", "", bitmap));
                }
                // ta 0 draws a circle of radius rad metres around (lat, lon); any other ta draws a
                // polygon through lonlats.
                if (bean.getTa() == 0) {
                    // 添加圆形范围
                    Circle circle = aMap.addCircle(new CircleOptions()
                            .center(position)
                            .radius(bean.getRad())
                            .strokeColor(fillTmpColor)
                            .fillColor(fillTmpFullColor)
                            .strokeWidth(2F));
                    if (bean.getT() == 1) {
                        circleLists.add(circle);
                    } else {
                        circleLists2.add(circle);
                    }
                } else {
                    // 多边形范围
                    Polygon polygon;
                    List<LatLng> ll = new ArrayList<>();
                    List<DrawLatLng> pointList = new ArrayList<>();
                    PolygonOptions polygonOptions = new PolygonOptions();
                    for (int l = 0; l < bean.getLonlats().size(); l++) {
                        // Each lonlats pair is read as [latitude, longitude], the same order
                        // getFenceLongitudes writes.
                        LatLng latLng = new LatLng(bean.getLonlats().get(l).get(0), bean.getLonlats().get(l).get(1));
                        ll.add(latLng);
                        pointList.add(new DrawLatLng(latLng, true));
                        polygonOptions.add(latLng);
                    }
                    // The outline polyline at zIndex 999 is drawn above the filled polygon at
                    // zIndex 100.
                    Polyline polyline = aMap.addPolyline(new PolylineOptions()
                            .addAll(DrawMapUtil.drawLatlngToLatlng(pointList))
                            .width(2F) // Set the width of the line
                            .color(fillTmpColor)
                            .zIndex(999f));
                    polygonOptions.strokeWidth(2F).strokeColor(fillTmpColor).fillColor(fillTmpFullColor);
                    if (bean.getTa() == 1) {
                        polygon = aMap.addPolygon(polygonOptions.zIndex(100f));
                    } else {
                        polygon = aMap.addPolygon(polygonOptions.zIndex(100f));
                    }
                    if (bean.getT() == 1) {
                        polylineLists.add(polyline);
                        polygonLists.add(polygon);
                    } else {
                        polylineLists2.add(polyline);
                        polygonLists2.add(polygon);
                    }
                }
            }
        }
    }

    @Override
    public void dismissFence(int sn) {
        // Removes the overlays of one group but leaves them in their lists; showFenceLongitudes
        // replaces the lists. Any sn other than 1 selects the second group.
        if(aMap==null) return;
        if(sn==1) {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
            for (int i = 0; i < circleLists.size(); i++) {
                circleLists.get(i).remove();
            }
            for (int i = 0; i < polylineLists.size(); i++) {
                polylineLists.get(i).remove();
            }
            for (int i = 0; i < polygonLists.size(); i++) {
                polygonLists.get(i).remove();
            }
        }else{
            for (int i = 0; i < markerList2.size(); i++) {
                markerList2.get(i).remove();
            }
            for (int i = 0; i < circleLists2.size(); i++) {
                circleLists2.get(i).remove();
            }
            for (int i = 0; i < polylineLists2.size(); i++) {
                polylineLists2.get(i).remove();
            }
            for (int i = 0; i < polygonLists2.size(); i++) {
                polygonLists2.get(i).remove();
            }
        }
    }

    @Override
    public FenceListBean getFenceLongitudes() {
        // Requires petLocation. The centre is always written, followed by either the radius or the
        // vertex list, depending on fenceSquareMode.
        FenceListBean fenceListBean = new FenceListBean();
        fenceListBean.setLon(petLocation.getLongitude());
        fenceListBean.setLat(petLocation.getLatitude());
        if(fenceSquareMode==0){
            // distanceCircle is the radius in metres from the last drawCircle call.
            fenceListBean.setRad(distanceCircle);
        }else if(points!=null&&points.size()>0){
            List<List<Double>> lonlats = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                // Pairs are stored as [latitude, longitude] despite the field name, matching how
                // showFenceLongitudes and createRectangle read them.
                List<Double> lonlat = new ArrayList<>();
                lonlat.add(points.get(i).getLatLng().latitude);
                lonlat.add(points.get(i).getLatLng().longitude);
                lonlats.add(lonlat);
            }
            fenceListBean.setLonlats(lonlats);
        }
        return fenceListBean;
    }

    @Override
    public void setMapType(int type) {
        currentMapType = type;
        if(type==1003){
            aMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }else if(type ==1002){
            aMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }else {
            aMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    public void reSetFence(){
        Logger.d("map-----","reSetFence");
        // Does nothing until a centre is known.
        if(petLocation!=null) {
            // Must run first: it sets fenceCenterLatLng, which drawCircle inside
            // initDefaultRectangle uses as the circle centre.
            showPetMarker(petLocation,"","",petCurrentBitmap);
            LatLng latLng = new LatLng(petLocation.getLatitude(), petLocation.getLongitude());
            // Half-sizes of 0.0001 degrees give a shape about 22 m tall, unless a saved fence with
            // the same centre and mode is restored.
            initDefaultRectangle(latLng, 0.0001, 0.0001);
        }
    }

    @Override
    public double getDistance(){
        // Returns the straight-line distance in metres between the pet and the last stored
        // position, or 0 when either is unknown.
        if(petLocation!=null&&currentLocation!=null) {
            float distance = calculateLineDistance(new LatLng(petLocation.getLatitude(), petLocation.getLongitude()), new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            return distance;
        }
        return 0;
    }

    /**
     * The three mode setters set isOnceLocation and intervalTime as a pair: true with 2000 ms
     * here, false with 10000 ms for real time, and false with 2000 ms for trace.
     */
    public void setNormal() {
        isOnceLocation = true;
        intervalTime = 2000;
    }

    public void setRealTimeMode() {
        isOnceLocation = false;
        intervalTime = 10000;
    }

    public void setTraceMode() {
        isOnceLocation = false;
        intervalTime = 2000;
    }

    /**
     * 根据定位信息，移动地图中心点
     */
    public void moveCamera(double latitude, double longitude) {
        {
            if (aMap != null) {
                // Keeps the current zoom.
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));

            }
        }
    }

    public void moveCamera(double latitude, double longitude, float zoomLevel) {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));

        }
    }
    @Override
    public void moveCamera(NaviLatLng naviLatLng) {
        if (aMap != null) {
            // Uses the fixed zoom 15, the same level showPetMarker uses.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()), 15F));
        }
    }
    public float calculateLineDistance(LatLng point1, LatLng point2) {
        // SphericalUtil returns the great-circle distance in metres; it is narrowed to float.
        double distance = SphericalUtil.computeDistanceBetween(point1, point2);

        return (float) distance;
    }

    public void moveCamera(float zoomLevel) {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));

        }
    }
    public void moveMaxCamera() {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(getMaxZoomLevel()));

        }
    }
    /**
     * 获取地图最大缩放级别
     *
     */
    public float getMaxZoomLevel() {
        // The map reports this value for its current map type and camera position.
        return aMap.getMaxZoomLevel();
    }

    /**
     * Main-thread handler through which the screenshot and geocoding paths make map and callback
     * calls from worker threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void getMapScreenShot(final String path, IStringResultCallback callback) {
        // A null callback keeps the one stored by an earlier call.
        if(callback!=null) screenShopCallback = callback;
        Logger.d("HHHH----", "3");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker thread only posts back to the main thread, where snapshot is called.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("HHHH----", "4");
                        aMap.snapshot(new GoogleMap.SnapshotReadyCallback() {

                            @Override
                            public void onSnapshotReady(Bitmap bitmap) {
                                FileOutputStream fos;
                                // A null bitmap ends the request without notifying the callback.
                                if (bitmap == null)
                                    return;
                                boolean b = false;
                                try {
                                    fos = new FileOutputStream(
                                            path);
                                    if (null != fos) {
                                        // PNG is lossless, so the quality value 100 has no effect;
                                        // compress returns whether the write succeeded.
                                        b = bitmap.compress(
                                                Bitmap.CompressFormat.PNG, 100, fos);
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
                                        if(screenShopCallback!=null){
                                            // Success reports the file path; a failed compress
                                            // reports onError(-1, "").
                                            int code = -1;
                                            if(b){
                                                code =1001;
                                            }
                                            if(code == 1001) {
                                                screenShopCallback.onSuccess(path);
                                            }
                                            else screenShopCallback.onError(code,"");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Exceptions, for example when the file cannot be opened, are
                                    // reported as -1 with the exception text.
                                    if(screenShopCallback!=null) screenShopCallback.onError(-1, e.toString());
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Vertices are returned in perimeter order so the polygon edges do not cross. For centre (10,
     * 20) and half-sizes 0.0001 the rectangle is (9.9999, 19.9999), (9.9999, 20.0001), (10.0001,
     * 20.0001), (10.0001, 19.9999). Mode 2 inserts (10, 20.0002) after the second vertex and
     * appends (10, 19.9998), giving six.
     */
    private List<LatLng> createRectangle(LatLng center, double halfWidth, double halfHeight) {
        List<LatLng> rectPoints = new ArrayList<>();
        // A saved fence is reused only when its centre equals this one exactly as doubles and its
        // ta equals the mode. A centre from a new location or a long-press therefore yields the
        // default shape.
        if(currentFenceBean!=null&&currentFenceBean.getLat()==center.latitude&&currentFenceBean.getLon()==center.longitude&&fenceSquareMode==currentFenceBean.getTa()){
            for (int i = 0; i < currentFenceBean.getLonlats().size(); i++) {
                rectPoints.add(new LatLng(currentFenceBean.getLonlats().get(i).get(0), currentFenceBean.getLonlats().get(i).get(1)));
            }
        }else {
            // 左下角
            rectPoints.add(new LatLng(center.latitude - halfHeight, center.longitude - halfWidth));
            // 右下角
            rectPoints.add(new LatLng(center.latitude - halfHeight, center.longitude + halfWidth));
            if (fenceSquareMode == 2) {//模式2再加一个顶点
                rectPoints.add(new LatLng(center.latitude, center.longitude + halfWidth * 2));
            }
            // 右上角
            rectPoints.add(new LatLng(center.latitude + halfHeight, center.longitude + halfWidth));
            // 左上角
            rectPoints.add(new LatLng(center.latitude + halfHeight, center.longitude - halfWidth));
            if (fenceSquareMode == 2) {//模式2再加一个顶点
                rectPoints.add(new LatLng(center.latitude, center.longitude - halfWidth * 2));
            }
        }
        return rectPoints;
    }

    private int statusHeight;
    private int CIRCLE_DEFAULT;
    private Boolean canClickMap = false;
    /**
     * True while a drag gesture is in progress; set once the finger travels past the threshold and
     * cleared on finger up.
     */
    private Boolean isDrawPress = false;
    /**
     * Handle markers, index-aligned with points: entry i marks vertex i.
     */
    private ArrayList<Marker>  circleList = new ArrayList<Marker> ();
    private final double offsetFenceLocation = 0.0001;
    /**
     * Same state machine as dispatchTouchEvent, packaged as a MyOnTouchListener. It returns false,
     * so the event is never consumed.
     */
    MyOnTouchListener myOnTouchListener = new MyOnTouchListener() {
        @Override
        public boolean onTouch(MotionEvent ev) {
            // Active only when the map is ready, fence mode 4 is on and at least one vertex
            // exists.
            if (canClickMap && currentMode == 4 && points.size() >= 1) {
                try {
                    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                        down_x = (int) ev.getX();
                        down_y = (int) ev.getY();
                        move_x = (int) ev.getX();
                        move_y = (int) ev.getY();
                    } else if (MotionEvent.ACTION_MOVE == ev.getAction()) {
                        if (isDrawPress) {
                            handlePressEvent(ev);
                        } else {
                            move_x = (int) ev.getX();
                            move_y = (int) ev.getY();
                            // A drag starts only after the finger moves more than 10 dp from where
                            // it went down; shorter moves stay ordinary map gestures.
                            double moveDistance = Math.sqrt(Math.pow(down_x - move_x, 2) +
                                    Math.pow(down_y - move_y, 2));
                            if (moveDistance > DensityUtil.dip2px(getActivity(), 10)) {
                                isDrawPress = true;
                                // isDrawPress is already true at this point; handleDownTouchEvent
                                // decides whether a vertex is actually grabbed by setting
                                // movePosition.
                                handleDownTouchEvent(ev);
                            }

                        }
                    } else if (MotionEvent.ACTION_UP == ev.getAction()) {
                        // Finger up ends any drag and restores the map gestures.
                        handleMoveTouchEvent();
                    }
                } catch (Exception e) {

                }
            }
            return false;
        }
    };
    /**
     * Receives touch events forwarded by the host and applies the same drag state machine as
     * myOnTouchListener.
     */
    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        if (canClickMap && currentMode == 4 && points.size() >= 1) {
            try {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    down_x = (int) ev.getX();
                    down_y = (int) ev.getY();
                    move_x = (int) ev.getX();
                    move_y = (int) ev.getY();
                } else if (MotionEvent.ACTION_MOVE == ev.getAction()) {
                    if (isDrawPress) {
                        handlePressEvent(ev);
                    } else {
                        move_x = (int) ev.getX();
                        move_y = (int) ev.getY();
                        double moveDistance = Math.sqrt(Math.pow(down_x - move_x, 2) +
                                Math.pow(down_y - move_y, 2));
                        if (moveDistance > DensityUtil.dip2px(getActivity(), 10)) {
                            isDrawPress = true;
                            handleDownTouchEvent(ev);
                        }

                    }
                } else if (MotionEvent.ACTION_UP == ev.getAction()) {
                    handleMoveTouchEvent();
                }
            } catch (Exception e) {

            }
        }
    }
    private int down_x = 0, down_y = 0;//手指按下时候的位置
    private int move_x = 0, move_y = 0;//手指移动时候的位置
    /**
     * Index of the vertex being dragged, or -1 when none is grabbed.
     */
    private int movePosition = -1;
    /**
     * Maps each vertex index to its pixel distance from the touch; rebuilt at the start of every
     * drag.
     */
    private Map<Integer, Integer> distanceMap = new HashMap<>();
    private Marker drawBigCircle(LatLng position, int index) {
        // Inflates fenceMarkerRes, so changeFenceMode must have set it before any handle is drawn.
        View view = LayoutInflater.from(getContext()).inflate(fenceMarkerRes, null);
        Bitmap bitmap = AMapServicesUtil.createBitmapFromView(view);
        return aMap.addMarker(new MarkerOptions()
                .position(position)
                .anchor(0.5f ,0.5f)
                .title(String.valueOf(index))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
    }
    private void initDefaultRectangle(LatLng latLng, double halfWidth, double halfHeight) {
        // The old handles are removed and both parallel lists emptied before the shape is rebuilt.
        clearCircleMarker();
        circleList.clear();
        points.clear();
        if(fenceSquareMode == 0) {//默认画一个圆，圆周上一个拖动点
            LatLng ll;
            // Same exact-match rule as createRectangle: a matching saved circle places the handle
            // at its saved radius.
            if(currentFenceBean!=null&&currentFenceBean.getLat()==latLng.latitude&&currentFenceBean.getLon()==latLng.longitude&&fenceSquareMode==currentFenceBean.getTa()){
                ll = AMapServicesUtil.calculateLl(latLng,currentFenceBean.getRad());
            }else {
                // Otherwise the handle sits halfWidth degrees east of the centre. With 0.0001 at
                // the equator this gives a radius of about 11 m.
                ll = new LatLng(
                        latLng.latitude ,
                        latLng.longitude +halfWidth
                );
            }
            DrawLatLng point = new DrawLatLng(ll,true);
            circleList.add(drawBigCircle(ll,0));
            points.add(point);
            drawCircle();
        }else{//画多边形
            List<LatLng> rl = createRectangle(latLng, halfWidth, halfHeight);
            for (int i = 0; i < rl.size(); i++) {
                LatLng ll = rl.get(i);
                DrawLatLng point = new DrawLatLng(ll,true);
                circleList.add(drawBigCircle(ll,0));
                points.add(point);
            }
            drawLine();
            drawPolygon();
        }
    }

    private void clearCircleMarker() {
        if (circleList != null && circleList.size() > 0) {
            for (int i = 0; i < circleList.size(); i++) {
                Marker m = circleList.get(i);
                // Null or already hidden markers are skipped.
                if (m == null || !m.isVisible()) {
                    continue;
                }
                m.remove();
            }
        }
    }


    private Circle fenceCircle;//单个点画小圆
    private int fenceFillColor,fenceStrokeColor;
    private int fenceSquareMode =0;//0默认圆形，其他为多边形
    /**
     * Fence centre, set by showPetMarker; drawCircle measures the radius from it.
     */
    private LatLng fenceCenterLatLng;
    /**
     * Fence vertices in perimeter order; in circle mode, a single point on the circumference.
     */
    private List<DrawLatLng> points=new ArrayList<>();
    private Polygon fencePolygon;
    private Polyline fencePolyline;
    private int fenceMarkerRes;
    /**
     * Radius in metres computed by drawCircle and returned by getFenceLongitudes.
     */
    private double distanceCircle;
    private FenceListBean currentFenceBean;
    /**
     * Replaces the fence outline polyline. It also removes the fence polygon, so the polygon has
     * to be redrawn afterwards.
     */
    protected void drawLine() {
        if (this.fencePolyline != null) {
            this.fencePolyline.remove();
        }
        if (this.fencePolygon != null) {
            this.fencePolygon.remove();
        }
        if (this.aMap == null || points.size() <= 0) {
            return;
        }
        this.fencePolyline = this.aMap.addPolyline(new PolylineOptions()
                .addAll(DrawMapUtil.drawLatlngToLatlng(points))
                .width(2F) // Set the width of the line
                .color(fenceStrokeColor)
                .zIndex(999f));

    }
    /**
     * Clears every fence shape, then fills a polygon through points in list order, so that order
     * defines the edges.
     */
    private void drawPolygon() {
        removeFenceSet();
        PolygonOptions polygonOptions = new PolygonOptions();
        for (int i = 0; i < points.size(); i++) {
            polygonOptions.add(points.get(i).getLatLng());
        }
        polygonOptions.strokeWidth(2F).strokeColor(fenceStrokeColor).fillColor(fenceFillColor);
        this.fencePolygon = aMap.addPolygon(polygonOptions.zIndex(100f));

    }
    /**
     * The radius is the distance from the single handle to fenceCenterLatLng. Dragging the handle
     * therefore resizes the circle but never moves its centre.
     */
    private void drawCircle(){
        if (points.size() < 1) {
            return;
        }
        removeFenceSet();
        distanceCircle = calculateLineDistance(points.get(0).getLatLng(),fenceCenterLatLng);
        fenceCircle = aMap.addCircle(new CircleOptions()
                .center(fenceCenterLatLng)
                .radius(distanceCircle) // 设置半径（单位：米）
                .strokeColor(fenceStrokeColor)
                .fillColor(fenceFillColor)
                .strokeWidth(2F));
    }
    private void removeFenceSet() {
        if (this.fencePolyline != null) {
            this.fencePolyline.remove();
        }
        if (this.fencePolygon != null) {
            this.fencePolygon.remove();
        }
        if (this.fenceCircle != null) {
            this.fenceCircle.remove();
        }
    }
    /**
     * Projects each vertex to screen pixels, shifts it down by statusHeight to match the touch
     * coordinates, and records its distance from the finger.
     */
    private void handleDownTouchEvent(MotionEvent motionEvent) {
        distanceMap.clear();
        for (int i = 0; i < points.size(); i++) {
            Point touchPoint = aMap.getProjection().toScreenLocation(points.get(i).getLatLng());
            touchPoint.offset(0, statusHeight);
            Logger.d("map----","5---point:"+touchPoint.toString()+"------"+motionEvent.getX()+","+motionEvent.getY());
            double distance = Math.sqrt(Math.pow(motionEvent.getX() - touchPoint.x, 2) +
                    Math.pow(motionEvent.getY() - touchPoint.y, 2));
            distanceMap.put(i, (int) distance);
        }
        if (fenceSquareMode != 0) {
            // getKeyOfMinValue returns [index, distance] of the nearest vertex, which is grabbed
            // only when it lies within CIRCLE_DEFAULT pixels.
            int[] arr = CommonUtils.getKeyOfMinValue(distanceMap);
            Logger.d("map----","7---arr:"+arr[1]);
            if (arr != null && arr[1] < CIRCLE_DEFAULT) {
                isDrawPress = true;
                // Map gestures are disabled during the drag so the finger moves the vertex instead
                // of panning the map.
                aMap.getUiSettings().setAllGesturesEnabled(false);//禁止拖动地图
                movePosition = arr[0];
            }
        }else {
            Logger.d("map----","8---arr:"+distanceMap.get(0));
            // Circle mode has only one handle, at index 0.
            if (distanceMap.get(0)<CIRCLE_DEFAULT) {
                isDrawPress = true;
                aMap.getUiSettings().setAllGesturesEnabled(false);//禁止拖动地图
                movePosition = 0;
            }
        }
    }
    private void handleMoveTouchEvent() {
        isDrawPress = false;
        movePosition = -1;
        aMap.getUiSettings().setAllGesturesEnabled(true);//恢复地图手势
        // After a drag, rotation and tilt remain off while the other gestures return.
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转
        aMap.getUiSettings().setTiltGesturesEnabled(false);//禁止倾斜
    }
    private void handlePressEvent(MotionEvent motionEvent) {
        // Moves are ignored when no vertex was grabbed.
        if (movePosition == -1) return;
        handleFinishPress(motionEvent);
    }
    private void handleFinishPress(MotionEvent motionEvent) {
        Point point = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
        // Reverses the offset from handleDownTouchEvent, turning touch coordinates into map-view
        // pixels before projecting them.
        point.offset(0, -statusHeight);
        LatLng latLng = aMap.getProjection().fromScreenLocation(point);
        handleBigCirclePoint(motionEvent, latLng);

    }
    // 拖动围栏顶点后重绘
    private void handleBigCirclePoint(MotionEvent motionEvent, LatLng moveLatlng) {
        // The marker and point at movePosition are replaced in place, so every other vertex keeps
        // its index and the two lists stay aligned.
        circleList.get(movePosition).remove();
        circleList.remove(movePosition);
        points.remove(movePosition);
        circleList.add(movePosition,drawBigCircle(moveLatlng,movePosition));
        points.add(movePosition, new DrawLatLng(moveLatlng, true));
        // Only the active shape is redrawn: the polygon for polygon modes, the circle for mode 0.
        if(fenceSquareMode != 0) {
            drawPolygon();
        }else{
            drawCircle();
        }
    }

    @Override
    public void getCurrentLocation() {
        getCurrentLocation(null);
    }

    @Override
    public void getCurrentLocation(IStringResultCallback callback) {
        if(callback!=null){
            this.callback = callback;
        }
        // The cached position is reused only when it is less than 5 ms old. With getTime 1000 and
        // a current time of 1003, offTime is 3 and it is reused; at 1010 a new request starts.
        // Without a cached position offTime is 5, which fails the test.
        long offTime = currentLocation!=null?(System.currentTimeMillis()-currentLocation.getTime()):5;

        if(currentLocation!=null&&offTime<5){
            dealLocation(currentLocation);
        }else {
            // A fresh request lets fence mode recentre on the new position again, undoing
            // setFenceLongitudes.
            needLocation = true;
            startLocation();
        }
    }
    private boolean needLocation = true;
    private void dealLocation(Location location){
        if(currentMode ==2){//地图上 添加线路
            addPetLines();
        }else if(currentMode ==3){//地图上 添加路径
            addPetRoute();
        }else if(currentMode ==4){//电子围栏
            Logger.d("map-----", "围栏");
            // setFenceLongitudes clears needLocation, so a saved fence is not moved to the device
            // position.
            if (!needLocation) {
                return;
            }
            petLocation = new NaviLatLng(location.getLatitude(), location.getLongitude());
            reSetFence();
        }else {
            // Without a callback the position is stored, but nothing is reported and the camera
            // stays where it is.
            if (callback != null) {
                NaviLatLng naviLatLng = new NaviLatLng(location.getLatitude(), location.getLongitude());
                // Reverse geocoding runs synchronously on the calling thread.
                Address address = getAddressFromLocation(location);
                if (address != null) {
                    // The feature name becomes the short address and the first address line the
                    // detail.
                    naviLatLng.setAddress(address.getFeatureName());
                    naviLatLng.setAddressDetail(address.getAddressLine(0));
                }
                callback.onSuccess(GsonUtil.toJson(naviLatLng));
                // Move the camera to the current location
                moveCamera(location.getLatitude(), location.getLongitude(), 15F);
            }
        }
    }

    private Address getAddressFromLocation(Location location) {
        // Reverse geocoding with a Geocoder
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addressesList = null;
        try {
            // At most one result is requested.
            addressesList = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1 // Number of addresses to retrieve
            );
        } catch (IOException e) {
            // An I/O failure leaves the list null, so the method returns null.
            Log.e("Geocoder", "Unable to connect to Geocoder", e);
        }

        if (addressesList != null && !addressesList.isEmpty()) {
            Address address = addressesList.get(0);
            Log.i("Geocoder", "Unable to connect to Geocoder"+address.toString());

            return address;
        } else {
            Log.w("Geocoder", "No address found for the location");

        }

        return null;


    }
    private void destroyMarket(){
        if (this.petLocationMarker != null) {
            this.petLocationMarker.remove();
        }
    }
    private void destroyPolyLine(){
        if (this.polyline != null) {
            this.polyline.remove();
        }
    }
    private void destroyCircle(){
        if (this.circle != null) {
            this.circle.remove();
        }
    }
    // 清除地图标记
    @Override
    public void clearMap() {
        if (this.aMap != null) {
            // Removes every overlay, including fence shapes and handles, while the fields and
            // lists keep their references.
            this.aMap.clear();
        }
    }

    @Override
    public void startLocation() {//开始定位，返回给callback 任务
        Logger.d("GoogleMapFragment","1");

        try {
            // Tries the cached last position first; when none exists, a single fresh high-accuracy
            // update is requested.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                currentLocation = location;
                                dealLocation(currentLocation);
                                Logger.d("GoogleMapFragment","Fetched current location: " + location.toString());
                            } else {
                                // Handle the case where the location is null (i.e., location not known)
                                Logger.d("GoogleMapFragment","Fetched current location: is null");
                                requestNewLocationData();
                            }
                        }
                    })
                    .addOnFailureListener(error -> {
                        // Handle failure to get location
                        Logger.e("GoogleMapFragment","Error getting location: " + error);
                    });
        }catch (Exception e){
            // Any exception thrown while starting the request, such as a SecurityException without
            // location permission, is only logged.
            Logger.e("GoogleMapFragment","Permission denied"+e.toString());
        }
    }
    /**
     * Receives the single update from requestNewLocationData and handles it like a cached
     * position.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Logger.d("GoogleMapFragment","Fetched current location: is null:locationCallback"+locationResult.toString());
            if (locationResult == null) {
                return;
            }
            Location location = locationResult.getLastLocation();
            currentLocation = location;
            dealLocation(currentLocation);
        }
    };
    private void requestNewLocationData() {
        // Create a new LocationRequest
        LocationRequest mLocationRequest = LocationRequest.create();
        // Asks for one high-accuracy update; the interval settings matter only until that first
        // result arrives.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10000); // Interval between updates in milliseconds
        mLocationRequest.setFastestInterval(5000); // Fastest interval in milliseconds
        mLocationRequest.setNumUpdates(1); // Number of updates

        // Looper.myLooper() delivers results on the caller's looper. The caller is a task success
        // listener bound to the activity, which runs on the main thread.
        fusedLocationClient.requestLocationUpdates(mLocationRequest,locationCallback, Looper.myLooper());
    }

    /**
     * LocationManager listener: a non-null position is handled directly, while a null one falls
     * back to the same fused lookup as startLocation.
     */
    LocationListener mListener =new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            Logger.d("GoogleMapFragment","12");

            if (location!= null) {
                currentLocation = location;
                dealLocation(currentLocation);
                Logger.d("GoogleMapFragment","locationManager current location: " + location.toString());
            }else {
                // Handle the case where the location is null (i.e., location not known)
                Logger.d("GoogleMapFragment","locationManager current location: is null");
                try {
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    // Got last known location. In some rare situations this can be null.
                                    if (location != null) {
                                        currentLocation = location;
                                        dealLocation(currentLocation);
                                        Logger.d("GoogleMapFragment","Fetched current location: " + location.toString());
                                    } else {
                                        // Handle the case where the location is null (i.e., location not known)
                                        Logger.d("GoogleMapFragment","Fetched current location: is null");
                                        requestNewLocationData();
                                    }
                                }
                            })
                            .addOnFailureListener(error -> {
                                // Handle failure to get location
                                Logger.e("GoogleMapFragment","Error getting location: " + error);
                            });
                }catch (Exception e){
                    Logger.e("GoogleMapFragment","Permission denied"+e.toString());
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // The status and provider callbacks only log.
            Logger.d("GoogleMapFragment","15"+status);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Logger.d("GoogleMapFragment","13"+provider);

        }

        @Override
        public void onProviderDisabled(String provider) {
            Logger.d("GoogleMapFragment","14"+provider);

        }
    };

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



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the process-wide Places state; initView initializes it again when a map is next
        // ready.
        Places.deinitialize();
    }
    // 绘制步行路线
    private void drawPolylineOnMap(String encodedPolyline) {
        // Only one route line is kept; the previous one is removed first.
        if (routerPolyline != null) {
            routerPolyline.remove();
        }
        int blueColor =getResources().getColor(com.fenrofen.base.R.color.btm_txt_checked);
        int blueColorA = Color.argb(255, Color.red(blueColor), Color.green(blueColor), Color.blue(blueColor)); // 完全不透明

        // Decode the polyline points
        List<LatLng> stepPolylineValues = PolyUtil.decode(encodedPolyline);
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(stepPolylineValues)
                .color(blueColorA)
                .width(18);
        // Adding the line is posted to the UI thread.
        ThreadUtils.runOnUiThread(()->routerPolyline = aMap.addPolyline(polylineOptions));
    }

    @Override
    public void getPoiSearch(String key, IStringResultCallback callback) {
        // The field is overwritten on each call, so a late response to an older query reports to
        // the most recent callback.
        searchCallback = callback;
        FindAutocompletePredictionsRequest.Builder requestBuilder =
                FindAutocompletePredictionsRequest.builder()
                        .setQuery(key);
        // The request carries only the query text.
        Task<FindAutocompletePredictionsResponse> autocompletePredictions =
                placesClient.findAutocompletePredictions(requestBuilder.build());

        autocompletePredictions.addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {
                // Get the place predictions from the response
                List<AutocompletePrediction> predictions = findAutocompletePredictionsResponse.getAutocompletePredictions();
                if (searchCallback == null) return;;
                List<NaviLatLng> tips = new ArrayList<>();
                for (int i = 0; i < predictions.size(); i++) {
                    AutocompletePrediction prediction = predictions.get(i);
                    NaviLatLng naviLatLng = new NaviLatLng();
                    // Predictions carry names and a place ID but no coordinates; getPlaceDetails
                    // resolves those afterwards.
                    naviLatLng.setAddress(prediction.getPrimaryText(null).toString());
                    naviLatLng.setAddressDetail(prediction.getSecondaryText(null).toString());
                    naviLatLng.setPlaceId(prediction.getPlaceId());
                    tips.add(naviLatLng);
                }
                // The result is a JSON array of NaviLatLng; an empty prediction list gives an
                // empty array.
                searchCallback.onSuccess(GsonUtil.toJson(tips));
            }
        });

        autocompletePredictions.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                Logger.d("map-----","start---getPoiSearch----mapException"+exception.toString());
                searchCallback.onError(0,exception.toString());
            }
        });
    }

    @Override
    public void getPlaceDetails(NaviLatLng naviLatLng, IStringResultCallback callback) {
        String placeId = naviLatLng.getPlaceId();
        addressDetailCallback = callback;
        // An empty or null place ID fails at once with code 0. Code 1 means the place has no
        // coordinates, and code 2 means the request failed.
        if(TextUtils.isEmpty(naviLatLng.getPlaceId())){
            addressDetailCallback.onError(0,"placeId is null");
            return;
        }
        // Specify the fields to return.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            Place place = response.getPlace();
            LatLng latLng = place.getLatLng();
            if (latLng != null) {
                // The caller's object is filled in and returned as JSON.
                naviLatLng.setLongitude(latLng.longitude);
                naviLatLng.setLatitude(latLng.latitude);
                addressDetailCallback.onSuccess(GsonUtil.toJson(naviLatLng));
            } else {
                addressDetailCallback.onError(1,"Place not found");
            }
        }).addOnFailureListener((exception) -> {
            exception.printStackTrace();
            addressDetailCallback.onError(2,"Error occurred: " + exception.getMessage());
        });
    }

    //监听地图移动
    @Override
    public void addMapMoveListener(IStringResultCallback callback) {
        // Ignored before the map is ready. A later call replaces both the listener and the
        // callback.
        if(aMap==null) return;
        moveCameraCallback = callback;
        aMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng center = aMap.getCameraPosition().target;
                NaviLatLng naviLatLng = new NaviLatLng(center.latitude, center.longitude);
                // Geocoder blocks, so each camera-idle event starts a new thread for the lookup.
                new Thread(() -> getAddressDetail(naviLatLng)).start();
            }
        });
    }
    /**
     * Always reports success; when the geocoder fails or finds nothing, the address and detail are
     * empty strings.
     */
    public void getAddressDetail(NaviLatLng naviLatLng){
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(naviLatLng.getLatitude(), naviLatLng.getLongitude(), 1);
        } catch (IOException e) {
            Log.e("Geocoder", "Unable to connect to Geocoder", e);
        }

        if (addresses != null && !addresses.isEmpty()) {
            // First address section
            Address address = addresses.get(0);
            naviLatLng.setAddress(address.getFeatureName());
            naviLatLng.setAddressDetail(address.getAddressLine(0));
            // The callback is posted to the main thread.
            mainHandler.post(() -> moveCameraCallback.onSuccess(GsonUtil.toJson(naviLatLng)));
        } else {
            Log.w("Geocoder", "No address found for the location");
            naviLatLng.setAddress("");
            naviLatLng.setAddressDetail("");
            mainHandler.post(() -> moveCameraCallback.onSuccess(GsonUtil.toJson(naviLatLng)));
        }
    }

    @Override
    public void onMyLocationClick(Location location) {

    }
}
