/*
 * Declares the typed handle for the fragment_poi_street_view layout. Its fourteen public view
 * fields give callers direct access to the map, the top card with title and street address, the
 * zoom and map-type controls, and the panorama area. The static inflate and bind methods are the
 * entry points. Each shorter overload fills in DataBindingUtil's default component and delegates
 * to a longer one, which hands the layout id to ViewDataBinding so it can build the concrete
 * subclass. Field values are fixed once in the constructor and never reassigned.
 */
package com.dalvevik.alsdl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.dalvevik.alsdl.R;

public abstract class FragmentPoiStreetViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor, so it stays the view that was
     * found when the layout was mapped.
     */
    @NonNull
    public final ImageView btnLocation;
    @NonNull
    public final CardView cardGoThere;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMapType;
    @NonNull
    public final ImageView ivZoomIn;
    @NonNull
    public final ImageView ivZoomOut;
    @NonNull
    public final LinearLayout llZoom;
    @NonNull
    public final MapView map;
    @NonNull
    public final View panoramaInclude;
    @NonNull
    public final TextView title;
    @NonNull
    public final CardView topCardView;
    @NonNull
    public final TextView tvMapBaiduNo;
    @NonNull
    public final TextView tvStreetAddress;
    /**
     * Parameters follow the field names in alphabetical order. Several share the ImageView type,
     * so a subclass passing them in the wrong order would still compile but would wire, say,
     * ivZoomIn to the zoom-out button.
     */
    protected FragmentPoiStreetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnLocation, CardView cardGoThere, ImageView imageView, ImageView ivBack,
        ImageView ivMapType, ImageView ivZoomIn, ImageView ivZoomOut, LinearLayout llZoom, MapView map,
        View panoramaInclude, TextView title, CardView topCardView, TextView tvMapBaiduNo,
        TextView tvStreetAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocation = btnLocation;
        this.cardGoThere = cardGoThere;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivMapType = ivMapType;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.llZoom = llZoom;
        this.map = map;
        this.panoramaInclude = panoramaInclude;
        this.title = title;
        this.topCardView = topCardView;
        this.tvMapBaiduNo = tvMapBaiduNo;
        this.tvStreetAddress = tvStreetAddress;
    }

    @NonNull
    public static FragmentPoiStreetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and moves on to the four-argument overload; attachToRoot true
        // adds the inflated tree to root, false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPoiStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPoiStreetViewBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from fragment_poi_street_view; it is wrapped
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPoiStreetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPoiStreetViewBinding>inflateInternal(inflater, R.layout.fragment_poi_street_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPoiStreetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPoiStreetViewBinding>inflateInternal(inflater, R.layout.fragment_poi_street_view, null, false, component);
    }

    @Deprecated
    public static FragmentPoiStreetViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type; passing this class's layout id is
        // what lets the cast to FragmentPoiStreetViewBinding hold.
        return (FragmentPoiStreetViewBinding)bind(component, view, R.layout.fragment_poi_street_view);
    }
}
