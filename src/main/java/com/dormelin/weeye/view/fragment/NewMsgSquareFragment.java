/*
 * Hosts the message square screen: two child pages in a ViewPager2 under a MagicIndicator tab
 * strip whose title style is chosen per UI type. initData builds the title and page lists.
 * initView then wires edit mode, the AI search entry, the tabs, the announcement banner and the
 * status bar, in that order. Edit mode is shared state: pages that implement IListEdit report
 * through a callback whether they can be edited. isInEdit, curIndex and editableSet together
 * decide the edit and complete buttons, the title text, swipe paging and whether the AI search
 * entry shows. RxBus subscriptions drive tab selection, edit exits and announcement updates, and
 * onDestroyView disposes them.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.base.NewBaseFragment;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DialogUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.util.StrUtil;
import com.fenrofen.base.view.GuideAiSearchBox;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AiCapabilityStatus;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IAiCapabilityStatusCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.FenrofenFragmentFix;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.CommonWebViewActivity;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewMsgSquareFragment extends NewBaseFragment {

    public static NewMsgSquareFragment newInstance() {
        return new NewMsgSquareFragment();
    }

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.completeV)
    View completeV;
    @BindView(R.id.editV)
    View editV;
    @BindView(R.id.announcement_layout)
    View announcementLayout;
    @BindView(R.id.tv_announcement)
    TextView announcementTv;
    @BindView(R.id.layout_ai_search)
    ConstraintLayout layoutAiSearch;
    @BindView(R.id.iv_ai_search)
    ImageView iv_ai_search;

    /**
     * Index of the page shown in viewPager2, updated in onPageSelected; updateEditBtn and
     * showHideEdit use it as an index into fragmentList, so it must stay below
     * fragmentList.size().
     */
    private int curIndex = 0;
    /**
     * String resource ids of the tab titles, added in the same order as fragmentList so that entry
     * i labels page i.
     */
    private List<Integer> titleResList;
    private List<Fragment> fragmentList;
    /**
     * True while the current page shows its edit UI; it turns off swipe paging, switches the title
     * text and shows complete instead of edit.
     */
    private boolean isInEdit = false;
    /**
     * Indexes of pages whose editable callback last reported true; the edit button is offered only
     * on those pages.
     */
    private HashSet<Integer> editableSet;

    //最新系统公告的时间段
    private Disposable anDisposable;
    /**
     * Subscription to Announcement events from RxBus; each event restarts the minute timer in
     * setTimeInterval.
     */
    private Disposable mqttObservable;

    /**
     * Subscription that leaves edit mode when an EditState event with isShow false arrives.
     */
    private Disposable editListener;
    /**
     * Subscription that turns SelectTab events into page changes; it is null while disabled.
     */
    private Disposable autoSelectTab;

    /**
     * Last banner visibility set by showAnnouncement or hiddenAnnouncement, used to restore the
     * banner when the fragment becomes visible again.
     */
    private boolean isAnnouncementShow;

    /**
     * Set from the AI capability reply; until that reply arrives the AI search entry stays hidden,
     * whatever the edit button does.
     */
    private boolean isSupportAiSearch = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_msg_square;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        View view = null;
        // With a layout id of 0 nothing is inflated or bound, and the method returns null.
        if (layoutResId != 0) {
            view = inflater.inflate(layoutResId, container, false);
            ButterKnife.bind(this, view);
        }
        // The cast requires the host activity to be a BaseActivity; insets are applied only in the
        // default UI.
        if (CustomUiManager.isDefaultUI() && getActivity() != null) {
            ((BaseActivity) getActivity()).setSystemBarInsets(view,true,false);
        }
        return view;
    }

    @Override
    protected void initData() {
        titleResList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        editableSet = new HashSet<>(8);

        // Without an activity the empty list makes addFragment create every page anew; with one,
        // pages the child manager restored after recreation are reused instead of duplicated.
        List<Fragment> fragments = activity != null
                ? getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList();
        titleResList.add(R.string.msg_alarm);
        addFragment(MainMsgAlarmFragment_1.class, fragments);

        titleResList.add(R.string.msg_share);
        addFragment(MainMsgShareFragment_1.class, fragments);
    }

    /**
     * Reuses a fragment of exactly this class (subclasses do not match) already held by this
     * fragment's child fragment manager, so a recreated activity does not get duplicate pages. Otherwise
     * it calls the class's static no-argument newInstance through reflection. If both fail, the
     * error is printed and no fragment is added for this class.
     */
    private void addFragment(final Class<?> aClass, List<Fragment> cache) {
        Fragment fragment = null;
        for (Fragment f : cache) {
            if (f.getClass() == aClass) {
                fragment = f;
                break;
            }
        }
        if (fragment == null) {
            try {
                // getMethod finds only public methods, and invoke takes a null receiver because
                // newInstance is static; an exception thrown inside newInstance arrives wrapped in
                // InvocationTargetException.
                Method newInstance = aClass.getMethod("newInstance");
                fragment = (Fragment) newInstance.invoke(null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }

    @Override
    protected void initView() {
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(getView());
        // initEdit runs before initTabLayout so every IListEdit page already has its editable
        // callback when the adapter and the page-change callback are set up.
        initEdit();
        initAiSearch();
        initTabLayout(curIndex);
        updateTitle();
        updateViewPagerScroll();
        // Enabled after initTabLayout, so a SelectTab event handled right away finds the adapter
        // already set.
        enableTabAutoSelect(true);
        initAnnouncement();
        setStatusBarHeight();
    }

    private void showSearchGuide(final RxEvent.showAiSearchBoxGuide event) {
        // The guide is posted with a delay, so the fragment may have been removed by the time this
        // runs.
        if (isAdded() && !isDetached()) {
            View playView = event.playView;
            View imgView = event.imgView;

            // Both views must be present; the flag is written before showing, so the guide appears
            // once, and setUserVisibleHint checks the same flag before scheduling it.
            if (playView != null && imgView != null) {
                MMKVUtil.setData("TIP_NEW_AI_SEARCH_BOX", true);
                showAiSearchBoxGuide();
            }
        }
    }

    /**
     * The guide currently built, kept so removeCallbacksAndMessages can dismiss it.
     */
    Guide guide;
    private void showAiSearchBoxGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_ai_search)
                .setOverlayTarget(false)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Recorded when the guide closes, not when it opens.
                EventRecorder.recordAiSearchGuide(1);
            }
        });
        GuideAiSearchBox textGuideAiSearchBox = new GuideAiSearchBox(0);
        builder.addComponent(textGuideAiSearchBox);
        guide = builder.createGuide();
        // requireActivity throws if the fragment is no longer attached, which is why
        // showSearchGuide checks isAdded first.
        guide.show(requireActivity());
    }

    /**
     * 设置顶部高度，适配全面屏和刘海屏
     */
    private void setStatusBarHeight() {
        if (CustomUiManager.isNeedSetStatusBar()) {
            Context context = getContext();
            // Looks the status bar view up by resource name at runtime; getIdentifier returns 0
            // when no such id exists, and the height is then left unchanged.
            int statusId = context.getResources().getIdentifier("status_bar", "id", context.getPackageName());
            if (statusId != 0) {
                StatusBarUtils.setStatusBarHeight2(getView().findViewById(statusId));
            }
        }
    }

    private void initAnnouncement() {
        // Fetches the current announcement once. A protocol version above 1 hides the banner (2
        // hides it, 1 goes on). Otherwise the banner shows only inside the open window start < now
        // < end.
        FenrofenUser.getInstance().getCurrentAnnouncement(new IBaseModelCallback<Announcement>() {
            @Override
            public void onSuccess(Announcement announcement) {
                if (announcement == null) {
                    return;
                }
                if (1 < announcement.getAppProtocolVersion()) {
                    hiddenAnnouncement();
                    return;
                }
                long curTime = System.currentTimeMillis();
                if (curTime < announcement.getEnd() && curTime > announcement.getStart()) {
                    showAnnouncement();
                    // Starts the minute check so the banner hides itself once end passes while the
                    // screen stays open.
                    setTimeInterval(announcement);
                    // The automatic dialog appears once per announcement id: the preference flag
                    // is set right after showing it, so later visits skip it, while tapping the
                    // banner always reopens it with the second argument false.
                    if (!PreferenceUtils.getInstance().getShowAnnouncementDialog(announcement.getAnnouncementId())) {
                        CommonUtils.showAnnouncementDialog(getActivity(), true, announcement.getAnnouncementContent());
                        PreferenceUtils.getInstance().setShowAnnouncementDialog(announcement.getAnnouncementId(), true);
                    }
                    announcementLayout.setOnClickListener(v -> CommonUtils.showAnnouncementDialog(getActivity(), false, announcement.getAnnouncementContent()));
                } else {
                    hiddenAnnouncement();
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });

        // Announcements arriving on the bus skip the protocol-version check and the once-per-id
        // dialog; they only restart the minute check, which alone then decides the banner's
        // visibility and text.
        mqttObservable = RxBus.getInstance().toObservableSticky(Announcement.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setTimeInterval);
    }

    private void setTimeInterval(final Announcement announcement) {
        // Only one timer runs at a time: the previous one is disposed before the new one replaces
        // it.
        if (anDisposable != null) {
            anDisposable.dispose();
        }
        // An initial delay of 0 makes the first tick run at once, then once a minute. Example:
        // start 10:00, end 12:00; a tick at 11:59 shows the banner, and the 12:00 tick hides it
        // (both bounds are exclusive) and disposes the timer, so no further ticks run.
        anDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            long curTime = System.currentTimeMillis();
            if (curTime < announcement.getEnd() && curTime > announcement.getStart()) {
                showAnnouncement();
                // The banner text is set only here, so a banner shown by initAnnouncement gets its
                // content on the first tick.
                announcementTv.setText(announcement.getAnnouncementContent());
            } else {
                hiddenAnnouncement();
                if (anDisposable != null) {
                    anDisposable.dispose();
                }
            }
        });
    }

    /**
     * Both visibility helpers keep isAnnouncementShow in step with the layout so
     * setUserVisibleHint can restore it.
     */
    private void hiddenAnnouncement() {
        announcementLayout.setVisibility(View.GONE);
        isAnnouncementShow = false;
    }

    private void showAnnouncement() {
        announcementLayout.setVisibility(View.VISIBLE);
        isAnnouncementShow = true;
    }

    private void enableTabAutoSelect(boolean enable) {
        if (enable) {
            // Each SelectTab event whose index is not below fragmentList.size() is ignored; an
            // accepted index of 2 also posts RefreshSystemMsg after switching.
            autoSelectTab = RxBus.getInstance().toObservableSticky(RxEvent.SelectTab.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.SelectTab>() {
                        @Override
                        public void accept(RxEvent.SelectTab selectTab) {
                            if (selectTab.index < fragmentList.size()) {
                                viewPager2.setCurrentItem(selectTab.index);
                                if (selectTab.index == 2) {
                                    RxBus.getInstance().post(new RxEvent.RefreshSystemMsg());
                                }
                            }
                        }
                    });
        } else {
            // Disposing and clearing the field makes a second disable call do nothing.
            if (autoSelectTab != null) {
                autoSelectTab.dispose();
                autoSelectTab = null;
            }
        }
    }

    private void updateViewPagerScroll() {
        // Swiping is off while editing so the page cannot change under an open edit UI; tab clicks
        // leave edit mode themselves before switching.
        viewPager2.setUserInputEnabled(!isInEdit);
    }

    private void listenEditShow() {
        // Subscribed on the io scheduler but handled on the main thread, because the handler
        // updates views.
        editListener =
                RxBus.getInstance().toObservable(RxEvent.EditState.class)
                  .subscribeOn(Schedulers.io())
                  .observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Consumer<RxEvent.EditState>() {
            @Override
            public void accept(RxEvent.EditState editState) throws Exception {
                // Only the hide state is handled: buttons, title and paging are reset without
                // calling showHideEditUI on the page, and an event with isShow true changes
                // nothing.
                if (!editState.isShow) {
                    isInEdit = false;
                    updateEditBtn();
                    updateTitle();
                    updateViewPagerScroll();
                }
            }
        });
    }

    private void initEdit() {
        // The edit and complete buttons both go through showHideEdit, which ignores a request that
        // matches the current state.
        editV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHideEdit(true);
            }
        });
        completeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHideEdit(false);
            }
        });
        int count = fragmentList.size();
        for (int i = 0; i < count; i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment instanceof IListEdit) {
                // Each page's callback captures its own index, so the page adds or removes exactly
                // that index and the buttons refresh at once. Example: page 0 reports true,
                // editableSet becomes {0} and, with page 0 current, the edit button shows; a later
                // false removes 0 and ends edit mode if it was on.
                final int tag = i;
                ((IListEdit) fragment).setEditableCallback(new EditableCallback() {
                    @Override
                    public void callback(boolean isEditable) {
                        if (isEditable) {
                            editableSet.add(tag);
                        } else {
                            editableSet.remove(tag);
                        }
                        updateEditBtn();
                    }
                });
            }
        }
        listenEditShow();
    }

    private void initAiSearch() {
        // Requests AI capability each time it runs, including every visibility change; on success
        // the entry shows only if the edit button is already visible, and the tab strip width gets
        // capped.
        FenrofenUser.getInstance().getAiCapabilityStatus("", new IAiCapabilityStatusCallback() {
            @Override
            public void onSuccess(AiCapabilityStatus aiCapabilityStatus) {
                isSupportAiSearch = aiCapabilityStatus.isAiSearchTag();
                setLayoutAiSearch(editV.getVisibility() == View.VISIBLE);
                setTabLayoutSize();
                if (aiCapabilityStatus.isAiSearchTag()) {
                    EventRecorder.recordAiSearchEvent("", 1, 4);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });

        // A tap shows the first-use dialog once to users whose country code is US and otherwise
        // opens the search screen directly; the tap is recorded in both cases.
        layoutAiSearch.setOnClickListener(v -> {
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            boolean aiSearchFirstDialogShow = PreferenceUtils.getInstance().getAiSearchFirstDialogShow();
            if (userInfo.getCountryCode().equals("US") && !aiSearchFirstDialogShow) {
                showFirstUseDialog();
            } else {
                goAiSearchActivity();
            }
            EventRecorder.recordAiSearchEvent("", 1, 1);
        });
    }

    private void showFirstUseDialog() {
        // Marked as shown before the dialog appears, so however it is closed it does not show
        // again.
        PreferenceUtils.getInstance().setAiSearchFirstDialogShow(true);
        String appName = AppUtil.getAppName(requireContext());
        // Falls back to a fixed name when the app name check fails; that name then replaces the
        // default name inside the tip text.
        if (!StrUtil.isNotNull(appName)) {
            appName = "CloudEdge";
        }
        String content = getString(R.string.device_ai_search_tip_us).replace("CloudEdge", appName);
        String title = getString(R.string.privacy_policy_kind_tips);
        DialogUtils.showAiSearchFirstUseDialog(getContext(), title, content, getString(R.string.com_i_see),
                //确定
                (dialog, which) -> {
                    dialog.dismiss();
                    goAiSearchActivity();
                },
                //查看详情
                (dialog, which) -> {
                    // The English page is used when the store channel matches the value tested
                    // first; otherwise a zh language picks the Chinese page and any other language
                    // the English one, all on the SDK's API server.
                    String url;
                    if (CommonUtils.getStringMateData("APP_STORE_CHANNEL", requireActivity()).equals("google")) {
                        url = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                    } else {
                        if (SdkUtils.getLangType(requireActivity()).equals("zh")) {
                            url = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_cn.html";
                        } else {
                            url = FenrofenSmartSdk.apiServer + "/html/cloudstorage/dist/ai_privacy_agreement_en.html";
                        }
                    }
                    CommonWebViewActivity.createWebView(requireActivity(), url, getResources().getString(R.string.device_cloud_storage_desc_key), 1);
                }
        );
    }

    private void goAiSearchActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("ai_search_type", 0);
        ARouterUtil.goActivity("/app/message/MessageSearchNewActivity", bundle);
    }

    private void setTabLayoutSize() {
        // Only applies when AI search is supported, since the cap leaves room beside the tabs for
        // the entry.
        if (isSupportAiSearch) {
            // 限制标签栏最大宽度，为 AI 搜索入口留出空间
            magicIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so it runs once, after the first layout
                    // pass has given the indicator its width.
                    magicIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (getContext() == null) {
                        return;
                    }
                    int itemWidth = magicIndicator.getWidth();
                    // Example: where 230sp converts to 690px, a 900px indicator is cut to 690px
                    // while a 600px one keeps its width; the cast requires the indicator's parent
                    // to be a RelativeLayout.
                    int targetWidth = DisplayUtil.sp2px(requireContext(), 230f);
                    if (itemWidth > targetWidth) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) magicIndicator.getLayoutParams();
                        params.width = targetWidth;
                        magicIndicator.setLayoutParams(params);
                    }
                }
            });
        }
    }

    private void initTabLayout(int default_selected) {
        // Only UI type 1 keeps the indicator background from the layout.
        if (CustomUiManager.getUIType() != 1) {
            magicIndicator.setBackground(null);
        }
        final int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        final int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        final int color_main = ResourcesCompat.getColor(getResources(), R.color.color_main, null);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The title row gets 5dp of padding at both ends.
        int left_right_padding = UIUtil.dip2px(context, 5d);
        commonNavigator.setLeftPadding(left_right_padding);
        commonNavigator.setRightPadding(left_right_padding);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titleResList, not fragmentList.
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {

                // paramsView is styled for every UI type, but for type 20 a separate view is built
                // and returned instead, so paramsView is not used there.
                ColorFontPagerTitleView paramsView = new ColorFontPagerTitleView(context);
                paramsView.setSelectedTxtBold(false);
                // Each branch sets normal and selected sizes in sp and colours for a group of UI
                // types; the final else uses theme colours, 15sp, and horizontal padding of 40dp
                // for a zh language or 30dp otherwise.
                if (CustomUiManager.getUIType() == 16
                        || CustomUiManager.isArenti()
                ) {
                    paramsView.setNormalSpSize(20);
                    paramsView.setSelectedSpSize(20);
                    paramsView.setNormalColor(Color.parseColor("#A0A8B9"));
                    paramsView.setSelectedColor(color_main);
                } else if (CustomUiManager.getUIType() == 17) {
                    paramsView.setNormalSpSize(20);
                    paramsView.setSelectedSpSize(20);
                    paramsView.setNormalColor(Color.parseColor("#A0A8B9"));
                    paramsView.setSelectedColor(Color.parseColor("#13141D"));
                } else if (CustomUiManager.getUIType() == 18) {
                    paramsView.setNormalSpSize(20);
                    paramsView.setSelectedSpSize(20);
                    paramsView.setSelectedTxtBold(true);
                    paramsView.setNormalColor(Color.parseColor("#838895"));
                    paramsView.setSelectedColor(color_main);
                } else if (CustomUiManager.getUIType() == 19
                        || CustomUiManager.isLaxihub()
                ) {
                    paramsView.setSelectedTxtBold(true);
                    paramsView.setNormalSpSize(18);
                    paramsView.setSelectedSpSize(22);
                    paramsView.setNormalColor(Color.parseColor("#727272"));
                    paramsView.setSelectedColor(Color.parseColor("#141414"));
                } else if (CustomUiManager.getUIType() == 20) {
                    paramsView.setNormalSpSize(20);
                    paramsView.setSelectedSpSize(20);
                    paramsView.setNormalColor(Color.parseColor("#A0A8B9"));
                    paramsView.setSelectedColor(Color.parseColor("#13141D"));
                } else if (CustomUiManager.getUIType() == 998) {
                    paramsView.setSelectedTxtBold(true);
                    paramsView.setNormalSpSize(17);
                    paramsView.setSelectedSpSize(20);
                    paramsView.setNormalColor(Color.parseColor("#99181A20"));
                    paramsView.setSelectedColor(Color.parseColor("#FF181A20"));
                } else {
                    paramsView.setNormalColor(txtUnselectedColor);
                    paramsView.setSelectedColor(txtSelectedColor);
                    paramsView.setNormalSpSize(15);
                    paramsView.setSelectedSpSize(15);
                    paramsView.setPaddingRelative(
                            UIUtil.dip2px(context, "zh".equals(CommonUtils.getLangType(getContext())) ? 40 : 30), 0,
                            UIUtil.dip2px(context, "zh".equals(CommonUtils.getLangType(getContext())) ? 40 : 30), 0
                    );
                }
                paramsView.setText(titleResList.get(index));
                // Bold is applied to every style here, after the per-style settings.
                paramsView.setTypeface(null, Typeface.BOLD);
                // A tab click first leaves edit mode on the current page and then switches, so
                // edit state never carries over to another page.
                paramsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showHideEdit(false);
                        viewPager2.setCurrentItem(index);
                    }
                });

                if(CustomUiManager.getUIType() == 20){
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View customLayout = inflater.inflate(R.layout.pager_title_layout_bg, null);
                    final ImageView titleImg = customLayout.findViewById(R.id.title_img);
                    final TextView titleText = customLayout.findViewById(R.id.title_text);

                    titleImg.setImageResource(R.drawable.shape_oval_title_bg);
                    // 设置宽高
                    RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) titleImg.getLayoutParams();
                    // The image behind the title is sized 19sp in both directions.
                    imgLp.width = DisplayUtil.sp2px(NewMsgSquareFragment.this.requireContext(), 19);
                    imgLp.height = DisplayUtil.sp2px(NewMsgSquareFragment.this.requireContext(), 19);
                    titleImg.setLayoutParams(imgLp);

                    titleText.setText(titleResList.get(index));

                    commonPagerTitleView.setContentView(customLayout);
                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        // Selection shows the image and bolds the title; deselection hides the
                        // image and restores normal weight, both at 20sp.
                        @Override
                        public void onSelected(int index, int totalCount) {
                            titleText.setTextColor(Color.parseColor("#161521"));
                            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            titleText.setTypeface(null, Typeface.BOLD);
                            titleImg.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            titleText.setTextColor(Color.parseColor("#807E87"));
                            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            titleText.setTypeface(null, Typeface.NORMAL);
                            titleImg.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                        }

                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                        }
                    });
                    commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showHideEdit(false);
                            viewPager2.setCurrentItem(index);
                        }
                    });

                    return commonPagerTitleView;
                } else if (!(CustomUiManager.getUIType() == 16
                        || CustomUiManager.getUIType() == 17
                        || CustomUiManager.getUIType() == 18
                        || CustomUiManager.getUIType() == 19
                        || CustomUiManager.getUIType() == 998
                        || CustomUiManager.isArenti()
                        || CustomUiManager.isLaxihub()
                )) {
                    paramsView.setBackgroundResource(R.drawable.sel_bg_main_msg_navigation_item);
                    ColorFontPagerTitleViewGroup cfPagerTitleViewGroup = new ColorFontPagerTitleViewGroup(context);
                    // The title fills its slot in adjust mode and wraps its text otherwise.
                    LinearLayout.LayoutParams layoutParams = commonNavigator.isAdjustMode()
                            ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) :
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    cfPagerTitleViewGroup.addView(paramsView, layoutParams);
                    int verticalMargin = DisplayUtil.dpToPx(context, 5);
                    // The child holds this same params object, so margins set after addView still
                    // apply at its first layout.
                    layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                    return cfPagerTitleViewGroup;
                } else {
                    return paramsView;
                }
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(color_main);
                if (CustomUiManager.getUIType() == 17) {
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setLineHeight(DisplayUtil.dip2px(context, 6));
                    indicator.setYOffset(DisplayUtil.dip2px(context, 9));
                } else if (CustomUiManager.getUIType() == 16) {
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setRoundRadius(DisplayUtil.dip2px(context, 1.5f));
                    indicator.setLineWidth(DisplayUtil.dip2px(context, 16));
                } else if (CustomUiManager.isArenti()) {
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                } else {
                    return null;
                }
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards paging events to the indicator, which has no other link to the pager, and keeps
        // curIndex and the edit buttons in step with the shown page.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                curIndex = position;
                updateEditBtn();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

        });

        // A limit of 5 exceeds the page count, so every page stays created while the user pages.
        viewPager2.setOffscreenPageLimit(5);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragmentList);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(default_selected);
    }

    private void updateEditBtn() {
        // Requires curIndex to be a valid index into fragmentList.
        Fragment current = fragmentList.get(curIndex);
        // The edit button shows only when the current page supports editing and last reported
        // itself editable; the AI search entry appears only beside the edit button, never in edit
        // mode.
        if (current instanceof IListEdit && editableSet.contains(curIndex)) {
            if (isInEdit) {
                completeV.setVisibility(View.VISIBLE);
                editV.setVisibility(View.GONE);
                setLayoutAiSearch(false);
            } else {
                completeV.setVisibility(View.GONE);
                editV.setVisibility(View.VISIBLE);
                setLayoutAiSearch(true);
            }
        } else {
            completeV.setVisibility(View.GONE);
            editV.setVisibility(View.GONE);
            setLayoutAiSearch(false);
            // Landing on a page that cannot edit while in edit mode ends it: the page hides its
            // edit UI if it supports IListEdit, then title and paging are reset.
            if (isInEdit) {
                isInEdit = false;
                if (current instanceof IListEdit) {
                    ((IListEdit) current).showHideEditUI(false);
                }
                updateTitle();
                updateViewPagerScroll();
            }
        }
    }

    private void setLayoutAiSearch(boolean isVisible) {
        // Visible only when the caller allows it and AI search is supported.
        if (isVisible && isSupportAiSearch) {
            layoutAiSearch.setVisibility(View.VISIBLE);
        } else {
            layoutAiSearch.setVisibility(View.GONE);
        }
    }

    private void updateTitle() {
        if (isInEdit) {
            titleTv.setText(R.string.com_edit);
        } else {
            //没有编辑
            titleTv.setText(R.string.msg_tab_title);
        }
    }

    private void showHideEdit(boolean isShow) {
        // Acts only on the current page; a page without IListEdit, or a request equal to the
        // current state, returns early.
        Fragment fragment = fragmentList.get(curIndex);
        if (!(fragment instanceof IListEdit)) {
            return;
        }
        IListEdit iListEdit = (IListEdit) fragment;
        if (isShow == isInEdit) {
            return;
        }

        iListEdit.showHideEditUI(isShow);

        // Checked before the toggle, so this runs only when leaving edit mode and clears any
        // selection. Example: isInEdit true and isShow false hide the edit UI, clear the
        // selection, set isInEdit to false and refresh buttons, title and paging.
        if (isInEdit) {
            iListEdit.selectOrUnselectAll(false,false);
        }

        isInEdit = !isInEdit;

        updateEditBtn();
        updateTitle();
        updateViewPagerScroll();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs whenever the host marks this fragment visible or hidden; work is done only when it
        // becomes visible with a live activity.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null && !getActivity().isDestroyed()) {
            Logger.i("tag", "--->getMessageHas--setUserVisibleHint");
            MsgRedDotHelper.getMsgRedDot();
            // The pages stay resumed while the main screen shows another tab: the alarm page loads anew when shown.
            if (fragmentList != null && !fragmentList.isEmpty() && fragmentList.get(0) instanceof MainMsgAlarmFragment_1) {
                ((MainMsgAlarmFragment_1) fragmentList.get(0)).getData();
            }

            // Restores the banner from the stored flag instead of fetching the announcement again.
            if (isAnnouncementShow) {
                showAnnouncement();
            } else {
                hiddenAnnouncement();
            }
            // Requests AI capability again so changes in support are picked up on each visit.
            initAiSearch();

            // The guide is scheduled 300 ms later only when the edit button and AI search are both
            // available and the tip flag is unset; otherwise pending callbacks are cleared so an
            // old guide request does not run.
            if (editV.getVisibility() == View.VISIBLE && isSupportAiSearch) {
                if (!MMKVUtil.getDataBool("TIP_NEW_AI_SEARCH_BOX")) {
                    mEventHandler.postDelayed(() -> {
                        showSearchGuide(new RxEvent.showAiSearchBoxGuide(iv_ai_search,iv_ai_search));
                    }, 300);
                }
            } else {
                mEventHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Public hook that cancels a pending guide and dismisses one already on screen.
     */
    public void removeCallbacksAndMessages() {
        mEventHandler.removeCallbacksAndMessages(null);
        if (guide != null) {
            guide.dismiss();
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment; its callback returns false, and
     * it serves only for delayed posts and their removal.
     */
    private final Handler mEventHandler = new Handler((msg) -> false);

    @Override
    public void onDestroyView() {
        // Bus and timer subscriptions are disposed before super so none of them updates views
        // after the view is destroyed.
        if (anDisposable != null) {
            anDisposable.dispose();
        }
        if (mqttObservable != null) {
            mqttObservable.dispose();
        }
        enableTabAutoSelect(false);
        if (editListener != null) {
            editListener.dispose();
        }
        super.onDestroyView();
    }
}
