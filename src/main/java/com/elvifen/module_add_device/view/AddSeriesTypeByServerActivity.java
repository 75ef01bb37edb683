/*
 * Loads the cloud's product list, shows its kinds in a vertical list and the models of the chosen
 * kind in a two-column grid, and starts the pairing guide for a tapped model. The list's reply
 * caches it, sets the picture base path in Constant.imgPreview, fills the kind list and selects
 * the first kind. selectKind gathers that kind's models, and goAddDevice puts the model's settings
 * on a copy of the incoming extras. A RESULT_OK from any screen started here is handed up and this
 * screen closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.lock.LockAddGuideActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceData;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.bean.ProductKinds;
import com.fenrofen.sdk.bean.TypeNameValue;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;
import com.fenrofen.base.common.Distribution;

/**
 * The kind of device to add, from the product list the cloud keeps: its kinds on the left, their
 * models on the right. A model's record (guide pictures, pairing modes, SIM) goes with the flow.
 */
public class AddSeriesTypeByServerActivity extends BaseActivity {

    private KindAdapter kindAdapter;
    private ModelAdapter modelAdapter;
    private ProductKinds productKinds;
    /**
     * Position of the selected kind; KindAdapter.convert compares each row's position with it to
     * draw the check mark.
     */
    private int currentKind;
    /**
     * Incoming extras, never null after onCreate; each launch copies it with new Bundle(bundle),
     * so keys put for one screen stay out of the base.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_series_type_by_server);
        // Extras can be absent; an empty Bundle keeps the later copies from being made of null.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // initView must run first, because the list's reply fills the adapters it creates.
        initView();
        initData();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_device));
        EventRecorder.recordEnterSelectDeviceToAdd();
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.mipmap.ic_add_scan);
        ivSubmit.setOnClickListener(v -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                Intent intent = new Intent(this, ScanAddDeviceActivity.class);
                // The scanner gets type ID 2 and the QR pairing mode on a copy of the extras.
                Bundle scan = new Bundle(bundle);
                scan.putInt("deviceTypeID", 2);
                scan.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                intent.putExtras(scan);
                // Request code 58 is shared with goAddDevice; onActivityResult does not tell the
                // two apart.
                startActivityForResult(intent, 58);
            }
        });
        RecyclerView rvKind = findViewById(R.id.rv_kind);
        RecyclerView rvModel = findViewById(R.id.rv_model);
        kindAdapter = new KindAdapter();
        kindAdapter.setOnItemClickListener((adapter, view, position) -> selectKind(position));
        rvKind.setLayoutManager(new LinearLayoutManager(this));
        rvKind.setAdapter(kindAdapter);
        modelAdapter = new ModelAdapter();
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!NoDoubleClickUtil.isDoubleClick()) {
                goAddDevice(modelAdapter.getItem(position));
            }
        });
        rvModel.setLayoutManager(new GridLayoutManager(this, 2));
        rvModel.setAdapter(modelAdapter);
    }

    /**
     * The list is asked of the cloud each time; a refusal leaves the page empty with its reason.
     */
    @Override
    public void initData() {
        showLoading();
        FenrofenUser.getInstance().getMainAddProductList(new IProduct2Callback() {
            @Override
            public void onSuccess(ProductKinds productList) {
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                productKinds = productList;
                // The whole list is kept as JSON, with the time it arrived in milliseconds.
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA", GsonUtil.toJson(productList));
                MMKVUtil.setData("ADD_DEVICE_TO_SERVER_ALL_DATA_TIME", System.currentTimeMillis());
                // Base path put before each model's picture path in ModelAdapter; a null list
                // leaves it empty.
                Constant.imgPreview = productList == null ? "" : productList.getOssPath();
                // A null list or a null kind list both become an empty list, so setNewData and
                // isEmpty never see null.
                List<TypeNameValue> kinds = productList == null || productList.getProductKind() == null
                        ? new ArrayList<>() : productList.getProductKind();
                kindAdapter.setNewData(kinds);
                // The first kind is selected at once, so the grid is filled whenever kinds exist;
                // no kinds gives only a toast.
                if (!kinds.isEmpty()) {
                    selectKind(0);
                } else {
                    showToast(getString(R.string.com_list_no_data));
                }
            }

            @Override
            public void onError(int code, String error) {
                if (isViewClose()) {
                    return;
                }
                dismissLoading();
                showToast(CommonUtils.getRequestDesc(AddSeriesTypeByServerActivity.this, code));
            }
        });
    }

    private void selectKind(int position) {
        currentKind = position;
        // Flattens every DeviceData of the kind in order: details holding 3 and 2 devices give a
        // grid of 5, and a detail with a null device list adds nothing. All kind rows are then
        // redrawn so the old check mark is cleared too.
        List<Devices> models = new ArrayList<>();
        TypeNameValue kind = kindAdapter.getItem(position);
        if (kind != null && kind.getDetail() != null) {
            for (DeviceData data : kind.getDetail()) {
                if (data.getDevices() != null) {
                    models.addAll(data.getDevices());
                }
            }
        }
        kindAdapter.notifyDataSetChanged();
        modelAdapter.setNewData(models);
    }

    /**
     * The model's first pairing mode is the first the record lists, else the one of its type.
     */
    static int distributionOf(Devices devices) {
        // configMode is read as a comma list whose first entry wins: "3,1" gives 3, and " 4 ,2"
        // gives 4 after trim. An empty first entry, as in ",1", throws and falls through; an empty
        // or null mode skips the parse.
        String mode = devices.getConfigMode();
        if (!TextUtils.isEmpty(mode)) {
            try {
                return Integer.parseInt(mode.split(",")[0].trim());
            } catch (NumberFormatException ignored) {
                // a mode the app does not know: the type decides
            }
        }
        return DeviceSeriesTypeHelper.getDistributionTypeByDevTypeId(devices.getDeviceType());
    }

    private void goAddDevice(Devices devices) {
        // The chosen model's record is stored as JSON, and its type is set in the shared
        // Constant.deviceType before the next screen opens.
        MMKVUtil.setData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE", GsonUtil.toJson(devices));
        Constant.deviceType = devices.getDeviceType();
        Bundle next = new Bundle(bundle);
        next.putInt("deviceTypeID", devices.getDeviceType());
        next.putInt("DistributionType", distributionOf(devices));
        next.putBoolean("IGNORE_SIM", devices.isIgnoreSIM());
        next.putInt("DEV_TYPE_PLUG_TYPE", devices.isPowerPlug() ? 1 : 0);
        // SCAN_CODE 0 marks a pick from the list; the typed-code path puts 1.
        next.putInt("SCAN_CODE", 0);
        EventRecorder.recordActionSelectDeviceToAdd(devices.getDeviceType());
        // The lock's install video comes before its power-on guide.
        Intent intent = new Intent(this, devices.getDeviceType() == 20 ? LockAddGuideActivity.class : PowerOnActivity.class);
        intent.putExtras(next);
        startActivityForResult(intent, 58);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts: a RESULT_OK from the scanner or the guide is passed up with its
        // data and this screen closes, so a finished pairing unwinds the chain. Other results
        // leave the user here.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private class KindAdapter extends BaseQuickAdapter<TypeNameValue, BaseViewHolder> {

        KindAdapter() {
            super(R.layout.item_series_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, TypeNameValue item) {
            helper.setText(R.id.tv_series_name, item.getTypeName());
            // The check mark shows on the row whose adapter position equals currentKind; other
            // rows get an empty text, which also clears a reused row.
            helper.setText(R.id.tv_series_number, helper.getAdapterPosition() == currentKind ? "\u2713" : "");
        }
    }

    private class ModelAdapter extends BaseQuickAdapter<Devices, BaseViewHolder> {

        ModelAdapter() {
            super(R.layout.item_device_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, Devices item) {
            helper.setText(R.id.nameText, item.getDeviceName());
            // The picture URL is Constant.imgPreview followed by the model's path, with a
            // placeholder while it loads. With no path the placeholder is set directly, which also
            // replaces a reused row's old image.
            if (!TextUtils.isEmpty(item.getDeviceUrl())) {
                Glide.with(AddSeriesTypeByServerActivity.this).load(Constant.imgPreview + item.getDeviceUrl())
                        .placeholder(R.drawable.add_placeholder_image).into((android.widget.ImageView) helper.getView(R.id.device_img));
            } else {
                helper.setImageResource(R.id.device_img, R.drawable.add_placeholder_image);
            }
        }
    }
}
