/*
 * Converts between byte arrays and hex text and keeps both forms, so getBytes and toString need no
 * further conversion.
 */
package com.selvivio.sramkit;

import java.util.regex.Pattern;

final class HexString
{
	
	private static final Pattern MATCHER_PATTERN = Pattern.compile("(\\p{XDigit}{2})*");
	
	private byte[] data;
	private String hex;
	
	public HexString(byte[] data) {
		this(encode(data), data);
	}
	
	/**
	 * toString returns the text exactly as passed in, including its case and whitespace, while the
	 * byte[] constructor produces uppercase text.
	 */
	public HexString(String hex) throws IllegalArgumentException {
		this(hex, decode(hex));
	}
	
	private HexString(String hex, byte[] data) {
		this.hex = hex;
		this.data = data;
	}
	
	public byte[]getBytes() { 
		return data;
	}

	public String toString() {
		return hex;
	}
	
	private static String encode(byte[] data) {
		StringBuffer msg = new StringBuffer((int)(data.length*2));
		String parsed = null;
		
		for(int x=0;x<data.length;x++) {
			parsed = Integer.toString(data[x] & 0x0ff, 16); 
			// The if guards only the padding; parsed is always appended, so 0x0A becomes "a", then
			// "0a", and finally "0A".
			if(parsed.length()==1) msg.append('0'); msg.append(parsed);
		}
		
		return msg.toString().toUpperCase();
	}

	private static byte[] decode(String hex) throws IllegalArgumentException {
		// Whitespace is removed before validation, so "0a FF" becomes "0aFF" and decodes to bytes
		// 0x0A and 0xFF. An odd number of digits fails the pattern.
		hex = hex.replaceAll("\\s", "");
		if(MATCHER_PATTERN.matcher(hex).matches()==false) {
			throw new IllegalArgumentException("Input is not a valid Hex string");
		}
		int x = 0;
		int y = 2;
		byte[] buf = new byte[(int)(hex.length()/2)];
		
		for(int i=0;i<buf.length;i++) {
			buf[i] = (byte)Integer.parseInt(hex.substring(x, y), 16);
			x = x + 2;
			y = y + 2;
		}
		return buf;
	}
}
