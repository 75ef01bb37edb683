/*
 * Renames or deletes one enrolled fingerprint. The record arrives as the serializable
 * "Fingerprint" extra, with an id under "id". Its alias prefills the field, and its tag identifies
 * it in requests. Both actions go through setFingerprintAlias on the user singleton: a rename
 * sends id, encoded alias and tag, and a delete sends id and tag only. On success either action
 * sets result -1 and finishes; on error a toast shows and the screen stays open.
 */
package com.elvifen.module_add_device.view.lock;

import android.content.Context;
import android.content.DialogInterface;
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

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;

public class FingerprintEditActivity extends BaseActivity {


    @BindView(R2.id.edit_nickname)
    EditText edit_nickname;
    @BindView(R2.id.img_delete)
    ImageView img_delete;
    @BindView(R2.id.tv_next)
    TextView tv_next;

    /**
     * Declares its own rightText bound to tv_right_text, used as the Delete action. Inside this
     * class it hides the field of the same name that BaseActivity provides.
     */
    @BindView(R2.id.tv_right_text)
    TextView rightText;

    private int id;
    /**
     * Current alias text, taken from the record in initData and replaced on every edit.
     */
    private String alais;
    private Bundle bundle;

    private LockUserDetailBean.FingerprintDTO fingerprintDTO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_alais_edit);
        initData(savedInstanceState);
        initView();

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is used only when it holds the Fingerprint record; otherwise the intent
        // extras are read.
        if (savedInstanceState != null && savedInstanceState.containsKey("Fingerprint")) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        id = bundle.getInt("id");
        fingerprintDTO = (LockUserDetailBean.FingerprintDTO) bundle.getSerializable("Fingerprint");
        if (fingerprintDTO == null) {
            return;
        }
        alais = fingerprintDTO.getAlias();


    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_lock_finger));
        rightText.setText(getString(R.string.com_delete));
        rightText.setVisibility(View.VISIBLE);
        edit_nickname.setText(fingerprintDTO.getAlias());
        // Puts the cursor at the end of the prefilled alias; the Selection call on the Editable
        // below does the same.
        edit_nickname.setSelection(fingerprintDTO.getAlias().length());
        edit_nickname.requestFocus();
        Editable etext = edit_nickname.getText();
        Selection.setSelection(etext, etext.length());
        // Delayed refocus with a SHOW_IMPLICIT keyboard request, 200 ms after setup.
        edit_nickname.postDelayed(() -> {
            edit_nickname.setFocusable(true);
            edit_nickname.setFocusableInTouchMode(true);
            edit_nickname.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edit_nickname, 1);
        }, 200);

        // The clear icon's first state follows the prefilled text, because the watcher added below
        // only reacts to later changes.
        if (edit_nickname.length() > 0) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }

        edit_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                alais = editable.toString();

                // Empty text hides the clear icon and disables the confirm button. Tapping the
                // clear icon empties the field and so also ends up here.
                if (TextUtils.isEmpty(editable.toString())) {
                    img_delete.setVisibility(View.GONE);
                    tv_next.setEnabled(false);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                    tv_next.setEnabled(true);
                }
            }
        });

        img_delete.setOnClickListener(view -> edit_nickname.setText(""));

        tv_next.setOnClickListener(view -> rename());

        rightText.setOnClickListener(view -> delete());


    }


    /**
     * Sends id, the encoded alais and the record's tag. Loading stays visible until one of the two
     * callbacks dismisses it.
     */
    private void rename() {
        showLoading(false);
        BaseJSONObject jsonObjectData = new BaseJSONObject();
        jsonObjectData.put("id", id);
        jsonObjectData.put("alias", BaseUtils.getEncodedString(alais));
        jsonObjectData.put("tag", fingerprintDTO.getTag());

        FenrofenUser.getInstance().setFingerprintAlias(jsonObjectData, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                // -1 is Activity.RESULT_OK.
                setResult(-1);
                finish();
            }

            @Override
            public void onError(int i, String s) {
                dismissLoading();
                showToast(s);

            }
        });
    }

    private void delete() {
        // Nothing is sent until OK is chosen in the confirmation dialog; cancel only dismisses it.
        // Success and error handling then match rename.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(com.fenrofen.base.R.string.com_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                showLoading(false);
                // Sent without an alias, which removes the fingerprint
                BaseJSONObject jsonObjectData = new BaseJSONObject();
                jsonObjectData.put("id", id);
                jsonObjectData.put("tag", fingerprintDTO.getTag());

                FenrofenUser.getInstance().setFingerprintAlias(jsonObjectData, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        setResult(-1);
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                        dismissLoading();
                        showToast(s);
                    }
                });
            }
        }, getString(com.fenrofen.base.R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);


    }


}
