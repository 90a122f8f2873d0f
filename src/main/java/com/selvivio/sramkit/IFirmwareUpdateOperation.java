/*
 * Callback for reporting that a firmware update finished, with or without a message.
 */
package com.selvivio.sramkit;

public interface IFirmwareUpdateOperation {
	void firmwareUpdateComplete(boolean bSuccess);
	void firmwareUpdateComplete(boolean bSuccess, String text);
}
