/*
 * Manages bike images kept in the app's internal files directory, storing each under a random UUID
 * name. Picked images are either copied byte for byte from a file URI or decoded and re-encoded as
 * JPEG. A default bike image is written once as a PNG, and JPEG files that no stored Bike refers
 * to are deleted. The default image holder is cached in the object's field, so after the first
 * successful build it is returned without touching the disk. cleanBikeImages matches files by the
 * last path segment of each Bike's local_image_uri, so stored names must be the bare file names
 * created here.
 */
package com.selvivio.evdenix.service

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.selvivio.evdenix.R
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.provider.ContextContentProvider
import com.vicpin.krealmextensions.queryAll
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URI
import java.util.UUID

object ImageService {
    /**
     * Null until getDefaultAxsBikeImageHolder first builds it; afterwards every call returns this
     * same holder.
     */
    private var defaultAxsBikeImageHolder: DefaultAxsBikeImageHolder? = null
    const val JPEG_COMPRESSION_QUALITY = 100
    const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

    const val BIKE_IMAGE_WIDTH = 375
    const val BIKE_IMAGE_HEIGHT = 125

    /**
     * Each call yields a fresh random name; the .jpeg suffix is what cleanBikeImages uses to
     * decide which files it may delete.
     */
    fun createImageName(): String {
        Timber.d("createImageName()")
        return "${UUID.randomUUID()}.jpeg"
    }

    /*
    without a source uri the default bike image is used,
    otherwise the source is copied into the app's files directory
     */
    fun getLocalImageUri(uri: String?, imageName: String): String? {
        return when {
            (uri == null || uri.isEmpty()) -> {
                this.getDefaultAxsBikeImageHolder()?.imagePath
            }
            else -> {
                writeImageToDocumentsDirectory(uri, imageName)
            }
        }
    }

    /**
     * Prefers an app-named folder in the first external media directory, creating it if needed,
     * and falls back to internal filesDir when there is no media directory or the folder does not
     * exist after mkdirs.
     */
    fun getOutputDirectory(ctx: Context): File {
        val mediaDir = ctx.externalMediaDirs.firstOrNull()?.let {
            File(it, ctx.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else ctx.filesDir
    }


    fun cleanBikeImages() {
        Timber.d("cleanBikeImages()")

        // get a list of the bike images that exist
        val bikes = Bike().queryAll()
        val existing = bikes.map { b: Bike ->
                b.local_image_uri.split("/").last() }
        existing.forEach {it: String ->
            Timber.d("cleanBikeImages() existing bike image: $it")
        }

        // get a list of the bike images that are stored in this applications directory
        val ctx = ContextContentProvider.getApplicationContext()
        val dir = ContextWrapper(ctx).filesDir
        val files = dir.list()
        Timber.d("cleanBikeImages() number of files in the ctx.dir: ${files?.size ?: 0}")
        val contents = dir.list()
        if (contents != null) {
            for (file in contents) {
                // Any name without .jpeg, including the PNG default image, is left in place.
                if (!file.contains(".jpeg")) {
                    Timber.d("cleanBikeImages() this file { $file } is not a jpeg")
                } else {
                    Timber.d("cleanBikeImages() this file { $file }  better be a jpeg")
                    // A file survives only if some Bike's image name equals it exactly; otherwise
                    // it is treated as an orphan.
                    val find = existing.filter { it == file }.firstOrNull()
                    if (find == null) {
                        Timber.d("cleanBikeImages() this file { $file } does not exist in the local realm!!!")
                        val dest = File(ctx.filesDir, file)
                        if (dest.exists()) {
                            Timber.d("cleanBikeImages() this file { $file } exists, deleting...")
                            // A failed delete is logged rather than thrown, so one bad file does
                            // not stop the rest of the sweep.
                            try {
                                val deleted = dest.delete()
                                Timber.d("cleanBikeImages() deleted?: $deleted")
                            } catch (e: Exception) {
                                Timber.e(e, "cleanBikeImages() error deleting file:")
                            }
                        }
                    }
                }
            }
        }
        val filesAfter = dir.list()
        Timber.d("cleanBikeImages() number of files in the ctx.dir: ${filesAfter?.size ?: 0}")
    }

    /**
     * When the resolver reports no type, the empty string returns false; any type starting with
     * image, such as image/png, returns true.
     */
    fun mimeTypeIsImage(ctx: Context, uri: Uri): Boolean {
        val mimeType = ctx.contentResolver.getType(uri) ?: ""
        Timber.d("getMimeType() = $mimeType")
        return mimeType.startsWith("image")
    }

    private fun bitmapFromUri (ctx: Context, uri: Uri):Bitmap {
        // ImageDecoder is used from API 29 (Q) upward; older releases fall back to the MediaStore
        // helper.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val source = ImageDecoder.createSource(ctx.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(ctx.contentResolver, uri)
        }
    }

    fun createLocalPath(ctx: Context, uri: Uri):String {
        Timber.d("createLocalPath(uri:$uri)")
        val bitmap = bitmapFromUri(ctx, uri)
        val path = File(ctx.filesDir, createImageName())
        val outputStream = FileOutputStream(path)
        // Image preprocessing could/should happen here
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESSION_QUALITY, outputStream)
        } catch (throwable: Exception) {
            Timber.w(throwable, "Exception thrown createLocalPath : bitmap.compress : uri=$uri")
        }
        outputStream.flush()
        outputStream.close()
        Timber.d("createLocalPath path:${path.path}")
        return path.path
    }

    fun writeImageToDocumentsDirectory(imagePath: String, imageName: String): String? {
        Timber.d("writeImageToDocumentsDirectory(imagePath:$imagePath, imageName:$imageName)")
        val sourceUri = URI(imagePath)
        Timber.d("writeImageToDocumentsDirectory() sourceUri: %s", sourceUri)
        val sourceFile = File(sourceUri.path)
        Timber.d("writeImageToDocumentsDirectory() sourceFile: exists? %s", sourceFile.exists())
        val ctx = ContextContentProvider.getApplicationContext()
        val dir = ctx.getFilesDir()
        val dest = File(dir, imageName)
        try {
            val input = FileInputStream(sourceFile)
            val output = FileOutputStream(dest)
            val buf = ByteArray(1024)
            input.use { inputStream ->
                output.use { outputStream ->
                    var bytesRead: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while (true) {
                        bytesRead = inputStream.read(buf)
                        if (bytesRead <= 0) {
                            outputStream.flush()
                            outputStream.close()
                            break
                        }
                        outputStream.write(buf, 0, bytesRead)
                    }
                }
            }
            input.close()
            Timber.d("writeImageToDocumentsDirectory() returning: file://${dest.absolutePath}")
            return "file://${dest.absolutePath}"
        } catch (throwable: Throwable) {
            Timber.e(throwable, "writeImageToDocumentsDirectory: error")
            return null
        }
    }

    fun getDefaultAxsBikeImageHolder(): DefaultAxsBikeImageHolder? {
        Timber.d("getDefaultAxsBikeImageHolder()")
        defaultAxsBikeImageHolder?.let {
            return it
        }

        Timber.d("getDefaultAxsBikeImageHolder() setting default image holder:")

        val ctx = ContextContentProvider.getApplicationContext()
        val resId = ctx.resources.getIdentifier("@drawable/default_bike_image", null, ctx.packageName)
        val drawable = ctx.getResources().getDrawable(resId, ctx.getTheme())
        // The cast requires a bitmap drawable; a vector or other drawable type throws here and
        // nothing is cached.
        val bitmap = (drawable as BitmapDrawable).bitmap

        val fileName = "${UUID.randomUUID()}.png"

        val directory = ContextWrapper(ctx).filesDir
        Timber.d("getDefaultAxsBikeImageHolder() directory ${directory.absolutePath}")
        val file = File(directory, fileName)

        var stream: FileOutputStream? = null
        try {
            Timber.d("getDefaultAxsBikeImageHolder() writing image to: $file")
            stream = FileOutputStream(file)
            // Errors while writing are logged and the holder is still created, so its path may
            // name an incomplete file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        } catch (e: Exception) {
            Timber.e( "getDefaultAxsBikeImageHolder() $e")
            e.printStackTrace()
        } finally {
            try {
                stream!!.close()
            } catch (e: Exception) {
                Timber.e("getDefaultAxsBikeImageHolder() $e")
            }
        }

        defaultAxsBikeImageHolder = DefaultAxsBikeImageHolder("file://${file.absolutePath}", fileName)
        Timber.d("getDefaultAxsBikeImageHolder() returning $defaultAxsBikeImageHolder")
        return defaultAxsBikeImageHolder
    }
}
