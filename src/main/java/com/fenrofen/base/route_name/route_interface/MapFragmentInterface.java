/*
 * Declares the map operations that a map screen exposes through ARouter's IProvider service
 * lookup, so callers can use a map implementation without depending on it directly. The calls
 * cover drawing fences, circles, route and heat lines, and markers, moving the camera, switching
 * map type or mode, and forwarding touch events. Results that are produced later, such as
 * locations, search hits, place details or a saved screenshot, come back as strings through
 * IStringResultCallback rather than as return values.
 */
package com.fenrofen.base.route_name.route_interface;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrofen.base.entity.map_bean.FenceListBean;
import com.fenrofen.base.entity.map_bean.NaviLatLng;
import com.fenrofen.sdk.bean.HuntSignLIstBean;
import com.fenrofen.sdk.callback.IStringResultCallback;

import java.util.List;

public interface MapFragmentInterface extends IProvider {
    void setFenceLongitudes(FenceListBean fenceLongitudes);

    void startLocation();

    void deleteCircle();

    FenceListBean getFenceLongitudes();

    void addCircle(NaviLatLng naviLatLng, double value, int color, int drawColor);

    double getDistance();

    void dispatchTouchEvent(MotionEvent event);

    void clearMap();

    void addLines(List<NaviLatLng> path);

    void addHotLines(List<NaviLatLng> hotPath);

    /**
     * Fence drawing takes a scale, a bitmap and a start and end colour together, so an
     * implementation renders the fence from these rather than from stored state.
     */
    void changeFenceMode(int scale, Bitmap fenceBitmap, int mapView, int bitmapColorStart, int bitmapColorEnd);

    void addRealTimePolyline(NaviLatLng startNavi);

    void setMapType(int index);

    void showPetMarker(NaviLatLng latLng, String petName, String imagePath, Bitmap bitmap);

    void showFenceLongitudes(List<FenceListBean> fenceList, int threeKm);

    /**
     * The empty default body means an implementation that does not override this silently ignores
     * the listener, and the callback is never invoked.
     */
    default void setLongClickListener(IStringResultCallback iStringResultCallback){};

    default void setMapReadyClickListener(IStringResultCallback iStringResultCallback){};

    void changeMode(int ordinal);

    /**
     * The overload with a callback delivers the location as a string, while the no-argument form
     * returns nothing to the caller.
     */
    void getCurrentLocation(IStringResultCallback iStringResultCallback);

    void addRouteLine(NaviLatLng startNavi);

    void getCurrentLocation();

    void moveCamera(NaviLatLng start);

    void dismissFence(int position);

    void getMapScreenShot(String imgSavePath, IStringResultCallback iStringResultCallback);

    void getPoiSearch(String key, IStringResultCallback iStringResultCallback);

    void addMapMoveListener(IStringResultCallback iStringResultCallback);

    void getPlaceDetails(NaviLatLng naviLatLng, IStringResultCallback iStringResultCallback);

    /**
     * The default methods here, like the listener setters above, do nothing unless an
     * implementation overrides them.
     */
    default void showLongitudes(List<HuntSignLIstBean.ListDTO> list,int scale, IStringResultCallback iStringResultCallback){};
    default void updateLongitudes( HuntSignLIstBean.ListDTO deleteLiset,int status){};
    default void getMapCenter(IStringResultCallback iStringResultCallback){};
}
