/*
 * Lists the field names of a bike record as string constants: identity and owner, archive flag,
 * several date fields, local image data, and descriptive attributes such as brand, model and
 * weight.
 */
package com.selvivio.evdenix.model;

public final class BikeFields {

    /**
     * LOCAL_ID and ID are separate names, "local_id" and "id", so code must pick the one matching
     * the stored field.
     */
    public static final String LOCAL_ID = "local_id";
    public static final String ID = "id";
    public static final String OWNER = "owner";
    public static final String ARCHIVED = "archived";
    /**
     * LAST_HISTORY_DATE and LAST_LOCAL_HISTORY_DATE differ only by "local_", so a wrong pick still
     * compiles and silently names the other field.
     */
    public static final String LAST_HISTORY_DATE = "last_history_date";
    public static final String LAST_LOCAL_HISTORY_DATE = "last_local_history_date";
    public static final String HISTORY_URL = "history_url";
    public static final String SORT_DATE = "sort_date";
    public static final String LAST_DOWNLOADED_DATE = "last_downloaded_date";
    public static final String LOCAL_IMAGE_URI = "local_image_uri";
    public static final String LOCAL_IMAGE_NAME = "local_image_name";
    public static final String NAME = "name";
    public static final String BRAND = "brand";
    public static final String MODEL = "model";
    public static final String YEAR = "year";
    public static final String PURCHASE_DATE = "purchase_date";
    public static final String WEIGHT = "weight";
    public static final String IMAGE = "image";
    public static final String DATA = "data";

}
