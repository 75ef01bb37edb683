/*
 * Home screen fragment that shows a tab strip over a paged set of home views and a toolbar for the
 * avatar, adding devices, a multi-video shortcut and a list-options menu. It implements the
 * contract view, so the presenter decides what is shown and calls back into the show/init methods
 * here, while this class turns taps into presenter calls. onCreateView binds the views, creates
 * the presenter, asks it for indicator data and only then builds the pager, because the pager and
 * tab strip both read the presenter's adapter. currentIndex is shared state: tab taps and page
 * swipes write it, and the list-options handlers pass it to the presenter. onDestroyView disposes
 * the event subscription and releases the presenter.
 */
package com.dormelin.weeye.tuya.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.SeriesTypeInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.dormelin.weeye.view.pop.ComListPop;
import com.fenrofen.base.view.widget.ArentiLinePagerIndicator;
import com.fenrofen.base.view.widget.ArentiPagerTitleView;
import com.fenrofen.base.view.widget.NoScrollViewPager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.tuya.add.ArentiAddDeviceActivity;
import com.dormelin.weeye.tuya.home.contract.ArentiHomeContract;
import com.dormelin.weeye.tuya.home.contract.ArentiHomePresenter;
import com.dormelin.weeye.view.activity.add.ScanAddDeviceActivity;
import com.dormelin.weeye.view.activity.customer.HelpAndProblemFeedBackActivity;
import com.dormelin.weeye.view.activity.device.MultiVideoActivity;
import com.dormelin.weeye.view.activity.setting.PermissionSettingActivity;
import com.dormelin.weeye.view.activity.user.MyInformationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.fenrofen.base.common.Distribution;

/**
 * 主页
 */
public class ArentiHomeFragment extends BaseFragment implements ArentiHomeContract.View {


    @BindView(R.id.toolbar)
    View toolbarParentLayout;
    @BindView(R.id.text_user_account)
    TextView userAccountText;
    @BindView(R.id.toolbar_head_portrait)
    SimpleDraweeView toolbarHeadView;
    @BindView(R.id.toolbar_head_portrait_service)
    SimpleDraweeView toolbarHeadViewService;
    @BindView(R.id.iv_feedback_dot)
    View ivFeedbackDot;
    @BindView(R.id.iv_multi_view)
    ImageView toolbarMultiViewBtn;
    @BindView(R.id.img_add)
    ImageView toolbarAddBtn;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_list_operation)
    ImageView btnListOperation;

    /**
     * Created in onCreateView before initView, since every builder below reads its adapter or
     * forwards taps to it.
     */
    private ArentiHomeContract.Presenter presenter;
    /**
     * Index of the page in view, kept in step by tab clicks and onPageSelected, so list-option
     * actions apply to the visible page.
     */
    int currentIndex = 0;

    private PopupWindow mPopWindow;
    /**
     * Stays null until the presenter calls initHeadPopWindow; onResume checks it before refreshing
     * the avatar inside it.
     */
    View contentView;
    private PopupWindow listOperationPopWindow;
    private View listOperationBtnMenuView;
    private ImageView nameCheckImg;
    private ImageView headCheckImg;
    private TextView showTypeText;
    private ImageView typeShowImg;
    /**
     * Set by showMultiView; while false, the multi-video row in the list menu only closes the
     * menu.
     */
    private boolean isShowFourImages = false;
    /**
     * One list object that is cleared and refilled, so handlers that read it at click time see the
     * latest cameras rather than those present when they were set up.
     */
    private ArrayList<CameraInfo> list = new ArrayList<>();
    private View layoutPermissionTips;
    private TextView tvPermissionTips, tvFix;
    private View view;
    /**
     * Built on first use and then reused, so its row handler and items are set up only once.
     */
    ComListPop addDevicePop;
    Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field so initView can look up the permission banner views inside it.
        view = inflater.inflate(R.layout.fragment_home_camera, container, false);

        ButterKnife.bind(this, view);
        presenter = new ArentiHomePresenter(this, getActivity());
        presenter.initMagicIndicatorData();
        initView();
        // Runs after initView, so every view and popup field the presenter may call back into
        // already exists.
        presenter.init();
        toolbarHeadViewService.setOnClickListener(v -> startActivity(new Intent(getActivity(), HelpAndProblemFeedBackActivity.class)));
        return view;
    }

    protected void initView(){
        initToolbar();
        initViewPager();
        layoutPermissionTips = view.findViewById(R.id.layoutPermissionTips);
        tvPermissionTips = view.findViewById(R.id.tvPermissionTips);
        tvFix = view.findViewById(R.id.tvFix);
    }

    /**
     * 初始化默认主页上面ViewPager
     */
    private void initViewPager() {
        viewPager.setScroll(true);
        viewPager.setAdapter(presenter.getHomeModeAdapter());
        // Keeps at most one page on each side of the current one alive in memory.
        viewPager.setOffscreenPageLimit(1);
        // Built after the adapter is set, so the tab count and titles match the pages.
        initMagicIndicator();
        viewPager.setCurrentItem(0);
        // The isScroll flag of each event turns swiping on or off; events are dropped while the
        // activity is finishing, and onDestroyView disposes the subscription.
        disposable = RxBus.getInstance().toObservable(RxEvent.SetHomeViewPagerScrollEvent.class)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .filter(b -> !getActivity().isFinishing())
                .subscribe(event -> viewPager.setScroll(event.isScroll));
    }

    /**
     * 初始化toolbar按钮控件
     */
    private void initToolbar() {
        setRoundCircleHead(toolbarHeadView);
        toolbarHeadView.setOnClickListener(view ->  presenter.toolbarHeadBtnClick());
        toolbarAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a second tap that comes too soon after the last, so the popup is not
                // opened twice.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showAddDevicePop();
                }
            }
        });
        btnListOperation.setOnClickListener(v -> presenter.btnListOperationClick(currentIndex));
    }

    /**
     * 展示添加设备弹窗
     */
    private void showAddDevicePop() {
        if(this.addDevicePop == null) {
            this.addDevicePop = new ComListPop(requireActivity(), ComListPop.PopType.ADD_DEVICE, (index) -> {
                // The pop orders its rows by IS_BT_FIRST (scan first by default), so the tapped row
                // is told by its name: "Add device" opens the add-device screen, the other the scan
                // screen.
                if (getString(R.string.add_device).equals(this.addDevicePop.itemList.get(index).name)) {
                    addDevice();
                } else {
                    addDeviceScan();
                }
                this.addDevicePop.dismiss();
            });

        }
        // The x offset lines the popup's right edge up with the button's right edge, and the y
        // offset of -100 pixels lifts it over the button.
        this.addDevicePop.showAsDropDown(this.toolbarAddBtn, this.measureOffset(this.addDevicePop.parentView, this.toolbarAddBtn), -100);

    }

    /**
     * 添加设备界面
     */
    private void addDevice() {
        startActivity(ArentiAddDeviceActivity.class);
    }

    /**
     * 扫码添加设备
     */
    private void addDeviceScan() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScanAddDeviceActivity.class);
        Bundle bundle = new Bundle();
        // Scan screen inputs: series 1 with the camera series name, device type 2 and QR
        // distribution, all passed under fixed keys.
        SeriesTypeInfo info = new SeriesTypeInfo();
        info.setSeriesId(1);
        info.setSeriesName(getString(R.string.com_camera));
        bundle.putSerializable("seriesTypeID", info);
        bundle.putInt("deviceTypeID", 2);
        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public int measureOffset(View popView, View anchorView) {
        // measure(0, 0) passes UNSPECIFIED specs, so the popup reports the width it wants before
        // it is shown.
        popView.measure(0, 0);
        // Equal to anchor width minus popup width; with a 300 px popup and a 60 px button it gives
        // -240, so the popup starts 240 px left of the button and both right edges meet.
        int offset = -(popView.getMeasuredWidth() - anchorView.getWidth());
        Log.i("tag", "measureOffset: " + offset);
        return offset;
    }

    /**
     * 初始化头部magicIndicator
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes straight from the pager adapter, so tabs and pages always match.
                return presenter.getHomeModeAdapter().getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // The title sits inside a badge wrapper, which can later hold a badge over the
                // tab.
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);

                SimplePagerTitleView tempView = new ArentiPagerTitleView(context);
                tempView.setNormalColor(ContextCompat.getColor(context, R.color.text_title_normal));
                tempView.setSelectedColor(ContextCompat.getColor(context, R.color.text_title));
                tempView.setText(presenter.getHomeModeAdapter().getPageTitle(index));
                tempView.setTextSize(16f);
                tempView.setTypeface(null, Typeface.BOLD); //加粗
                // The 40 dp right padding matches the indicator's 40 dp x offset set below, so the
                // line stays under the text.
                tempView.setPadding(0, 0, UIUtil.dip2px(context, 40), 0);
                tempView.setOnClickListener(v -> {
                    // Set here as well as in onPageSelected, so the index is correct even before
                    // the page change callback fires.
                    currentIndex = index;
                    viewPager.setCurrentItem(index);
                    // Only a tap on tab 1 calls firstLoad; swiping to that page goes through
                    // onPageSelected, which does not. The cast means page 1 must be a
                    // HomeSceneFragment, or a ClassCastException is thrown.
                    if(index == 1){
                        HomeSceneFragment homeSceneFragment = (HomeSceneFragment) presenter.getHomeModeAdapter().getItem(1);
                        //第一次调用
                        homeSceneFragment.firstLoad();
                    }
                });
                titleView.setInnerPagerTitleView(tempView);

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                ArentiLinePagerIndicator arentiLinePagerIndicator = new ArentiLinePagerIndicator(context);
                arentiLinePagerIndicator.setMode(2);
                arentiLinePagerIndicator.setLineWidth(UIUtil.dip2px(context, 27));
                arentiLinePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                arentiLinePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                arentiLinePagerIndicator.setXOffset(UIUtil.dip2px(context, 40));
                arentiLinePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_main));
                return arentiLinePagerIndicator;
            }
        });

        // With adjust mode off, tabs keep their own widths instead of splitting the strip's width
        // equally.
        commonNavigator.setAdjustMode(false);
        magicIndicator.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the indicator to the pager so the selected tab and the line follow swipes and
        // scrolling.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * Head mode and account mode are exclusive: each shows one toolbar element and hides the
     * other.
     */
    @Override
    public void showHeadMode() {
        userAccountText.setVisibility(View.GONE);
        toolbarHeadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccountMode() {
        userAccountText.setVisibility(View.VISIBLE);
        toolbarHeadView.setVisibility(View.GONE);
    }

    /**
     * Builds the popup for choosing the toolbar display mode; each row reports its mode to the
     * presenter and then closes the popup.
     */
    @Override
    public void initHeadPopWindow() {
        contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_home_head_user, null,false);

        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        contentView.findViewById(R.id.layout_user_account).setOnClickListener(v -> {
            presenter.setHeadViewMode(ArentiHomeContract.HeadViewMode.USERACCOUNT_MODE);
            mPopWindow.dismiss();
        });

        TextView userNameText = contentView.findViewById(R.id.text_user_name);
        nameCheckImg = contentView.findViewById(R.id.img_name_check);
        contentView.findViewById(R.id.layout_head_view).setOnClickListener(v -> {
            presenter.setHeadViewMode(ArentiHomeContract.HeadViewMode.HEAD_MODE);
            mPopWindow.dismiss();
        });

        SimpleDraweeView headPortraitView = contentView.findViewById(R.id.toolbar_head_portrait);

        //设置圆形头像
        setRoundCircleHead(headPortraitView);
        headCheckImg = contentView.findViewById(R.id.img_head_check);
        // Shows an empty name when there is no logged-in user info.
        userNameText.setText(FenrofenUser.getInstance().getUserInfo() == null? "" : FenrofenUser.getInstance().getUserInfo()
                .getUserAccount());
        // Closing the popup by any path tells the presenter to remove the shadow.
        mPopWindow.setOnDismissListener(() -> {
            presenter.cancelPopWindowShadow();
        });
    }

    /**
     * Builds the list-options menu once; rows 0 and 1 ask the presenter to switch the current
     * page's adapter, the middle row opens multi-video.
     */
    @Override
    public void initListOperationPopWindow() {
        listOperationBtnMenuView = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_home_list_operation, null,false);

        LinearLayout linearLayoutPop = listOperationBtnMenuView.findViewById(R.id.linearlayout_popup);
        linearLayoutPop.setBackgroundResource(R.drawable.bg_pop_add);
        View layoutAP = listOperationBtnMenuView.findViewById(R.id.layout_ap);
        View layoutAP2 = listOperationBtnMenuView.findViewById(R.id.layout_ap2);
        TextView textAP = listOperationBtnMenuView.findViewById(R.id.textview_ap1);
        showTypeText = listOperationBtnMenuView.findViewById(R.id.show_type_text);
        typeShowImg = listOperationBtnMenuView.findViewById(R.id.img_type_show);
        layoutAP.setOnClickListener(v -> {
            presenter.changeShowAdapter(currentIndex, 0);
            listOperationPopWindow.dismiss();
        });
        layoutAP2.setOnClickListener(v -> {
            if(isShowFourImages) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceList", list);
                intent.putExtras(bundle);
                intent.setClass(getContext(), MultiVideoActivity.class);
                startActivity(intent);
            }
            listOperationPopWindow.dismiss();
        });
        View layoutBLE = listOperationBtnMenuView.findViewById(R.id.layout_ble);
        layoutBLE.setOnClickListener(v -> {
            presenter.changeShowAdapter(currentIndex, 1);
            listOperationPopWindow.dismiss();

        });
        listOperationPopWindow = new PopupWindow(listOperationBtnMenuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Sets the window alpha back to 1 on every dismiss, so any dimming applied while the menu
        // was open does not remain.
        listOperationPopWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 1f;
            getActivity().getWindow().setAttributes(params);
        });

    }

    /**
     * Returns early with no user info; otherwise it makes the view circular, uses the default head
     * image if loading fails and loads the user's image URL.
     */
    private void setRoundCircleHead(SimpleDraweeView headPortraitView) {

        if(FenrofenUser.getInstance().getUserInfo() == null) {
            return;
        }
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        headPortraitView.getHierarchy().setRoundingParams(roundingParams);
        headPortraitView.getHierarchy().setFailureImage(R.drawable.personalhead, ScalingUtils.ScaleType.FIT_XY);
        headPortraitView.setImageURI(Uri.parse(FenrofenUser.getInstance().getUserInfo().getImageUrl()));
    }

    /**
     * Opens MyInformationActivity; it does not show mPopWindow.
     */
    @Override
    public void showHeadPopUpWindow() {
        startActivity(MyInformationActivity.class);
    }

    @Override
    public void showListOperationBtnPopUpWindow(int x, int y) {
        listOperationPopWindow.showAsDropDown(btnListOperation, x, y);
    }

    /**
     * Same result as measureOffset(View, View): button width minus menu width, negative when the
     * menu is wider, so the menu shifts left and the right edges line up.
     */
    @Override
    public int measureOffset() {
        listOperationBtnMenuView.measure(0, 0);
        return (btnListOperation.getWidth() - listOperationBtnMenuView.getMeasuredWidth());
    }

    @Override
    public void showUserAccountChecked() {
        nameCheckImg.setVisibility(View.VISIBLE);
        headCheckImg.setVisibility(View.GONE);
    }

    @Override
    public void showHeadPortraitChecked() {
        nameCheckImg.setVisibility(View.GONE);
        headCheckImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShowTypeText(String typeText, int resId) {
        showTypeText.setText(typeText);
        typeShowImg.setImageResource(resId);
    }

    /**
     * A null list keeps the previous cameras; the toolbar button shows only when show is true and
     * the custom UI flag equals 1.
     */
    @Override
    public void showMultiView(boolean show, ArrayList<CameraInfo> list) {
        isShowFourImages = show;
        if(list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        toolbarMultiViewBtn.setVisibility((show && CustomUiManager.getShowFourVideos(getActivity()) == 1)

                ? View.VISIBLE : View.GONE);
        if(show) {
            // The handler reads this.list when clicked, so it uses whatever the latest call
            // stored.
            toolbarMultiViewBtn.setOnClickListener(view -> {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceList", this.list);
                intent.putExtras(bundle);
                intent.setClass(getContext(), MultiVideoActivity.class);
                startActivity(intent);
            });
        } else {
            // Clears the handler so a hidden button holds no listener.
            toolbarMultiViewBtn.setOnClickListener(null);
        }
    }

    @Override
    public void showFeedbackRedDot(boolean show) {
        ivFeedbackDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so avatar changes made in other screens appear here.
        setRoundCircleHead(toolbarHeadView);
        //获取是否存在新反馈的推送消息
        presenter.getTopicMsgList();

        // The head popup exists only once the presenter has asked for it, so its avatar is
        // refreshed only then.
        if(contentView != null) {
            SimpleDraweeView headSDV = contentView.findViewById(R.id.toolbar_head_portrait);
            setRoundCircleHead(headSDV);
        }
        checkNotificationPermission();
    }

    private void checkNotificationPermission() {
        // The banner hides only when notifications are enabled and the app is ignoring battery
        // optimizations; if either is missing it shows with a link to the permission settings.
        if (AppUtil.isNotificationEnabled(requireActivity()) && AppUtil.isIgnoringBatteryOptimizations(requireActivity())) {
            layoutPermissionTips.setVisibility(View.GONE);
        } else {
            layoutPermissionTips.setVisibility(View.VISIBLE);
            setMarqueeText(tvPermissionTips);
            tvFix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(requireActivity(), PermissionSettingActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    //设置跑马灯效果
    private void setMarqueeText(TextView tvText) {
        tvText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvText.setSingleLine(true);
        tvText.setSelected(true);
        tvText.setFocusable(true);
        tvText.setFocusableInTouchMode(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops RxBus events from reaching a pager whose view is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        presenter.onRelease();
        presenter.onDestroy();
    }
}
