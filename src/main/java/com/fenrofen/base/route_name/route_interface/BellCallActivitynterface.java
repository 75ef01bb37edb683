package com.fenrofen.base.route_name.route_interface;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The doorbell call screen as other modules see it (route "/app/bell/activity/finish").
 */
public interface BellCallActivitynterface extends IProvider {

    /**
     * Whether a call screen is open.
     */
    boolean isNotNull();

    /**
     * The device of the open call, or "" when none is open.
     */
    String getDeviceId();

    void finish();
}
