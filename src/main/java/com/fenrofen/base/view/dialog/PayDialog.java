/*
 * Builds a bottom payment sheet that lists payment options in a RecyclerView backed by
 * SelectPaymentAdapter. onCreate inflates the layout, removes the title and makes the window
 * transparent, full width and content-high at the bottom with the mystyle animation. It then calls
 * initView, which finds the views, attaches the adapter and marks the option at selectedPosition.
 * The close icon dismisses the sheet.
 */
package com.fenrofen.base.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.BaseItemInfo;
import com.fenrofen.base.view.adapter.SelectPaymentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayDialog extends Dialog {
    private Context context;
    /**
     * The constructor stores the caller's list reference in place of this initial empty list, and
     * initView passes that field to the adapter.
     */
    private List<BaseItemInfo> itemList = new ArrayList<>();
    /**
     * Index into itemList that the adapter checks when the sheet is built; it is read only once,
     * in initView.
     */
    private int selectedPosition;

    public PayDialog(Context context, List<BaseItemInfo> itemList, int selectedPosition) {
        super(context);
        this.context = context;
        this.itemList = itemList;
        this.selectedPosition = selectedPosition;
    }
    private   RecyclerView recyclerViewPayment;

    private ImageView ivClose;
    private TextView tvSymbolDialog;
    private TextView tvPriceDialog;
    private View layoutUserPolicy;
    private CheckBox cbxUserPolicy;
    private TextView tvUserPolicy;
    private TextView btnPayDialog;
    private WebView webView;
    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏（必须在设置内容之前调用）
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_payment_new, null);
        setContentView(contentView);
        // With both flags off, neither Back nor an outside tap closes the sheet; only the close
        // icon calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the inflated layout's own background shape the
            // sheet instead of the theme's window background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); // 设置Dialog在布局底部
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A y offset of 0 keeps the sheet flush against the bottom edge chosen by the gravity.
            layoutParams.y = 0;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.mystyle); // 设置动画效果
        }
        initView(contentView);
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        tvSymbolDialog = view.findViewById(R.id.tvSymbolDialog);
        tvPriceDialog = view.findViewById(R.id.tvPriceDialog);
        recyclerViewPayment = view.findViewById(R.id.recyclerViewPayment);
        layoutUserPolicy = view.findViewById(R.id.layout_user_policy);
        cbxUserPolicy = view.findViewById(R.id.cbx_user_policy);
        tvUserPolicy = view.findViewById(R.id.tv_user_policy);
        btnPayDialog = view.findViewById(R.id.btnPayDialog);
        webView = view.findViewById(R.id.web_view);
        SelectPaymentAdapter selectPaymentAdapter2 = new SelectPaymentAdapter(context, itemList);
        recyclerViewPayment.setAdapter(selectPaymentAdapter2);
        recyclerViewPayment.setLayoutManager(new LinearLayoutManager(context));

        // Preselection runs after the adapter is attached, using the position passed to the
        // constructor. No bounds check is made here, so the caller must supply a valid index into
        // itemList.
        selectPaymentAdapter2.checkItem(selectedPosition);

        selectPaymentAdapter2.setItemClickListener(new SelectPaymentAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnPayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
