/*
 * Shows two configuration dumps for the signed-in user. The first is the cloud configuration,
 * fetched with the locally stored config version. The second is the IoT user configuration, shown
 * together with the platform API server address. Both requests start from onCreate after the
 * layout and status bar are set up, run independently and write pretty-printed JSON into their own
 * text views; only the cloud request shows a loading indicator.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetUserConfigCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.weeye.R;

import org.json.JSONException;

public class ViewIotActivity extends BaseActivity {
    @BindView(R.id.tv_cloud)
    public TextView tvCloud;
    @BindView(R.id.tv_iot)
    public TextView tvIot;
    @BindView(R.id.tv_iot_url)
    public TextView tvIotUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_iot);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        init();
        // The two requests are not ordered, so either text view may fill first.
        getCloudConfigurations();
        getIOTConfigurations();
    }

    private void init() {
    }

    //获取云端配置
    private void getCloudConfigurations() {
        showLoading();
        int version = CustomUiManager.getCloudConfigVersion(this);
        FenrofenUser.getInstance().getConfigurations(version, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String error) {
                // On error only the indicator is dismissed; tvCloud keeps whatever text the layout
                // gave it.
                dismissLoading();
            }

            @Override
            public void onSuccess(String info) {
                dismissLoading();
                tvCloud.setText(format(info));
            }
        });
    }

    private void getIOTConfigurations() {
        //获取IOT配置
        FenrofenIotManager.getInstance().getUserConfig(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), null, new IGetUserConfigCallback() {
            @Override
            public void onSuccess(String userConfig) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(userConfig);
                    // Only the entry under key "1000" is shown; without it tvIot stays unchanged
                    // while the server line below is still set.
                    if (jsonObject.has("1000")) {
                        tvIot.setText(format(jsonObject.optJSONObject("1000").toString()));
                    }
                    tvIotUrl.setText("FENROFEN IOT 域名：" + FenrofenSmartSdk.fenrofenPlatOpenApiServer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {

            }
        });
    }

    private String format(String value) {
        try {
            // Only text starting with { or [ is parsed. Re-serializing with indent 4 turns {"a":1}
            // into a multi-line block, while anything else, or JSON that fails to parse, comes
            // back unchanged.
            if (value.startsWith("{")) {
                return new BaseJSONObject(value).toString(4);
            } else if (value.startsWith("[")) {
                return new BaseJSONArray(value).toString(4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }
}
