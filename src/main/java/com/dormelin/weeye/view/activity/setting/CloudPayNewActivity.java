/*
 * The pay button makes the order on the first tap: createPaymentOrder returns the order, its
 * number is shown and kept in orderNo, and the capture follows at once. Later taps only repeat the
 * capture with the same orderNo. Only a successful capture sets RESULT_OK and finishes. A failed
 * capture leaves the screen open for another try. A failed creation leaves orderNo unset, so the
 * next tap creates the order again.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.ActivityCloudPayBinding;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The order of a plan paid through the payment app (pay type 1): the device, the amount, and once
 * the cloud made the order its number. The cloud is then asked whether it was paid; only a paid
 * order closes the screen as done.
 */
public class CloudPayNewActivity extends BaseActivity {

    private ActivityCloudPayBinding binding;
    private CameraInfo cameraInfo;
    private ArrayList<String> deviceIdList;
    private String packageId;
    private String money;
    private String currencySymbol;
    private String saleId;
    private int servicePackageType;
    private int payType;
    /**
     * Null until an order is made and empty when its answer cannot be read; the pay button treats
     * both as no order.
     */
    private String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCloudPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // Without a bundle every field keeps its default, so payType is 0, not the 1 used when
            // only the key is missing.
            return;
        }
        // The key is "CameraInfo" with a capital C, unlike the other setting screens, and
        // "PayType" below is capitalised too; callers must use these exact keys.
        cameraInfo = (CameraInfo) bundle.getSerializable("CameraInfo");
        deviceIdList = bundle.getStringArrayList("deviceIdList");
        packageId = bundle.getString("packageId");
        money = bundle.getString("money", "");
        currencySymbol = bundle.getString("currencySymbol", "");
        saleId = bundle.getString("saleId");
        servicePackageType = bundle.getInt("servicePackageType");
        payType = bundle.getInt("PayType", 1);
    }

    @Override
    public void initView() {
        binding.nicknameTv.setText(cameraInfo != null ? cameraInfo.getDeviceName() : "");
        // Symbol and amount are joined with nothing between them, for example "$" and "9.99" give
        // "$9.99".
        binding.orderAmountTv.setText(currencySymbol + money);
        binding.orderNumTv.setText("");
        binding.backTv.setOnClickListener(v -> finish());
        binding.payBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(orderNo)) {
                createOrder();
            } else {
                checkOrder();
            }
        });
    }

    private void createOrder() {
        showLoading();
        // Sends the plan, pay type, currency, devices and sale from the bundle.
        FenrofenUser.getInstance().createPaymentOrder(servicePackageType, packageId, payType, 1, currencySymbol,
                deviceIdList, saleId, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Loading is not dismissed here; checkOrder shows it again and dismisses
                        // it in its own callbacks.
                        runOnUiThread(() -> {
                            try {
                                // the answer comes whole, with the order under "result"
                                BaseJSONObject json = new BaseJSONObject(result);
                                BaseJSONObject order = json.optBaseJSONObject("result");
                                // The number is read from the "result" object when there is one,
                                // else from the top level: both {"result":{"orderNo":"A1"}} and
                                // {"orderNo":"A1"} give "A1".
                                orderNo = (order != null ? order : json).optString("orderNo");
                            } catch (JSONException e) {
                                // An unreadable answer leaves an empty number, and the capture
                                // below still runs with it.
                                orderNo = "";
                            }
                            binding.orderNumTv.setText(orderNo);
                            // The capture follows creation directly, with no second tap.
                            checkOrder();
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        runOnUiThread(() -> {
                            dismissLoading();
                            showRequestErrorDesc(errorCode);
                        });
                    }
                });
    }

    /**
     * Asks the cloud whether the payment app paid the order; a refusal leaves it unpaid.
     */
    private void checkOrder() {
        showLoading();
        FenrofenUser.getInstance().capturePaymentOrder(0, orderNo, payType, currencySymbol, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(R.string.com_pay_success);
                    // RESULT_OK tells the caller the order was paid; leaving any other way keeps
                    // the default result.
                    setResult(RESULT_OK);
                    finish();
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // orderNo is kept, so the next tap retries the capture for the same order.
                    showToast(R.string.apple_pay_payment_failed);
                });
            }
        });
    }
}
