/*
 * An eager singleton that reads integer switches through CustomUiManager.getConfigInt, with a
 * CommonFunction constant as the fallback. A feature counts as on only when its value equals
 * exactly 1.
 */
package com.fenrofen.cloudconfig;

import android.content.Context;

import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CustomUiManager;

/**
 * Service switches of the cloud configuration.
 */
public class ConfigUtils {

    private static final ConfigUtils instance = new ConfigUtils();

    public static ConfigUtils getInstance() {
        return instance;
    }

    public boolean isSupportCustomerService(Context context) {
        return CustomUiManager.getConfigInt(context, "customerService", CommonFunction.SHOW_HOME_CUSTOMER_SERVICE) == 1;
    }

    public boolean isSupportFeedBack(Context context) {
        return CustomUiManager.getConfigInt(context, "feedBack", CommonFunction.FUC_SHOW_ONLINE_HELP) == 1;
    }
}
