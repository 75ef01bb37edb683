/*
 * Shows a title over a web view, both taken from the arguments that newInstance stores.
 * onViewCreated reads those arguments back, turns on JavaScript and DOM storage, and loads the
 * address only when one is given. Type 1 installs a plain WebViewClient, so links open inside the
 * view; any other type keeps the default, which hands links to the system. The web view is
 * destroyed together with the fragment's view.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.BaseFragment;

/**
 * A web tab of the main screen (search, shop, explore): its title over a web view of the given
 * address; type 1 pages are the app's own and keep their links in the tab.
 */
public class WebViewFragment extends BaseFragment {

    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TYPE = "type";

    private WebView webView;

    /**
     * The arguments Bundle is the only channel to onViewCreated, so it also survives the fragment
     * being recreated.
     */
    public static WebViewFragment newInstance(String url, String title, int type) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if no arguments were set, so the fragment must come from newInstance or be given
        // arguments another way.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString(ARG_TITLE));
        webView = view.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // getInt gives 0 for a missing key, so without a type the default link handling applies.
        if (args.getInt(ARG_TYPE) == 1) {
            webView.setWebViewClient(new WebViewClient());
        }
        String url = args.getString(ARG_URL);
        // isEmpty is true for both null and "", so either leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the web view's resources before the hierarchy goes; the field was set in
        // onViewCreated.
        webView.destroy();
        super.onDestroyView();
    }
}
