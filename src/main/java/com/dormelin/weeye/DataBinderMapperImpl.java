/*
 * Resolves this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 4. The
 * root view's tag is then checked against the expected tag string before the matching binding is
 * constructed. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies hands the
 * framework the mappers of four other libraries.
 */
package com.dormelin.weeye;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelin.weeye.databinding.ActivityAddTopImgBindingImpl;
import com.dormelin.weeye.databinding.ActivityAddTopVpImgBindingImpl;
import com.dormelin.weeye.databinding.LayoutSearchBindingImpl;
import com.dormelin.weeye.databinding.LayoutSearchFocusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYADDTOPIMG = 1;

  private static final int LAYOUT_ACTIVITYADDTOPVPIMG = 2;

  private static final int LAYOUT_LAYOUTSEARCH = 3;

  private static final int LAYOUT_LAYOUTSEARCHFOCUS = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_top_img, LAYOUT_ACTIVITYADDTOPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_top_vp_img, LAYOUT_ACTIVITYADDTOPVPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_focus, LAYOUT_LAYOUTSEARCHFOCUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_search maps to 3, while a layout from another module yields 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout root of this module must carry a tag such as "layout/layout_search_0"; a missing
      // tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTOPIMG: {
          // Only the "_0" tag is accepted, and any other tag for this layout throws
          // IllegalArgumentException that names the received value.
          if ("layout/activity_add_top_img_0".equals(tag)) {
            return new ActivityAddTopImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_top_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTOPVPIMG: {
          if ("layout/activity_add_top_vp_img_0".equals(tag)) {
            return new ActivityAddTopVpImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_top_vp_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHFOCUS: {
          if ("layout/layout_search_focus_0".equals(tag)) {
            return new LayoutSearchFocusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_focus is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag that is not in InnerLayoutIdLookup, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup; id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.fenrofen.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and so fills its table, only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraInfo");
      sKeys.put(2, "params");
      sKeys.put(3, "status");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys are the same tag strings that getDataBinder checks, so this table,
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch must all change together when a layout is added.
      sKeys.put("layout/activity_add_top_img_0", R.layout.activity_add_top_img);
      sKeys.put("layout/activity_add_top_vp_img_0", R.layout.activity_add_top_vp_img);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_search_focus_0", R.layout.layout_search_focus);
    }
  }
}
