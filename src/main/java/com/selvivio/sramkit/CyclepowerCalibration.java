/*
 * Holds a calibration outcome for CyclepowerCalibrationListener.onCalibration: a success flag and
 * an integer result that is meaningful only when hasResult is true.
 */
package com.selvivio.sramkit;

public final class CyclepowerCalibration {
    
    /*package*/ final boolean hasResult;

    /*package*/ final int result;

    /*package*/ final boolean success;

    /**
     * Stores the arguments as passed, so with hasResult false the given result number is still
     * kept and returned.
     */
    public CyclepowerCalibration(
            boolean hasResult,
            int result,
            boolean success) {
        this.hasResult = hasResult;
        this.result = result;
        this.success = success;
    }

    public boolean getHasResult() {
        return hasResult;
    }

    public int getResult() {
        return result;
    }

    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "CyclepowerCalibration{" +
                "hasResult=" + this.hasResult +
                "," + "result=" + this.result +
                "," + "success=" + this.success +
        "}";
    }

}
