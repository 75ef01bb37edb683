/*
 * Shows the user's customer-service message threads in a list and reloads them on resume, on
 * pull-to-refresh and when the SDK controller reports a new customer message. initData first
 * fetches the thread list. It then pulls message data for each thread's work order and copies the
 * first returned entry's time, text, type and red-dot state into that CustomerMessage. Only when
 * every pull has succeeded is the whole list handed to the adapter. Any failed request stops the
 * spinner and shows the failure view, and the controller listener lives from onCreate to
 * onDestroy.
 */
package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.CustomerMsgType;
import com.fenrofen.sdk.bean.CustomerPullMsg;
import com.fenrofen.sdk.bean.CustomerPullMsgResponse;
import com.fenrofen.sdk.bean.CustomerPullResponse;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.CustomerMessageAdapter;

import java.util.List;

public class CustomerMessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.failedView)
    View failedView;

    private CustomerMessageAdapter adapter;


    /**
     * Runs on every customer-message notification but reloads only while an instance of this
     * screen is the app's current activity. When another screen is in front, onResume reloads on
     * return instead.
     */
    private FenrofenIotController.CustomerMsgListener listener = notify -> {
        if (FenrofenApplication.getInstance().currentActivity instanceof CustomerMessageActivity) {
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_customer);
        initView();
        // Registered after initView, so a notification cannot reach initData before the views and
        // adapter exist.
        FenrofenIotController.getInstance().addCustomerMsgListener(listener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate, so the controller stops calling into a destroyed
        // activity.
        FenrofenIotController.getInstance().removeCustomerMsgListener(listener);
    }
  
    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this,  toolbarLayout);
        title.setText(R.string.com_customer_msg);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new CustomerMessageAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens here rather than in onCreate, so the list is fetched on first show and
        // again each time the screen comes back to the front.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        FenrofenUser.getInstance().getNewCustomerMsgList(new IBaseModelCallback<List<CustomerMessage>>() {
            @Override
            public void onSuccess(List<CustomerMessage> customerMessages) {
                // An empty thread list only stops the spinner. The adapter and failure view keep
                // whatever state the last load left.
                if (customerMessages.size() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    String userID = String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID());
                    // A one-element array serves as a counter the anonymous callbacks can
                    // increment, since a captured local must be effectively final.
                    int pullSuccessSize[] = {0};
                    for (CustomerMessage customerMessage : customerMessages) {
                        String orderId = customerMessage.getWorkOrderNo();
                        FenrofenIotManager.getInstance().pullMsg(userID, customerMessage.getBrand(), CustomerPullMsg.getPullMsgByPage(orderId, 1, 1, System.currentTimeMillis()), new IBaseModelCallback<CustomerPullMsgResponse>() {
                            @Override
                            public void onSuccess(CustomerPullMsgResponse customerPullMsgResponse) {
                                // An empty data list leaves this message unchanged but still
                                // counts as a completed pull below.
                                if (customerPullMsgResponse.params.data.size() > 0) {
                                    Log.d("auto---custom", "1");
                                    CustomerPullResponse customerPullResponse = customerPullMsgResponse.params.data.get(0);
                                    // The red dot shows only when the entry came from someone
                                    // other than the current user and its status is 2. A self-sent
                                    // entry or any other status clears it.
                                    if (customerPullResponse.from.equals(userID) || customerPullResponse.status != 2) {
                                        customerMessage.setShowRedDot(false);
                                    } else {
                                        customerMessage.setShowRedDot(true);
                                    }
                                    customerMessage.setTime(customerPullResponse.t);
                                    customerMessage.setMessage(customerPullResponse.content);
                                    customerMessage.setMsgType(CustomerMsgType.fromString(customerPullResponse.type));
                                }
                                pullSuccessSize[0]++;
                                // The list appears once the count matches the thread count. With
                                // three threads, the third success in any order triggers setList.
                                if (pullSuccessSize[0] == customerMessages.size()) {
                                    Log.d("auto---custom", "2");
                                    swipeRefreshLayout.setRefreshing(false);
                                    failedView.setVisibility(View.GONE);
                                    adapter.setList(customerMessages);
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                // A failed pull does not increment the counter. With three threads
                                // and one failure the count stops at two, so setList never runs
                                // for this load and the failure view stays visible.
                                swipeRefreshLayout.setRefreshing(false);
                                failedView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                swipeRefreshLayout.setRefreshing(false);
                failedView.setVisibility(View.VISIBLE);
            }
        });
    }
}
