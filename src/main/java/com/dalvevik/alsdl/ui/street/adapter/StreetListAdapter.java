/*
 * Specializes TitleListAdapter for StreetView items, adapting its own click interface to the
 * Consumer the base class expects.
 */
package com.dalvevik.alsdl.ui.street.adapter;

import com.dalvevik.http.common.vo.StreetView;

public class StreetListAdapter extends TitleListAdapter<StreetView> {

    public StreetListAdapter(OnItemClickListener listener) {
        super(listener::onItemClick);
    }

    public interface OnItemClickListener {
        void onItemClick(StreetView item);
    }
}
