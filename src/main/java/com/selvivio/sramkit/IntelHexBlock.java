/*
 * Builds a contiguous memory image that starts at a fixed address. Bytes are appended in order,
 * and any gaps are filled with 0xFF.
 */
package com.selvivio.sramkit;

import java.util.ArrayList;

public class IntelHexBlock {
	public IntelHexBlock(long startAddress)
	{
		mlStartAddress = startAddress;
		maData = new ArrayList<Byte>();
	}
	
	private long mlStartAddress;

	public long StartAddress()
	{
		return mlStartAddress;
	}
	
	public long EndAddress()
	{
		// An empty block gives startAddress - 1, so the first append at baseAddress ==
		// startAddress needs no fill.
		return StartAddress() + maData.size()-1;
	}
	
	private ArrayList<Byte> maData;
	private byte [] mbData = null;
		
	public byte[] Data()
	{
		// The cached array is rebuilt only after an append clears it.
		if(mbData == null)
		{
			mbData = Utils.toByteArray(maData);
		}
		
		return mbData;
	}	

	public void addData(byte[] data,  long baseAddress)
	{
		// For example, with a start of 0x100 and 4 bytes, the end is 0x103. Adding at 0x106 first
		// fills 0x104 and 0x105 with 0xFF. A baseAddress at or below the next free address appends
		// with no fill.
		if(baseAddress > (EndAddress()+1))
		{
			Byte b = new Byte((byte) 0xFF);
			
			//Add 0xFF to fill empty space
			for(long i = EndAddress() + 1; i < baseAddress; i++)
			{
				maData.add(b);
			}
		}
		
		addData(data);
	}
	
	public void addData(byte[] data)
	{
		if(data != null)
		{
			for(int i = 0; i < data.length; i++)
			{
				maData.add(data[i]);			
			}
			
			mbData = null;
		}
	}
	
	public int TotalBytes()
	{
		return maData.size();
	}
}
