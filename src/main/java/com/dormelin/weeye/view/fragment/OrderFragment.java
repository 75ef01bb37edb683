/*
 * Shows CloudOrderAdapter's rows in a RecyclerView built in code with a vertical
 * LinearLayoutManager and no layout file; the adapter is given the context and this fragment.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelin.weeye.view.adapter.CloudOrderAdapter;

/**
 * The user's cloud orders, one CloudOrderAdapter row each.
 */
public class OrderFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws when detached; onCreateView runs only while the fragment is
        // attached.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CloudOrderAdapter(getContext(), this));
        return recyclerView;
    }
}
