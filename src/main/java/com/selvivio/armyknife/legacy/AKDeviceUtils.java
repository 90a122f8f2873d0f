/*
 * Turns plain objects and SRAM devices into Capacitor JSObject values, and fills objects back in
 * from JSON. Plain objects are handled by reflection over their declared fields, with enum fields
 * carried as ordinals, and fromJSONObject reverses that mapping field by field. The SramDevice
 * overload starts from component model data found by model id. It adds live status from the shared
 * AKDeviceService instance and version fields built with the reflective converter and
 * mergeJSONObject. For bridge devices it nests the other family members under system_devices. Most
 * failures are caught and give an empty or partial result instead of an exception.
 */
package com.selvivio.armyknife.legacy;

import android.util.Log;

import com.getcapacitor.JSObject;
import com.selvivio.armyknife.legacy.service.AKDeviceService;
import com.selvivio.evdenix.model.ComponentModel;
import com.selvivio.evdenix.service.ComponentModelService;
import com.selvivio.sramkit.SramDevice;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AKDeviceUtils {

    private static final String TAG = "[AKDeviceUtils]";


    /**
     * Wraps a single key/value pair. If the pair cannot be stored, for example because the key is
     * null, an error entry describing the pair is stored instead.
     */
    public static JSObject asJSONObject(String key, Object value){
        JSONObject result = null;
        try{ result = new JSONObject(); result.put(key, value);}
        catch(JSONException ex){
            Log.e(TAG, "asJSONObject: error: " + ex);
            try{ result = new JSONObject(); result.put("error", "JSON data could not be parsed: {" +key+":"+value+"}");} catch(JSONException ex2){}
        }

        // If conversion to JSObject fails, an empty JSObject is returned.
        try{ return JSObject.fromJSONObject(result); }
        catch(JSONException ex){
            return new JSObject();
        }
    }

    public static JSObject asJSONObject(Object obj){
        JSONObject result = new JSONObject();

        // getDeclaredFields returns the static and instance fields of the object's own class, but
        // not fields inherited from superclasses.
        Field[] fields = obj.getClass().getDeclaredFields();

        for(Field f: fields){
            f.setAccessible(true);
            try{
                // Enums are written as their ordinal, so the second constant becomes 1, which
                // matches how fromJSONObject reads them back. A field that cannot be read or
                // stored is left out without any log.
                if(f.getType().isEnum()) result.put(f.getName(), ((Enum)f.get(obj)).ordinal());
                else result.put(f.getName(), f.get(obj));
            }catch (JSONException | IllegalAccessException ex){

            }
        }

        try{ return JSObject.fromJSONObject(result); }
        catch(JSONException ex){
            return new JSObject();
        }
    }

    /**
     * Copies each JSON entry into the declared field of the same name on obj. Keys with no
     * matching field are skipped, and fields with no matching key keep their current values.
     */
    public static void fromJSONObject(Object obj, JSONObject json){

        Iterator<String> keys = json.keys();

        while(keys.hasNext()){
            String key = keys.next();
            try{
                Field f = obj.getClass().getDeclaredField(key);
                f.setAccessible(true);

                Object oval = json.get(key);

                // Numbers are narrowed to the field's primitive type, so 2.7 written to an int
                // field becomes 2 and a long written to an int field is truncated.
                if(f.getType() == float.class) f.setFloat(obj, ((Number)oval).floatValue());
                else if(f.getType() == double.class) f.setDouble(obj, ((Number)oval).doubleValue());
                else if(f.getType() == int.class) f.setInt(obj, ((Number)oval).intValue());
                else if(f.getType() == long.class) f.setLong(obj, ((Number)oval).longValue());
                else if(f.getType() == boolean.class){
                    // Numbers are also accepted for booleans. The int part must be above zero to
                    // give true, so 1 gives true, while 0, 0.5 and -1 give false.
                    if(oval instanceof Boolean) f.setBoolean(obj, (Boolean)oval);
                    else f.setBoolean(obj, ((Number)oval).intValue() > 0);
                }
                else if(f.getType().isEnum()){
                    // enums are stored by ordinal
                    try { f.set(obj, ((Object[])f.getType().getMethod("values").invoke(null))[((Number)oval).intValue()]);}
                    catch (NoSuchMethodException e) {  e.printStackTrace(); }
                    catch (InvocationTargetException e) { e.printStackTrace(); }
                }
                else f.set(obj, oval);
            }catch (JSONException | NoSuchFieldException | IllegalAccessException ex){


            }
        }
    }

    /**
     * Copies every entry of rhs into lhs and replaces any existing value under the same key; rhs
     * is left unchanged. For example, lhs {a:1} and rhs {a:2,b:3} leave lhs as {a:2,b:3}.
     */
    public static void mergeJSONObject(JSONObject lhs, JSONObject rhs){
        Iterator<String> rhs_keys = rhs.keys();
        while(rhs_keys.hasNext()){
            String key = rhs_keys.next();
            try {
                lhs.put(key, rhs.get(key));
            } catch (JSONException e) {

            }
        }
    }

    /**
     * Builds the full description of a device. Returns an empty JSObject when no component model
     * is known for the device's model id.
     */
    public static JSObject asJSONObject(SramDevice device){
        JSONObject json_obj = convertModelData(device.getModelId());
        if(json_obj == null) return new JSObject();
        try{
            String device_key = device.getDeviceKey();
            // Overwrites the model_id already set by convertModelData with the device's own value.
            json_obj.put("model_id", device.getModelId());
            json_obj.put(  "serial_number", device.getSerialString());
            // Discovery and connection state come from the shared AKDeviceService, looked up by
            // device key, not from the device object.
            boolean isDiscovered = AKDeviceService.sharedInstance().isDiscovered(device_key);
            boolean isConnected = AKDeviceService.sharedInstance().isConnected(device_key);
            json_obj.put( "is_discovered", isDiscovered);
            json_obj.put( "is_connected", isConnected);
            json_obj.put( "battery_status", device.getBattery().getStatus());
            json_obj.put( "dfu_mode_active", device.getSramData().getDfuModeActive());
            json_obj.put( "bridge_device", device.getSramData().getBridgeDevice());

            // The reflected versions object must yield Integer entries named app and bootloader
            // for the casts below. Their semantic forms are added, and all version entries are
            // then merged flat into the top-level object.
            JSONObject versions_obj = asJSONObject(device.getVersions());
            versions_obj.put("semantic_app", SramDevice.parseSemanticVersion((Integer)versions_obj.get("app")));
            versions_obj.put("semantic_boot", SramDevice.parseSemanticVersion((Integer)versions_obj.get("bootloader")));
            mergeJSONObject(json_obj, versions_obj);

            // The service JSON bytes are decoded with the platform default charset and parsed into
            // a nested object stored under data.
            json_obj.put( "data", new JSONObject(new String(device.getServiceJson())));

            // A device that is not a bridge returns here, without a system_devices entry.
            if(!device.getSramData().getBridgeDevice()){
                try{ return JSObject.fromJSONObject(json_obj); }
                catch(JSONException ex){ return new JSObject(); }
            }

            JSONObject system_devices = new JSONObject();

           // For a bridge, each other family member is described under its own device key. The
           // bridge itself is skipped by comparing keys, and members with no component model are
           // left out.
           for(SramDevice dev: device.getFamily()){
                if(dev.getDeviceKey().equals(device_key)) continue;
                JSONObject dev_json = convertModelData(dev.getModelId());

               if(dev_json == null) continue;

               dev_json.put("model_id", dev.getModelId());
                dev_json.put(  "serial_number", dev.getSerialString());
                dev_json.put(  "data", new JSONObject(new String(dev.getServiceJson())));
                boolean dev_isDiscovered = AKDeviceService.sharedInstance().isDiscovered(dev.getDeviceKey());
                boolean dev_isConnected = AKDeviceService.sharedInstance().isConnected(dev.getDeviceKey());
                dev_json.put( "is_discovered", dev_isDiscovered);
                dev_json.put( "is_connected", dev_isConnected);

                dev_json.put( "battery_status", dev.getBattery().getStatus() );


               // Members get the same version handling as the bridge, but their entries carry no
               // dfu_mode_active or bridge_device values.
               JSONObject versions_obj_dev = asJSONObject(dev.getVersions());
                versions_obj_dev.put("semantic_app", SramDevice.parseSemanticVersion((Integer)versions_obj_dev.get("app")));
                versions_obj_dev.put("semantic_boot", SramDevice.parseSemanticVersion((Integer)versions_obj_dev.get("bootloader")));

                mergeJSONObject(dev_json, versions_obj_dev);

                system_devices.put(dev.getDeviceKey(), dev_json);
            }

            json_obj.put("system_devices", system_devices);
        }catch (JSONException ex){
            // A JSON error stops the build but is only logged. Entries added before the error stay
            // in the object and are still returned below.
            Log.e(TAG, "asJSONObject: error mapping model data: "+ex);
        }

        try{ return JSObject.fromJSONObject(json_obj); }
        catch(JSONException ex){ return new JSObject(); }
    }

    /**
     * Copies the top-level entries of src into a new object. Nested objects and arrays are shared
     * with src, not cloned. A JSON error gives an empty object.
     */
    private static JSONObject shallowCopy(JSONObject src){
        JSONArray keys = src.names();
        String[] key_array = new String[keys.length()];
        try {
            for(int i=0; i<keys.length(); ++i) key_array[i] = keys.getString(i);

            return new JSONObject(src, key_array);
        } catch (JSONException e) {}
        return new JSONObject();
    }

    /**
     * Maps the component model for a model id into JSON. Returns null when ComponentModelService
     * has no model for that id, and callers use the null to skip the device.
     */
    private static JSONObject convertModelData(Integer model_id) {
        ComponentModel cm = ComponentModelService.INSTANCE.findByModelId(model_id);
        if (cm == null) return null;
        JSONObject json = new JSONObject();

        try {
            json.put("device_group_type", cm.getDevice_group_type());
            json.put("device_type", cm.getDevice_type());
            json.put("firmware_part_number", cm.getFirmware_part_number());
            json.put("firmware_type", cm.getFirmware_type());
            json.put("manufacturer", cm.getManufacturer());
            json.put("mobile_display_icon", cm.getMobile_display_icon());
            json.put("mobile_display_icon_mod_url", cm.getMobile_display_icon_mod_url());
            json.put("mobile_display_icon_url", cm.getMobile_display_icon_url());
            // The marker URL is stored under the key mobile_display_marker, without the _url
            // suffix that the other URL keys carry.
            json.put("mobile_display_marker", cm.getMobile_display_marker_url());
            json.put("mobile_display_name_key", cm.getMobile_display_name_key());
            json.put("model_code", cm.getModel_code());
            json.put("model_id", cm.getModel_id());
            json.put("network_description", cm.getNetwork_description());
            json.put("network_display_icon", cm.getNetwork_display_icon());
            json.put("network_display_icon_url", cm.getNetwork_display_icon_url());
            json.put("published", cm.getPublished());
            json.put("srambond_image", cm.getSrambond_image());
            json.put("srambond_image_url", cm.getSrambond_image_url());
        }catch (Exception e) {
            // Any exception is only logged, so the caller may get an object with only the entries
            // put before the failure.
            Log.e(TAG, "convertModelData: error: "+e);
        }

        return json;
    }
}
