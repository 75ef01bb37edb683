package com.dormelin.weeye.view.activity.device;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.PairVideoPlayContract;
import com.dormelin.weeye.presenter.device.PairVideoPlayPresenter;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;

import javax.inject.Inject;

/**
 * Live preview shown during pairing. It has a pan/tilt pad, zoom and focus strips, and a prompt
 * that offers to stop the preview. Portrait and landscape each have their own pad and preset list.
 */
public class PairVideoPreviewActivity extends BaseActivity implements PairVideoPlayContract.View {

    @BindView(R2.id.rl_cloud_control)
    public View rl_cloud_control;
    @BindView(R2.id.rv_cloud)
    public PTZRoundView rv_cloud;
    @BindView(R2.id.rv_prefabrication)
    RecyclerView rv_prefabrication;
    @BindView(R2.id.rv_cloud_land)
    public PTZRoundView rv_cloud_land;
    @BindView(R2.id.rv_prefabrication_land)
    RecyclerView rv_prefabrication_land;
    @BindView(R2.id.expand_zoom_layout)
    protected ExpandableLayout expand_zoom_layout;
    @BindView(R2.id.expand_focus_layout)
    protected ExpandableLayout expand_focus_layout;
    @Inject
    protected PairVideoPlayPresenter presenter;
    private PairPrefabricateAdapter adapter;
    private Runnable eleZoomRunnable;
    private ButtomFullDialogView stopPreviewDialog;
    private TextView mTvStart;
    private String key;
    private boolean isSupportStop;
    private int MAX_NO_OPERATION_TIME;
    private int noOperationTime2;
    private boolean isWait;
    private boolean needStop;
    private Handler mHandler;


    /**
     * Builds and shows the stop-preview prompt. Nothing is built once the activity is finishing,
     * so no dialog is attached to a window that is going away.
     */
    public void setStopPreviewDialog() {
        if (isFinishing()) return;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video, null);
        // Landscape uses its own layout. Both layouts must hold the same view ids, or the
        // findViewById calls below return null.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_stop_preview_video2, null);
        }
        stopPreviewDialog = new ButtomFullDialogView(this, view, false);

        RelativeLayout layout1 = view.findViewById(R.id.rl_top);
        mTvStart = view.findViewById(R.id.tv_start);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvFinish = view.findViewById(R.id.tv_finish);
        LinearLayout ll_no_prompt = view.findViewById(R.id.ll_no_prompt);
        ImageView iv_no_prompt = view.findViewById(R.id.iv_no_prompt);
        // 4G or channel devices get a different message and no "don't prompt" toggle, so
        // isSupportStop and key are left untouched for them.
        if (FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())) {
            tvContent.setText(getString(R.string.com_to_stop_preview));
            ll_no_prompt.setVisibility(View.GONE);
        } else {
            tvContent.setText(getString(R.string.com_to_stop_preview2));
            ll_no_prompt.setVisibility(View.VISIBLE);
            // The icon follows isSupportStop: true shows ic_mode_select and false shows
            // ic_mode_selected. The click handler repeats this mapping and must stay in step with
            // it.
            if (isSupportStop)
                iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
            else
                iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
            iv_no_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Double taps are dropped so that one tap flips the setting only once.
                    if (NoDoubleClickUtil.isDoubleClick()) return;
                    isSupportStop = !isSupportStop;
                    // The new value is saved under key at once, so the choice holds for the next
                    // prompt. The key is also registered in MMKVUtil's delete list.
                    MMKVUtil.setData(key, isSupportStop);
                    MMKVUtil.addDeleteList(key);
                    if (isSupportStop)
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_select);
                    else
                        iv_no_prompt.setImageResource(R.drawable.ic_mode_selected);
                }
            });
        }
        // The label starts at 10 seconds. mTvStart is kept in a field so its text can be changed
        // after the dialog is built.
        mTvStart.setText(getString(R.string.com_to_start_preview) + " (10s)");
        mTvStart.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            stopPreviewDialog.dismiss();
            // Continuing the preview puts the idle counter back to MAX_NO_OPERATION_TIME, so
            // counting starts over.
            noOperationTime2 = MAX_NO_OPERATION_TIME;
        });
        tvFinish.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            stopPreviewDialog.dismiss();
            // Ending closes the dialog first and then the activity.
            finish();
        });
        stopPreviewDialog.show();
    }


    /**
     * Wires the portrait pan/tilt pad, the preset list and the zoom and focus strips. Without
     * camera info nothing is wired, and the pad stays without menus.
     */
    private void initPtzControlView() {
        if (presenter.getCameraInfo() == null) return;
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());   // 1-上下左右；2-上下；3-左右
        // A positive ptza puts the pad in angle mode, where a tap also sends a single angle step
        // through angleStartPtz.
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud.setAngle(isAngle);

        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        roundMenu2.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu2.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu2.solidColor = ContextCompat.getColor(this, R.color.transparent);
        // Presses are ignored while isWait is set. isPtz2 devices use continueStartPtz, and all
        // others use startPtz.
        roundMenu2.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        // On release, a pending 1002 message is removed before the stop is sent, so it cannot fire
        // after the stop. While isWait is set, no stop is sent and the release is only recorded in
        // needStop.
        roundMenu2.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu2.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait)
                        angleStartPtz("down");
                }
            };
        // Up and down are enabled for ptz 1 or 2, and left and right for 1 or 3. Any other value
        // leaves all four disabled but still added.
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = false;
        }
        // Menus are added in the order down, left, up, right. The landscape pad uses the same
        // order.
        rv_cloud.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu4 = new PTZRoundView.RoundMenu();
        roundMenu4.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu4.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu4.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu4.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu4.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu4.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait)
                        angleStartPtz("left");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu4.isEnable = true;
        } else {
            roundMenu4.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu4);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        roundMenu1.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu1.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu1.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu1.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu1.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait)
                        angleStartPtz("up");
                }
            };
        if (ptz == 1 || ptz == 2) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        roundMenu3.selectSolidColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu3.strokeColor = ContextCompat.getColor(this, R.color.color_main_alpha_20);
        roundMenu3.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu3.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait)
                        angleStartPtz("right");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = false;
        }
        rv_cloud.addRoundMenu(roundMenu3);


        rv_cloud.setCoreMenu(ContextCompat.getColor(this, R.color.bg_color_home),
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                1, 0.4, BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_color_home),
                null, null);
        // An empty listener still makes the panel clickable, so taps on its empty area are
        // consumed instead of reaching the views behind it.
        rl_cloud_control.setOnClickListener(v -> {

        });

        // One adapter serves both the portrait and the landscape preset lists, so both always show
        // the same items.
        adapter = new PairPrefabricateAdapter(this);
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);
        rv_prefabrication_land.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_prefabrication_land.setAdapter(adapter);
        // The zoom strip is shown when the camera reports a zmf above 0 or supports electronic
        // zoom.
        expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0
                || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
        expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                // Opening one strip collapses the other, so zoom and focus are never expanded
                // together.
                expand_focus_layout.collapseView();
            }

            @Override
            public void down(int actionType) {
                // Electronic zoom is applied by setEleZoom. Otherwise a "scale" command goes to
                // the camera. The second argument is false for a single press and true for the
                // repeats from a long press.
                if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                    setEleZoom(actionType, false);
                } else {
                    presenter.setCameraControl("scale", actionType);
                }
            }

            @Override
            public void up(int actionType) {
                // Only camera-side zoom needs an explicit stop. Repeating electronic zoom is
                // stopped by removing its runnable, and that removal runs on every release.
                if (!FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()))
                    presenter.setCameraControl("stop", 1);
                if (eleZoomRunnable != null) mHandler.removeCallbacks(eleZoomRunnable);
            }

            @Override
            public void onLongCLick(int actionType) {
                if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())) {
                    // Holding repeats an electronic zoom step every 500 ms until up() removes the
                    // runnable. For example, a 2 s hold gives about 5 steps, at 0, 0.5, 1, 1.5 and
                    // 2 s.
                    eleZoomRunnable = new Runnable() {
                        @Override
                        public void run() {
                            setEleZoom(actionType, true);
                            mHandler.postDelayed(this, 500);
                        }
                    };
                    mHandler.post(eleZoomRunnable);
                }
            }
        });
        expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout.collapseView();
            }

            @Override
            public void down(int actionType) {
                presenter.setCameraControl("focus", actionType);
            }

            @Override
            public void up(int actionType) {
                // Releasing either focus button sends the same "stop" command with 1, as a
                // camera-side zoom release does.
                presenter.setCameraControl("stop", 1);
            }
        });
    }


    /**
     * Landscape version of the pad. It mirrors initPtzControlView in its listeners, enable rules
     * and menu order, and differs only in colors, stroke width and core. A change to one usually
     * belongs in the other.
     */
    private void initPtzControlViewLand() {
        if (presenter.getCameraInfo() == null) return;
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());   // 1-上下左右；2-上下；3-左右
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        rv_cloud_land.setAngle(isAngle);

        PTZRoundView.RoundMenu roundMenu2 = new PTZRoundView.RoundMenu();
        roundMenu2.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu2.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu2.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu2.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };
        roundMenu2.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu2.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait)
                        angleStartPtz("down");
                }
            };
        if (ptz == 1 || ptz == 2) {
            roundMenu2.isEnable = true;
        } else {
            roundMenu2.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu2);

        PTZRoundView.RoundMenu roundMenu4 = new PTZRoundView.RoundMenu();
        roundMenu4.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu4.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu4.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu4.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };
        roundMenu4.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu4.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "LEFT click->" + isWait);
                    if (!isWait)
                        angleStartPtz("left");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu4.isEnable = true;
        } else {
            roundMenu4.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu4);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        roundMenu1.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu1.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu1.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu1.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu1.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "UP click->" + isWait);
                    if (!isWait)
                        angleStartPtz("up");
                }
            };
        if (ptz == 1 || ptz == 2) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        roundMenu3.selectSolidColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu3.strokeColor = ContextCompat.getColor(this, R.color.color_white_alpha_20);
        roundMenu3.solidColor = ContextCompat.getColor(this, R.color.transparent);
        roundMenu3.downListener = () -> {
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu3.upListener = () -> {
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle)
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "RIGHT click->" + isWait);
                    if (!isWait)
                        angleStartPtz("right");
                }
            };
        if (ptz == 1 || ptz == 3) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = false;
        }
        rv_cloud_land.addRoundMenu(roundMenu3);

        // The landscape pad gets a 45 dp stroke, set before the core menu. The portrait pad keeps
        // its default stroke.
        rv_cloud_land.setStrokeWidth(DisplayUtil.dpToPx(this, 45));
        rv_cloud_land.setCoreMenu(ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent),
                1, 0.4, BitmapFactory.decodeResource(getResources(), R.drawable.shape_circle_fill_white_alpha_20),
                null, null);
        // Replaces the listener that initPtzControlView set on the same panel. It is equally
        // empty, and it keeps the panel clickable.
        rl_cloud_control.setOnClickListener(v -> {

        });

    }

}
