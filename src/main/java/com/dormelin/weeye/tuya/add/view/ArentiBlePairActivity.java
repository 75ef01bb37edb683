/*
 * Shows a Bluetooth device search screen with two pulsing rings and a list of found devices. Each
 * time the screen starts it asks for permissions. When they are granted it checks that Bluetooth
 * is on and arms a two-minute timer. If the timer fires while the found flag is still false, a
 * dialog offers to scan again or leave. The list is shared between the activity and
 * BlePairAdapter. Tapping a row's add icon opens LightBleSelectWifiActivity with that device's
 * uuid.
 */
package com.dormelin.weeye.tuya.add.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.util.ActivityControl;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.view.light.LightBleSelectWifiActivity;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.dormelin.weeye.view.activity.BaseActivity2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ArentiBlePairActivity extends BaseActivity2 {

    /**
     * 2 × 60 × 1000 = 120000 ms, so the no-result dialog appears two minutes after a scan starts.
     */
    private static final int TIMEOUT_BLE_CONNECT = 2 * 60 * 1000;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_search)
    RelativeLayout searchLayout;

    @BindView(R.id.ble_img_1)
    ImageView iv1;

    @BindView(R.id.ble_img_2)
    ImageView iv2;

    /**
     * The adapter is given this same list object, so clearing or filling it here changes what the
     * adapter reads.
     */
    private List<BleData> deviceBeans = new ArrayList<>();
    private BlePairAdapter adapter;

    /**
     * Holds the pending timeout so it can be replaced on a rescan and disposed when the screen is
     * destroyed.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes the screens tracked by ActivityControl before this one draws, leaving the search
        // screen as the base of the flow.
        ActivityControl.getInstance().closeAll();
        setContentView(R.layout.activity_arenti_ble_pair);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlePairAdapter(this, this.deviceBeans);
        recyclerView.setAdapter(adapter);
        setTitle(getString(R.string.add_ble_search));
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // The right-hand text is measured with unspecified specs to get its natural width before
        // layout has run.
        rightText.measure(w, h);
        int right = rightText.getMeasuredWidth();
        // The left padding is that width minus 48 dp. A 120 px label at density 2 (96 px) gives 24
        // px. A label narrower than 48 dp gives a negative value.
        title.setPadding(right - DisplayUtil.dpToPx(this, 48), 0, 0, 0);
        setAnim1();
        setAnim2();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, TuyaDeviceHelper.currentIndex() is called, as in
        // ArentiApConnectActivity.
        TuyaDeviceHelper.currentIndex();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Permissions are requested on every start, so a scan is set up again each time the screen
        // becomes visible.
        requestPermission();
    }

    @Override
    protected void permissionGranted() {
        super.permissionGranted();
        startBleScan();
    }

    /**
     * Inner ring: grows from 1.0× to 1.4× around its centre while fading from full to half
     * opacity, repeating every 800 ms.
     */
    private void setAnim1() {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        iv1.startAnimation(animationSet);
    }

    /**
     * Outer ring: continues from 1.4× to 1.8× and fades from 0.5 to 0.1, so the two rings together
     * look like one expanding pulse.
     */
    private void setAnim2() {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        iv2.startAnimation(animationSet);
    }

    private void startBleScan() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = manager.getAdapter();
        // When Bluetooth is off, the system enable request opens with request code 1 and no timer
        // is set.
        if (!bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            return;
        }

        // The found flag starts false for each scan. The timer's filter reads it, so setting it
        // true before the timeout would stop the dialog.
        AtomicBoolean ab = new AtomicBoolean(false);
        // Offer a rescan if nothing was found within the timeout
        if (searchDisposable != null) {
            // Disposing the old timer first stops a rescan from the dialog from leaving two timers
            // running.
            searchDisposable.dispose();
        }
        // Observable.timer emits on a background scheduler, so the emission is moved to the main
        // thread before the dialog is built.
        searchDisposable = Observable.timer(TIMEOUT_BLE_CONNECT, TimeUnit.MILLISECONDS)
                .filter(aLong -> ab.get() == false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        CommonUtils.showDlg(ArentiBlePairActivity.this, "", getString(R.string.alert_search_bluetooth_unfound), getString(R.string.alert_search_bluetooth_rescan), (dialog, which) -> {
                            dialog.dismiss();
                            // Rescan runs this method again, which checks Bluetooth and restarts
                            // the two-minute timer.
                            startBleScan();
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }, true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchDisposable != null) {
            // Disposing here stops a pending timeout from showing the dialog on a destroyed
            // activity.
            searchDisposable.dispose();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shared list is emptied whenever the screen leaves view.
        deviceBeans.clear();
    }

    @Override
    protected void permissionDenied() {
        showNeedPermission();
    }

    @Override
    protected String[] getRequestPermissions() {
        // Asks for coarse location and external storage read and write access.
        String[] mPermissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION, //模糊定位权限设置
                Manifest.permission.READ_EXTERNAL_STORAGE, //读外部存储设置
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写外部存储设置
        };
        return mPermissions;
    }

    /**
     * Row data: name is shown in the list and deviceUuid is passed to the Wi-Fi step.
     */
    class BleData {
        public String name;
        public String iconUrl;
        public String deviceUuid;
    }

    /**
     * Shows the BleData rows as item_ble_pair views. The list it reads starts as the activity's
     * own deviceBeans.
     */
    class BlePairAdapter extends RecyclerView.Adapter<BlePairAdapter.Viewholder> {

        private Context context;
        private List<BleData> deviceBeans;

        public BlePairAdapter(Context context, List<BleData> deviceBeans) {
            this.context = context;
            this.deviceBeans = deviceBeans;
        }

        /**
         * Replaces the list reference and redraws everything. After this the adapter no longer
         * shares the activity's list.
         */
        public void setDeviceBeans(List<BleData> deviceBeans) {
            this.deviceBeans = deviceBeans;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ble_pair, parent, false);
            return new Viewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Viewholder holder, int position) {
            // The row's data is captured in the click lambda, so a tap opens the next step for
            // that row's device.
            BleData data = deviceBeans.get(position);
            holder.deviceName.setText(data.name);
            holder.addImg.setOnClickListener(v -> {
                LightBleSelectWifiActivity.start(ArentiBlePairActivity.this, data.deviceUuid);
            });
        }

        @Override
        public int getItemCount() {
            // Item count is the current list size, so an emptied list shows no rows on the next
            // refresh.
            return deviceBeans.size();
        }

        class Viewholder extends RecyclerView.ViewHolder {

            private ImageView iconImg;
            private ImageView addImg;
            private TextView deviceName;

            /**
             * Looks up the three row views once per holder, so binding only sets text and a
             * listener.
             */
            public Viewholder(View itemView) {
                super(itemView);
                iconImg = itemView.findViewById(R.id.icon_device);
                addImg = itemView.findViewById(R.id.add);
                deviceName = itemView.findViewById(R.id.device_name);
            }
        }
    }
}
