/*
 * Shows Panorama entries through TitleListAdapter and hands a tapped entry to the caller's own
 * listener through a method reference.
 */
package com.dalvevik.alsdl.ui.vr.adapter;

import com.dalvevik.alsdl.ui.street.adapter.TitleListAdapter;
import com.dalvevik.http.common.vo.Panorama;

public class VRListAdapter extends TitleListAdapter<Panorama> {

    public VRListAdapter(OnItemClickListener listener) {
        super(listener::onItemClick);
    }

    public interface OnItemClickListener {
        void onItemClick(Panorama item);
    }
}
