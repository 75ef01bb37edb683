/*
 * Connects ArentiApConnectActivity to its layout. The constructor looks up the reconnect and next
 * views, stores the reconnect view in the activity's field and routes their clicks to goConnect
 * and goNext. unbind undoes all of this once. The view references are kept so their listeners can
 * be removed later.
 */
package com.dormelin.weeye.tuya.add.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.BaseActivity2_ViewBinding;

public class ArentiApConnectActivity_ViewBinding extends BaseActivity2_ViewBinding {
    private ArentiApConnectActivity target;
    private View reconnectView;
    private View nextView;

    @UiThread
    public ArentiApConnectActivity_ViewBinding(ArentiApConnectActivity target) {
        // Uses the window's decor view as the root, so both ids must be in the content set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArentiApConnectActivity_ViewBinding(ArentiApConnectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup fails at once with the quoted description when the id is absent,
        // rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.reconnect, "field 'reconnectBtn' and method 'goConnect'");
        target.reconnectBtn = Utils.castView(view, R.id.reconnect, "field 'reconnectBtn'", TextView.class);
        reconnectView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps opens the Wi-Fi
        // settings once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goConnect();
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'goNext'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goNext();
            }
        });
    }

    @Override
    public void unbind() {
        ArentiApConnectActivity target = this.target;
        // A second unbind is rejected, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reconnectBtn = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbinding.
        reconnectView.setOnClickListener(null);
        reconnectView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        super.unbind();
    }
}
