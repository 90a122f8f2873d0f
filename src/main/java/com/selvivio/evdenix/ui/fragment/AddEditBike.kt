/*
 * Runs the screen for creating or editing a bike's name and image, where the image comes from a
 * gallery pick or a CameraX capture and the result is saved through BikeService. onCreate reads
 * the bike id from the hosting activity's intent, and onViewCreated loads the bike from BikeStore
 * and fills the name and image fields. Every button goes through onClick. While the camera is
 * bound, imageCapture is non-null, and saveBike and the image tap then take a photo instead of
 * their normal action. bikeImagePath holds the current image's local path for saving, and
 * resultIntent carries the saved id back through setResult.
 */
package com.selvivio.evdenix.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.AddEditBikeBinding
import com.selvivio.evdenix.model.Bike
import com.selvivio.evdenix.service.BikeService
import com.selvivio.evdenix.service.ImageService
import com.selvivio.evdenix.store.BikeStore
import com.selvivio.evdenix.type.ActivityRequestCode
import com.selvivio.evdenix.ui.view.model.AddEditBikeViewModel
import com.selvivio.evdenix.util.Util

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

class AddEditBike : Fragment(), View.OnClickListener {

    /**
     * View model bound into the layout; it carries the userTakingPhoto flag and the saving flag
     * that onClick checks before calling saveBike.
     */
    internal val addEditBikeBinding: AddEditBikeViewModel by viewModels()
    private lateinit var binding: AddEditBikeBinding
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var outputDir: File
    /**
     * Holds the bikeId extra; it is handed to the activity through setResult only after a save
     * returns an id.
     */
    internal val resultIntent = Intent()

    internal lateinit var bikeNameView: EditText
    private lateinit var bikeImageView: ImageView
    private lateinit var viewFinder: PreviewView
    internal var preview: Preview? = null
    /**
     * Set in startCamera and cleared in stopCamera, so a non-null value is the camera-mode test
     * used by saveBike, chooseExisting and onBikeImgClick.
     */
    internal var imageCapture: ImageCapture? = null
    private var newBike = false
    private var bikeId = ""
    internal var bike: Bike? = null
    /**
     * Starts as the stored bike's local_image_uri and is replaced by a picked or captured image;
     * saveBike sends it to saveBikeCont.
     */
    internal var bikeImagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing activity intent or a missing extra both give an empty string, which marks the
        // screen as creating a new bike.
        bikeId = requireActivity().intent?.getStringExtra("bikeId") ?: ""
        if (bikeId.isEmpty()) {
            newBike = true
        }
        // takePhoto writes its timestamped capture files into this directory.
        outputDir = ImageService.getOutputDirectory(requireContext())
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddEditBikeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.addEditBikeViewModel = addEditBikeBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (bikeId.isEmpty()) {
            view.findViewById<TextView>(R.id.toolbar_title)?.setText(R.string.new_bike)
        } else {
            view.findViewById<TextView>(R.id.toolbar_title)?.setText(R.string.edit_bike)
        }

        view.findViewById<ImageButton>(R.id.toolbar_icon)?.setOnClickListener {
            requireActivity().finish()
        }

        bikeImageView = view.findViewById(R.id.img_bike)
        bikeNameView = view.findViewById(R.id.edit_txt_bike_name)
        viewFinder = view.findViewById(R.id.viewFinder)

        // if we have a bike id, load it from store, if not, create a new one
        val bike: Bike? = if (bikeId.isNotEmpty()) BikeStore.find(bikeId) else BikeStore.findOrCreate()

        // When no bike is found, the fields stay blank and this.bike stays null, so saveBike's
        // coroutine returns before calling the service.
        if (bike != null) {
            Timber.d("using bikeId:${bike.local_id}")
            this.bike = bike
            // Puts the id from the launching intent into the result; for a new bike this is empty
            // until a save replaces it.
            resultIntent.putExtra("bikeId", bikeId)
            bikeNameView.setText(bike.name)
            bikeImagePath = bike.local_image_uri
            bikeImageView.setImageURI(bike.local_image_uri.toUri())
        }

        val clickableViews = setOf(
            view.findViewById<View>(R.id.btn_choose_existing),
            view.findViewById<View>(R.id.btn_take_photo),
            view.findViewById<View>(R.id.btn_save_bike),
            view.findViewById<View>(R.id.toolbar_icon),
            view.findViewById<View>(R.id.img_clickable),
        )
        // A view keeps only one click listener, so this replaces the finish lambda set on
        // toolbar_icon earlier; onClick also finishes the activity for that id.
        clickableViews.forEach { it.setOnClickListener(this) }
    }


    override fun onStop() {
        // Unbinding here ends camera mode whenever the screen stops, so the user must tap take
        // photo again to restart the preview.
        stopCamera()
        super.onStop()
    }

    // camera
    companion object {
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        private const val REQUEST_CODE_CAMERA_PERMISSION = 10
    }

    /**
     * Requests the CAMERA permission with request code 10, which onRequestPermissionsResult
     * matches.
     */
    private fun requestCameraPermissions() =
        requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA_PERMISSION)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("onRequestPermissionsResult")
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // Checks the real permission state again instead of reading grantResults. A denial
            // shows the rationale snackbar; a grant re-enters startCamera, whose permission check
            // now passes.
            if (!cameraPermissionsGranted()) {
                Timber.d("onRequestPermissionsResult REQUEST_CODE_CAMERA_PERMISSION !cameraPermissionsGranted()")
                view?.let {
                    Util.makeSnackbar(it, getString(R.string.camera_permission_rationale))
                        .show()
                }
            } else {
                startCamera()
            }
        }
    }

    private fun cameraPermissionsGranted() = CAMERA_PERMISSIONS.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    private fun chooseExisting() {
        // Leaves camera mode before the picker opens, so an unused preview is not left bound.
        if (imageCapture != null) stopCamera()

        // The MIME type narrows the picker to images. The chosen Uri arrives in onActivityResult
        // under the PICK_IMAGE code, and nothing happens if no app can handle the intent.
        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        intent.type = "image/*"

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.pick_image)
                ), ActivityRequestCode.PICK_IMAGE.code
            )
        }
    }


    /**
     * Doubles as the shutter while the camera is active. Otherwise it needs a non-empty name,
     * shows the progress bar and saves in lifecycleScope. A non-null id hides the bar, sets
     * RESULT_OK and shows an indefinite snackbar whose OK button finishes the activity.
     */
    fun saveBike() {

        // if the user is in the process of taking a photo,
        // take the photo instead of saving the bike
        if (imageCapture != null) {
            takePhoto()
            return
        }

        if (bikeNameView.text.toString().isNotEmpty()) {

            Timber.d("saving bike")

            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_ind_upload_bike).visibility = View.VISIBLE
            lifecycleScope.launch {
                val bike = bike ?: return@launch
                Timber.d("BikeService.saveBikeAsync")

                // Reads the name field again here, so the saved name is the text at the moment the
                // coroutine runs.
                val bikeId: String? = BikeService.saveBikeCont(bike.local_id, bikeNameView.text.toString(), bikeImagePath)
                bikeId?.let {
                    Timber.d("got bike id:${bikeId}")
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_ind_upload_bike).visibility = View.INVISIBLE
                    resultIntent.putExtra("bikeId", bikeId)
                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                    view?.let {
                        Util.makeSnackbar(it, getString(R.string.saved_bike_successfully), Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ok) {
                                requireActivity().finish()

                            }
                            .show()
                    }
                }
            }
        } else {
            view?.let {
                Util.makeSnackbar(it, getString(R.string.please_enter_a_name_for_your_bike))
                    .show()
            }
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_ind_upload_bike).visibility =
                View.INVISIBLE
        }
    }

    // key clicks
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_choose_existing -> chooseExisting()
            R.id.btn_take_photo -> startCamera()
            R.id.toolbar_icon -> requireActivity().finish()
            // The saving flag, set by takePhoto and cleared by stopCamera, blocks a second shutter
            // press while a capture is still being written.
            R.id.btn_save_bike -> if (!addEditBikeBinding.isSaving()) saveBike()
            R.id.img_clickable -> onBikeImgClick()
        }
    }

    // handle user adding photo
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results are handled, and a RESULT_OK with no data Uri is ignored.
        if (requestCode == ActivityRequestCode.PICK_IMAGE.code) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.data?.let { handleImageResult(it) }
                }
                Activity.RESULT_CANCELED -> {
                    Timber.d("onActivityResult ActivityRequestCode.PICK_IMAGE.code Activity.RESULT_CANCELED")
                }

            }
        }
    }

    /**
     * The image tap opens the gallery in normal mode and takes a photo in camera mode.
     */
    private fun onBikeImgClick() {
        if (imageCapture == null) {
            chooseExisting()
        } else {
            takePhoto()
        }
    }

    private fun handleImageResult(uri: Uri) {
        Timber.d("handleImageResult(uri:${uri}) uriPath:${uri.path}")

        // A non-image MIME type shows a snackbar and keeps the previous bikeImagePath.
        if (!ImageService.mimeTypeIsImage(requireContext(), uri)) {
            view?.let {
                Util.makeSnackbar(it, getString(R.string.select_valid_image)).show()
            }
            return
        }

        // If createLocalPath throws, the old path is kept; if only setImageURI throws, the new
        // path is already stored. Either way the error is only logged.
        try {
            bikeImagePath = ImageService.createLocalPath(requireContext(), uri)
            bikeImageView.setImageURI(bikeImagePath.toUri())
        } catch (e: Exception) {
            Timber.w(e, "error : handleImageResult : bikeImgView.setImageURI(uri) : uri=$uri")
        }
    }

    internal fun hideKeyboard() {
        if (activity != null) {
            // The cast runs only after the activity null check; a missing focused view passes a
            // null token, and any exception is logged.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            try {
                imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
            } catch (e: Exception) {
                Timber.d(e, "hideKeyboard error")
            }
        }
    }

    private fun startCamera() {
        // Without permission this only starts the request, and onRequestPermissionsResult calls
        // back into this method once permission is granted.
        if (!cameraPermissionsGranted()) {
            requestCameraPermissions()
            return
        }
        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor once the provider is ready. It builds a Preview
        // and a low-latency ImageCapture, then clears earlier bindings so both use cases bind
        // fresh to the back lens under viewLifecycleOwner.
        cameraProviderFuture.addListener(
            {

                val cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder().build()

                preview?.let { preview ->
                    imageCapture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build()

                    val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()

                    try {
                        cameraProvider.unbindAll()

                        val camera = cameraProvider.bindToLifecycle(
                            viewLifecycleOwner,
                            cameraSelector,
                            this.preview,
                            imageCapture
                        )

                        // The surface provider is attached after binding, and only a successful
                        // bind reaches the userTakingPhoto flag and the keyboard hiding.
                        preview.setSurfaceProvider(viewFinder.surfaceProvider)

                        addEditBikeBinding.userTakingPhoto = true
                        hideKeyboard()
                    } catch (e: Exception) {
                        Timber.e(e, "error starting camera")
                    }
                }

            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * get() blocks until the provider future completes. imageCapture is cleared first so the
     * camera-mode checks flip, then every use case is unbound and both view model flags are reset.
     * Called from onStop, onDestroy, chooseExisting and both capture callbacks.
     */
    internal fun stopCamera() {
        try {
            val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()
            imageCapture = null
            cameraProvider.unbindAll()
            addEditBikeBinding.userTakingPhoto = false
            addEditBikeBinding.setSaving(false)
            preview = null
        } catch (e: Exception) {
            Timber.e(e, "stopCamera() error")
        }
    }

    /**
     * Wraps the CameraX callback as a suspend call that returns the file Uri on success or null on
     * error. It must be called while imageCapture is set, since otherwise no callback exists to
     * resume the continuation.
     */
    suspend fun captureImage(outputOptions: ImageCapture.OutputFileOptions, outputFile: File): Uri? {
        return suspendCoroutine { cont ->
            imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()), object :
                ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Timber.e(exc, "Photo capture failed: ${exc.message}")
                    stopCamera()
                    cont.resume(null)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val uri = Uri.fromFile(outputFile)
                    // Resumes before stopCamera, and stopCamera then clears imageCapture and the
                    // saving flag.
                    cont.resume(uri)
                    stopCamera()
                    Timber.d("Photo capture succeeded: $uri")
                }
            })
        }
    }

    /**
     * Unbinds only the preview, which freezes the viewfinder while imageCapture stays bound for
     * the shot.
     */
    private fun takePhoto() {
        addEditBikeBinding.setSaving(true)
        val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()
        cameraProvider.unbind(preview)
        preview = null

        // Create time-stamped output file to hold the image
        val photoFile = File(
            outputDir,
            SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
            ).format(System.currentTimeMillis()) + ".jpg"
        )

        // Create output options object which contains the file
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // On success the captured file is shown and copied through createLocalPath into
        // bikeImagePath. On a null result nothing changes, because the error callback has already
        // stopped the camera.
        lifecycleScope.launch {
            captureImage(outputOptions, photoFile)?.let {
                bikeImageView.setImageURI(it)
                bikeImagePath = ImageService.createLocalPath(requireContext(), it)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the camera again at destroy, covering any binding still present after onStop.
        stopCamera()
    }
}
