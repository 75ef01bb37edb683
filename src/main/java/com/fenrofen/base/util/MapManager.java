/*
 * Keeps one shared map helper that resolves a MapInterface implementation by route path through
 * ARouterUtil and forwards privacy and key calls to it with the stored Context. Those forwarding
 * methods do nothing when the context or the resolved interface is null. The fragment getters
 * resolve their route again on each call. The icon methods map fence type codes to decoded bitmaps
 * and hunt status and event strings to drawable ids.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.R;
import com.fenrofen.base.route_name.route_interface.MapInterface;

public class MapManager {
    private static final String TAG = "MapManager";
    private static MapManager mInstance;
    /**
     * Stays null if both lookups in the constructor return nothing, so callers of getMapInterface
     * must handle null.
     */
    private MapInterface mapInterface;

    /**
     * Builds the instance only on the first call; later calls return it and ignore their Context
     * argument, so the first Context is the one every caller shares.
     */
    public static MapManager getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new MapManager(mContext);
        }
        return mInstance;
    }

    public MapInterface getMapInterface() {
        return mapInterface;
    }

    public MapManager(Context mContext) {
        // The route result is cast to MapInterface, so a non-null object of another type would
        // throw ClassCastException here.
        mapInterface = (MapInterface) ARouterUtil.getActivity("/module_map_google/interface/map/google");

        // Look the route up a second time if the first lookup returned nothing
        if (mapInterface == null) {
            mapInterface = (MapInterface) ARouterUtil.getActivity("/module_map_google/interface/map/google");
        }
        this.mContext = mContext;
    }

    private Context mContext;

    public void showPrivacy(boolean is_open, boolean auto_agree) {
        // Returns silently when no context was given or the map route could not be resolved.
        if (mContext == null || mapInterface == null) {
            return;
        }
        mapInterface.showPrivacy(mContext, is_open, auto_agree);
    }

    public void setKey(Context context) {
        if (mContext == null || mapInterface == null) {
            return;
        }
        // Passes the stored mContext, not the context argument.
        mapInterface.setKey(mContext);
    }

    public void updatePrivacyAgree(boolean isAgree) {
        if (mContext == null || mapInterface == null) {
            return;
        }
        mapInterface.updatePrivacyAgree(mContext, isAgree);
    }




    public Fragment getMapFragment() {
        // Uses the same route as getMapFragmentMsg but casts the result to Fragment; the lookup
        // runs on every call and nothing is cached here.
        return (Fragment) ARouterUtil.getActivity("/module_map_google/fragment/map/google");
    }

    public Object getMapFragmentMsg() {
        return ARouterUtil.getActivity("/module_map_google/fragment/map/google");
    }

    public Object getHuntMapFragmentMsg() {
        return ARouterUtil.getActivity("/module_google/map2");
    }

    /**
     * 改变围栏安全类型的图标
     */
    public Bitmap changeFenceSafeType(int safeType, Context mContext) {
        // Decoded up front so that any safeType outside 0–3 falls back to the home icon; for
        // example, safeType 5 hits default and returns this bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_home_p);
        switch (safeType) {
            case 0:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_home_p);
                break;
            case 1:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_office_p);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_park_p);
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_sign_p);
                break;
            default:
                break;
        }
        return bitmap;
    }

    /**
     * 改变围栏危险类型的图标
     */
    public Bitmap changeFenceDangerType(int dangerType, Context mContext) {
        // Uses the same fallback scheme: a dangerType outside 0–3, such as -1, returns the car
        // icon decoded here.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_car_p);
        switch (dangerType) {
            case 0:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_car_p);
                break;
            case 1:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_chemicals_p);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_danger_p);
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_fence_smooth_p);
                break;
            default:
                break;
        }
        return bitmap;
    }

    /**
     * 狩猎图标
     */
    public int getSignRes(String status, String event) {
        int resid = R.drawable.ic_hunt_sign_0;
        // Both strings go through AppUtil.toInt with 0 as the second argument before any
        // comparison.
        int symbol = AppUtil.toInt(event, 0);
        // A status of 0 selects the sign icon set, and any other parsed status selects the event
        // set.
        if (AppUtil.toInt(status, 0) == 0) {
            if (0 == symbol) {
                resid = R.drawable.ic_hunt_sign_0;
            } else if (1 == symbol) {
                resid = R.drawable.ic_hunt_sign_1;
            } else if (2 == symbol) {
                resid = R.drawable.ic_hunt_sign_2;
            } else if (3 == symbol) {
                resid = R.drawable.ic_hunt_sign_3;
            } else if (4 == symbol) {
                resid = R.drawable.ic_hunt_sign_4;
            }
        } else {
            // An event code outside 0–4 leaves resid at ic_hunt_sign_0 even in this branch; for
            // example, status "1" with event "7" returns the sign icon.
            if (0 == symbol) {
                resid = R.drawable.ic_hunt_event_0;
            } else if (1 == symbol) {
                resid = R.drawable.ic_hunt_event_1;
            } else if (2 == symbol) {
                resid = R.drawable.ic_hunt_event_2;
            } else if (3 == symbol) {
                resid = R.drawable.ic_hunt_event_3;
            } else if (4 == symbol) {
                resid = R.drawable.ic_hunt_event_4;
            }
        }
        return resid;
    }
}
