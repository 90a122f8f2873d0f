/*
 * Moves bike photos between the device and the server. uploadBikeImage finds a stored Bike by its
 * remote id, shrinks its local image file in place with resizeBitmap, and posts it as multipart
 * data through ImageApi, returning the server's Bike. downloadImage fetches a bike's image URL,
 * decodes it, and writes it as a JPEG into the app's files directory, returning its name and file
 * URI. Both return null for cases they skip, and both log how long their work took.
 */
package com.selvivio.evdenix.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.content.ContextWrapper
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.provider.ContextContentProvider
import com.selvivio.evdenix.service.EnvironmentService
import com.selvivio.evdenix.service.ImageService
import com.vicpin.krealmextensions.queryFirst
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object ImageRestController {
    /**
     * Read when the object is first used. api is built from this value at that moment, so
     * reassigning baseUrl later does not change where api sends requests.
     */
    var baseUrl = EnvironmentService.getNexusEndpoint()
    val api: ImageApi = NexusApiFactory.build(baseUrl, HttpLoggingInterceptor.Level.NONE).create(ImageApi::class.java)

    /**
     * Returns null when no stored Bike has this id or no image file is found; otherwise returns
     * the response body, which may itself be null.
     */
    suspend fun uploadBikeImage(remoteBikeId: Int): Bike? {
        Timber.d("uploadBikeImage()")

        val bike = Bike().queryFirst { equalTo("id", remoteBikeId) }

        if(bike == null) {
            Timber.w("uploadBikeImage() no bike found for remote id $remoteBikeId")
            return null
        }

        // resizeBitmap gives null for a missing or undecodable file. The raw path is then tried as
        // a plain file, and the existence check decides whether to give up.
        var file = resizeBitmap(bike.local_image_uri)
        if (file == null) {
            file = File(bike.local_image_uri)
        }
        if (!file!!.exists()) {
            Timber.w("uploadBikeImage() file not found for " + bike.local_image_uri)
            return null
        }

        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, requestFile)

        val timeStart = Calendar.getInstance().timeInMillis
        // The timing covers only this request, not the resize; for example, 1534 ms becomes 1.534
        // and is logged as "1.53".
        val _response = Api.request { api.uploadBikeImage(remoteBikeId, body) }
        val response = _response.body()
        val timeEnd = Calendar.getInstance().timeInMillis
        val totalTimeSeconds = (timeEnd - timeStart) / 1000.0
        val totalTimeSecondsRounded = String.format("%.2f", totalTimeSeconds)

        Timber.d("uploadBikeImage() image for %s completed in %s seconds:", response?.name, totalTimeSecondsRounded)

        return response
    }

    suspend fun downloadImage(bike: Bike): ImageHolder? {
        Timber.d("downloadImage()")
        // Archived bikes and bikes without an image URL return null before any network access.
        if(bike.archived) return null

        val uri = bike.image ?: return null
        val context = ContextContentProvider.getApplicationContext()
        // The same new name becomes the file name on disk and the first field of the returned
        // ImageHolder.
        val filename = ImageService.createImageName()

        val timeStart = Calendar.getInstance().timeInMillis

        Timber.d("downloadImage() attempting to download: %s", uri)

        try {
            val url = URL(uri.replace("http://", "https://"))
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true

            connection.connect()

            Timber.d("downloadImage() : responseCode:" + connection.responseCode + " - responseMessage:" + connection.responseMessage)

            val bitmap = BitmapFactory.decodeStream(connection.inputStream)

            val timeRetrieve = Calendar.getInstance().timeInMillis
            val totalRetrieveSeconds =  (timeRetrieve - timeStart) / 1000.0
            val totalRetrieveSecondsFormatted = String.format("%.4f", totalRetrieveSeconds)

            Timber.d("downloadImage() image download for %s completed in %s seconds:", bike.name, totalRetrieveSecondsFormatted)

            val cw = ContextWrapper(context)
            val directory = cw.getFilesDir()
            Timber.d("downloadImage() directory " + directory.absolutePath)

            val file = File(directory, filename)

            val fos = FileOutputStream(file)
            Timber.d("downloadImage() writing image to: " + file)

            val success = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            Timber.d("downloadImage(): success? %s", success)
            Timber.d("downloadImage(): post compression byte count: %d kb", bitmap?.byteCount)

            fos.flush()
            fos.close()

            // If decodeStream returned no bitmap, success is null and this Exception is thrown. It
            // is not an IOException, so it passes the catch below and reaches the caller.
            if(success != null) {
                Timber.d("downloadImage() successfully compressed bitmap")
            }
            else {
                Timber.e("downloadImage() error compressing bitmap: compress returned false!")
                throw Exception("Bitmap could not be compressed")
            }

            val imageHolder = ImageHolder(filename, "file://" + file.absolutePath)

            val timeEnd = Calendar.getInstance().timeInMillis
            val totalTimeSeconds =  (timeEnd - timeStart) / 1000.0
            val totalTimeSecondsFormatted = String.format("%.4f", totalTimeSeconds)

            Timber.d("downloadImage() image processing for %s completed in %s seconds:", bike.name, totalTimeSecondsFormatted)

            return imageHolder
        } catch(e: IOException) {
            Timber.e("downloadImage() " + e.toString())
            throw e
        }
    }

    /**
     * Downsamples the image by a power of two and writes it back over the same file, returning
     * that file. Returns null when the file is missing or cannot be decoded.
     */
    private fun resizeBitmap(path: String): File? {
        Timber.d("resizeBitmap()")
        val timeStart = Calendar.getInstance().timeInMillis

        val fileUri: Uri? = Uri.parse(path)

        val IMAGE_REQUIRED_SIZE = 75

        if(fileUri != null) {
            Timber.d("resizeBitmap() fileUri path: " + fileUri.path)

            var imageFile = File(fileUri.path!!)
            Timber.d("resizeBitmap() imageFile exists? " + imageFile.exists())

            if(!imageFile.exists()) {
                Timber.w("resizeBitmap() imageFile does not exist at " + fileUri.path)
                return null
            }

            Timber.d("resizeBitmap(): original file size: %d kb", (imageFile.length()) / 1024)

            val options = BitmapFactory.Options()

            // decode only the bounds, not the whole image
            options.inJustDecodeBounds = true
            options.inSampleSize = 5

            // this is for detecting image height and width without having to load it into memory
            var inputStream = FileInputStream(imageFile)
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are loaded.
            var bitmap = BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()

            var scale = 1

            // Doubles scale while one more halving keeps both sides at least 75. For example,
            // 4000x3000 goes through 2, 4, 8 and 16 to 32, because 4000/32/2 = 62 is below 75;
            // decoding then gives about 125x93. A side under 150 keeps scale 1.
            while (options.outWidth/scale/2 >= IMAGE_REQUIRED_SIZE && options.outHeight/scale/2 >= IMAGE_REQUIRED_SIZE) {
                scale *= 2
            }

            // Decode with inSampleSize
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            val newInputStream = FileInputStream(imageFile)
            bitmap = BitmapFactory.decodeStream(newInputStream, null, o2)

            if(bitmap == null) {
                Timber.d("resizeBitmap() could not parse image at " + fileUri.path)
                return null
            }

            newInputStream.close()

            // This is the same File, so the original image is replaced by the smaller JPEG;
            // createNewFile has no effect because the file was shown to exist above.
            val imageFileNew = imageFile

            imageFileNew.createNewFile()

            val fos = FileOutputStream(imageFileNew)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , fos)
            fos.close()

            Timber.d("resizeBitmap() returning imageFile " + imageFileNew.absolutePath)
            Timber.d("resizeBitmap(): resized file size: %d kb", (imageFileNew.length()) / 1024)

            val timeEnd = Calendar.getInstance().timeInMillis
            val totalTimeSeconds =  (timeEnd - timeStart) / 1000.0
            val totalTimeSecondsFormatted = String.format("%.2f", totalTimeSeconds)

            Timber.d("resizeBitmap() image resizing completed in %s seconds:", totalTimeSecondsFormatted)

            return imageFileNew
        }

        Timber.w("resizeBitmap() invalid uri for path $path")

        return null
    }
}
