/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the single tag expected for that layout before the
 * matching binding is built. getLayoutId goes the other way, from a tag to a resource id, and
 * convertBrIdToString turns a binding variable id into its name. Layouts and ids not listed here
 * yield null or 0.
 */
package com.selvivio.evdenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.databinding.AddEditBikeBindingImpl;
import com.selvivio.evdenix.databinding.BottomSheetPickerBindingImpl;
import com.selvivio.evdenix.databinding.ComponentMenuBindingImpl;
import com.selvivio.evdenix.databinding.ComponentMenuPowermeterBindingImpl;
import com.selvivio.evdenix.databinding.CounterButtonBindingImpl;
import com.selvivio.evdenix.databinding.DlgSrambondBindingImpl;
import com.selvivio.evdenix.databinding.DlgVideoPlayerBindingImpl;
import com.selvivio.evdenix.databinding.DlgWakeComponentsBindingImpl;
import com.selvivio.evdenix.databinding.DlgWakeSystemBindingImpl;
import com.selvivio.evdenix.databinding.DrivetrainSettingsBindingImpl;
import com.selvivio.evdenix.databinding.DrivetrainSettingsEnhancedModeBindingImpl;
import com.selvivio.evdenix.databinding.DrivetrainSettingsMultishiftBindingImpl;
import com.selvivio.evdenix.databinding.FirmwarePublicBindingImpl;
import com.selvivio.evdenix.databinding.FirmwareUpdatingBindingImpl;
import com.selvivio.evdenix.databinding.InfoDialogBindingImpl;
import com.selvivio.evdenix.databinding.KiloSettingsBindingImpl;
import com.selvivio.evdenix.databinding.LanguageSelectBindingImpl;
import com.selvivio.evdenix.databinding.MicroAdjustmentBindingImpl;
import com.selvivio.evdenix.databinding.PowerMeterAdjustSlopeBindingImpl;
import com.selvivio.evdenix.databinding.PowerMeterPartMenuBindingImpl;
import com.selvivio.evdenix.databinding.PowermeterSettingsBindingImpl;
import com.selvivio.evdenix.databinding.PrimaryButtonV2BindingImpl;
import com.selvivio.evdenix.databinding.TableRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these 23.
   */
  private final static int LAYOUT_ADDEDITBIKE = 1;

  private final static int LAYOUT_BOTTOMSHEETPICKER = 2;

  private final static int LAYOUT_COMPONENTMENU = 3;

  private final static int LAYOUT_COMPONENTMENUPOWERMETER = 4;

  private final static int LAYOUT_COUNTERBUTTON = 5;

  private final static int LAYOUT_DLGSRAMBOND = 6;

  private final static int LAYOUT_DLGVIDEOPLAYER = 7;

  private final static int LAYOUT_DLGWAKECOMPONENTS = 8;

  private final static int LAYOUT_DLGWAKESYSTEM = 9;

  private final static int LAYOUT_DRIVETRAINSETTINGS = 10;

  private final static int LAYOUT_DRIVETRAINSETTINGSENHANCEDMODE = 11;

  private final static int LAYOUT_DRIVETRAINSETTINGSMULTISHIFT = 12;

  private final static int LAYOUT_FIRMWAREPUBLIC = 13;

  private final static int LAYOUT_FIRMWAREUPDATING = 14;

  private final static int LAYOUT_INFODIALOG = 15;

  private final static int LAYOUT_KILOSETTINGS = 16;

  private final static int LAYOUT_LANGUAGESELECT = 17;

  private final static int LAYOUT_MICROADJUSTMENT = 18;

  private final static int LAYOUT_POWERMETERADJUSTSLOPE = 19;

  private final static int LAYOUT_POWERMETERPARTMENU = 20;

  private final static int LAYOUT_POWERMETERSETTINGS = 21;

  private final static int LAYOUT_PRIMARYBUTTONV2 = 22;

  private final static int LAYOUT_TABLEROWITEM = 23;

  /**
   * Sized for exactly the 23 layouts put into it below; each resource id maps to one distinct
   * local code.
   */
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once at class load, so the lookup is complete before any getDataBinder call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_edit_bike, LAYOUT_ADDEDITBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_picker, LAYOUT_BOTTOMSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_menu, LAYOUT_COMPONENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_menu_powermeter, LAYOUT_COMPONENTMENUPOWERMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter_button, LAYOUT_COUNTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_srambond, LAYOUT_DLGSRAMBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_video_player, LAYOUT_DLGVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_wake_components, LAYOUT_DLGWAKECOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_wake_system, LAYOUT_DLGWAKESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivetrain_settings, LAYOUT_DRIVETRAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivetrain_settings_enhanced_mode, LAYOUT_DRIVETRAINSETTINGSENHANCEDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivetrain_settings_multishift, LAYOUT_DRIVETRAINSETTINGSMULTISHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.firmware_public, LAYOUT_FIRMWAREPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.firmware_updating, LAYOUT_FIRMWAREUPDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_dialog, LAYOUT_INFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kilo_settings, LAYOUT_KILOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select, LAYOUT_LANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.micro_adjustment, LAYOUT_MICROADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_meter_adjust_slope, LAYOUT_POWERMETERADJUSTSLOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_meter_part_menu, LAYOUT_POWERMETERPARTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.powermeter_settings, LAYOUT_POWERMETERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_button_v2, LAYOUT_PRIMARYBUTTONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_row_item, LAYOUT_TABLEROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not registered comes back as 0 here, which skips the whole block and
    // reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of foreign layouts are never required to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same rule: one exact tag string per layout, compared with the
        // literal first so a tag of another type simply fails equals and falls through to the
        // throw.
        case  LAYOUT_ADDEDITBIKE: {
          // The accepted string must match the key used for this layout in InnerLayoutIdLookup, or
          // getLayoutId and this method would disagree about which tag belongs to add_edit_bike.
          if("layout/add_edit_bike_0".equals(tag)) {
            return new AddEditBikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_edit_bike is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPICKER: {
          if("layout/bottom_sheet_picker_0".equals(tag)) {
            return new BottomSheetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMENU: {
          if("layout/component_menu_0".equals(tag)) {
            return new ComponentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMENUPOWERMETER: {
          if("layout/component_menu_powermeter_0".equals(tag)) {
            return new ComponentMenuPowermeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_menu_powermeter is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTERBUTTON: {
          if("layout/counter_button_0".equals(tag)) {
            return new CounterButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for counter_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGSRAMBOND: {
          if("layout/dlg_srambond_0".equals(tag)) {
            return new DlgSrambondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_srambond is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGVIDEOPLAYER: {
          if("layout/dlg_video_player_0".equals(tag)) {
            return new DlgVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGWAKECOMPONENTS: {
          if("layout/dlg_wake_components_0".equals(tag)) {
            return new DlgWakeComponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_wake_components is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGWAKESYSTEM: {
          if("layout/dlg_wake_system_0".equals(tag)) {
            return new DlgWakeSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_wake_system is invalid. Received: " + tag);
        }
        // The three drivetrain layouts each get their own code and tag; a view tagged for one of
        // them is rejected by the other two.
        case  LAYOUT_DRIVETRAINSETTINGS: {
          if("layout/drivetrain_settings_0".equals(tag)) {
            return new DrivetrainSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drivetrain_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVETRAINSETTINGSENHANCEDMODE: {
          if("layout/drivetrain_settings_enhanced_mode_0".equals(tag)) {
            return new DrivetrainSettingsEnhancedModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drivetrain_settings_enhanced_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVETRAINSETTINGSMULTISHIFT: {
          if("layout/drivetrain_settings_multishift_0".equals(tag)) {
            return new DrivetrainSettingsMultishiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drivetrain_settings_multishift is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMWAREPUBLIC: {
          if("layout/firmware_public_0".equals(tag)) {
            return new FirmwarePublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmware_public is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMWAREUPDATING: {
          if("layout/firmware_updating_0".equals(tag)) {
            return new FirmwareUpdatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmware_updating is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOG: {
          if("layout/info_dialog_0".equals(tag)) {
            return new InfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_KILOSETTINGS: {
          if("layout/kilo_settings_0".equals(tag)) {
            return new KiloSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kilo_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECT: {
          if("layout/language_select_0".equals(tag)) {
            return new LanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MICROADJUSTMENT: {
          if("layout/micro_adjustment_0".equals(tag)) {
            return new MicroAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for micro_adjustment is invalid. Received: " + tag);
        }
        case  LAYOUT_POWERMETERADJUSTSLOPE: {
          if("layout/power_meter_adjust_slope_0".equals(tag)) {
            return new PowerMeterAdjustSlopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_meter_adjust_slope is invalid. Received: " + tag);
        }
        case  LAYOUT_POWERMETERPARTMENU: {
          if("layout/power_meter_part_menu_0".equals(tag)) {
            return new PowerMeterPartMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_meter_part_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POWERMETERSETTINGS: {
          if("layout/powermeter_settings_0".equals(tag)) {
            return new PowermeterSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for powermeter_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMARYBUTTONV2: {
          if("layout/primary_button_v2_0".equals(tag)) {
            return new PrimaryButtonV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_button_v2 is invalid. Received: " + tag);
        }
        // Last listed layout. A new layout needs a code constant, a lookup entry, a case here and
        // a tag entry in InnerLayoutIdLookup, all four in step.
        case  LAYOUT_TABLEROWITEM: {
          if("layout/table_row_item_0".equals(tag)) {
            return new TableRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside the lookup, because every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns early, which also keeps views[0] from being read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an unknown tag, so this check is needed before unboxing to avoid a
    // NullPointerException; such tags give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class, so its table is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 covers ids 0 to 8, one entry per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the name for the _all constant rather than a view model.
      sKeys.put(0, "_all");
      sKeys.put(1, "addEditBikeViewModel");
      sKeys.put(2, "componentViewModel");
      sKeys.put(3, "enhancedModeViewModel");
      sKeys.put(4, "fwPublicViewModel");
      sKeys.put(5, "fwUpdatingViewModel");
      sKeys.put(6, "langaugeSelectViewModel");
      sKeys.put(7, "microAdjustViewModel");
      sKeys.put(8, "multishiftViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must be the exact string the switch
   * accepts for that layout, and each value the resource id registered in
   * INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, it is built only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Maps each of the 23 tags to its layout resource id; a tag missing from here makes
      // getLayoutId return 0 for it.
      sKeys.put("layout/add_edit_bike_0", R.layout.add_edit_bike);
      sKeys.put("layout/bottom_sheet_picker_0", R.layout.bottom_sheet_picker);
      sKeys.put("layout/component_menu_0", R.layout.component_menu);
      sKeys.put("layout/component_menu_powermeter_0", R.layout.component_menu_powermeter);
      sKeys.put("layout/counter_button_0", R.layout.counter_button);
      sKeys.put("layout/dlg_srambond_0", R.layout.dlg_srambond);
      sKeys.put("layout/dlg_video_player_0", R.layout.dlg_video_player);
      sKeys.put("layout/dlg_wake_components_0", R.layout.dlg_wake_components);
      sKeys.put("layout/dlg_wake_system_0", R.layout.dlg_wake_system);
      sKeys.put("layout/drivetrain_settings_0", R.layout.drivetrain_settings);
      sKeys.put("layout/drivetrain_settings_enhanced_mode_0", R.layout.drivetrain_settings_enhanced_mode);
      sKeys.put("layout/drivetrain_settings_multishift_0", R.layout.drivetrain_settings_multishift);
      sKeys.put("layout/firmware_public_0", R.layout.firmware_public);
      sKeys.put("layout/firmware_updating_0", R.layout.firmware_updating);
      sKeys.put("layout/info_dialog_0", R.layout.info_dialog);
      sKeys.put("layout/kilo_settings_0", R.layout.kilo_settings);
      sKeys.put("layout/language_select_0", R.layout.language_select);
      sKeys.put("layout/micro_adjustment_0", R.layout.micro_adjustment);
      sKeys.put("layout/power_meter_adjust_slope_0", R.layout.power_meter_adjust_slope);
      sKeys.put("layout/power_meter_part_menu_0", R.layout.power_meter_part_menu);
      sKeys.put("layout/powermeter_settings_0", R.layout.powermeter_settings);
      sKeys.put("layout/primary_button_v2_0", R.layout.primary_button_v2);
      sKeys.put("layout/table_row_item_0", R.layout.table_row_item);
    }
  }
}
