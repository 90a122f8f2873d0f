/*
 * Immutable status holding an FaMode and an FaState, each after a boolean flag, delivered to
 * FaStatusListener.onStatus.
 */
package com.selvivio.sramkit;

public final class FaStatus {

    /*package*/ final boolean hasMode;

    /*package*/ final FaMode mode;

    /*package*/ final boolean hasState;

    /*package*/ final FaState state;

    /**
     * Accepts null for mode or state, in which case the getters return null and toString prints
     * mode=null or state=null.
     */
    public FaStatus(
            boolean hasMode,
            FaMode mode,
            boolean hasState,
            FaState state) {
        this.hasMode = hasMode;
        this.mode = mode;
        this.hasState = hasState;
        this.state = state;
    }

    public boolean getHasMode() {
        return hasMode;
    }

    public FaMode getMode() {
        return mode;
    }

    public boolean getHasState() {
        return hasState;
    }

    public FaState getState() {
        return state;
    }

    @Override
    public String toString() {
        // Example output: FaStatus{hasMode=true,mode=AUTO,hasState=true,state=OPEN}.
        return
            "FaStatus" + "{" +
            "hasMode=" + hasMode + "," +
            "mode=" + mode + "," +
            "hasState=" + hasState + "," +
            "state=" + state +
        "}";
    }

}
