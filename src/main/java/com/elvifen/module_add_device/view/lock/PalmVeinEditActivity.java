/*
 * Edits or deletes one palm-vein entry of a lock user. The entry arrives as a serialized PalmDTO
 * under "palm" and the user id under "id". The text field starts with the current alias, opens the
 * keyboard, and keeps alais, the clear icon and the Next button in step with its text. Next sends
 * id, the encoded alias and the tag through setPalmVeinAlias. The Delete action, after
 * confirmation, sends the same call with only id and tag. Success sets RESULT_OK and finishes; a
 * failure shows a toast and keeps the screen open.
 */
package com.elvifen.module_add_device.view.lock;

import android.app.Activity;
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

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.LockUserDetailBean;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;

//掌静脉编辑界面
public class PalmVeinEditActivity extends BaseActivity {

    /**
     * These four views are filled by PalmVeinEditActivity_ViewBinding and set back to null on
     * unbind.
     */
    @BindView(R.id.edit_nickname)
    EditText edit_nickname;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_right_text)
    TextView rightText;

    private Bundle bundle;
    /**
     * Holds the alias being edited. It starts as the entry's alias, is replaced on every text
     * change, and is what rename sends.
     */
    private String alais;
    private int id;
    private LockUserDetailBean.PalmDTO palmDTO;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_vein_alais_edit);
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is used only when it carries the entry; otherwise the launch extras are
        // read.
        if (savedInstanceState != null && savedInstanceState.containsKey("palm")) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }
        if (bundle == null) {
            return;
        }
        id = bundle.getInt("id");
        palmDTO = (LockUserDetailBean.PalmDTO) bundle.getSerializable("palm");
        // Without an entry, alais stays null and the method returns before reading the alias.
        if (palmDTO == null) {
            return;
        }
        alais = palmDTO.getAlias();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_palm_vein));
        rightText.setText(getString(R.string.com_delete));
        rightText.setVisibility(View.VISIBLE);

        // The cursor is moved to the end of the current alias so typing appends to it.
        edit_nickname.setText(palmDTO.getAlias());
        edit_nickname.setSelection(palmDTO.getAlias().length());
        edit_nickname.requestFocus();
        Editable etext = edit_nickname.getText();
        Selection.setSelection(etext, etext.length());
        //强制弹出软键盘
        edit_nickname.postDelayed(() -> {
            edit_nickname.setFocusable(true);
            edit_nickname.setFocusableInTouchMode(true);
            edit_nickname.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edit_nickname, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
        // Sets the starting visibility of the clear icon, because the watcher only reacts to later
        // edits.
        if (edit_nickname.length() > 0) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }
        edit_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                alais = s.toString();
                // An empty field disables Next, so a cleared alias cannot be submitted until text
                // is typed again.
                if (TextUtils.isEmpty(s.toString())) {
                    img_delete.setVisibility(View.GONE);
                    tv_next.setEnabled(false);
                } else {
                    img_delete.setVisibility(View.VISIBLE);
                    tv_next.setEnabled(true);
                }
            }
        });
        img_delete.setOnClickListener(view -> {
            // Clearing the text fires afterTextChanged, which hides this icon and disables Next.
            edit_nickname.setText("");
        });
        tv_next.setOnClickListener(view -> rename());
        rightText.setOnClickListener(view -> delete());
    }

    /**
     * The entry is identified by the user id and the palm tag, and the alias is encoded with
     * BaseUtils before sending.
     */
    private void rename() {
        showLoading(false);
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("id", id);
        jsonObject.put("alias", BaseUtils.getEncodedString(alais));
        jsonObject.put("tag", palmDTO.getTag());
        FenrofenUser.getInstance().setPalmVeinAlias(jsonObject, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                showToast(error);
            }
        });
    }

    private void delete() {
        CommonUtils.showDlg(PalmVeinEditActivity.this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(com.fenrofen.base.R.string.com_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        showLoading(false);
                        BaseJSONObject jsonObject = new BaseJSONObject();
                        // The click parameter named id hides the field, so the user id is read
                        // through the outer instance.
                        jsonObject.put("id", PalmVeinEditActivity.this.id);
                        // Unlike rename, the request carries no alias, only the user id and the
                        // entry's tag.
                        jsonObject.put("tag", palmDTO.getTag());
                        FenrofenUser.getInstance().setPalmVeinAlias(jsonObject, new IStringResultCallback() {
                            @Override
                            public void onSuccess(String s) {
                                dismissLoading();
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(int i, String s) {
                                dismissLoading();
                                showToast(s);
                            }
                        });
                    }
                }, getString(com.fenrofen.base.R.string.com_cancel), (dialog, id) -> dialog.dismiss(), true);
    }
}
