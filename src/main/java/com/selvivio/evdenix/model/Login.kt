/*
 * Holds an email and password as an immutable, value-compared data class.
 */
package com.selvivio.evdenix.model

data class Login(val email: String, val password: String)
