/*
 * Shows a two-column grid of three doorbell types and passes the chosen type, along with the
 * extras this screen was opened with, to the next setup step. initData must run before initView,
 * because the grid adapter is fed the list that initBellList builds and the click handler reuses
 * the incoming intent and bundle. Positions 0 and 2 go to PowerOnActivity and position 1 goes to
 * SelectVisualBellTypeActivity. When a child returns RESULT_OK, its data is passed back up and
 * this screen closes. An animated image above the grid opens a video when tapped, and it is hidden
 * when AddSeriesTypePresenter.doorbellUrl is empty.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.entity.DeviceTypeInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.add.AddSeriesTypePresenter;
import com.dormelin.weeye.presenter.add.SelectBellTypeContract;
import com.dormelin.weeye.view.adapter.BellTypeAdapter;

import java.util.ArrayList;

import com.elvifen.module_add_device.view.VideoPlayerActivity;
public class SelectBellTypeActivity extends BaseActivity implements SelectBellTypeContract.View {

    @BindView(R.id.frameRateList)
    RecyclerView frameRateList;
    @BindView(R.id.iv_doorbell_view)
    SimpleDraweeView iv_doorbell_view;

    /**
     * Built once in initBellList, with three entries whose order matches the positions handled in
     * the grid click listener.
     */
    private ArrayList<DeviceTypeInfo> bellList;
    /**
     * The intent that started this screen; it is reused and retargeted with setClass to launch the
     * next step, so the starting extras carry forward.
     */
    private Intent intent;
    /**
     * Extras of the starting intent; the click handler adds bellTypeID here before putting the
     * bundle back into the intent.
     */
    private Bundle bundle;
    /**
     * Video address opened by onViewClicked, read from AddSeriesTypePresenter.doorbellUrl in
     * initPlayView.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bell_type);
        // Order matters: the adapter set up in initView needs the bellList that initData builds.
        initData();
        initView();
    }

    @Override
    public void initData() {
        intent = getIntent();
        bundle = intent.getExtras();
        initBellList();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_select_device));
        initBellTypeView();
        initPlayView();
    }

    private void initPlayView() {
        // Points Fresco at a resource of this app by its numeric id, and the controller plays any
        // animation automatically.
        Uri uri = Uri.parse("res://" + getPackageName() + "/2131623976");
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(uri).build();
        iv_doorbell_view.setController(draweeController);
        // The image is only useful when there is a video to open, so an empty or null URL hides
        // it.
        path = AddSeriesTypePresenter.doorbellUrl;
        if (TextUtils.isEmpty(path)){
            iv_doorbell_view.setVisibility(View.GONE);
        }
    }

    private void initBellList() {
        bellList = new ArrayList<>();
        // Each pass adds one DeviceTypeInfo with only its image set, and index i becomes that
        // item's grid position.
        for (int i = 0; i < 3; i++) {
            DeviceTypeInfo deviceTypeInfo = new DeviceTypeInfo();
            switch (i){
                case 0:
                    deviceTypeInfo.setDeviceImageId(R.mipmap.ic_smart_vision_bell);
                    break;
                case 1:
                    deviceTypeInfo.setDeviceImageId(R.mipmap.ic_vision_bell);
                    break;
                case 2:
                    deviceTypeInfo.setDeviceImageId(R.mipmap.ic_bell_7);
                    break;
                default:
                    break;
            }
            bellList.add(deviceTypeInfo);
        }
    }

    private void initBellTypeView() {
        BellTypeAdapter bellTypeAdapter = new BellTypeAdapter(this);
        bellTypeAdapter.setNewData(bellList);
        // Position maps to bellTypeID as 0→1, 1→2 and 2→3; for example, tapping the second cell
        // stores bellTypeID 2 and opens SelectVisualBellTypeActivity with request code 62.
        bellTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    bundle.putInt("bellTypeID", 1);
                    intent.setClass(this, PowerOnActivity.class);
                    // putExtras merges the bundle into the intent after the new key is added, so
                    // the child sees the starting extras plus bellTypeID.
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 59);//进入提示插好电源界面
                    break;
                case 1:
                    bundle.putInt("bellTypeID", 2);
                    intent.setClass(this, SelectVisualBellTypeActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 62);
                    break;
                case 2:
                    bundle.putInt("bellTypeID", 3);
                    intent.setClass(this, PowerOnActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 59);//进入提示插好电源界面
                    break;
                default:
                    break;
            }
        });
        frameRateList.setAdapter(bellTypeAdapter);
        // With two columns, the three items fill one full row and half of a second.
        frameRateList.setLayoutManager(new GridLayoutManager(this, 2));
        // A horizontal and a vertical divider are both added, so grid cells are separated in each
        // direction.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal));
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        frameRateList.addItemDecoration(horizontalDecoration);
        frameRateList.addItemDecoration(verticalDecoration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three branches act alike: a RESULT_OK from a child is forwarded with its data and
        // this screen closes, while other results leave it open so the user can choose again.
        switch (requestCode) {
            case 59:
                if(resultCode == RESULT_OK){
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case 62:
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

    @OnClick(R.id.iv_doorbell_view)
    public void onViewClicked() {
        // A new local bundle and intent are used here, which leaves the shared intent and bundle
        // used by the grid untouched.
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", path);
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
