/*
 * Finds the views of the map layout once by id and hands them to the FragmentMainBinding fields.
 * The static table gives each view id a slot in an array. The public constructor fills that array
 * through mapBindings. The private constructor casts each slot to its view type, then bindRoot
 * attaches the binding to the root.
 */
package com.dalvevik.alsdl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.dalvevik.alsdl.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * One table is shared by all instances. Ids take slots 1 to 9, so the array passed to
     * mapBindings must hold at least 10 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.searchCard, 2);
        sViewsWithIds.put(R.id.imageCompass, 3);
        sViewsWithIds.put(R.id.ivMapType, 4);
        sViewsWithIds.put(R.id.ivZoomIn, 5);
        sViewsWithIds.put(R.id.ivZoomOut, 6);
        sViewsWithIds.put(R.id.btn_location, 7);
        sViewsWithIds.put(R.id.btnRoute, 8);
        sViewsWithIds.put(R.id.tvMapGaodeNo, 9);
    }

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 10 covers slots 0 to 9. A new id view needs a larger size, a table entry and a
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number comes from the table. For example, bindings[7] is the btn_location view
        // and bindings[1] the MapView. A mismatched index would put a view in the wrong field or
        // fail the cast.
        super(bindingComponent, root, (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (MapView) bindings[1], (CardView) bindings[2], (TextView) bindings[9]);
        bindRoot(root);
    }
}
