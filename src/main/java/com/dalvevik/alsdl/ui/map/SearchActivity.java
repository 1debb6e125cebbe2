/*
 * Runs a keyword place search and lets the user pick one row. The search button asks SearchAPI,
 * which calls back into this activity. setSearchResult keeps the list and shows one row per place,
 * and a tap returns the place at that row. poiList and the adapter rows come from the same list,
 * so their positions match.
 */
package com.dalvevik.alsdl.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivitySearchBinding;
import com.dalvevik.alsdl.ui.map.interacter.CacheConfig;
import com.dalvevik.alsdl.ui.map.interacter.SearchAPI;
import com.dalvevik.alsdl.ui.map.listener.OnSearchResultListener;
import com.dalvevik.alsdl.ui.map.model.PoiBean;
import com.dalvevik.alsdl.ui.map.model.SearchType;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword; CITY mode keeps to the located city. The picked place is the
 * result (extra "poi").
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, MapViewModel> implements OnSearchResultListener {
    /**
     * Starts empty; it is replaced on every search result, including the empty list from onNoData.
     */
    private List<PoiBean> poiList = new ArrayList<>();
    private String city;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setTitle("搜索地点");
        // Read once here. The enum is compared by identity, which holds even after serialization
        // because enum constants deserialize to the same instance.
        city = getIntent().getSerializableExtra("type") == SearchType.CITY ? CacheConfig.getCity() : "";
        // A new SearchAPI is made on each tap. The trimmed keyword is passed on even when empty.
        viewBinding.btnSearch.setOnClickListener(v -> new SearchAPI(this)
                .searchKeyword(viewBinding.etKeyword.getText().toString().trim(), city, this));
        viewBinding.lvResult.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position indexes poiList directly, which relies on the rows having been
            // built from that same list.
            setResult(RESULT_OK, new Intent().putExtra("poi", poiList.get(position)));
            finish();
        });
    }

    @Override
    public void setSearchResult(List<PoiBean> list) {
        poiList = list;
        List<String> rows = new ArrayList<>();
        // Each row has the name on the first line and the address on the second.
        for (PoiBean poi : list)
            rows.add(poi.getName() + "\n" + poi.getAddress());
        viewBinding.lvResult.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onNoData(String data) {
        // Clears the old rows first, so a tap cannot return a place from an earlier search.
        setSearchResult(new ArrayList<>());
        ToastUtils.showShort(data);
    }
}
