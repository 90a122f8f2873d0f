/*
 * Holds an account's id and email as an immutable pair.
 */
package com.selvivio.evdenix.service

data class ActiveUserAccount(val id:String, val email:String)
