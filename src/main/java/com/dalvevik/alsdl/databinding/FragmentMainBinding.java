/*
 * Exposes the main fragment's nine id-bearing views as final fields, set once in the constructor.
 * These are a map view, a search card, a text view and six ImageView controls.
 */
package com.dalvevik.alsdl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.amap.api.maps.MapView;

/**
 * Holds the views that have ids in fragment_main.
 */
public abstract class FragmentMainBinding extends NoVariableBinding {
    @NonNull
    public final ImageView btnLocation;
    @NonNull
    public final ImageView btnRoute;
    @NonNull
    public final ImageView imageCompass;
    @NonNull
    public final ImageView ivMapType;
    @NonNull
    public final ImageView ivZoomIn;
    @NonNull
    public final ImageView ivZoomOut;
    /**
     * A MapView needs the owning fragment's lifecycle calls forwarded to it, which this class does
     * not do.
     */
    @NonNull
    public final MapView map;
    @NonNull
    public final CardView searchCard;
    @NonNull
    public final TextView tvMapGaodeNo;

    /**
     * Parameters come in alphabetical name order. Six of them are ImageViews, so the concrete
     * binding must keep exactly this order, because a swapped ImageView would still compile.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, ImageView btnLocation, ImageView btnRoute, ImageView imageCompass, ImageView ivMapType, ImageView ivZoomIn, ImageView ivZoomOut, MapView map, CardView searchCard, TextView tvMapGaodeNo) {
        super(_bindingComponent, _root);
        this.btnLocation = btnLocation;
        this.btnRoute = btnRoute;
        this.imageCompass = imageCompass;
        this.ivMapType = ivMapType;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.map = map;
        this.searchCard = searchCard;
        this.tvMapGaodeNo = tvMapGaodeNo;
    }
}
