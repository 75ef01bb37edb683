/*
 * Lists the NVR devices found during a search in a pull-to-refresh list. Dagger injects a
 * presenter that is built with this view. The presenter takes the extras, or the saved state when
 * the activity is recreated. It then supplies the list adapter, adds the NVR info and starts the
 * search, and calls back through onRefreshComplete. A footer with an auto-playing animated image
 * sits under the list. Every call to finish also notifies the presenter.
 */
package com.dormelin.weeye.view.activity.add;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.add.DaggerAddNvrResultComponent;
import com.dormelin.weeye.di.modules.add.AddNvrResultModule;
import com.dormelin.weeye.presenter.add.AddNvrResultContract;
import com.dormelin.weeye.presenter.add.AddNvrResultPresenter;
import com.dormelin.weeye.view.adapter.ScanningNVRResultAdapter;

import javax.inject.Inject;

public class AddNvrResultActivity extends BaseActivity implements AddNvrResultContract.View {

    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView ptrRecyclerView;

    @Inject
    AddNvrResultPresenter presenter;

    private ScanningNVRResultAdapter adapter;

    private View bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning);
        ButterKnife.bind(this);
        DaggerAddNvrResultComponent.builder()
                .addNvrResultModule(new AddNvrResultModule(this))
                .build()
                .inject(this);
        // On recreation the saved state replaces the intent extras as the presenter's input.
        Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        presenter.initData(this,bundle);
        // initData must run before initView, because initRecyclerView uses the adapter that
        // initData fetches.
        initData();
        initView();
    }

    @Override
    public void initData() {
        adapter = presenter.getAdapter();
        presenter.addNVRInfo();
        presenter.searchDevice();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_nvr));
        initRecyclerView();
        // Must follow initRecyclerView, which inflates the bottomView this method reads.
        initSimpleDraweeView();
    }

    private void initRecyclerView() {
        // Inflated with no parent so it can be handed to the adapter as a footer.
        bottomView = LayoutInflater.from(this).inflate(R.layout.layout_add_bottom, null);
        adapter.addFooterView(bottomView);
        ptrRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        ptrRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    private void initSimpleDraweeView() {
        SimpleDraweeView simpleDraweeView = bottomView.findViewById(R.id.bg_loading);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("res://" + getPackageName() + "/2131624035"))
                .build();
        simpleDraweeView.setController(controller);
    }

    @Override
    public void onRefreshComplete() {
        ptrRecyclerView.onRefreshComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 14: {
                // Only RESULT_OK from request 14 closes the screen; other results leave it open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
            }
            break;
        }
    }

    @Override
    @OnClick(R.id.tv_back_home)
    public void goBackHome() {
        Intent intent = new Intent();
        intent.putExtra("msgId", 1);
        // Sends an app-wide broadcast carrying msgId 1; this activity does not finish itself here.
        intent.setAction("com.fenrofen.test.exit_app");
        sendBroadcast(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every finish path, including the request-14 result.
        presenter.finish();
    }
}
