/*
 * Runs the device search screen. onCreate injects a SearchDevicePresenter through Dagger, with
 * this activity as its view, and gives it either the intent extras or the saved state. It then
 * takes the presenter's adapter and starts the search, and only after that wires the adapter into
 * the list. The presenter calls back through the SearchDeviceContract.View methods to end a
 * refresh, open the rename dialog for a CameraInfo, or open single-video playback. The back key
 * and the back-home button both go to presenter.goBackHome. One edit dialog is built lazily and
 * reused, and it carries the current CameraInfo in its tag.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.widget.CustomEditDialog;
import com.fenrofen.base.view.widget.RoundProgressBar;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerSearchDeviceComponent;
import com.dormelin.weeye.di.modules.add.SearchDeviceModule;
import com.dormelin.weeye.presenter.add.SearchDeviceContract;
import com.dormelin.weeye.presenter.add.SearchDevicePresenter;
import com.dormelin.weeye.view.adapter.SearchResultAdapter;

import javax.inject.Inject;

public class SearchDeviceActivity extends BaseActivity implements SearchDeviceContract.View {

    @Inject
    SearchDevicePresenter presenter;
    private CustomEditDialog customEditDialog;
    @BindView(R.id.search_progress)
    public RoundProgressBar searchProgress;
    @BindView(R.id.rv_device_list)
    public PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private SearchResultAdapter searchResultAdapter;
    private View bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device);
        // Injection has to come before the next line, because presenter stays null until the
        // component fills it.
        DaggerSearchDeviceComponent.builder().searchDeviceModule(new SearchDeviceModule(this)).build().inject(this);
        // A fresh start configures the presenter from the intent extras, while a recreated
        // activity uses its saved Bundle. The presenter never gets both.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        // initData must run before initView. initView attaches searchResultAdapter, which initData
        // fetches from the presenter, so reversing the order would hand a null adapter to the list
        // and to addFooterView.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterDeviceAdd1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatInterface.getInstance().addData(null, "020801");
    }

    @Override
    public void initData() {
        searchResultAdapter = presenter.getAdapter();
        presenter.startSearchDevice();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_device));
        // Pull gestures are off, so the widget only hosts its RecyclerView. onRefreshComplete
        // still resets it when the presenter asks.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(searchResultAdapter);
        addFooterView();
    }

    private void addFooterView() {
        // The footer is inflated with no parent, so its root layout params are not resolved
        // against a container. Placement is left to the adapter once it is added as a footer.
        bottomView = LayoutInflater.from(this).inflate(R.layout.layout_add_bottom, null);
        searchResultAdapter.addFooterView(bottomView);
        SimpleDraweeView sdvLoading = bottomView.findViewById(R.id.bg_loading);
        Uri uri = Uri.parse("res://" + getPackageName() + "/2131624035");
        // setAutoPlayAnimations makes Fresco start an animated image as soon as it loads, so the
        // footer animates without any further calls.
        DraweeController controller = Fresco.newDraweeControllerBuilder().
                setAutoPlayAnimations(true).//自动播放
                setUri(uri).
                build();
        sdvLoading.setController(controller);
    }

    @OnClick(R.id.pps_back_home)
    public void goBackHome() {
        presenter.goBackHome();
    }

    @Override
    public void finish() {
        // The presenter is told after the superclass finishes, on every call to finish, whether
        // the activity or the presenter started it.
        super.finish();
        presenter.finish();
    }

    //监听返回键
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is consumed. Returning true stops the default finish, and goBackHome
        // decides where to go instead. All other keys fall through to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                presenter.goBackHome();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    /**
     * 设备编辑别名弹框
     */
    private DialogInterface.OnClickListener positiveEditListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The tag holds the CameraInfo that editDevice set just before showing the dialog.
            // That is how this shared listener knows which device to rename.
            CameraInfo cameraInfo = (CameraInfo) customEditDialog.getTag();
            String nickname = customEditDialog.getMessage();
            //判断别名是否为空以及带有特殊符号
            if (nickname == null || nickname.length() == 0) {
                showToast(getString(R.string.toast_alias_null));
            } else if (EmojiFilter.containsEmoji(nickname)) {
                showToast(getString(R.string.toast_name_format_error));
            } else {
                // The dialog is dismissed only after validation passes. An empty or
                // emoji-containing name leaves it open, with a toast, so the user can correct it.
                dialog.dismiss();
                showLoading(getString(R.string.toast_wait));
                presenter.renameDeviceNickname(cameraInfo, nickname);
            }
        }
    };
    /**
     * Cancel only dismisses the dialog, and nothing reaches the presenter.
     */
    private DialogInterface.OnClickListener negativeEditListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    @Override
    public void editDevice(CameraInfo info) {
        // The dialog is built once, using the first device's name, and reused afterwards. Its
        // title, buttons and listeners stay fixed after that first build.
        if (customEditDialog == null) {
            this.customEditDialog = showEditDlg(this, getString(R.string.device_edit_deivce_name),
                    info.getDeviceName(), getString(R.string.com_ok), positiveEditListener,
                    getString(R.string.com_cancel), negativeEditListener, false);
        }
        // The tag and message are reset on every call, so a reused dialog shows and renames the
        // device that was just passed in.
        customEditDialog.setTag(info);
        customEditDialog.setMessage(info.getDeviceName());
        customEditDialog.show();
    }

    //*************************************************************
    //***************对话框********************************
    //*************************************************************

    private CustomEditDialog showEditDlg(Context context, String title, String message, String positiveButton,
                                         DialogInterface.OnClickListener positiveListener,
                                         String negativeButton, DialogInterface.OnClickListener negativeListener,
                                         boolean isCancelable) {
        // This builds the dialog but does not show it, and any exception during building yields
        // null. A button is added only when its label is non-null. isCancelable controls both
        // back-key cancelling and touch-outside cancelling.
        try {
            CustomEditDialog.Builder builder = new CustomEditDialog.Builder(context);
            builder.setTitle(title).setMessage(message);
            if (positiveButton != null) {
                builder.setPositiveButton(positiveButton, positiveListener);
            }
            if (negativeButton != null) {
                builder.setNegativeButton(negativeButton, negativeListener);
            }
            CustomEditDialog alarmDialog = builder.create();
            alarmDialog.setCancelable(isCancelable);
            alarmDialog.setCanceledOnTouchOutside(isCancelable);
            return alarmDialog;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void goSingleVideoPlayActivity(Bundle bundle) {
        // Opens playback through a router path, using request code 10 to identify the result that
        // comes back to this activity.
        ARouterUtil.goActivityForResult("/app/device/single/video/activity", bundle, this, 10);
    }
}
