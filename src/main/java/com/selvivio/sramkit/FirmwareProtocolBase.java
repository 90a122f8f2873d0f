/*
 * Turns asynchronous Bluetooth LE GATT callbacks into blocking request/response steps for a
 * firmware-update protocol. The owner forwards onCharacteristicChanged and onCharacteristicRead
 * here. When the characteristic is the bootloader one, setResponse stores its value and
 * waitForResponse, which polls on the calling thread, returns it. Subclasses implement
 * programFirmware using the Peripheral for writes, mFirmwareImage as the data, and the two
 * delegates to report completion and progress. waitForResponse sleeps in a loop, so it must not
 * run on the thread that delivers the callbacks.
 */
package com.selvivio.sramkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Date;
import java.util.UUID;

public abstract class FirmwareProtocolBase {	
	final public static String SERVICE_CycleOpsBootloader = "B86A722B-D89E-44FB-B9D8-F4C5C7861A22";
	final public static String CHAR_CycleOpsBootloader = "B86A722C-D89E-44FB-B9D8-F4C5C7861A22";
	final public static String SERVICE_NordicDFU = "00001530-1212-EFDE-1523-785FEABCD123";
	
	public static interface Peripheral
	{
		BluetoothGatt getGatt();
		void characteristicWrite(String serviceUUID, String characteristicsUUID, byte[] data);
	}
	
	protected final Peripheral mPeripheral;
	protected byte [] mbResponse = null;	
	protected boolean mbDataReceived = false;
	
	
	// image
	protected final IntelHexData mFirmwareImage;
	
	private IFirmwareUpdateOperation mFirmwareUpdateDelegate = null;
	private IFirmwareUpdateProgress mFirmwareUpdateProgressDelegate = null;
	
	public FirmwareProtocolBase(Logger logger, Peripheral peripheral, IntelHexData firmwareImage)
	{
		this.logger = logger;
		mPeripheral = peripheral;
		mFirmwareImage = firmwareImage;
	}
	
	/**
	 * This initializer runs before the constructor body even though it is declared later, so the
	 * logger passed to the constructor is not overwritten with null.
	 */
	protected Logger logger = null;
	
	protected void Log(byte[] data, boolean bracesBool)
	{		
		if(data != null)
		{
			StringBuilder str = new StringBuilder();
			for(int i = 0; i < data.length; i++)
			{
				// The 0x0ff mask gives 0 to 255, so byte -1 prints as "{FF} " or "[FF] " and 0x0A
				// prints as "{0A} " or "[0A] ".
				str.append((bracesBool?String.format("{%02X} ", 0x0ff & data[i]):String.format("[%02X] ", 0x0ff & data[i])));				
			}
			logger.info(str.toString());
		}
		else
		{
			logger.info("null");
		}
	}
	
	protected void LogWithByte(byte bData, boolean bracesBool)
	{
		byte[] bytes = new byte[1];
		bytes[0] = bData;
		
		Log(bytes, bracesBool);
	}	
	
	public IFirmwareUpdateOperation FirmwareUpdateDelegate() {
		return mFirmwareUpdateDelegate;
	}

	public void setFirmwareUpdateDelegate(IFirmwareUpdateOperation firmwareUpdateDelegate) {
		this.mFirmwareUpdateDelegate = firmwareUpdateDelegate;
	}

	public IFirmwareUpdateProgress FirmwareUpdateProgressDelegate() {
		return mFirmwareUpdateProgressDelegate;
	}

	public void setFirmwareUpdateProgressDelegate(IFirmwareUpdateProgress firmwareUpdateProgressDelegate) {
		this.mFirmwareUpdateProgressDelegate = firmwareUpdateProgressDelegate;
	}	
	

	
	
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		
		UUID dataUUID = UUID.fromString(CHAR_CycleOpsBootloader);
		
		// Only the bootloader characteristic feeds setResponse; values from other characteristics
		// are ignored.
		if(characteristic.getUuid().equals(dataUUID))
		{
			setResponse(characteristic.getValue());
		}
	}

	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		
		UUID dataUUID = UUID.fromString(CHAR_CycleOpsBootloader);
		
		if(characteristic.getUuid().equals(dataUUID))
		{
			setResponse(characteristic.getValue());
		}
	}

	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		
	}
	
	/**
	 * waitForResponse tests only mbResponse, not mbDataReceived, so a null value leaves it
	 * waiting.
	 */
	protected void setResponse(byte[] value)
	{
		mbResponse = value;
		mbDataReceived = true;		
	}
	
	/**
	 * Clears mbResponse first, so a value set before this call is discarded and only a callback
	 * arriving during the wait is returned; returns null on timeout.
	 */
	protected byte[] waitForResponse(float ftimeoutSeconds)
	{
		// For example, 2.5 seconds becomes 2500 ms.
		int timeoutMs = Math.round(ftimeoutSeconds*1000);
		boolean bTimeout = false;
		
		//Reset the response array to null
		mbResponse = null;
			
		//Set the starting time 
		Date timerStart = new Date();
		
		// Wait for a characteristic callback to set the response value
		while (mbResponse == null && bTimeout == false)
		{
			Date timerCurrent = new Date();
			
			// Time is checked before each 50 ms sleep, so the wait can run up to one sleep past
			// the timeout before it gives up.
			if (timerCurrent.getTime() - timerStart.getTime() > timeoutMs)
			{
				logger.warning("Timeout error");
				bTimeout = true;
				continue;
			}
					
			//Sleep for 50 ms.
			try {
    			Thread.sleep(50);		    			
    		} catch (InterruptedException e) {
    			logger.warning("Timer was interrupted.");
    		}
		}	
		
		return mbResponse;
	}	
	
	public abstract boolean programFirmware();
}
