/*
 * Displays a route's start and end labels from the extras written by startIntent. The work is
 * limited to filling the two text fields and the title.
 */
package com.dalvevik.alsdl.ui.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseActivity;
import com.dalvevik.alsdl.databinding.ActivityRouteBinding;
import com.dalvevik.alsdl.ui.map.model.PoiBean;

/**
 * Shows a route's start and end; a start without a name is the user's own location.
 */
public class RouteActivity extends BaseActivity<ActivityRouteBinding, MapViewModel> {

    /**
     * end and title may be null (no end yet, the default title).
     */
    public static void startIntent(Context context, PoiBean start, PoiBean end, String title) {
        // PoiBean is Serializable, so both points travel as extras. A null end is stored as a null
        // extra.
        context.startActivity(new Intent(context, RouteActivity.class)
                .putExtra("start", start).putExtra("end", end).putExtra("title", title));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_route;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra falls back to the fixed default text.
        setTitle(title == null ? "路线规划" : title);
        // Cast back from the serialized extras. start must always be passed, because its name is
        // read without a null check.
        PoiBean start = (PoiBean) getIntent().getSerializableExtra("start");
        PoiBean end = (PoiBean) getIntent().getSerializableExtra("end");
        // An empty or null name shows the fixed own-location label. For example, a PoiBean made
        // with the no-argument constructor has a null name and shows that label.
        viewBinding.tvStart.setText(TextUtils.isEmpty(start.getName()) ? "我的位置" : start.getName());
        if (end != null)
            viewBinding.tvEnd.setText(end.getName());
    }
}
