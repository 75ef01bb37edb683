/*
 * Probes network reachability from a test screen: each entry pairs a display label with a URL, and
 * test() makes one blocking GET through OkHttp on a worker thread, recording the status code or
 * the exception in a text report. The report is logged and posted to a Handler on the main thread,
 * which appends it to the first result view or replaces the second. One button runs the fixed list
 * in order; the other probes an address the user typed.
 */
package com.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TestNetWorkActivity extends BaseActivity implements OnClickListener {

    private static final String SERVER_AM = "https://api-us-west.example";
    private static final String SERVER_AM_IP = "https://203.0.113.30";
    private static final String SERVER_EU = "https://api-eu-central.example";
    private static final String SERVER_EU_IP = "https://203.0.113.20";
    private static final String SERVER_HZ = "https://api-cn-east.example";
    private static final String SERVER_HZ_IP = "https://203.0.113.10";

    private static final String TAG = "EnvironmentTestActivity";
    private static final String SERVER_NONE = "https://www.google.com/";

    private static final String BAIDU_API="https://www.baidu.com";

    /**
     * Maps the host of each IP URL to the host of its matching domain URL, so verifyHost can fall
     * back to a name the certificate carries.
     */
    private static final Map<String, String> IP_HOST_NAMES = new HashMap<>();

    static {
        IP_HOST_NAMES.put(URI.create(SERVER_HZ_IP).getHost(), URI.create(SERVER_HZ).getHost());
        IP_HOST_NAMES.put(URI.create(SERVER_EU_IP).getHost(), URI.create(SERVER_EU).getHost());
        IP_HOST_NAMES.put(URI.create(SERVER_AM_IP).getHost(), URI.create(SERVER_AM).getHost());
    }

    /**
     * Accepts the host when the default verifier does; otherwise verifies the mapped name against
     * the same session, and a host with no entry fails. For example, a request to SERVER_HZ_IP
     * passes if the certificate covers the host of SERVER_HZ.
     */
    private static boolean verifyHost(String host, SSLSession session) {
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        if (verifier.verify(host, session)) {
            return true;
        }
        String name = IP_HOST_NAMES.get(host);
        return name != null && verifier.verify(name, session);
    }

    /**
     * UPDATE_CONTENT appends to the list output view; UPDATE_CONTENT_2 replaces the manual-input
     * output view.
     */
    private static final int UPDATE_CONTENT = 1111;
    private static final int UPDATE_CONTENT_2 = 2222;
    private Button testBtn1;
    private TextView testTv1;

    private EditText testEt;
    private Button testBtn2;
    private TextView testTv2;

    private String what;
    private String tempText = "";

    class IPData {

        public IPData(String ip, String name) {
            this.ip = ip + "?userId=" + FenrofenUser.getInstance().getUserInfo().getUserID();
            this.name = name;
        }

        public String ip, name;
    }

    private List<IPData> lstApi;

    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_network);
        // initListener must follow initView because it registers on the views found there.
        initData();
        initView();
        initListener();
    }

    @Override
    public void initData() {
        lstApi = new ArrayList<>();

        lstApi.add(new IPData( BAIDU_API, "百度"));

        lstApi.add(new IPData(SERVER_HZ, "杭州域名"));
        lstApi.add(new IPData(SERVER_HZ_IP, "杭州ip"));

        lstApi.add(new IPData(SERVER_EU, "欧洲域名"));
        lstApi.add(new IPData(SERVER_EU_IP, "欧洲ip"));

        lstApi.add(new IPData(SERVER_AM, "美国域名"));
        lstApi.add(new IPData(SERVER_AM_IP, "美国ip"));

        lstApi.add(new IPData(SERVER_NONE, "谷歌"));


        // Created without a Looper during onCreate, so it binds to the main looper and updates
        // views on the UI thread even when workers send messages.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case UPDATE_CONTENT:
                        testTv1.setText(testTv1.getText().toString() + "\n" + msg.obj.toString());
                        break;
                    case UPDATE_CONTENT_2:
                        testTv2.setText(msg.obj.toString());
                        break;
                }
            }
        };

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.start_me_test_network));

        testBtn1 = findViewById(R.id.tv_net);
        testTv1 = findViewById(R.id.tv_content);
        testEt = findViewById(R.id.et_content);
        testBtn2 = findViewById(R.id.et_net);
        testTv2 = findViewById(R.id.tv_content_1);
    }

    private void initListener() {
        testBtn1.setOnClickListener(this);
        testBtn2.setOnClickListener(this);

        testTv1.setOnClickListener(this);
    }

    /**
     * Must run off the main thread, since execute() blocks until a response or failure; what
     * selects the view the handler updates.
     */
    void test(IPData ipData, int what) {

        // Any string starting with "http", including "https", is left as is.
        if (!ipData.ip.startsWith("http")) {
            ipData.ip = "https://" + ipData.ip;
        }

        // Builds the text for this request, and the message below carries its final
        // value.
        String tempText = "请求" + ipData.name + " 地址：" + ipData.ip + "\n";

        // The bare IP endpoints are checked against the host name of their domain so they can be reached over https
        OkHttpClient okhttpClient = new OkHttpClient()
                .newBuilder().hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return verifyHost(s, sslSession);
                    }
                })
                .connectTimeout(40, TimeUnit.SECONDS)
                .build();


        // A new client is built per call, with a 40-second connect timeout and OkHttp's default
        // read and write timeouts.
        try {
            Request request = new Request.Builder().url(ipData.ip).build();
            Response response = okhttpClient.newCall(request).execute();

            // isSuccessful holds for codes 200 to 299; others, such as 404, are reported as
            // failures with their code.
            if (response.isSuccessful()) {
                tempText += "请求成功,code:" + response.code() + "\n";
            } else {
                tempText += "请求失败,code:" + response.code() + "\n";
            }
            response.close();
        } catch (Exception e) {
            // The exception text is always recorded, followed by a label chosen by type; unmatched
            // types, such as SSL errors, get the generic label.
            tempText += "异常信息:" + e.toString() + "\n";
            if (e instanceof ConnectException) {
                tempText += "无法连接到:" + ipData.ip + "\n";
            } else if (e instanceof UnknownHostException) {
                tempText += "无法识别host:" + "\n";
            } else if (e instanceof SocketTimeoutException) {
                tempText += "连接超时:" + "\n";
            } else {
                tempText += "请求异常:" + "\n";
            }
        }
        Logger.i(TAG, tempText);

        Message message = new Message();
        message.obj = tempText;
        message.what = what;
        handler.sendMessage(message);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_net:

                // Cleared before the worker starts, so appended results begin from empty.
                testTv1.setText("");

                // One worker runs entries in list order, each waiting for the previous, so an
                // unreachable endpoint delays the rest.
                new Thread(() -> {
                    for (IPData ipData : lstApi) {

                        test(ipData, UPDATE_CONTENT);
                    }
                }).start();

                break;
            case R.id.et_net:
                // Read on the main thread before the worker starts, since views belong to the UI
                // thread.
                String str = testEt.getText().toString();
                new Thread(() -> {
                    test(new IPData(str, "手动输入的地址"), UPDATE_CONTENT_2);
                }).start();
                break;
        }
    }
}
