/*
 * Builds one RegionInfo per entry of the passed map, from country code to phone code. Each name
 * comes from Locale, and the list is sorted by name ignoring case. allRegions stays fixed, while
 * shownRegions is the filtered copy the adapter reads. Each search edit rebuilds it by name
 * substring or phone-code prefix. The passed current region is highlighted, and a tap returns the
 * chosen one.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.StringConstants;
import com.fenrofen.base.entity.app_bean.RegionInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Picks the account's country or region from the phone codes the caller loaded ("region_map",
 * country code to phone code) and hands it back as "regionInfo".
 */
public class RegionActivity extends BaseActivity {

    /**
     * Filled once in onCreate and never changed afterward.
     */
    private final List<RegionInfo> allRegions = new ArrayList<>();
    /**
     * Starts as a copy of allRegions. Every keystroke clears and refills it before the adapter
     * refreshes.
     */
    private final List<RegionInfo> shownRegions = new ArrayList<>();
    /**
     * May be null when the caller passes no region, and then no row is marked.
     */
    private RegionInfo currentRegion;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);
        setTitle(getString(R.string.start_region_title));
        Bundle bundle = getIntent().getExtras();
        HashMap<String, String> regionMap = null;
        if (bundle != null) {
            currentRegion = (RegionInfo) bundle.getSerializable(StringConstants.REGION);
            regionMap = (HashMap<String, String>) bundle.getSerializable(StringConstants.REGION_MAP);
        }
        if (regionMap != null) {
            // Stored on each entry as its language. getDisplayCountry() below names the country in
            // the default display locale, so with an English device "DE" becomes "Germany".
            String language = Locale.getDefault().getLanguage();
            for (String countryCode : regionMap.keySet()) {
                RegionInfo info = new RegionInfo();
                info.setCountryCode(countryCode);
                info.setPhoneCode(regionMap.get(countryCode));
                info.setLanguage(language);
                info.setRegionName(new Locale(language, countryCode).getDisplayCountry());
                info.setRegionDisplayName(info.getRegionName());
                allRegions.add(info);
            }
        }
        // A missing map leaves both lists empty, and the screen shows no rows.
        Collections.sort(allRegions, (a, b) -> a.getRegionName().compareToIgnoreCase(b.getRegionName()));
        shownRegions.addAll(allRegions);

        RecyclerView recyclerView = findViewById(R.id.rv_region);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RegionAdapter adapter = new RegionAdapter();
        recyclerView.setAdapter(adapter);
        EditText search = findViewById(R.id.et_region_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching ignores case: "GER" and "ger" both match "Germany".
                String key = s.toString().trim().toLowerCase(Locale.ROOT);
                shownRegions.clear();
                for (RegionInfo info : allRegions) {
                    if (TextUtils.isEmpty(key) || info.getRegionName().toLowerCase(Locale.ROOT).contains(key)
                            || info.getPhoneCode().startsWith(key.replace("+", ""))) {
                        shownRegions.add(info);
                    }
                }
                // The whole list is redrawn because any number of rows may have come or gone.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Hands the choice back under "regionInfo" with RESULT_OK and closes; the caller reads the
     * same key.
     */
    private void choose(RegionInfo info) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("regionInfo", info);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    private class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Positions index the filtered list, so the rows always match the current search.
            RegionInfo info = shownRegions.get(position);
            holder.name.setText(info.getRegionName());
            // The stored code has no plus sign; "49" is shown as "+49".
            holder.code.setText(String.format(Locale.CHINA, "+%s", info.getPhoneCode()));
            // Marked by country code, so the current region stays marked wherever the filter
            // places it.
            boolean current = currentRegion != null && info.getCountryCode().equals(currentRegion.getCountryCode());
            holder.itemView.setSelected(current);
            // Set on every bind because holders are reused for other regions when the list scrolls
            // or filters.
            holder.itemView.setOnClickListener(v -> choose(info));
        }

        @Override
        public int getItemCount() {
            return shownRegions.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView code;

            Holder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_region_name);
                code = itemView.findViewById(R.id.tv_region_phone_code);
            }
        }
    }
}
