/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, and maps binding tags and binding-resource ids back to ids and names. Each of the 25
 * layouts gets a private local number from 1 to 25. A static SparseIntArray translates R.layout
 * ids to those numbers, and getDataBinder switches on the number, then checks the root view's tag
 * before building the binding. getLayoutId runs the other way, from a tag string to an R.layout
 * id, through a lazily built HashMap. Layouts not in the tables yield null or 0 rather than an
 * exception.
 */
package com.dalvevik.alsdl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvevik.alsdl.databinding.ActivityAboutBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityBasicNaviBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityFeedbackBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityLoginBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityMainBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityPanoramaBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityPayBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityPoiStreetviewBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityRegisterBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityRouteBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityRouteBusBindingImpl;
import com.dalvevik.alsdl.databinding.ActivitySearchBindingImpl;
import com.dalvevik.alsdl.databinding.ActivitySelectPoiBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityShareBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityUserAgreementBindingImpl;
import com.dalvevik.alsdl.databinding.ActivityWelcomeBindingImpl;
import com.dalvevik.alsdl.databinding.BottomSheetNavigationBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentGlobalBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentMainBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentMapRouteBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentMeBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentPoiSelecteBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentPoiStreetViewBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentVistaBindingImpl;
import com.dalvevik.alsdl.databinding.FragmentVrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout it does not handle. The numbers only need to be
   * distinct and positive, and each must match a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBASICNAVI = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPANORAMA = 6;

  private static final int LAYOUT_ACTIVITYPAY = 7;

  private static final int LAYOUT_ACTIVITYPOISTREETVIEW = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYROUTE = 10;

  private static final int LAYOUT_ACTIVITYROUTEBUS = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSELECTPOI = 13;

  private static final int LAYOUT_ACTIVITYSHARE = 14;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 15;

  private static final int LAYOUT_ACTIVITYWELCOME = 16;

  private static final int LAYOUT_BOTTOMSHEETNAVIGATION = 17;

  private static final int LAYOUT_FRAGMENTGLOBAL = 18;

  private static final int LAYOUT_FRAGMENTMAIN = 19;

  private static final int LAYOUT_FRAGMENTMAPROUTE = 20;

  private static final int LAYOUT_FRAGMENTME = 21;

  private static final int LAYOUT_FRAGMENTPOISELECTE = 22;

  private static final int LAYOUT_FRAGMENTPOISTREETVIEW = 23;

  private static final int LAYOUT_FRAGMENTVISTA = 24;

  /**
   * Highest local number; it equals the count of layouts, 25, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTVR = 25;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; it is filled once when
   * the class initialises and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each layout needs four things: an entry here, a LAYOUT_ constant, a case in getDataBinder
    // and a tag in InnerLayoutIdLookup. A layout left out of this block makes getDataBinder return
    // null for it even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_basic_navi, LAYOUT_ACTIVITYBASICNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_panorama, LAYOUT_ACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_poi_streetview, LAYOUT_ACTIVITYPOISTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_route_bus, LAYOUT_ACTIVITYROUTEBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_select_poi, LAYOUT_ACTIVITYSELECTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.bottom_sheet_navigation, LAYOUT_BOTTOMSHEETNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_global, LAYOUT_FRAGMENTGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_map_route, LAYOUT_FRAGMENTMAPROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_poi_selecte, LAYOUT_FRAGMENTPOISELECTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_poi_street_view, LAYOUT_FRAGMENTPOISTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_vista, LAYOUT_FRAGMENTVISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvevik.alsdl.R.layout.fragment_vr, LAYOUT_FRAGMENTVR);
  }

  /**
   * Returns one further mapper, the data binding library's base adapters mapper, in a new
   * single-element list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding-resource id to its field name through InnerBrLookup; 0 gives "_all", and
   * any other id gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_me maps to 21,
   * the view's tag must equal "layout/fragment_me_0", and a FragmentMeBindingImpl is returned. An
   * unknown layoutId maps to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test relies on 0 being SparseIntArray's default for absent keys; no local number is
    // 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag fails with
      // RuntimeException only when its layout id is in the table.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must be exactly "layout/<layout name>_0". A
      // mismatch throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the constant keeps the comparison valid for any tag object, and a
          // non-String tag simply fails to match. The same string is a key in InnerLayoutIdLookup,
          // and the two must stay identical.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICNAVI: {
          if ("layout/activity_basic_navi_0".equals(tag)) {
            return new ActivityBasicNaviBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANORAMA: {
          if ("layout/activity_panorama_0".equals(tag)) {
            return new ActivityPanoramaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_panorama is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOISTREETVIEW: {
          if ("layout/activity_poi_streetview_0".equals(tag)) {
            return new ActivityPoiStreetviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_streetview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEBUS: {
          if ("layout/activity_route_bus_0".equals(tag)) {
            return new ActivityRouteBusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPOI: {
          if ("layout/activity_select_poi_0".equals(tag)) {
            return new ActivitySelectPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNAVIGATION: {
          if ("layout/bottom_sheet_navigation_0".equals(tag)) {
            return new BottomSheetNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBAL: {
          if ("layout/fragment_global_0".equals(tag)) {
            return new FragmentGlobalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPROUTE: {
          if ("layout/fragment_map_route_0".equals(tag)) {
            return new FragmentMapRouteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOISELECTE: {
          if ("layout/fragment_poi_selecte_0".equals(tag)) {
            return new FragmentPoiSelecteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_selecte is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOISTREETVIEW: {
          if ("layout/fragment_poi_street_view_0".equals(tag)) {
            return new FragmentPoiStreetViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_street_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISTA: {
          if ("layout/fragment_vista_0".equals(tag)) {
            return new FragmentVistaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vista is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVR: {
          if ("layout/fragment_vr_0".equals(tag)) {
            return new FragmentVrBindingImpl(bindingComponent, view);
          }
          // Last case; no default branch is needed because every value stored in
          // INTERNAL_LAYOUT_ID_LOOKUP, 1 through 25, has a case above.
          throw new IllegalArgumentException("The tag for fragment_vr is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Inverse of the tag checks: turns a root view tag such as "layout/activity_main_0" into
   * R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is touched, 0 being the value used for no
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids auto-unboxing a missing entry, which would throw NullPointerException,
    // so unknown tags also return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant: a null or empty array gives null at once. For a known layout the first
   * view must carry a tag or RuntimeException is thrown, yet the result is null for every input
   * that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not handled here, and
    // the tag is then not checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder, so the name table is built on the first call to convertBrIdToString; Java
   * initialises a nested class on its first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 is registered, mirroring BR._all, the sole field of BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on the first getLayoutId call with a non-null tag,
   * through the same lazy class initialisation as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Keys are the exact tag strings that getDataBinder accepts and values are R.layout ids, so
      // together with INTERNAL_LAYOUT_ID_LOOKUP this map leads from a tag to a local number.
      sKeys.put("layout/activity_about_0", com.dalvevik.alsdl.R.layout.activity_about);
      sKeys.put("layout/activity_basic_navi_0", com.dalvevik.alsdl.R.layout.activity_basic_navi);
      sKeys.put("layout/activity_feedback_0", com.dalvevik.alsdl.R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", com.dalvevik.alsdl.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dalvevik.alsdl.R.layout.activity_main);
      sKeys.put("layout/activity_panorama_0", com.dalvevik.alsdl.R.layout.activity_panorama);
      sKeys.put("layout/activity_pay_0", com.dalvevik.alsdl.R.layout.activity_pay);
      sKeys.put("layout/activity_poi_streetview_0", com.dalvevik.alsdl.R.layout.activity_poi_streetview);
      sKeys.put("layout/activity_register_0", com.dalvevik.alsdl.R.layout.activity_register);
      sKeys.put("layout/activity_route_0", com.dalvevik.alsdl.R.layout.activity_route);
      sKeys.put("layout/activity_route_bus_0", com.dalvevik.alsdl.R.layout.activity_route_bus);
      sKeys.put("layout/activity_search_0", com.dalvevik.alsdl.R.layout.activity_search);
      sKeys.put("layout/activity_select_poi_0", com.dalvevik.alsdl.R.layout.activity_select_poi);
      sKeys.put("layout/activity_share_0", com.dalvevik.alsdl.R.layout.activity_share);
      sKeys.put("layout/activity_user_agreement_0", com.dalvevik.alsdl.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_welcome_0", com.dalvevik.alsdl.R.layout.activity_welcome);
      sKeys.put("layout/bottom_sheet_navigation_0", com.dalvevik.alsdl.R.layout.bottom_sheet_navigation);
      sKeys.put("layout/fragment_global_0", com.dalvevik.alsdl.R.layout.fragment_global);
      sKeys.put("layout/fragment_main_0", com.dalvevik.alsdl.R.layout.fragment_main);
      sKeys.put("layout/fragment_map_route_0", com.dalvevik.alsdl.R.layout.fragment_map_route);
      sKeys.put("layout/fragment_me_0", com.dalvevik.alsdl.R.layout.fragment_me);
      sKeys.put("layout/fragment_poi_selecte_0", com.dalvevik.alsdl.R.layout.fragment_poi_selecte);
      sKeys.put("layout/fragment_poi_street_view_0", com.dalvevik.alsdl.R.layout.fragment_poi_street_view);
      sKeys.put("layout/fragment_vista_0", com.dalvevik.alsdl.R.layout.fragment_vista);
      // 25 entries, one per LAYOUT_ constant; a layout missing here makes getLayoutId return 0 for
      // its tag.
      sKeys.put("layout/fragment_vr_0", com.dalvevik.alsdl.R.layout.fragment_vr);
    }
  }
}
