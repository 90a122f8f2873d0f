/*
 * Holds one value and a flag that only ever goes from false to true; for example, two observers
 * calling consume() on the same Event get the value and then null.
 */
package com.selvivio.evdenix.type

/**
 * A value for LiveData observers that must act on it once: consume() returns it the first time
 * and null after that, while peek() always returns it.
 */
class Event<out T>(private val content: T) {
    private var consumed = false

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }

    fun peek(): T = content
}
