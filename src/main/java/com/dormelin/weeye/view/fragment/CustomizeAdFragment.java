/*
 * Shows a web page whose address and title come from string resources found by name when the
 * fragment is created. newInstance reuses the argument bundle that WebViewFragment.newInstance
 * builds with empty url and title. onCreate then overwrites those two entries after the superclass
 * has run.
 */
package com.dormelin.weeye.view.fragment;

import android.content.res.Resources;

/**
 * The brand's own tab before "Me" (bool customize_ad_enable): the page named by the string
 * customize_ad_url in a web tab.
 */
public class CustomizeAdFragment extends WebViewFragment {

    public static CustomizeAdFragment newInstance() {
        CustomizeAdFragment fragment = new CustomizeAdFragment();
        fragment.setArguments(WebViewFragment.newInstance("", "", 1).getArguments());
        return fragment;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        // getIdentifier returns 0 when no resource has that name, and 0 becomes an empty string,
        // because getString would throw Resources.NotFoundException for id 0.
        int url = res.getIdentifier("customize_ad_url", "string", requireContext().getPackageName());
        int title = res.getIdentifier("customize_ad_navigation_title", "string", requireContext().getPackageName());
        requireArguments().putString("url", url == 0 ? "" : res.getString(url));
        requireArguments().putString("title", title == 0 ? "" : res.getString(title));
    }
}
