/*
 * Shows a two-column, paged, searchable grid of street views for one of two regions, chosen by the
 * integer "type" argument that startIntent stores. Loading is asynchronous: requestData sets
 * isRequesting and hands StreetViewDataUtils an event object, and the result comes back on the
 * main thread through the EventBus subscriber processStreetViewListData, which clears the flag.
 * currentPage links the two ends: pull-to-refresh and a new search reset it to 0 before
 * requesting, and only a successful non-empty page advances it, so page 0 replaces the adapter's
 * list and later pages append. Tapping an item may open a VIP dialog instead of a viewer.
 */
package com.dalvevik.alsdl.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvevik.alsdl.R;
import com.dalvevik.alsdl.base.BaseFragment;
import com.dalvevik.alsdl.databinding.FragmentVistaBinding;
import com.dalvevik.alsdl.event.StreetMessageEvent;
import com.dalvevik.alsdl.login.VipDialog;
import com.dalvevik.alsdl.server.StreetViewDataUtils;
import com.dalvevik.alsdl.ui.street.BaiduStreetActivity;
import com.dalvevik.alsdl.ui.street.GoogleStreetActivity;
import com.dalvevik.alsdl.ui.street.adapter.StreetListAdapter;
import com.dalvevik.alsdl.util.Constant;
import com.dalvevik.alsdl.viewmodel.EmptyModel;
import com.dalvevik.http.CacheUtils;
import com.dalvevik.http.DataResponse;
import com.dalvevik.http.PagedList;
import com.dalvevik.http.common.vo.StreetView;
import com.dalvevik.http.constants.FeatureEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class VistaFragment extends BaseFragment<FragmentVistaBinding, EmptyModel> implements View.OnClickListener, StreetListAdapter.OnItemClickListener {

    /**
     * Number of items asked for per page; every request sends this same size.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Index of the next page to fetch; 0 means the coming response replaces the list rather than
     * appending to it.
     */
    private int currentPage = 0;
    /**
     * Set from the moment a request is sent until a matching event arrives; while set, further
     * requestData calls are dropped, so refresh and load-more never run two requests at once.
     */
    private boolean isRequesting = false;
    /**
     * Query sent with every request; it changes only on the search button, so later refreshes and
     * load-mores keep the last searched text even if the box was edited since.
     */
    private String keyword = "";
    private SmartRefreshLayout mRefreshLayout;
    private StreetListAdapter mAdapter;
    /**
     * 1 selects one region and 2 the other; it stays 0 when no arguments were set.
     */
    private int type;
    private View mSearchLayout;
    private EditText mEtSearch;
    private ImageView mIvClear;
    private VipDialog mVipDialog;

    /**
     * Stores type in the arguments bundle, where initViews reads it back; a fragment made with the
     * plain constructor has no arguments and type stays 0.
     */
    public static VistaFragment startIntent(int type) {
        VistaFragment fragment = new VistaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true so the base class can subscribe this fragment to EventBus, which is how request
     * results reach processStreetViewListData.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViewObservable() {
        initViews();
    }

    private void initViews() {

        // Arguments must be read before the title is set and before requestData runs, since both
        // depend on type.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        // Any type other than 1 or 2 leaves the layout's own title text in place.
        if (type == 1) {
            tvTitle.setText("国内景色");
        } else if (type == 2) {
            tvTitle.setText("全球景色");
        }
        ImageView search = rootView.findViewById(R.id.iv_search);
        search.setOnClickListener(this);

        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 first makes the response replace the list; load-more keeps
                // currentPage, which the last success already advanced to the next page.
                currentPage = 0;
                requestData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new StreetListAdapter(this);
        recyclerView.setAdapter(mAdapter);

        initSearchViews();

        // First load: page 0 with an empty keyword.
        requestData();
    }

    private void initSearchViews() {
        mSearchLayout = rootView.findViewById(R.id.search_layout);
        mEtSearch = rootView.findViewById(R.id.et_search);
        mIvClear = rootView.findViewById(R.id.iv_clear);
        mIvClear.setOnClickListener(this);
        View btnSearch = rootView.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box holds text; clearing through the icon
                // hides it again via this same callback.
                mIvClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void requestData() {
        // A call made while one is pending is dropped, not queued; the pending result is what
        // finishes the refresh layout's spinner.
        if (isRequesting) {
            return;
        }

        isRequesting = true;
        // 1: 国内景色, 其他: 全球景色
        StreetViewDataUtils.getStreetList(keyword, type != 1, currentPage, DEFAULT_PAGE_SIZE, new StreetMessageEvent.StreetViewListMessageEvent());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vista;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            // Only empties the box; keyword keeps its last searched value until the search button
            // is pressed.
            mEtSearch.setText("");

        } else if (id == R.id.btn_search && !isRequesting) {
            // A new search restarts at page 0 so its result replaces the list instead of
            // appending. While a request is pending the tap is ignored, so its page keeps its place.
            currentPage = 0;
            keyword = mEtSearch.getText().toString();
            requestData();

        } else if (id == R.id.iv_search) {
            mSearchLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onItemClick(StreetView item) {
        // The VIP dialog is shown only when all three hold: the item is VIP, the account needs to
        // pay, and the MAP_VR feature is not usable; otherwise the item opens.
        if (item.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
            return;
        }
        // Items whose pano type is neither "google" nor "baidu" do nothing on tap.
        String streetType = item.getPanoType();
        if ("google".equals(streetType)) {
            // Google items are opened from coordinates and pano id, while Baidu items use the
            // item's own URL.
            String googleStreetUrl = Constant.getGoogleStreetUrl(item.getLatitude(), item.getLongitude(), item.getPanoId());
            GoogleStreetActivity.startMe(context, googleStreetUrl, item.getTitle());
        } else if ("baidu".equals(streetType)) {
            String url = item.getUrl();
            BaiduStreetActivity.startMe(context, url, item.getTitle(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processStreetViewListData(StreetMessageEvent.StreetViewListMessageEvent event) {
        // Every instance of this fragment receives every list event, so each ignores results whose
        // international flag doesn't match its type; e.g. a type 1 fragment takes only events with
        // international false. isRequesting is cleared only after this check, so another
        // instance's result doesn't release this one's lock.
        if ((type == 2) != event.international) {
            return;
        }
        isRequesting = false;
        DataResponse<PagedList<StreetView>> response = event.response;
        if (event.success) {
            PagedList<StreetView> pagedData = response.getData();
            // A null page, null content and an empty list are all treated as no data.
            if (pagedData == null || pagedData.getContent() == null || pagedData.getContent().isEmpty()) {
                handleEmptyData();
                return;
            }
            List<StreetView> data = pagedData.getContent();
            // currentPage still holds the page that was just requested: 0 replaces the list,
            // anything else appends.
            if (currentPage == 0) {
                mAdapter.setList(data);
                mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addList(data);
                mRefreshLayout.finishLoadMore();
            }

            // Advanced only on a non-empty success, so after pages 0 and 1 load it is 2, the next
            // load-more target; empty or failed results leave it so the same page is asked for
            // again.
            currentPage++;

        } else {
            // A failure only stops the matching spinner and keeps the list and page as they were.
            if (currentPage == 0) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // The server's message is shown when present, otherwise a fixed fallback text.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "数据请求失败" : response.getMessage());
        }
    }

    private void handleEmptyData() {
        // An empty first page clears the list and picks the toast by whether a keyword was
        // searched; an empty later page keeps the list shown.
        if (currentPage == 0) {
            mAdapter.setList(null);
            if (!TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort("没有搜索到街景");
            } else {
                ToastUtils.showShort("没有相关街景数据");
            }
        } else {
            ToastUtils.showShort("没有更多街景数据");
        }
        // Both spinners are finished because this path doesn't check which kind of load was
        // running.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    private void showVipDialog() {
        // The dialog is created once on first need and reused; the isShowing check keeps repeated
        // taps from showing it twice.
        if (mVipDialog == null) {
            mVipDialog = new VipDialog(context);
        }
        if (!mVipDialog.isShowing()) {
            mVipDialog.show();
        }
    }
}
