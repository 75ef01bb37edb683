package com.dormelin.weeye.view.fragment;

/**
 * Breathing tab of the health monitor: the base chart with the "bav" series.
 */
public class BabyBreatheFragment extends BaseBabyHealthFragment {

    public static BabyBreatheFragment newInstance() {
        return new BabyBreatheFragment();
    }

    @Override
    public void initDate() {
        super.initDate();
        type = "bav";
    }
}
