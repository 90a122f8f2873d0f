/*
 * Immutable pair of ANT pedal selection values, a type and a device number, each stored after a
 * boolean flag; FaService.setAntPedSelection takes one and FaAntPedSelectionListener receives one.
 */
package com.selvivio.sramkit;

public final class FaAntPedSelection {

    /*package*/ final boolean hasPedType;

    /*package*/ final int pedType;

    /*package*/ final boolean hasDevNum;

    /*package*/ final int devNum;

    /**
     * Keeps the four arguments unchecked, so pedType and devNum may be any int whatever their
     * flags say.
     */
    public FaAntPedSelection(
            boolean hasPedType,
            int pedType,
            boolean hasDevNum,
            int devNum) {
        this.hasPedType = hasPedType;
        this.pedType = pedType;
        this.hasDevNum = hasDevNum;
        this.devNum = devNum;
    }

    public boolean getHasPedType() {
        return hasPedType;
    }

    public int getPedType() {
        return pedType;
    }

    public boolean getHasDevNum() {
        return hasDevNum;
    }

    public int getDevNum() {
        return devNum;
    }

    @Override
    public String toString() {
        // Output looks like FaAntPedSelection{hasPedType=true,pedType=1,hasDevNum=false,devNum=0}.
        return
            "FaAntPedSelection" + "{" +
            "hasPedType=" + hasPedType + "," +
            "pedType=" + pedType + "," +
            "hasDevNum=" + hasDevNum + "," +
            "devNum=" + devNum +
        "}";
    }

}
