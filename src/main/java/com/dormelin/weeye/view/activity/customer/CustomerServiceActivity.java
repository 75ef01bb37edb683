/*
 * Runs one work order's chat. onCreate reads the client id, order number and brand from the
 * extras, registers the notice listener, connects MQTT and loads the messages. Each load replaces
 * the list; a pull-to-refresh or a matching notice reloads it, and send appends the user's line
 * once the server accepts it. lines is the list the adapter draws, and the listener is removed in
 * onDestroy.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerPubMsg;
import com.fenrofen.sdk.bean.CustomerPullMsg;
import com.fenrofen.sdk.bean.CustomerPullMsgResponse;
import com.fenrofen.sdk.bean.CustomerPullResponse;
import com.fenrofen.sdk.bean.MeaiIotCustomerNotify;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service chat of one work order: the order's messages from the cloud, text sent to
 * the agent over the IoT channel, and a reload when the agent's MQTT notice for the order arrives.
 */
public class CustomerServiceActivity extends BaseActivity {

    /**
     * start writes all six keys; onCreate reads only the client id, order number and brand.
     */
    public static final String KEY_CUS_CLIENTID = "KEY_CUS_CLIENTID";
    public static final String KEY_CUS_WONO = "KEY_CUS_WONO";
    public static final String KEY_CUS_CLOUDTYPE = "KEY_CUS_CLOUDTYPE";
    public static final String KEY_CUS_BRAND = "KEY_CUS_BRAND";
    public static final String KEY_CUS_SN = "KEY_CUS_SN";
    public static final String KEY_CUS_TP = "KEY_CUS_TP";

    TextView sendTextView;
    EditText editText;
    ImageView extensionImage;
    View extensionLayout;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private String clientId;
    private String woNo;
    private String brand;
    /**
     * Each entry is {direction, text}: index 0 is "out" for the user's own lines and "in" for all
     * others, and it decides which side the adapter aligns the line to.
     */
    private final List<String[]> lines = new ArrayList<>();
    private final ChatAdapter adapter = new ChatAdapter();

    private final FenrofenIotController.CustomerMsgListener msgListener = new FenrofenIotController.CustomerMsgListener() {
        @Override
        public void onMsgReceive(MeaiIotCustomerNotify notify) {
            // A notice counts only if its first parameter's field1 equals this screen's order
            // number, so notices for other orders do not reload this chat.
            if (notify.params != null && !notify.params.params.isEmpty()
                    && TextUtils.equals(notify.params.params.get(0).field1, woNo)) {
                // The reload is started on the UI thread, whatever thread delivers the notice.
                runOnUiThread(() -> loadMessages());
            }
        }
    };

    public static void start(Context context, String clientId, String woNo, int cloudType, String brand, String sn, String tp) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra(KEY_CUS_CLIENTID, clientId);
        intent.putExtra(KEY_CUS_WONO, woNo);
        intent.putExtra(KEY_CUS_CLOUDTYPE, cloudType);
        intent.putExtra(KEY_CUS_BRAND, brand);
        intent.putExtra(KEY_CUS_SN, sn);
        intent.putExtra(KEY_CUS_TP, tp);
        // Starting an activity from an application or service context needs
        // FLAG_ACTIVITY_NEW_TASK; an activity context starts it in the current task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        setTitle(getString(R.string.com_customer_service));
        clientId = getIntent().getStringExtra(KEY_CUS_CLIENTID);
        woNo = getIntent().getStringExtra(KEY_CUS_WONO);
        brand = getIntent().getStringExtra(KEY_CUS_BRAND);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A pull-to-refresh reloads the whole order; loadMessages ends the spinner on both success
        // and failure.
        swipeRefreshLayout.setOnRefreshListener(this::loadMessages);
        // The listener is registered before the first load, so a notice that arrives during that
        // load still triggers a reload.
        FenrofenIotController.getInstance().addCustomerMsgListener(msgListener);
        FenrofenUser.getInstance().connectMqttServer(FenrofenApplication.getInstance());
        loadMessages();
    }

    private void loadMessages() {
        // the order's lines, newest first, each with its sender: the user's own are the ones sent
        String userID = String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID());
        FenrofenIotManager.getInstance().pullMsg(userID, brand, CustomerPullMsg.getPullMsgByPage(woNo, 1, 20, System.currentTimeMillis()),
                new IBaseModelCallback<CustomerPullMsgResponse>() {
            @Override
            public void onSuccess(CustomerPullMsgResponse data) {
                // Both callbacks return early once the screen is closed, so no view is touched
                // after it goes away.
                if (isViewClose()) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // Clearing first makes each load a full replace, so a reload after a send does not
                // duplicate the line that send appended locally.
                lines.clear();
                for (CustomerPullResponse line : data.params.data) {
                    // Inserting each line at index 0 reverses the pulled order: pulled as C, B, A,
                    // the list ends as A, B, C, with the newest last, where send appends.
                    lines.add(0, new String[]{TextUtils.equals(userID, line.from) ? "out" : "in", line.content});
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                showToast(CommonUtils.getRequestDesc(CustomerServiceActivity.this, errorCode));
            }
        });
    }

    /**
     * Send and the add button are handled here; any other id hides the extension panel and says
     * that only text can be sent.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            send();
        } else if (id == R.id.customer_add) {
            extensionLayout.setVisibility(extensionLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            extensionLayout.setVisibility(View.GONE);
            showToast(R.string.start_customer_text_only);
        }
    }

    private void send() {
        // Trimmed, so a message of spaces only is ignored and the field keeps its content.
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CustomerPubMsg msg = new CustomerPubMsg();
        CustomerPubMsg.Content content = new CustomerPubMsg.Content();
        content.content = text;
        msg.params.add(content);
        // The button stays disabled until either callback runs, so a second tap cannot send the
        // text twice while the first send is in flight.
        sendTextView.setEnabled(false);
        // the open API's client is the signed-in user (as the pull of a conversation names it); clientId is the agent's
        FenrofenIotManager.getInstance().sendMsgToCustomer(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()), brand, msg, new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (isViewClose()) {
                    return;
                }
                sendTextView.setEnabled(true);
                editText.setText("");
                // The line is appended locally instead of reloading, and the list scrolls to the
                // new last index so it shows at the bottom.
                lines.add(new String[]{"out", text});
                adapter.notifyItemInserted(lines.size() - 1);
                recyclerView.scrollToPosition(lines.size() - 1);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                sendTextView.setEnabled(true);
                // The server's message is preferred; the error code is turned into text only when
                // that message is empty.
                showToast(TextUtils.isEmpty(errorMsg) ? CommonUtils.getRequestDesc(CustomerServiceActivity.this, errorCode) : errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before super, so the controller no longer calls into this closing screen.
        FenrofenIotController.getInstance().removeCustomerMsgListener(msgListener);
        super.onDestroy();
    }

    /**
     * Draws lines as plain TextViews, one per entry, aligned by direction.
     */
    private class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in raw pixels, so it looks smaller on denser screens.
            textView.setPadding(32, 16, 32, 16);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String[] line = lines.get(position);
            TextView textView = (TextView) holder.itemView;
            // Gravity is set on every bind because a recycled view keeps the previous line's
            // alignment.
            textView.setGravity("out".equals(line[0]) ? Gravity.END : Gravity.START);
            textView.setText(line[1]);
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
