/*
 * Static helpers that convert between int arrays, Integer lists, bytes, chars and JSON. They also
 * read sorted keys out of the nested Long maps that hold measurement values. None of them keep
 * state.
 */
package ohc.app.bello.android.sdk.libraries;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BelloConvertor {

    public static int[] toIntArray(ArrayList<Integer> mProtectPatchData) {
        int[] dat = new int[mProtectPatchData.size()];
        for (int i = 0; i < mProtectPatchData.size(); i++) {
            dat[i] = mProtectPatchData.get(i).intValue();
        }
        return dat;
    }

    public static ArrayList<Integer> toIntegerList(int[] array) {
        ArrayList<Integer> res = new ArrayList<>();
        for (int cur : array) {
            res.add(cur);
        }
        return res;
    }

    /**
     * Masks each byte with 0xff so negative bytes become 128–255; for example, byte -1 becomes
     * 255.
     */
    public static int[] toUnsignedIntArray(byte[] byteArray) {
        int[] ret = new int[byteArray.length];
        for (int i = 0; i < byteArray.length; i++) {
            ret[i] = byteArray[i] & 0xff;
        }
        return ret;
    }

    /**
     * Returns the first matching index, or 0 when nothing matches, so a result of 0 alone does not
     * prove a match at index 0.
     */
    public static int indexOf(int[] data, int keyword) {
        int ret = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] == keyword) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    /**
     * Sorts the outer keys by the natural order of Long; unboxing a null key would throw.
     */
    public static long[] getSortedKeys(HashMap<Long, HashMap<Long, Long>> map) {
        Object[] keys = map.keySet().toArray();
        Arrays.sort(keys);
        long[] ret = new long[keys.length];
        for (int i = 0; i < keys.length; i++) {
            ret[i] = (long) keys[i];
        }
        return ret;
    }

    /**
     * Sub-keys come only from the inner map of whichever key the key set yields first, not from
     * the smallest key or a union of all inner maps.
     */
    public static long[] getSortedSubKeys(HashMap<Long, HashMap<Long, Long>> map) {
        Object[] keys = map.keySet().toArray();
        if (keys.length == 0 || keys[0] == null) {
            return new long[0];
        }

        Object[] subKeys = map.get(map.keySet().toArray()[0]).keySet().toArray();
        Arrays.sort(subKeys);
        long[] ret = new long[subKeys.length];
        for (int i = 0; i < subKeys.length; i++) {
            ret[i] = (long) subKeys[i];
        }
        return ret;
    }

    /**
     * Keys m, part, date_time and adc must hold a List of String and become JSON arrays. Every
     * other value is stored as its String.valueOf text, so null becomes the text "null".
     */
    public static JSONObject hashMapToJsonObject(HashMap<String, Object> map) throws JSONException {
        JSONObject json = new JSONObject();
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            JSONArray jsArray = new JSONArray();
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();
            // Logs every key and value at debug level.
            Log.d("BelloConverter", "hashMapToJsonObject key : " + key + " value : " + entry.getValue());
            if (!"m".equals(key) && !"part".equals(key) && !"date_time".equals(key) && !"adc".equals(key)) {
                json.put(entry.getKey(), String.valueOf(entry.getValue()));
            } else {
                List<String> value = (List<String>) entry.getValue();
                for (String v : value) {
                    jsArray.put(v);
                }
                json.put(key, jsArray);
            }
        }

        return json;
    }


    /**
     * Keeps only the low 8 bits of each int: 255 becomes -1 and 256 becomes 0.
     */
    public static byte[] toByteArray(int[] intArray) {
        byte[] bdata = new byte[intArray.length];
        for (int i = 0; i < intArray.length; i++) {
            bdata[i] = (byte) intArray[i];
        }
        return bdata;
    }

    /**
     * Casts each int to a char, so {72, 105} becomes "Hi"; values above 65535 are truncated to 16
     * bits.
     */
    public static String intArrayToString(int[] compBLEIndex) {
        String res = "";
        if (compBLEIndex.length <= 0)
            return "";
        for (int cur : compBLEIndex
                ) {
            res += (char) cur;
        }
        return res;
    }

    /**
     * Drops the first and last characters: "[abc]" becomes "abc".
     */
    public static String stripOuterChars(String input) {
        if (input == null || input.length() == 0) return "";
        input = input.substring(0, input.length() - 1);
        return input.substring(1);
    }

}
