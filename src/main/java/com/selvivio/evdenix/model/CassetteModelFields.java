/*
 * Names a cassette record's local id and its gears field, whose name sits under GEARS.$.
 */
package com.selvivio.evdenix.model;

public final class CassetteModelFields {
    public static final String LOCAL_ID = "local_id";

    public static final class GEARS {
        public static final String $ = "gears";
    }
}
