/*
 * Collects a name for a palm vein entry before collection starts. The launching bundle, or the
 * saved state after recreation, is kept, and the entered alias is added to it before routing to
 * the collect-prepare screen. Input is capped at 15 characters, the next button is enabled only
 * for non-empty text, and the keyboard is requested shortly after setup. A finish event on the
 * RxBus closes the screen, but that subscription is only made when a bundle was received.
 */
package com.elvifen.module_add_device.view.lock;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PalmVeinAliasActivity extends BaseActivity {

    /**
     * Latest text of the input, updated after each change; it is null until the text first
     * changes.
     */
    private String alias;
    /**
     * Filled by the generated view binding from the layout ids, not by findViewById.
     */
    @BindView(R2.id.edit_alias_layout)EditText editText;
    @BindView(R2.id.tv_next)TextView tv_next;
    @BindView(R2.id.tv_edit_tip)TextView tvEditTip;
    private Disposable finishDisposable;
    private Bundle bundle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_vein_alias);
        setToolBarColorWhite();
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if(savedInstanceState != null){
            this.bundle = savedInstanceState;
        } else {
            this.bundle = getIntent().getExtras();
        }
        if(this.bundle == null){
            return;
        }
        // Closes this screen when a later step posts EventFinish.
        finishDisposable =  RxBus.getInstance().toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventFinish -> finish());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_add_palmvein));

        editText.requestFocus();
        // Focus and the keyboard request are repeated 200 ms after setup, following the immediate
        // requestFocus above.
        editText.postDelayed(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, 200L);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                alias = s.toString();
                // Empty text disables next, and alias is then an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_next.setEnabled(false);
                } else {
                    tv_next.setEnabled(true);
                    // Longer text is cut to 15 characters: pasting 20 keeps the first 15, moves
                    // the cursor to the end and shows a toast. The setText call fires this method
                    // once more with 15 characters, which passes the check.
                    if (alias.length() > 15) {
                        ToastUtils.getInstance().showToast(getString(R.string.device_nickname_length_limit));
                        String str = alias.substring(0, 15);
                        editText.setText(str);
                        editText.setSelection(str.length());
                    }
                }
            }
        });

        tv_next.setOnClickListener(v -> {
            // The alias is added to the same bundle this screen received, or to a new one if none was received.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("alias", alias);
            ARouterUtil.goActivity("/module_add_device/lock/PalmVeinCollectPrepareActivity", bundle);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            // Saving the bundle keeps the received extras across recreation, and the alias too
            // once next has been pressed.
            outState.putAll(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // not subscribed when the activity was started without extras
        if (finishDisposable != null) {
            finishDisposable.dispose();
        }
    }
}
