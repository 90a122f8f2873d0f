/*
 * Runtime-retained marker linking a property to a named characteristic field.
 */
package com.selvivio.evdenix.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class WriteableBleProperty(val charField: String)
