/*
 * Collects a nickname for a new lock user and passes it to the next setup step. The launch extras,
 * or the saved state after recreation, are kept in one bundle. That bundle carries the nickname
 * forward and is written back in onSaveInstanceState. Its type value selects the prompt text and
 * the next screen. An RxBus EventFinish subscription closes this screen when such an event is
 * posted, and onDestroy disposes it.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.ToastUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LockAddUserActivity extends BaseActivity {

    private Bundle bundle;
    @BindView(R2.id.et_nickname)
    EditText editText;
    @BindView(R2.id.ic_delete)
    ImageView img_delete;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.tv_nickname_tip)
    TextView tv_nickname_tip;

    private String nickname;
    /**
     * -1 until initData reads it; only 1 and 2 lead anywhere from the next button.
     */
    private int type = -1;

    private Disposable finishDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_add_user);
        setToolBarColorWhite();
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_add_user));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                nickname = editable.toString();
                // Next is enabled only for non-empty text, and the clear icon appears only then.
                tv_next.setEnabled(!TextUtils.isEmpty(editable.toString()));
                if (TextUtils.isEmpty(editable.toString())) {
                    img_delete.setVisibility(View.GONE);
                    tv_next.setEnabled(false);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                }
                // Text over 15 characters is cut to the first 15 and the cursor is moved to the
                // end, so a 16th typed character is dropped. Setting the text fires this watcher
                // again with 15 characters, which passes without cutting.
                if (nickname.length() > 15) {
                    ToastUtils.getInstance().showToast(getString(R.string.device_nickname_length_limit));
                    String nickName = nickname.substring(0, 15);
                    editText.setText(nickName);
                    editText.setSelection(nickName.length());
                }
            }
        });
        img_delete.setOnClickListener(view -> editText.setText(""));
        tv_next.setOnClickListener(view -> {
            // The nickname is added to the same bundle that came in, so the next screen also
            // receives every original extra.
            bundle.putString("nickname", nickname);
            if (type == 1) {
                // Type 1 also sets authority 1 and goes to password setup; type 2 goes to the
                // visit-time screen; any other type does nothing.
                bundle.putInt("authority", 1);
                ARouterUtil.goActivity("/app/activity/setting/LockUserPasswordActivity", bundle);
            } else if (type == 2) {
                ARouterUtil.goActivity("/app/activity/setting/LockVisitTimeActivity", bundle);
            }
        });
        // Any EventFinish posted on RxBus closes this screen, handled on the main thread.
        finishDisposable = RxBus.getInstance().toObservable(RxEvent.EventFinish.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventFinish -> {
                    finish();
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // After recreation the saved state serves as the bundle, because onSaveInstanceState
        // copied the bundle into it.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) return;
        // A missing type key reads as 0, which selects the nickname prompt like any value other
        // than 1.
        type = bundle.getInt("type");
        tv_nickname_tip.setText(getString(type == 1 ? R.string.com_set_admin_name : R.string.com_set_nickname_tips));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (bundle != null) {
            outState.putAll(bundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription so it no longer calls finish on a destroyed activity.
        finishDisposable.dispose();
    }
}
