/*
 * Shows the add-device picker: a list of product kinds and a list of the selected kind's device
 * groups. The catalogue comes from a one-day MMKV cache or, failing that, from FenrofenUser's
 * product request. Both paths end in dealProductList, which publishes the catalogue and image base
 * path into static TuyaDeviceHelper fields, fills both adapters and starts image prefetching. Taps
 * on a kind arrive through productClick and swap the device-group list, while onResume clears
 * shared pairing state each time the screen returns.
 */
package com.dormelin.weeye.tuya.add;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.ProductKinds;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.adapter.AddDeviceKindTwoAdapter;
import com.dormelin.weeye.tuya.add.adapter.AddDeviceProductAdapter;
import com.dormelin.weeye.util.TuyaDeviceHelper;
import com.uuzuche.lib_zxing.activity.ZXingHeper;

import java.util.List;

public class ArentiAddDeviceActivity extends BaseActivity implements AddDeviceProductAdapter.ProductClickListenter {

    @BindView(R.id.recyclerView_product)
    RecyclerView productRecyclerView;

    @BindView(R.id.recyclerView_kind)
    RecyclerView subRecyclerView;


    private AddDeviceProductAdapter addDeviceProductAdapter;
    private AddDeviceKindTwoAdapter addDeviceKindAdapter;

    /**
     * Catalogue currently shown; it is null until the cache or the network fills it, and
     * dealProductList must only run after that.
     */
    private ProductKinds productKinds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        setTitle(getString(R.string.device_home_title));
        productRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addDeviceProductAdapter = new AddDeviceProductAdapter(this, this);
        productRecyclerView.setAdapter(addDeviceProductAdapter);

        addDeviceKindAdapter = new AddDeviceKindTwoAdapter(this);
        subRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        subRecyclerView.setAdapter(addDeviceKindAdapter);

        getDeviceInfo();
    }

    // Uses the cached product list if it is less than a day old, otherwise fetches it from the server
    private void getDeviceInfo() {
        // Age of the cached catalogue in milliseconds. The limit below is 24*3600*1000 =
        // 86,400,000, so a copy saved 10 hours ago (36,000,000) is reused.
        Long apiBanTime = System.currentTimeMillis() - MMKVUtil.getLongData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME");
        if (apiBanTime < 24 * 3600 * 1000) {
            if (!TextUtils.isEmpty(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""))) {
                productKinds = GsonUtil.fromJson(MMKVUtil.getDataDefault("ADD_DEVICE_TO_SERVER_ALL_DATA", ""), ProductKinds.class);
                // A cache that parses to null or to an empty kind list counts as a miss and
                // triggers a network fetch.
                if (productKinds != null && productKinds.getProductKind().size() > 0) {
                    dealProductList();
                } else {
                    getProductList();
                }
            } else {
                getProductList();
            }
        } else {
            getProductList();
        }
    }

    private void getProductList() {
        FenrofenUser.getInstance().getMainAddProductList(new IProduct2Callback() {
            @Override
            public void onSuccess(ProductKinds productDevices) {
                // Catalogue and timestamp are saved together so the next getDeviceInfo within a
                // day skips the request; the time key is also passed to MMKVUtil.addDeleteList.
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA", GsonUtil.toJson(productDevices));
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", System.currentTimeMillis());
                MMKVUtil.addDeleteList("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME");
                productKinds = productDevices;
                dealProductList();

            }

            @Override
            public void onError(int code, String error) {
                // On failure only a toast is shown; productKinds and both lists keep whatever they
                // held, which is empty when there was no cache.
                showToast(error);
            }
        });
    }

    private void dealProductList() {
        // These static fields are read elsewhere: the adapters and preLoadImage prefix every image
        // URL with imgPreview, so it has to be set before binding and prefetching start.
        TuyaDeviceHelper.typeNameValueList = productKinds.getProductKind();
        TuyaDeviceHelper.imgPreview = productKinds.getOssPath();
        addDeviceProductAdapter.setProductDevices(productKinds.getProductKind());
        // The first kind is shown by default; reading getDetail().get(0) requires that kind to
        // have at least one detail entry.
        if (productKinds.getProductKind().size() > 0) {
            TypeNameValue nameValue = productKinds.getProductKind().get(0);
            TuyaDeviceHelper.deviceType = productKinds.getProductKind().get(0).getDetail().get(0).getDeviceType();
            addDeviceKindAdapter.setDatas(nameValue);
        }
        preLoadImage(productKinds.getProductKind());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairing state kept in static TuyaDeviceHelper and ZXingHeper fields is reset whenever
        // the screen comes back to the front, so a new selection starts from index 0 with no
        // earlier result.
        TuyaDeviceHelper.currentIndex = 0;
        TuyaDeviceHelper.resultUuid = null;
        TuyaDeviceHelper.isStep = false;
        ZXingHeper.reResult = null;
    }

    private void preLoadImage(List<TypeNameValue> data) {
        // Walks every kind, detail and device on a separate thread and asks Glide for each image
        // download-only at original size (Integer.MIN_VALUE), filling Glide's cache without a
        // target view.
        new Thread(() -> {
            for (TypeNameValue nameValue : data) {
                for (DeviceData deviceData : nameValue.getDetail()) {
                    for (Devices devices : deviceData.getDevices()) {
                        Glide.with(ArentiAddDeviceActivity.this)
                                .load(TuyaDeviceHelper.imgPreview + devices.getKindDeviceType())
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE); //立即缓存
                    }
                }
            }
        }).start();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records entry to this screen on every start, including returns from screens opened here.
        EventRecorder.recordEnterSelectDeviceToAdd();
    }

    @Override
    public void productClick(TypeNameValue typeNameValue) {
        addDeviceKindAdapter.setDatas(typeNameValue);
    }
}
