/*
 * Callback for reporting firmware update progress as a percentage and as a status from a fixed set
 * of stages. FirmwareProtocolBase holds an instance as its progress delegate.
 */
package com.selvivio.sramkit;

public interface IFirmwareUpdateProgress {
	
	public enum FirmwareUpdateStatusEnum {
		FirmwareUpdateInitting,
		FirmwareUpdateSearching,
		FirmwareUpdateConnecting,	
		FirmwareUpdateConnected,
		FirmwareUpdateDownloadingFirmware,
		FirmwareUpdateEnablingUpdate,
		FirmwareUpdateSwitchingToBootloader,
		FirmwareUpdateStarting,
		FirmwareUpdateErasing,
		FirmwareUpdateTimeoutInitializingErase,
		FirmwareUpdateProgramming,				
		FirmwareUpdateValidating,
		FirmwareUpdateResettingDevice,
		FirmwareUpdateDisconnected,
		FirmwareUpdateProblem,
		FirmwareUpdateCancelled
	}
	
	void setFirmwareUpdateProgress(float fPercentComplete);
	void setFirmwareUpdateStatus(FirmwareUpdateStatusEnum status);
}
