/*
 * Holds a username, email and password as an immutable, value-compared data class.
 */
package com.selvivio.evdenix.model

data class Signup(val username: String, val email: String, val password: String)
