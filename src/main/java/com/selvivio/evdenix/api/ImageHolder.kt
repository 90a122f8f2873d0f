/*
 * Pairs an image's name with its path as two immutable strings.
 */
package com.selvivio.evdenix.api

data class ImageHolder(
    val imageName: String,
    val imagePath: String
)
