/*
 * Pairs an image path with its image name.
 */
package com.selvivio.evdenix.service

data class DefaultAxsBikeImageHolder(val imagePath: String, val imageName: String)
