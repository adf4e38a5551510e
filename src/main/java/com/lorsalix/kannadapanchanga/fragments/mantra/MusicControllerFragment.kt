/*
 * Shows a bottom-sheet player panel that mirrors playback from PlayerViewModel and forwards the
 * user's controls to the host. onAttach captures the host context as PlayerControls. The fragment
 * implements the same interface, so the sheet's buttons and the seek bar pass through it to the
 * host. The buttons reach it through setMusicPlayer(this). LiveData observers on state, progress,
 * currentTime and currentSong keep the play button, times, seek bar and title current. A PLAYING
 * state expands the sheet, which starts out hidden.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorsalix.hindipanchanga.R
import com.lanmevo.mantra.data.model.MusicModel
import com.lanmevo.mantra.musicplayer.MediaPlayerService
import com.lanmevo.mantra.musicplayer.PlayerControls
import com.lanmevo.mantra.musicplayer.PlayerViewModel
import com.lorsalix.kannadapanchanga.binding.PlayerControllerFragmentBinding

class MusicControllerFragment : Fragment(), PlayerControls {
    lateinit var binding: PlayerControllerFragmentBinding
    private val tag = "MusicControllerFragment"
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var callback:PlayerControls
    lateinit var playerViewModel : PlayerViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the context passed to onAttach implements
        // PlayerControls, and every forwarded control depends on this callback.
        callback = context as PlayerControls
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlayerControllerFragmentBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetController.bottomSheet)
        binding.bottomSheetController.setMusicPlayer(this)

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once expanded, the sheet can no longer be hidden by the user, and nothing in
                // this fragment makes it hideable again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Prevent hiding when expanded
                    bottomSheetBehavior.isHideable = false
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })


        // isHideable has to be true before the state is set to STATE_HIDDEN, so that the behavior
        // accepts the hidden state.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        playerViewModel = PlayerViewModel.getInstance()

        binding.bottomSheetController.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user reach the host. The observers below also set progress,
                // which fires this listener, and without the check each playback tick would
                // trigger a seek.
                if(fromUser){
                    callback.seekTo(progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        observePlayerViewModel()
        setEndTimeText()

        return binding.root
    }

    private fun observePlayerViewModel(){
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on each onCreateView.
        playerViewModel.state.observe(viewLifecycleOwner){ state->
            binding.bottomSheetController.playPauseButton.setImageResource(if(state == MediaPlayerService.PlaybackState.PLAYING) R.drawable.ic_baseline_pause else R.drawable.ic_play_arrow)
            // Expanding here is what first reveals the sheet; the expanded callback then turns
            // hiding off.
            if(state == MediaPlayerService.PlaybackState.PLAYING && bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        playerViewModel.progress.observe(viewLifecycleOwner){
            it?.let {
                binding.bottomSheetController.seekBar.progress = it.toInt()
                binding.bottomSheetController.startTime.text = playerViewModel.currentTimeString
            }
        }

        playerViewModel.progress.observe(viewLifecycleOwner){
            it?.let {
                binding.bottomSheetController.seekBar.progress = it.toInt()
                binding.bottomSheetController.startTime.text = playerViewModel.currentTimeString
                binding.bottomSheetController.endTime.text = playerViewModel.currentTime.value
            }
        }

        playerViewModel.currentTime.observe(viewLifecycleOwner){
            it?.let {
                binding.bottomSheetController.endTime.text = it
                binding.bottomSheetController.duration.text = it
            }
         }

        playerViewModel.currentSong.observe(viewLifecycleOwner){
            it?.let {
                binding.bottomSheetController.title.text = it.title
            }
        }
    }

    private fun setEndTimeText() {
          // Fills endTime right away from whatever currentTime holds, since LiveData delivers to
          // the observers only once the view lifecycle is started. A null value leaves the text
          // empty.
          binding.bottomSheetController.endTime.text = playerViewModel.currentTime.value
    }

    override fun play(index: Int) {
        callback.play(0)
    }

    override fun togglePlayPause() {
        callback.togglePlayPause()
    }

    override fun setPlaylist(playlist: ArrayList<MusicModel>?) {
    }

    override fun playNext() {
        callback.playNext()
    }

    override fun playPrevious() {
        callback.playPrevious()
    }

    override fun seekTo(position: Int) {
        callback.seekTo(position)
    }
}
