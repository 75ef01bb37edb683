/*
 * Second step for the visual doorbell type, where the user says which chime is installed. The
 * choice is stored as chimeTypeID in the carried-over extras, and then PrepInstallBellActivity is
 * opened with request code 63. The no-bell and mechanical choices go straight through with 4 and
 * 3, while the wireless choice is handed to the presenter. showDialog, part of the view contract,
 * asks whether the chime is installed (2) or not (1). The presenter's sound handling follows the
 * lifecycle: initSoundPlay in onCreate, initPlayStatus on resume and releasePool on pause.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.widget.CustomSelectDialog;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerSelectVisualBellTypeComponent;
import com.dormelin.weeye.di.modules.add.SelectVisualBellTypeModule;
import com.dormelin.weeye.presenter.add.SelectVisualBellTypeContract;
import com.dormelin.weeye.presenter.add.SelectVisualBellTypePresenter;

import javax.inject.Inject;

public class SelectVisualBellTypeActivity extends BaseActivity implements SelectVisualBellTypeContract.View {

    @Inject
    SelectVisualBellTypePresenter presenter;

    private Bundle bundle;
    private CustomSelectDialog customSelectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_visual_bell_type);
        // Injection must come before the presenter calls below; otherwise presenter is still null.
        DaggerSelectVisualBellTypeComponent.builder().selectVisualBellTypeModule(new SelectVisualBellTypeModule(this)).build().inject(this);
        initData();
        // After a restart, the saved state is given to the presenter instead of the intent extras,
        // while the bundle field still holds the extras.
        presenter.initData(this, null == savedInstanceState ? bundle : savedInstanceState);
        initView();
        presenter.initSoundPlay();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bundle = intent.getExtras();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_select_bell));
        initDialog();
    }

    private void initDialog() {

    }


    @OnClick({R.id.tv_no_bell, R.id.tv_wireless_bell, R.id.tv_mechanical_bell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_bell:
                // chimeTypeID values set here are 4 for no bell and 3 for mechanical; 2 and 1 come
                // from the dialog buttons.
                bundle.putInt("chimeTypeID", 4);
                start2ActivityForResult(PrepInstallBellActivity.class, bundle, 63);
                break;
            case R.id.tv_wireless_bell:
                presenter.clickWirelessBell();
                break;
            case R.id.tv_mechanical_bell:
                bundle.putInt("chimeTypeID", 3);
                start2ActivityForResult(PrepInstallBellActivity.class, bundle, 63);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 63 and any other code are handled alike: RESULT_OK is forwarded with its data
        // and the screen closes.
        switch (requestCode) {
            case 63:
                if(resultCode == RESULT_OK){
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if(resultCode == RESULT_OK){
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    /**
     * Positive button of the chime dialog, which sets chimeTypeID 2 and uses the same next screen
     * and request code as the direct choices.
     */
    private DialogInterface.OnClickListener mPositiveClick = (dialog, which) -> {
        dialog.dismiss();
        bundle.putInt("chimeTypeID", 2);
        start2ActivityForResult(PrepInstallBellActivity.class, bundle, 63);
    };

    /**
     * Negative button of the chime dialog, which sets chimeTypeID 1 and leads to the same next
     * screen.
     */
    private DialogInterface.OnClickListener mNegativeClick = (dialog, which) -> {
        dialog.dismiss();
        bundle.putInt("chimeTypeID", 1);
        start2ActivityForResult(PrepInstallBellActivity.class, bundle, 63);
    };

    @Override
    protected void onPause() {
        super.onPause();
        presenter.releasePool();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.initPlayStatus();
    }

    @Override
    public void showDialog() {
        // The dialog is built once and reused, and its dismiss listener calls presenter.stopPlay
        // however the dialog closes.
        if (customSelectDialog == null){
            // The message is empty and cancelling is allowed, so a back press or a tap outside
            // dismisses the dialog without a choice and no next screen opens.
            customSelectDialog = showSelectDlg(this, getString(R.string.alert_select_bell_title), "",
                    getString(R.string.alert_install), mPositiveClick, getString(R.string.alert_not_install), mNegativeClick, true);
            customSelectDialog.setOnDismissListener(dialog -> presenter.stopPlay());
        }
        customSelectDialog.show();
    }

    private CustomSelectDialog showSelectDlg(Context context, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                            String negativeText, DialogInterface.OnClickListener negativeListener, boolean bCance) {
        // Buttons are added only for non-null labels, and if any step throws, the method returns
        // null instead of a dialog.
        try {
            CustomSelectDialog.Builder builder = new CustomSelectDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, negativeListener);
            }

            CustomSelectDialog dialog = builder.create();
            dialog.setCancelable(bCance);
            dialog.setCanceledOnTouchOutside(bCance);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }
}
