package com.selvivio.sramkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * Parses Intel Hex text into contiguous blocks; parse errors are printed and rethrown as
 * IOException.
 */
public class IntelHexData {
	private static final int CHUNK_SIZE = 4096;
	private String msExtension;
	private long mBaseAddress = 0L;
	private int mStartingAddress;
	private int miMaxAddress = 0;
	private IntelHexBlock[] mBlocks;

	public IntelHexData() {

	}

	public IntelHexData(File file) throws IOException {
		init(new FileReader(file), 0L, 0);
	}

	public IntelHexData(File file, int baseAddress, int offset) throws IOException {
		init(new FileReader(file), baseAddress, offset);
	}

	public IntelHexData(Reader reader) throws IOException {
		init(reader, 0L, 0);
	}

	public IntelHexData(Reader reader, long baseAddress, int offset) throws IOException {
		init(reader, baseAddress, offset);
	}

	/**
	 * Builds the data from hex record lines, starting at the given line.
	 * 
	 * @param lines
	 * @param offset
	 *            index of the first line to use
	 * @param baseAddress
	 *            not used
	 * @throws IOException
	 */
	public IntelHexData(String[] lines, int offset, int baseAddress, String msExtension) throws IOException {
		// Lines before offset are skipped; baseAddress is ignored and init runs with zero base and
		// offset.
		StringBuilder sb = new StringBuilder();
		for (int i = offset; i < lines.length; i++) {
			if (i > offset) {
				sb.append("\n");
			}
			sb.append(lines[i]);
		}
		init(new StringReader(sb.toString()), 0L, 0);
		this.msExtension = msExtension;
	}

	/**
	 * initializing the record collection from hex file, convert the collection to block
	 */
	private void init(Reader reader, long baseAddress, int offset) throws IOException {
		try {
			new FileOutputStream("/users/devuser/hex.bin");
		} catch (FileNotFoundException e) {
		}
		mBaseAddress = baseAddress;
		// Sentinel meaning no record seen yet; the high address part then starts at zero.
		mStartingAddress = Integer.MIN_VALUE;
		BufferedReader input = new BufferedReader(reader);
		try {
			String line;
			ArrayList<IntelHexBlock> arList = new ArrayList<IntelHexBlock>();
			IntelHexBlock ihb = null;
			byte[] ls;
			boolean createIntelHexBlock = false;

			while ((line = input.readLine()) != null) {
				if (line.length() > 0) {
					IntelHexRecord ir = new IntelHexRecord(line);
					if (mStartingAddress == Integer.MIN_VALUE) {
						mStartingAddress = 0;
					}
					int k;
					switch (ir.getRecordType()) {
					case IntelHexRecord.DATA_RECORD:
						// Absolute address is record address plus current high part. Example:
						// upper 0x0001 gives 0x10000, record 0x0020 gives 0x10020.
						k = ir.getAddress() + mStartingAddress;
						int endAddress = k + ir.getData().length - 1;

						ls = ir.getData();

						// A new block starts on the first data record or when the record does not
						// directly follow the current block's end; only adjacent records extend it.
						if (arList.size() == 0) {
							createIntelHexBlock = true;
						} else if (ihb != null) {
							createIntelHexBlock = k != ihb.EndAddress() + 1;
						}

						if (createIntelHexBlock) {
							ihb = new IntelHexBlock(k);
							arList.add(ihb);
						}
						ihb.addData(ls, k);
						miMaxAddress = Math.max(miMaxAddress, endAddress);
						break;
					case IntelHexRecord.EXT_LINEAR_ADDR_RECORD:
						// Upper 16 address bits from the two data bytes. Example: bytes 00 01 give
						// 0x10000.
						mStartingAddress = Utils.toInteger(ir.getData(), 0, 2) << 16;
						break;
					case IntelHexRecord.EXT_SEG_ADDR_RECORD:
						// Segment base from the two data bytes times 16. Example: bytes 10 00 give
						// 0x10000.
						mStartingAddress = Utils.toInteger(ir.getData(), 0, 2) << 4;
						break;
					}
				}
			}
			// Assigned only when every line parsed; an exception skips this and leaves the
			// previous blocks.
			mBlocks = arList.toArray(new IntelHexBlock[0]);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e);
		} finally {
			try {
				input.close();
			} catch (Throwable t) {
			}
		}
	}

	public long getBaseAddress() {
		return mBaseAddress;
	}

	public int getEndingAddress() {
		return miMaxAddress;
	}

	public int getStartingAddress() {
		return mStartingAddress;
	}

	public String Extension() {
		if (msExtension == null) {
			msExtension = "hex";
		}
		return msExtension;
	}

	private int unsignedToInt(byte b) {
		return b & 0x00FF;
	}

	public int TotalBytes() {
		int ret = 0;
		// Throws NullPointerException if parsing never assigned blocks.
		for (int k = 0; k < Blocks().length; k++) {
			ret += Blocks()[k].TotalBytes();
		}
		return ret;
	}

	public IntelHexBlock[] Blocks() {
		return mBlocks;
	}

	protected void setBlocks(IntelHexBlock[] blocks) {
		mBlocks = blocks;
	}
}
