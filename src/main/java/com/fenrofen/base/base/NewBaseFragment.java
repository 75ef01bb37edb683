/*
 * A fragment whose layout is inflated from getLayoutResId and bound with ButterKnife. initData and
 * then initView run from onViewCreated, so both already see the bound views. It also keeps the
 * attached activity only while attached.
 */
package com.fenrofen.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * A fragment built from getLayoutResId: once its view exists, initData runs, then initView.
 */
public abstract class NewBaseFragment extends BaseFragment {

    /**
     * Unlike mActivity in BaseFragment, this is cleared in onDetach.
     */
    protected FragmentActivity activity;

    protected abstract int getLayoutResId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The data is ready before initView fills the views.
        initData();
        initView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
