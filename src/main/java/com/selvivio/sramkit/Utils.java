/*
 * Static helpers that convert between hex text, byte arrays and big-endian integers, build
 * URL-encoded query strings, and format, parse and subtract dates. The byte helpers share one
 * layout: index 0 holds the most significant byte, and a reverse flag flips the array for
 * little-endian data. toLong and toString pass each byte through signedToUnsigned so it is read as
 * 0 to 255, and toInteger reuses toLong.
 */
package com.selvivio.sramkit;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Utils {
    protected final static int LSB_MASK = 0xFF;

    /**
     * Joins entries as key=value pairs separated by "&", with both sides URL-encoded; pair order
     * follows the HashMap's iteration order, and an empty map gives "".
     */
    public static String encodeParameters(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(String.format("%s=%s",
                    urlEncode(entry.getKey()), urlEncode(entry.getValue()) ));
        }
        return sb.toString();
    }


    /**
     * Expects an even count of hex digits after separators are stripped, e.g. "0x0A:FF" becomes
     * "0x0AFF" and yields {0x0A, 0xFF}; an odd count makes the last two-character substring run
     * past the end.
     */
    public static byte[] hexStringToByteArray( String aHexString ) {

        //remove the beginning "0x" if present
        int beginIndex = aHexString.startsWith("0x") ? 2 : 0;

        //remove the ":" entries and spaces that may be used to separate the hex
        for (int ii = 0; ii < ": ".length(); ++ii) {
            final String separator = ": ".substring(ii, ii+1);
            if (aHexString.contains(separator)) {
                aHexString = aHexString.replace(separator, "");
            }
        }

        byte[] data = new byte[(aHexString.length() - beginIndex) / 2];
        for( int aCtr = beginIndex, iterator = 0; aCtr < aHexString.length(); aCtr += 2, iterator++ ) {
            data[iterator] = (byte) Integer.parseInt(aHexString.substring(aCtr, aCtr + 2), 16);
        }
        return data;
    }

    /**
     * Swaps bytes in place from both ends inward; the middle byte of an odd-length array stays
     * put.
     */
    public static void Reverse( byte[] bytes ) {
        for (int i = 0, j = bytes.length - 1; i < j; i++, j--) {
            byte t = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = t;
        }
    }

    public static long signedToUnsigned(long aValue, int aSize)
    {
        if (aValue < 0)
        {
            // For aSize 1 and aValue -1, the mask is -128, |(-128) - (-1)| is 127, and 127 | 128
            // gives 255; non-negative values return unchanged.
            final long MSB_MASK = -Math.round(Math.pow(2, (8*aSize) - 1));

            aValue = (Math.abs(MSB_MASK - aValue) | Math.abs(MSB_MASK));
        }
        return aValue;
    }


    /**
     * Writes the low aSize bytes of aValue big-endian and drops higher bytes, so 0x1234 with aSize
     * 2 gives {0x12, 0x34}, or {0x34, 0x12} when reverse is set.
     */
    public static byte[] toByteArray(long aValue, int aSize, boolean reverse)
    {
        byte[] data = new byte[aSize];
        for (int ii = 0; ii < data.length; ++ii)
        {
            int shift = (data.length - ii - 1) * 8;
            data[ii] = (byte)((aValue >> shift) & LSB_MASK);
        }
        if (reverse)
        {
            Utils.Reverse(data);
        }
        return data;
    }

    public static byte[] toByteArray(ArrayList<Byte> aList)
    {
        byte[] ret = new byte[aList.size()];
        for (int ii = 0; ii < ret.length; ++ii)
        {
            ret[ii] = aList.get(ii).byteValue();
        }
        return ret;
    }

    public static String formatDate(Date date, String format){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * Integer division truncates toward zero, so 1999 ms gives 1; the result is negative when end
     * precedes start.
     */
    public static long getSecondsBetweenDates(Date start, Date end) {
        long diff_milliseconds = end.getTime() - start.getTime();
        return diff_milliseconds / 1000;
    }

    public static long getSecondsSinceNow(Date date) {
        return getSecondsBetweenDates(date, new Date());
    }

    /**
     * Returns null when parsing fails, after printing the stack trace; the initial new Date() is
     * always replaced.
     */
    public static Date parseDate(String date,String format){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format);
        Date date_aux=new Date();
        try {
            date_aux=simpleDateFormat.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
            date_aux=null;
        }
        return date_aux;

    }

    /**
     * Casting keeps only the low 32 bits of the assembled value.
     */
    public static int toInteger(byte[] aValue, int aOffset, int aBytes) {
        return (int)toLong(aValue, aOffset, aBytes);
    }

    public static long toLong(byte[] aValue)
    {
        return toLong(aValue, 0, aValue.length);
    }

    public static long toLong(byte[] aValue, int aOffset, int aBytes)
    {
        return toLong(aValue, aOffset, aBytes, false);
    }

    /**
     * Copies aBytes from aOffset, optionally reverses them, then ORs each byte into place
     * big-endian, so {0x01, 0xFF} gives 511; a null array gives 0.
     */
    public static long toLong(byte[] aValue, int aOffset, int aBytes, boolean reverse)
    {
        long ret = 0;
        if (aValue != null)
        {
            byte[] tmp = new byte[aBytes];
            System.arraycopy(aValue, aOffset, tmp, 0, aBytes);


            if (reverse)
            {
                Utils.Reverse(tmp);
            }

            for (int ii = 0; ii < aBytes; ++ii)
            {
                int shift = (aBytes - 1 - ii) * 8;
                // Without the unsigned conversion, 0xFF would sign-extend to all ones and wipe the
                // higher bytes.
                ret = (ret | (((long)signedToUnsigned(tmp[ii], 1) << shift)));
            }
        }
        return ret;
    }

    /**
     * Each byte becomes two uppercase hex digits with aSeparator between them, so {0x0A, 0xFF}
     * with ":" gives "0A:FF"; null gives "".
     */
    public static String toString(byte[] aValue, String aSeparator)
    {
        StringBuilder builder = new StringBuilder(aValue == null ? 0 : aValue.length * 3);
        if (aValue != null) {

            for (int ii = 0; ii < aValue.length; ++ii) {
                if (ii > 0) {
                    builder.append(aSeparator);
                }
                builder.append(String.format("%02X", Utils.signedToUnsigned((long) aValue[ii], 1)));
            }
        }
        return builder.toString();
    }

    /**
     * Uses UTF-8 form encoding, so spaces become "+"; if the charset is rejected, the input is
     * returned unchanged.
     */
    public static String urlEncode(String value) {
        String ret = value;
        try {
            ret = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return ret;
    }
}
