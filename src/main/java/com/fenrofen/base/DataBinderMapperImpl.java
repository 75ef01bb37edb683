/*
 * Resolves data-binding objects for the sixteen layouts of this module. Each layout resource id is
 * first turned into a local code from 1 to 16, then the root view's tag is checked against the
 * expected "layout/<name>_0" string before the matching binding class is built. getLayoutId runs
 * the reverse lookup from tag to resource id, convertBrIdToString turns a small integer id into a
 * bindable property name, and collectDependencies lists three library mappers. An unknown layout
 * yields null or 0 rather than an exception. A known layout with a wrong tag throws.
 */
package com.fenrofen.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.databinding.ActivityActionbarBindingImpl;
import com.fenrofen.base.databinding.ActivityActionbarRightBindingImpl;
import com.fenrofen.base.databinding.ActivityAddTopImgBindingImpl;
import com.fenrofen.base.databinding.ActivityAddTopVpImgBindingImpl;
import com.fenrofen.base.databinding.ActivityAppDebugBindingImpl;
import com.fenrofen.base.databinding.ActivityBasicControlsBindingImpl;
import com.fenrofen.base.databinding.ActivityChimesettingDevicehealthBindingImpl;
import com.fenrofen.base.databinding.ActivityNewActionbarTransparentBindingImpl;
import com.fenrofen.base.databinding.ActivityNightLightSettingBindingImpl;
import com.fenrofen.base.databinding.ActivityPlayCoreBindingImpl;
import com.fenrofen.base.databinding.ActivityTempHumidityBindingImpl;
import com.fenrofen.base.databinding.ActivityViewIotBindingImpl;
import com.fenrofen.base.databinding.ActivityWarmLightSettingBindingImpl;
import com.fenrofen.base.databinding.DialogTimePickerBindingImpl;
import com.fenrofen.base.databinding.FragmentBasicControlsBindingImpl;
import com.fenrofen.base.databinding.IncludeDeleteBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYACTIONBAR = 1;

  private static final int LAYOUT_ACTIVITYACTIONBARRIGHT = 2;

  private static final int LAYOUT_ACTIVITYADDTOPIMG = 3;

  private static final int LAYOUT_ACTIVITYADDTOPVPIMG = 4;

  private static final int LAYOUT_ACTIVITYAPPDEBUG = 5;

  private static final int LAYOUT_ACTIVITYBASICCONTROLS = 6;

  private static final int LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH = 7;

  private static final int LAYOUT_ACTIVITYNEWACTIONBARTRANSPARENT = 8;

  private static final int LAYOUT_ACTIVITYNIGHTLIGHTSETTING = 9;

  private static final int LAYOUT_ACTIVITYPLAYCORE = 10;

  private static final int LAYOUT_ACTIVITYTEMPHUMIDITY = 11;

  private static final int LAYOUT_ACTIVITYVIEWIOT = 12;

  private static final int LAYOUT_ACTIVITYWARMLIGHTSETTING = 13;

  private static final int LAYOUT_DIALOGTIMEPICKER = 14;

  private static final int LAYOUT_FRAGMENTBASICCONTROLS = 15;

  private static final int LAYOUT_INCLUDEDELETEBOTTOM = 16;

  /**
   * Filled once in the static block below with one entry per local code; its capacity of 16
   * matches the sixteen entries, so it need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout means a new constant, an entry here, a switch case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup; if one is missing, lookups for that layout return null or
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actionbar, LAYOUT_ACTIVITYACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actionbar_right, LAYOUT_ACTIVITYACTIONBARRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_top_img, LAYOUT_ACTIVITYADDTOPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_top_vp_img, LAYOUT_ACTIVITYADDTOPVPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_debug, LAYOUT_ACTIVITYAPPDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_controls, LAYOUT_ACTIVITYBASICCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chimesetting_devicehealth, LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_actionbar_transparent, LAYOUT_ACTIVITYNEWACTIONBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_night_light_setting, LAYOUT_ACTIVITYNIGHTLIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_core, LAYOUT_ACTIVITYPLAYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_humidity, LAYOUT_ACTIVITYTEMPHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_iot, LAYOUT_ACTIVITYVIEWIOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warm_light_setting, LAYOUT_ACTIVITYWARMLIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_controls, LAYOUT_FRAGMENTBASICCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_delete_bottom, LAYOUT_INCLUDEDELETEBOTTOM);
  }

  /**
   * Builds the binding for a single root view, checking in two steps that the layout belongs here
   * and that its tag matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is absent from the table, so this yields 0 and the method
    // ends with null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string. Example: layoutId
      // R.layout.activity_play_core maps to 10, and tag "layout/activity_play_core_0" builds
      // ActivityPlayCoreBindingImpl, while any other tag throws IllegalArgumentException naming
      // the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIONBAR: {
          // The string is the receiver of equals, so a tag that is not a String simply fails the
          // test and leads to the IllegalArgumentException below.
          if("layout/activity_actionbar_0".equals(tag)) {
            return new ActivityActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONBARRIGHT: {
          if("layout/activity_actionbar_right_0".equals(tag)) {
            return new ActivityActionbarRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actionbar_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTOPIMG: {
          if("layout/activity_add_top_img_0".equals(tag)) {
            return new ActivityAddTopImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_top_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTOPVPIMG: {
          if("layout/activity_add_top_vp_img_0".equals(tag)) {
            return new ActivityAddTopVpImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_top_vp_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPDEBUG: {
          if("layout/activity_app_debug_0".equals(tag)) {
            return new ActivityAppDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICCONTROLS: {
          if("layout/activity_basic_controls_0".equals(tag)) {
            return new ActivityBasicControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHIMESETTINGDEVICEHEALTH: {
          if("layout/activity_chimesetting_devicehealth_0".equals(tag)) {
            return new ActivityChimesettingDevicehealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chimesetting_devicehealth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWACTIONBARTRANSPARENT: {
          if("layout/activity_new_actionbar_transparent_0".equals(tag)) {
            return new ActivityNewActionbarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_actionbar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIGHTLIGHTSETTING: {
          if("layout/activity_night_light_setting_0".equals(tag)) {
            return new ActivityNightLightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_night_light_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYCORE: {
          if("layout/activity_play_core_0".equals(tag)) {
            return new ActivityPlayCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPHUMIDITY: {
          if("layout/activity_temp_humidity_0".equals(tag)) {
            return new ActivityTempHumidityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_humidity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIOT: {
          if("layout/activity_view_iot_0".equals(tag)) {
            return new ActivityViewIotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_iot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARMLIGHTSETTING: {
          if("layout/activity_warm_light_setting_0".equals(tag)) {
            return new ActivityWarmLightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warm_light_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICCONTROLS: {
          if("layout/fragment_basic_controls_0".equals(tag)) {
            return new FragmentBasicControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_controls is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root view is wrapped in a
        // one-element array; the array overload below handles the same layout with several roots.
        case  LAYOUT_INCLUDEDELETEBOTTOM: {
          if("layout/include_delete_bottom_0".equals(tag)) {
            return new IncludeDeleteBottomBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_delete_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout this module does not know; known layouts either return a binding
    // or throw.
    return null;
  }

  /**
   * Handles layouts bound from several root views; include_delete_bottom is the only one handled
   * here, so every other layout id falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEDELETEBOTTOM: {
          if("layout/include_delete_bottom_0".equals(tag)) {
            return new IncludeDeleteBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_delete_bottom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: "layout/dialog_time_picker_0" gives
   * R.layout.dialog_time_picker, and a null or unknown tag gives 0, the same value used for not
   * handled here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields an Integer, and null is tested before it is unboxed, because unboxing a
    // null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local id from 0 to 3, e.g. 2 gives "params"; SparseArray.get
   * returns null for any other id, and that null is passed on.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding the mappers of three binding libraries in a fixed
   * order, so layouts from those libraries can be resolved too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so its table is built only when convertBrIdToString first reads it, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0, "_all", is the entry for every bindable property together, and ids 1 to 3 each name
      // one property.
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraInfo");
      sKeys.put(2, "params");
      sKeys.put(3, "status");
    }
  }

  /**
   * Holds the same sixteen layouts as INTERNAL_LAYOUT_ID_LOOKUP but keyed by tag string, and is
   * first built when getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys must match the strings compared in getDataBinder character for character, or
      // getLayoutId returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_actionbar_0", R.layout.activity_actionbar);
      sKeys.put("layout/activity_actionbar_right_0", R.layout.activity_actionbar_right);
      sKeys.put("layout/activity_add_top_img_0", R.layout.activity_add_top_img);
      sKeys.put("layout/activity_add_top_vp_img_0", R.layout.activity_add_top_vp_img);
      sKeys.put("layout/activity_app_debug_0", R.layout.activity_app_debug);
      sKeys.put("layout/activity_basic_controls_0", R.layout.activity_basic_controls);
      sKeys.put("layout/activity_chimesetting_devicehealth_0", R.layout.activity_chimesetting_devicehealth);
      sKeys.put("layout/activity_new_actionbar_transparent_0", R.layout.activity_new_actionbar_transparent);
      sKeys.put("layout/activity_night_light_setting_0", R.layout.activity_night_light_setting);
      sKeys.put("layout/activity_play_core_0", R.layout.activity_play_core);
      sKeys.put("layout/activity_temp_humidity_0", R.layout.activity_temp_humidity);
      sKeys.put("layout/activity_view_iot_0", R.layout.activity_view_iot);
      sKeys.put("layout/activity_warm_light_setting_0", R.layout.activity_warm_light_setting);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/fragment_basic_controls_0", R.layout.fragment_basic_controls);
      sKeys.put("layout/include_delete_bottom_0", R.layout.include_delete_bottom);
    }
  }
}
