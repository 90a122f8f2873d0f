package com.selvivio.sramkit;

/**
 * The positions a ReactionConfig can describe.
 */
public enum ReactionPosition {
    /**
     * Reaction Front Derailleur
     */
    FD,

    /**
     * Reaction Rear Derailleur 0
     */
    RD_0,

    /**
     * Reaction Rear Derailleur 1
     */
    RD_1,

    /**
     * Reaction Seatpost
     */
    SP,

    /**
     * Reaction Front Suspension
     */
    FA
}
