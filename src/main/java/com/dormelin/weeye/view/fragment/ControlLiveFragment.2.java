package com.dormelin.weeye.view.fragment;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.pop.ControlSortPop;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.CameraPlayPresenter;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.view.adapter.PairPrefabricateAdapter;
import com.dormelin.weeye.view.playcontrol.ILiveFuncFromActivity;
import java.util.ArrayList;

public class ControlLiveFragment extends BasePlayFragment implements ILiveFuncFromActivity, PlayControlImp {

    @BindView(9524)
    ExpandableLayout expand_focus_layout;
    @BindView(9526)
    ExpandableLayout expand_zoom_layout;
    @BindView(12433)
    RecyclerView rv_prefabrication;

    @BindView(13892)
    TextView tv_map_back;
    @BindView(14141)
    TextView tv_ptz_back;
    @BindView(14507)
    TextView tv_weather_back;
    @BindView(12181)
    public View rl_cloud_control;
    @BindView(12185)
    public View rl_cloud_control_preset;
    private PairPrefabricateAdapter adapter;

    protected CameraPlayPresenter presenter;
    private Handler mHandler;
    private SingleVideoPlayContract.View viewCallback;
    /**
     * While isWait is true, presses are ignored and a release only records needStop instead of
     * stopping, so a stop is not sent while waiting.
     */
    private boolean isWait;

    private boolean needStop;
    private Runnable eleZoomRunnable;
    private Runnable videoScaleRunnable;


    /**
     * Returns without building anything when there is no camera info. Menus are added in the order
     * down, left, up, right, and each menu's listeners use that direction.
     */
    private void initPtzControlView(final PTZRoundView circle, boolean isReplace) {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        int ptz = FenrofenDeviceUtil.getPtz(presenter.getCameraInfo());
        PTZRoundView.RoundMenu roundMenu = new PTZRoundView.RoundMenu();
        // A ptza above zero enables angle mode and adds click listeners that move in steps via
        // angleStartPtz.
        boolean isAngle = presenter.getCameraInfo().getPtza() > 0;
        circle.setAngle(isAngle);
        roundMenu.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        } else {
            roundMenu.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        roundMenu.downListener = () -> {
            Logger.i("initPtzControlView", "down down->" + isWait);
            if (!isWait) {
                // isPtz2 devices move through continueStartPtz, and all others through startPtz.
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("down");
                } else {
                    startPtz("down");
                }
            }
        };

        roundMenu.upListener = () -> {
            Logger.i("initPtzControlView", "down up->" + isWait);
            if (!isWait) {
                // Clear any pending message 1002 before stopping, so it cannot fire after the
                // stop.
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu.onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "down click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("down");
                    }
                }
            };
        }


        // ptz value 1 enables all four directions. Value 2 enables down and up only, and value 3
        // enables left and right only. Any other value leaves every direction disabled.
        if (ptz == 1 || ptz == 2) {
            roundMenu.isEnable = true;
        } else {
            roundMenu.isEnable = false;
        }
        circle.addRoundMenu(roundMenu);

        PTZRoundView.RoundMenu roundMenu1 = new PTZRoundView.RoundMenu();
        roundMenu1.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu1.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu1.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu1.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu1.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);

        } else {
            roundMenu1.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu1.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        roundMenu1.downListener = () -> {
            Logger.i("initPtzControlView", "left down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("left");
                } else {
                    startPtz("left");
                }
            }
        };

        roundMenu1.upListener = () -> {
            Logger.i("initPtzControlView", "left up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu1.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "left click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("left");
                    }
                }
            };
        }


        if (ptz == 1 || ptz == 3) {
            roundMenu1.isEnable = true;
        } else {
            roundMenu1.isEnable = false;
        }
        circle.addRoundMenu(roundMenu1);

        PTZRoundView.RoundMenu roundMenu3 = new PTZRoundView.RoundMenu();
        roundMenu3.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu3.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu3.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu3.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu3.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        } else {
            roundMenu3.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu3.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        roundMenu3.downListener = () -> {
            Logger.i("initPtzControlView", "up down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("up");
                } else {
                    startPtz("up");
                }
            }
        };
        roundMenu3.upListener = () -> {
            Logger.i("initPtzControlView", "up up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu3.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "up click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("up");
                    }
                }
            };
        }


        if (ptz == 1 || ptz == 2) {
            roundMenu3.isEnable = true;
        } else {
            roundMenu3.isEnable = false;
        }
        circle.addRoundMenu(roundMenu3);

        PTZRoundView.RoundMenu roundMenu4 = new PTZRoundView.RoundMenu();
        roundMenu4.selectSolidColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu4.strokeColor = ContextCompat.getColor(getActivity(), R.color.color_main_alpha_20);
        roundMenu4.solidColor = ContextCompat.getColor(getActivity(), R.color.transparent);
        if (isReplace) {
            roundMenu4.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu4.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        } else {
            roundMenu4.icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right);
            roundMenu4.iconSelect = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ptz_right_s);
        }

        roundMenu4.downListener = () -> {
            Logger.i("initPtzControlView", "right down->" + isWait);
            if (!isWait) {
                if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                    continueStartPtz("right");
                } else {
                    startPtz("right");
                }
            }
        };
        roundMenu4.upListener = () -> {
            Logger.i("initPtzControlView", "right up->" + isWait);
            if (!isWait) {
                mHandler.removeMessages(1002);
                presenter.stopPTZControl();
            } else {
                needStop = true;
            }
        };
        if (isAngle) {
            roundMenu4.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("initPtzControlView", "right click->" + isWait);
                    if (!isWait) {
                        angleStartPtz("right");
                    }
                }
            };
        }


        if (ptz == 1 || ptz == 3) {
            roundMenu4.isEnable = true;
        } else {
            roundMenu4.isEnable = false;
        }
        circle.addRoundMenu(roundMenu4);
        circle.setCoreMenu(ContextCompat.getColor(getContext(), R.color.bg_color_white), ContextCompat.getColor(getContext(), R.color.gray_bg),
                ContextCompat.getColor(getContext(), R.color.gray_bg), 1, 0.4, null, view -> {
                    onCloudControlClick();
                }, view -> onCloudControlClick());

        // An empty click listener still makes the view clickable, so taps on it are consumed
        // rather than passed to views beneath.
        rl_cloud_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rl_cloud_control_preset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        adapter = new PairPrefabricateAdapter(getActivity(), presenter.getCameraInfo());
        rv_prefabrication.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rv_prefabrication.setAdapter(adapter);

        // The zoom panel also shows for users whose country code is "CN", but its scale control
        // only shows with optical zoom (zmf > 0) or electronic zoom support.
        if (presenter.getCameraInfo().getZmf() > 0 || "CN".equals(FenrofenUser.getInstance().getUserInfo().getCountryCode())
                || FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
            expand_zoom_layout.setVisibility(View.VISIBLE);
            expand_zoom_layout.setScaleVisible(presenter.getCameraInfo().getZmf() > 0 ||  FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo()));
            expand_zoom_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
                @Override
                public void onToggleClick() {
                    // Opening one panel collapses the other, so zoom and focus are never expanded
                    // together.
                    expand_focus_layout.collapseView();
                }

                @Override
                public void down(int scale) {
                    // Optical zoom sends "scale" to the camera. Otherwise a single press does one
                    // electronic zoom step with the flag false, or one video-scale step.
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("scale", scale);
                    } else {
                        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
                            viewCallback.setEleZoom(scale, false);
                        }else {
                            viewCallback.setVideoScale(scale);
                        }

                    }
                }

                @Override
                public void up(int scale) {
                    // Both long-press runnables repost themselves, so removing them here is the
                    // only thing that ends the repeat. Optical zoom also needs an explicit "stop".
                    if (presenter.getCameraInfo().getZmf() > 0) {
                        presenter.setCameraControl("stop", 1);
                    }
                    if (videoScaleRunnable != null) {
                        mHandler.removeCallbacks(videoScaleRunnable);
                    }
                    if (eleZoomRunnable != null){
                        mHandler.removeCallbacks(eleZoomRunnable);
                    }
                }

                @Override
                public void onLongCLick(int scale) {
                    ExpandableLayout.OnItemTouchListener.super.onLongCLick(scale);
                    // Repeating zoom applies only without optical zoom (zmf <= 0). The electronic
                    // path fires at once and then every 500 ms. The video-scale path applies once,
                    // then reposts after 500 ms, giving the same cadence.
                    if (presenter.getCameraInfo() == null || presenter.getCameraInfo().getZmf() <= 0) {
                        // Keep zooming every 500 ms while the button is held
                        if (FenrofenDeviceUtil.isSupportEleZoom(presenter.getCameraInfo())){
                            eleZoomRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    viewCallback.setEleZoom(scale, true);
                                    mHandler.postDelayed(this, 500);
                                }
                            };
                            mHandler.post(eleZoomRunnable);
                        }else {
                            videoScaleRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    viewCallback.setVideoScale(scale);
                                    mHandler.postDelayed(this, 500);
                                }
                            };
                            viewCallback.setVideoScale(scale);
                            mHandler.postDelayed(videoScaleRunnable, 500);
                        }

                    }
                }
            });
        }

        // The focus panel is only shown with optical zoom, though its listener is set in every
        // case.
        if (presenter.getCameraInfo().getZmf() > 0 ){
            expand_focus_layout.setVisibility(View.VISIBLE);
        }
        expand_focus_layout.setOnItemTouchListener(new ExpandableLayout.OnItemTouchListener() {
            @Override
            public void onToggleClick() {
                expand_zoom_layout.collapseView();
            }

            @Override
            public void down(int scale) {
                presenter.setCameraControl("focus", scale);
            }

            @Override
            public void up(int scale) {
                presenter.setCameraControl("stop", 1);
            }
        });

        tv_ptz_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloudControlClick();
            }
        });

        tv_weather_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopWeatherView();
            }
        });

        tv_map_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMapView();
            }
        });
    }

    /**
     * Same press handling as the left round menu, for events forwarded from the activity.
     */
    @Override
    public void ptzLeftDown() {
        Logger.i("initPtzControlView", "ptzLeftDown->" + isWait);
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("left");
            } else {
                startPtz("left");
            }
        }
    }

    /**
     * Same release handling as the round menus, including the deferred stop while waiting.
     */
    @Override
    public void ptzUp() {
        Logger.i("initPtzControlView", "ptzUp->" + isWait);
        if (!isWait) {
            mHandler.removeMessages(1002);
            presenter.stopPTZControl();
        } else {
            needStop = true;
        }
    }

    /**
     * Same press handling as the right round menu.
     */
    @Override
    public void ptzRightDown() {
        if (!isWait) {
            if (FenrofenDeviceUtil.isPtz2(presenter.getCameraInfo())) {
                continueStartPtz("right");
            } else {
                startPtz("right");
            }
        }
    }

    private ControlSortPop controlSortPop;

    private void initFeaturesView(LayoutInflater inflater) {

        // The saved tab order is stored per device ID as names joined by "-". An empty value falls
        // back to the default control list.
        String tabs = MMKVUtil.getData(presenter.getCameraInfo().getDeviceID());
        Logger.e("wwk", "before sort " + tabs);

        if (TextUtils.isEmpty(tabs)) {
            featuresViews = PlayControlViewUtil.getPlayLiveControlView(getContext(), presenter.getCameraInfo(), this);
        } else {
            String[] split = tabs.split("-");
            featuresViews = PlayControlViewUtil.getControlView(getContext(),presenter.getCameraInfo(), split, this);
        }

        views = new ArrayList<>();

        if (featuresViews != null && featuresViews.size() != 0) {
            // Pad with empty views so every page holds five items
            int mod = featuresViews.size() % 5;
            int fills = mod == 0 ? 0 : 5 - featuresViews.size() % 5;
            for (int i = 0; i < fills; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL_SMALL, this));
            }
            initFeaturesPage(inflater);


            // The guide flag is global rather than per device, and it is set before the checks
            // below. A device with type 16, or a detached fragment, therefore uses up the one
            // showing without the guide appearing. After padding, the size is a multiple of five,
            // so "> 6" means at least two pages (10 or more views).
            if (!MMKVUtil.getDataBool("IS_SHOW_CAMERA_GUIDE", false)) {
                MMKVUtil.setData("IS_SHOW_CAMERA_GUIDE", true);
                if (presenter.getCameraInfo().getDevTypeID() != 16 && getActivity() != null) {
                    ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take")).showPreviewGuide2(featuresViews.size() > 6, getActivity());
                }
            }
        }
    }

    private void initFeaturesPage(LayoutInflater inflater) {
        // After padding, the division is exact. For example, 10 views give 2 pages.
        int pageCount = (int) Math.ceil(featuresViews.size() / 5.0);

        for (int i = 0; i < pageCount; i++) {
            views.add(CustomUiManager.getPairFeatureView(getContext(), inflater));
        }

        for (int i = 0; i < featuresViews.size(); i++) {
            Logger.e("wwk", featuresViews.get(i) + " - ");
            int pageIndex = i / 5;
            // Skips views whose page was not created, so a short page list cannot cause an index
            // error.
            if (pageIndex < views.size()) {
                LinearLayout featureLayout = views.get(pageIndex).findViewById(R.id.ll_common_features);
                BasePlayControlView rView = featuresViews.get(i);
                // A view can have only one parent, so it is detached before being added again.
                // removeAllViews also detaches its former siblings. The cast assumes any previous
                // parent is a LinearLayout.
                LinearLayout parent = (LinearLayout) rView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                // Weight 1 with MATCH_PARENT makes the five views share the row equally.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;
                rView.setLayoutParams(params);
                featureLayout.addView(rView);
            }

            // Every view gets the sort listener, padding included. controlSortPop is not assigned
            // here and must be non-null before any view triggers it.
            featuresViews.get(i).setOnSortPopupClick(view -> {
                controlSortPop.showAboveTarget(view);
            });
        }
    }
}
