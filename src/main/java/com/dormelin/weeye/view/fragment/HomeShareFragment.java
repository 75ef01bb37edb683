/*
 * Lists the user's families in a RecyclerView built in code, reloading them from FenrofenUser on
 * every resume and handing the result to FamilyAdapter. A failed load shows a toast with the error
 * description and leaves the previous rows. Both callbacks stop early when isViewClose reports the
 * view gone.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.family.adapter.FamilyAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.callback.IFamilyListCallback;

import java.util.List;

/**
 * The share page of the home share tab: the user's homes; one opens that home's settings, where
 * its members are invited.
 */
public class HomeShareFragment extends BaseFragment {

    private FamilyAdapter adapter;

    public static HomeShareFragment newInstance() {
        return new HomeShareFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole view is this one RecyclerView, with no layout file behind it.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new FamilyAdapter(inflater.getContext());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume picks up families changed on screens opened from this list.
        FenrofenUser.getInstance().getFamilyList(new IFamilyListCallback() {
            @Override
            public void onSuccess(List<FenrofenFamily> list) {
                if (isViewClose()) {
                    return;
                }
                adapter.setItemList(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String s) {
                if (isViewClose()) {
                    return;
                }
                // i is the error code, turned into a readable message; the text s is not shown.
                showToast(CommonUtils.getRequestDesc(getContext(), i));
            }
        });
    }
}
