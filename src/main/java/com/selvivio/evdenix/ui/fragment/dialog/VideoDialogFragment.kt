package com.selvivio.evdenix.ui.fragment.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.snackbar.Snackbar
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.DlgVideoPlayerBinding
import com.selvivio.evdenix.util.Util

/**
 * Plays _videoUrl full screen in a dialog; the player is rebuilt and released around start and
 * stop.
 */
class VideoDialogFragment(private val _videoUrl : String = "") : DialogFragment (){
    private var _playerView : PlayerView? = null
    private lateinit var _binding: DlgVideoPlayerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // check connection
        if (!Util.isNetworkAvailable(requireContext())) {
            // view is still null during onAttach, so no snackbar is shown here; the dialog is only
            // dismissed.
            view?.let {
                Util.makeSnackbar(it, getString(R.string.network_unavailable), Snackbar.LENGTH_SHORT)
            }
            dismiss()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The url is not saved, so a dialog the system recreates closes at once.
        if (savedInstanceState != null) return super.onCreateDialog(savedInstanceState).also { dismiss() }
        return activity?.let{ activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = layoutInflater

            _binding = DlgVideoPlayerBinding.inflate(inflater)
            _binding.btnClose.setOnClickListener{
                dismiss()
            }

            // Create an ExoPlayer and set it as the player for content.
            val player = SimpleExoPlayer.Builder(activity).build()
            _playerView = _binding.videoView
            _playerView?.player = player

            // Sets the media item right after the player is attached; onStart or onResume may call
            // this again.
            initPlayer()

            builder.setView(_binding.root)
            return builder.create()
        } ?: throw IllegalStateException("Activity cannot be null!")
    }

    public override fun onStart() {
        super.onStart()
        // From API 24 the player is set up in onStart and released in onStop, since several
        // windows can be visible while paused.
        if (com.google.android.exoplayer2.util.Util.SDK_INT >= 24) {
            initPlayer()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Also rebuilds when the player is null, so the view gets a player again after a release;
        // initPlayer builds a new player when none is attached.
        if (com.google.android.exoplayer2.util.Util.SDK_INT < 24 || _playerView?.player == null) {
            initPlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (com.google.android.exoplayer2.util.Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (com.google.android.exoplayer2.util.Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    private fun initPlayer() {
        _playerView?.let {
            if (it.player == null) it.player = SimpleExoPlayer.Builder(requireContext()).build()
        }
        val item = MediaItem.fromUri(_videoUrl)
        _playerView?.player?.setMediaItem(item)
        _playerView?.player?.playWhenReady = true // start playing immediately
        _playerView?.player?.prepare()
    }

    private fun releasePlayer() {
        _playerView?.player?.release()
        // Cleared so later initPlayer calls build a new player and onResume can see the release.
        _playerView?.player = null
    }
}
