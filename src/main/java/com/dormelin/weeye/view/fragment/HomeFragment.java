/*
 * Builds the home tab: a header with the family name, a tab strip and a pager whose first page
 * lists every device of the current family and whose further pages each show one room. The
 * activity-scoped HomeViewModel feeds it: the currentFamily observer rebuilds the shared titles
 * list, which both the pager adapter and the tab navigator read, so their page and tab counts stay
 * equal. An RxBus subscription, alive from onViewCreated to onDestroyView, lets other screens ask
 * for a server reload or a repost of the held data. The header menus switch family or list style,
 * or open other screens for the page on show.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.CommonClickForClickIntentLayout;
import com.dormelin.weeye.R;
import com.dormelin.weeye.databinding.FragmentHomeBinding;
import com.dormelin.weeye.databinding.IncludeLlFragmentHomeTitleBinding;
import com.dormelin.weeye.view.activity.device.DeviceManagerActivity;
import com.dormelin.weeye.view.pop.ComListPop;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Home tab: the current family with its rooms as pages, the first page holding all of the family's
 * devices. The device lists come from the activity's HomeViewModel, which the pages share.
 */
public class HomeFragment extends Fragment {
    private static final String TAG = "HomeFragment";

    /**
     * Scoped to the activity, so it outlives this fragment's view and keeps its data when the view
     * is rebuilt.
     */
    private HomeViewModel homeViewModel;
    private FragmentHomeBinding binding;
    private IncludeLlFragmentHomeTitleBinding titleBinding;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private CommonNavigator commonNavigator;
    private HomePagerAdapter pagerAdapter;
    /**
     * Read by both the pager adapter and the navigator adapter: index 0 holds the all devices
     * title and index i+1 the name of room i.
     */
    private final List<String> titles = new ArrayList<>();
    private ComListPop homeMenuPop;
    /**
     * Disposed in onDestroyView so refresh events stop reaching the view model through this
     * fragment once the view is gone.
     */
    private Disposable refreshDevicesDisposable;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout content = binding.llHomeContent;
        // The header is attached straight to the content column before the strip and pager are
        // added, so it sits above them.
        titleBinding = IncludeLlFragmentHomeTitleBinding.inflate(getLayoutInflater(), content, true);
        initTitle();
        magicIndicator = new MagicIndicator(requireContext());
        // The strip is 40 dp tall; dip2px converts that to pixels for the screen density, for
        // example 80 px at density 2.
        content.addView(magicIndicator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                UIUtil.dip2px(requireContext(), 40)));
        viewPager = new ViewPager(requireContext());
        // A ViewPager made in code has no id, and FragmentPagerAdapter needs the pager's id to tag
        // and find its child fragments.
        viewPager.setId(R.id.vp_home);
        // Height 0 with weight 1 lets the pager fill whatever space the header and strip leave.
        content.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        // The all devices page exists before any family arrives, so the pager starts with one
        // page.
        titles.add(getString(R.string.start_home_all_devices));
        pagerAdapter = new HomePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The navigator builds its tabs from titles when attached, so titles must already hold its
        // first entry; later changes go through notifyDataSetChanged in updateFamily.
        initMagicIndicator();

        titleBinding.rlFamilyName.setOnClickListener(this::showFamilyMenu);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // updateFamily never touches a dead binding.
        homeViewModel.currentFamily.observe(getViewLifecycleOwner(), this::updateFamily);
        homeViewModel.getLocalData();
        // other screens (device sort and delete, adding, settings) tell the list to reload or redraw
        refreshDevicesDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshDevices.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshDevices -> {
                    // isNeedPullServer true asks for the family list again; false calls postData
                    // on what the view model already holds.
                    if (refreshDevices.isNeedPullServer) {
                        homeViewModel.getFamilyList();
                    } else {
                        homeViewModel.postData();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null if onViewCreated never ran for this view.
        if (refreshDevicesDisposable != null) {
            refreshDevicesDisposable.dispose();
        }
    }

    private void initTitle() {
        titleBinding.layoutTitleArenti.setVisibility(View.GONE);
        titleBinding.ivAddDevice.setVisibility(View.GONE);
        titleBinding.ivCloud.setVisibility(View.GONE);
        titleBinding.ivMultiPreview.setVisibility(View.GONE);
        titleBinding.tvCustomerMsgRedDot.setVisibility(View.GONE);
        // With drawer navigation the menu icon uses the shared main drawer listener; otherwise it
        // opens the popup from showHomeMenu.
        if (CustomUiManager.isDrawerNavigation()) {
            titleBinding.ivMenu.setOnClickListener(CommonClickForClickIntentLayout.mainDrawerClickListener);
        } else {
            titleBinding.ivMenu.setOnClickListener(this::showHomeMenu);
        }
        titleBinding.rlCustomer.setOnClickListener(v -> {
            // Opening customer service clears the red dot that showRed sets.
            titleBinding.tvCustomerMsgRedDot.setVisibility(View.GONE);
            ARouterUtil.goActivity("/app/customer/activity");
        });
    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titles directly, so after updateFamily replaces its contents,
                // notifyDataSetChanged is enough to rebuild the tabs.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.font_dark));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_main));
                titleView.setText(titles.get(index));
                // Tab index and page index are the same because both adapters count from the same
                // titles list.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_main));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the strip's selection and scroll in step with the pager's page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Rebuilds the room pages when the family or its rooms change; the pages read their devices from
     * the view model themselves.
     */
    private void updateFamily(FenrofenFamily family) {
        // A null family is ignored, leaving the previous name and pages on screen.
        if (family == null) {
            return;
        }
        Logger.i(TAG, "family: " + family.getFamilyName());
        titleBinding.tvFamilyName.setText(family.getFamilyName());
        List<String> newTitles = new ArrayList<>();
        newTitles.add(getString(R.string.start_home_all_devices));
        // A family with a null room list gets only the all devices page.
        if (family.getRoomList() != null) {
            for (FenrofenRoom room : family.getRoomList()) {
                newTitles.add(room.getRoomName());
            }
        }
        // Pages are rebuilt only when the titles differ, e.g. [All, Kitchen] against [All,
        // Kitchen, Bedroom] gives three pages; posting the same family again changes nothing.
        if (!newTitles.equals(titles)) {
            titles.clear();
            titles.addAll(newTitles);
            // Both adapters are notified, since the pager and the strip each take their count from
            // titles separately.
            pagerAdapter.notifyDataSetChanged();
            commonNavigator.notifyDataSetChanged();
        }
    }

    private void showFamilyMenu(View anchor) {
        List<FenrofenFamily> families = homeViewModel.allFenrofenFamilies;
        // With fewer than two families there is nothing to switch to, so no menu opens.
        if (families.size() < 2) {
            return;
        }
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        for (int i = 0; i < families.size(); i++) {
            // Each item's id is the family's index in this captured list, which the click handler
            // uses to find the family again.
            menu.getMenu().add(Menu.NONE, i, i, families.get(i).getFamilyName());
        }
        menu.setOnMenuItemClickListener(item -> {
            // The choice goes only to the view model; this method changes no views itself.
            homeViewModel.updateCurrentFamily(families.get(item.getItemId()));
            return true;
        });
        menu.show();
    }

    /**
     * List view, four screens, customer service when the configuration offers it, and device sort
     * for the page on show (0 all devices, N room N).
     */
    private void showHomeMenu(View anchor) {
        // Read once each time the menu opens and captured by the click handler below.
        boolean customer = ConfigUtils.getInstance().isSupportCustomerService(requireContext());
        homeMenuPop = new ComListPop(requireActivity(), ComListPop.PopType.HOME_MENU, position -> {
            // Position 0 flips simple list mode and passes the shown page's index to switchList,
            // where 0 is all devices and page 2 is room index 1.
            if (position == 0) {
                homeViewModel.isSimpleList = !homeViewModel.isSimpleList;
                homeViewModel.switchList(viewPager.getCurrentItem());
            } else if (position == 1) {
                ARouterUtil.goActivity("/app/home/multi/video/activity");
            } else if (position == 2 && customer) {
                ARouterUtil.goActivity("/app/customer/activity");
            } else {
                // Any other position, including 2 when customer service is off, opens device
                // management with the index of the page on show.
                Intent intent = new Intent(requireActivity(), DeviceManagerActivity.class);
                intent.putExtra("position", viewPager.getCurrentItem());
                startActivity(intent);
            }
            homeMenuPop.dismiss();
        });
        homeMenuPop.showAsDropDown(anchor, 0, 0);
    }

    /**
     * Marks the customer message entry of the home header.
     */
    public void showRed() {
        // titleBinding is null until onViewCreated has run, so a call before that does nothing.
        if (titleBinding != null) {
            titleBinding.tvCustomerMsgRedDot.setVisibility(View.VISIBLE);
        }
    }

    private class HomePagerAdapter extends FragmentPagerAdapter {
        HomePagerAdapter() {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps every page but the shown one out of the
            // resumed state.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 is the all devices page; position p is the page of room p-1, for example
            // position 3 shows room index 2.
            return position == 0 ? HomeDeviceFragment.newInstance(true) : HomeDeviceFragment.newInstance(false, position - 1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so it destroys and instantiates each page again when the titles change.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
