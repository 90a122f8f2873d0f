package com.selvivio.sramkit;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Class representing a single Intel Hex Record.
 * </p>
 */
public final class IntelHexRecord implements Comparable<Object> {
	public static final int DATA_RECORD = 0;
	public static final int EOF_RECORD = 1;
	public static final int EXT_SEG_ADDR_RECORD = 2;
	public static final int START_SEG_ADDR_RECORD = 3;
	public static final int EXT_LINEAR_ADDR_RECORD = 4;
	public static final int START_LINEAR_ADDR_RECORD = 5;

	private static final String BYTE_REGEX = "(\\p{XDigit}{2})";
	private static final String SHORT_REGEX = "(\\p{XDigit}{4})";
	private static final String DATA_REGEX = "(\\p{XDigit}*)";
	/**
	 * Colon, count byte, 16-bit address, type byte, hex data, checksum byte.
	 */
	private static final String RECORD_REGEX = "(:)" + BYTE_REGEX + SHORT_REGEX + BYTE_REGEX + DATA_REGEX + BYTE_REGEX;
	private static final Pattern RECORD_PATTERN = Pattern.compile(RECORD_REGEX);

	private static final int BYTE_MASK = 0xFF;
	private static final int SHORT_MASK = 0xFFFF;
	private static final int MIN_RECORD_SIZE;
	static {
		// ':' + count + address + type + checksum
		MIN_RECORD_SIZE = (1 + 2 + 4 + 2 + 2);
	}

	private int mAddress;
	private int mRecordType;
	private int mChecksum;
	private byte[] mData;
	private String mString;

	/**
	 * <p>
	 * Constructs an <code>IntelHexRecord</code> from a line in an Intel Hex File.
	 * </p>
	 * 
	 * @param string
	 *            the record string.
	 * @throws IllegalArgumentException
	 *             if the input string is not in the format of an Intel Hex Record.
	 */
	public IntelHexRecord(String string) throws IllegalArgumentException {
		Matcher m = RECORD_PATTERN.matcher(string);

		if (m.matches() == false) {
			throw new IllegalArgumentException("Invalid input string");
		}

		// The count byte is parsed but unused; length is checked against the data actually
		// present.
		Integer.parseInt(m.group(2), 16);
		int address = Integer.parseInt(m.group(3), 16) & SHORT_MASK;
		int type = Integer.parseInt(m.group(4), 16) & BYTE_MASK;
		byte[] data = (new HexString(m.group(5))).getBytes();
		int checksum = Integer.parseInt(m.group(6), 16) & BYTE_MASK;

		// Rejects odd data digits and any extra characters. Example: 4 data bytes need 8 + 11 = 19
		// characters.
		if ((data.length * 2 + MIN_RECORD_SIZE) != string.length()) {
			throw new IllegalArgumentException("Invalid Data Length. Expected " + (data.length * 2 + MIN_RECORD_SIZE)
					+ " saw " + string.length());
		}

		switch (type) {
		case DATA_RECORD:
		case EOF_RECORD:
		case EXT_SEG_ADDR_RECORD:
		case START_SEG_ADDR_RECORD:
		case EXT_LINEAR_ADDR_RECORD:
		case START_LINEAR_ADDR_RECORD:
			break;
		default:
			throw new IllegalArgumentException("Invalid Record Type");
		}

		// Sums every byte between the colon and the checksum digits, so count, address and type
		// are included.
		if (computeChecksum(new HexString(string.substring(0x01, string.length() - 2)).getBytes()) != checksum) {
			throw new IllegalArgumentException("Checksum Failed");
		}

		initialize(address, type, checksum, data, string);
	}

	/**
	 * <p>
	 * Initialize member variables.
	 * </p>
	 * 
	 * @param address
	 *            the address of the record.
	 * @param recordType
	 *            the record type.
	 * @param checksum
	 *            the record checksum.
	 * @param data
	 *            the record data.
	 * @param string
	 *            the string representation of the Intel Hex Record.
	 */
	private void initialize(int address, int recordType, int checksum, byte[] data, String string) {
		mAddress = address;
		mRecordType = recordType;
		mChecksum = checksum;
		mData = data;
		mString = string;
	}

	public int compareTo(Object that) {
		return compareTo((IntelHexRecord) that);
	}

	public int compareTo(IntelHexRecord that) {
		// Addresses stay within 0..0xFFFF, so the subtraction cannot overflow.
		return mAddress - that.mAddress;
	}

	public boolean equals(Object that) {
		// Throws ClassCastException for a non-record argument; toString is excluded from equality.
		return equals((IntelHexRecord) that);
	}

	public boolean equals(IntelHexRecord that) {
		return (mAddress == that.mAddress) && (mRecordType == that.mRecordType) && (mChecksum == that.mChecksum)
				&& Arrays.equals(mData, that.mData);
	}

	public int getAddress() {
		return mAddress;
	}

	public int getRecordType() {
		return mRecordType;
	}

	public int getChecksum() {
		return mChecksum;
	}

	public byte[] getData() {
		return mData;
	}

	public String toString() {
		return mString;
	}

	private static int computeChecksum(byte[] bytes) {
		int checksum = 0;

		for (int i = 0; i < bytes.length; i++) {
			checksum += (int) bytes[i];
		}

		// Two's complement of the byte sum, kept in 0..0xFF. Example: sum 0x10 gives 0xF0.
		return (-checksum) & BYTE_MASK;
	}
}
