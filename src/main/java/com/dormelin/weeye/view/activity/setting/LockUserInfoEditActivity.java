/*
 * Edits a lock user's nickname and saves it. initData reads the user id and the LockUserDetail
 * bean from the saved state or the launch extras and fills the field with the current alias. It
 * then opens the soft keyboard shortly after and installs the listeners. renameNickname sends the
 * id and the encoded alias, and on success returns RESULT_OK, which the detail screen's
 * onActivityResult treats as a change.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

public class LockUserInfoEditActivity extends BaseActivity {

    private Bundle bundle;
    @BindView(R2.id.edit_nickname)
    EditText edit_nickname;
    @BindView(R2.id.img_delete)
    ImageView img_delete;
    @BindView(R2.id.tv_next)
    TextView tv_next;

    /**
     * Current text of the field, kept in step by the text watcher and capped at 15 characters;
     * this is what renameNickname sends.
     */
    private String nickname;
    private LockUserDetailBean lockUserDetail;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_nickname_edit);
        // initData runs before initView here, so the field is filled before the title is set.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_nickname));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The saved state is used only if it holds LockUserDetail; otherwise the launch extras are
        // read.
        if (savedInstanceState!=null && savedInstanceState.containsKey("LockUserDetail")){
            bundle = savedInstanceState;
        }else {
            bundle = getIntent().getExtras();
        }
        if (bundle==null)
            return;
        id = bundle.getInt("id");
        lockUserDetail = (LockUserDetailBean) bundle.getSerializable("LockUserDetail");
        // Without the bean the field stays empty and no listeners are attached, so neither the
        // clear icon nor the save button responds.
        if (lockUserDetail==null)
            return;
        nickname = lockUserDetail.getAlias();
        edit_nickname.setText(lockUserDetail.getAlias());
        // The alias must be non-null, since its length is used to place the cursor at the end.
        edit_nickname.setSelection(lockUserDetail.getAlias().length());
        edit_nickname.requestFocus();
        Editable editable = edit_nickname.getText();
        Selection.setSelection(editable,editable.length());
        // After 200 ms the field is made focusable again, takes focus, and the soft keyboard is
        // requested for it.
        edit_nickname.postDelayed(()->{
            edit_nickname.setFocusable(true);
            edit_nickname.setFocusableInTouchMode(true);
            edit_nickname.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edit_nickname, 1);
        },200);

        if (edit_nickname.length() > 0) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }

        /*昵称输入框监听*/
        edit_nickname.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nickname = s.toString();
                // Empty text hides the clear icon and disables the save button.
                if (TextUtils.isEmpty(s.toString())) {
                    img_delete.setVisibility(View.GONE);
                    tv_next.setEnabled(false);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                    tv_next.setEnabled(true);
                    // Text longer than 15 characters is cut to its first 15 with a toast. For an
                    // 18-character paste, setText re-enters this method with 15 characters, which
                    // passes the check, so the recursion stops after one round.
                    if (nickname.length() > 15) {
                        ToastUtils.getInstance().showToast(getString(R.string.device_nickname_length_limit));
                        nickname = nickname.substring(0, 15);
                        edit_nickname.setText(nickname);
                        edit_nickname.setSelection(nickname.length());
                    }
                }
            }
        });
        img_delete.setOnClickListener(v -> {
            edit_nickname.setText("");
        });
        tv_next.setOnClickListener(v -> {
            renameNickname();
        });
    }

    private void renameNickname() {
        showLoading(false);
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id",id);
        jsonObject.put("alias", BaseUtils.getEncodedString(nickname));
        FenrofenUser.getInstance().setLockUser(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                // RESULT_OK makes the detail screen set hasModify and fetch the user again.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissLoading();
                ToastUtils.getInstance().showToast(message);
            }
        });
    }

}
