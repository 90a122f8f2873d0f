/*
 * Names three locale fields, which UserFields and AnonymousUserFields nest under differently
 * spelled prefixes.
 */
package com.selvivio.evdenix.model;

public final class LocaleModelFields {
    public static final String NAME = "name";
    public static final String LOCALE_CODE = "locale_code";
    public static final String IONIC_LOCALE_CODE = "ionic_locale_code";
}
