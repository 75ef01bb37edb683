/*
 * Implements the map interface for the Google map module. Only setKey does any work: it starts the
 * Places client if it isn't running yet. Every other override has an empty body.
 */
package com.fenrofen.module_map_google.aroute_skip;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.fenrofen.base.route_name.route_interface.MapInterface;

public class MapInterfaceImpl implements MapInterface {
    /**
     * Public and mutable, but setKey does not read it; it passes its own literal instead.
     */
    public static String KEY_VALUE = "YOUR_MAP_KEY";
    @Override
    public void setCollectInfoEnable(boolean s) {

    }

    @Override
    public void setIsUseExtraGPSData(boolean isUse) {

    }



    @Override
    public void getPoiSearch(Context context, String place) {

    }

    @Override
    public void setKey(Context context){
        // The isInitialized check means repeated setKey calls skip initialization after the first,
        // and the application context keeps no Activity alive.
        if (!Places.isInitialized()) {
            Places.initialize(context.getApplicationContext(), "YOUR_GOOGLE_PLACES_API_KEY");
        }
    }

    @Override
    public void showPrivacy(Context context, boolean isOpen, boolean agreeMapPrivacy) {

    }

    @Override
    public void updatePrivacyAgree(Context context, boolean open) {

    }

    @Override
    public void init(Context context) {

    }
}
