/*
 * Hosts two playback pages, titled with the local and cloud playback strings, in a pager built by
 * `HistoryModeAdapter` around the shared `SingleVideoPlayPresenter`. The start page is the
 * presenter's type minus one. Selecting a page tells the hosting `ArentiSingleVideoPlayActivity`
 * to switch to play type position + 1, and the `MagicIndicator` supplied from outside is bound to
 * the pager. Presenter and indicator must be set, as `newInstance` does, before `onCreateView`,
 * because `initView` uses both. Visibility hints given to this fragment are passed on to whichever
 * child page is showing.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.view.NoScrollViewPager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.device.ArentiSingleVideoPlayActivity;
import com.dormelin.weeye.view.adapter.HistoryModeAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class HistoryFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private HistoryModeAdapter historyModeAdapter;
    private SingleVideoPlayPresenter presenter;

    private MagicIndicator magicIndicator;

    /**
     * The Bundle stays empty; presenter and indicator are stored straight in fields rather than in
     * the arguments.
     */
    public static HistoryFragment newInstance(SingleVideoPlayPresenter presenter, MagicIndicator magicIndicator) {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setPresenter(presenter);
        fragment.setMagicIndicator(magicIndicator);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPresenter(SingleVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    public void setMagicIndicator(MagicIndicator magicIndicator){
        this.magicIndicator = magicIndicator;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public HistoryModeAdapter getAdapter() {
        return historyModeAdapter;
    }

    /** The bar's pager tells this page only; the playback page on show inside it is told too. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before `onCreateView` has built the adapter and pager, hence the
        // null checks.
        if (historyModeAdapter != null && viewPager != null) {
            historyModeAdapter.getItem(viewPager.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // Fields are bound first because `initView` uses `viewPager` at once.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    protected void initView(){
        // The local and cloud titles are passed in that order.
        historyModeAdapter = new HistoryModeAdapter(getChildFragmentManager(),presenter,new String[]{getResources().getString(R.string.device_local_palyback),getResources().getString(R.string.device_cloud_palyback)});
        viewPager.setAdapter(historyModeAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created
        // while switching.
        viewPager.setOffscreenPageLimit(1);
        // Presenter types 1 and 2 map to pages 0 and 1. The listener is added only after this
        // call, so the initial page does not trigger `changePlayType`.
        viewPager.setCurrentItem(presenter.getType() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((ArentiSingleVideoPlayActivity) getActivity()).changePlayType(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Forwards the pager's scroll and selection events to the indicator so its tabs follow the
        // current page.
        ViewPagerHelper.bind(magicIndicator,viewPager);
    }
}
