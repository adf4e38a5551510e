/*
 * Lists a god's mantra tracks and turns row taps into downloads or playback commands.
 * MantraViewModel holds the rows in tracks: once musicList has data it fills them for the god name
 * from the arguments, and each change to tracks notifies the adapter. The shared PlayerViewModel's
 * state and current index are fed back to the view model, so the playing row shows its pause
 * button. controls is taken from the host in onAttach, which runs before any row can be tapped.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanmevo.mantra.musicplayer.MediaPlayerService
import com.lanmevo.mantra.musicplayer.PlayerControls
import com.lanmevo.mantra.musicplayer.PlayerViewModel
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.binding.MantraBinding
import com.lorsalix.kannadapanchanga.binding.MantraItemBinding

/**
 * The tracks of the god named by the "name_of_the_god" argument. A row's button downloads the
 * track, or plays it through the host activity, which must implement PlayerControls.
 */
class MantraFragment : Fragment() {
    lateinit var binding: MantraBinding
    private lateinit var viewModel: MantraViewModel
    private lateinit var controls: PlayerControls
    private val adapter = MantraAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the host does not implement PlayerControls.
        controls = context as PlayerControls
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MantraBinding.inflate(inflater, container, false)
        // Through ViewModelProvider the view model is scoped to this fragment and survives
        // configuration changes.
        viewModel = ViewModelProvider(this, AppViewModelFactory(requireActivity().application)).get(MantraViewModel::class.java)
        binding.mantraList.layoutManager = LinearLayoutManager(requireContext())
        binding.mantraList.adapter = adapter
        val godName = arguments?.getString("name_of_the_god")
        // Every emission calls showGod, which fills the rows only while they are empty, so later
        // emissions change nothing.
        viewModel.musicList.observe(viewLifecycleOwner) { viewModel.showGod(godName) }
        viewModel.tracks.observe(viewLifecycleOwner) { it.notifyAdapter(adapter) }
        val player = PlayerViewModel.getInstance()
        // Both observers pass the full pair, falling back to index -1 or STOPPED while the other
        // value is unset, so whichever changes last still updates the rows.
        player.state.observe(viewLifecycleOwner) { viewModel.showPlayback(player.currentIndex.value ?: -1, it) }
        player.currentIndex.observe(viewLifecycleOwner) {
            viewModel.showPlayback(it, player.state.value ?: MediaPlayerService.PlaybackState.STOPPED)
        }
        return binding.root
    }

    /**
     * The row's state picks the action. Not downloaded or cancelled starts a download; downloaded
     * hands the whole list to the player and plays this position; playing or paused toggles; and a
     * download in progress ignores the tap.
     */
    private fun onPlayerClick(position: Int) {
        val item = viewModel.tracks.getItem(position) ?: return
        when (item.progressModel.downloadStatus) {
            DownloadState.I_TO_BE_DOWLOADED, DownloadState.I_DOWNLOAD_CANCELED -> viewModel.download(position)
            DownloadState.IDOWNLOADED -> {
                // The playlist is set before play, so the position indexes the same list the rows
                // show.
                controls.setPlaylist(viewModel.tracks.value!!.musicList)
                controls.play(position)
            }
            DownloadState.PLAYING, DownloadState.PAUSE -> controls.togglePlayPause()
            DownloadState.I_DOWNLOAD_IN_PROGRESS -> {}
        }
    }

    class ItemHolder(val row: MantraItemBinding) : RecyclerView.ViewHolder(row.root)

    inner class MantraAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ItemHolder(DataBindingUtil.inflate(layoutInflater, R.layout.mantra_item_layout, parent, false))

        /**
         * Zero until the view model's row list is set.
         */
        override fun getItemCount(): Int = viewModel.tracks.value?.size() ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = viewModel.tracks.getItem(position)!!
            val row = (holder as ItemHolder).row
            val state = item.progressModel.downloadStatus
            row.mantraText.text = item.musicModel.title
            // The progress bar shows only during a download. The play button is hidden while
            // playing or downloading, and shows the download icon until the track is downloaded.
            row.progress.visibility = if (state == DownloadState.I_DOWNLOAD_IN_PROGRESS) View.VISIBLE else View.GONE
            row.progress.progress = item.progressModel.progress
            row.pause.visibility = if (state == DownloadState.PLAYING) View.VISIBLE else View.GONE
            row.mantraPlayer.visibility =
                if (state == DownloadState.PLAYING || state == DownloadState.I_DOWNLOAD_IN_PROGRESS) View.GONE else View.VISIBLE
            row.mantraPlayer.setImageResource(
                if (state == DownloadState.I_TO_BE_DOWLOADED || state == DownloadState.I_DOWNLOAD_CANCELED)
                    android.R.drawable.stat_sys_download else R.drawable.ic_play_arrow
            )
            // adapterPosition is read at tap time, not bind time, so the tap targets the row's
            // current place in the list.
            row.mantraPlayer.setOnClickListener { onPlayerClick(holder.adapterPosition) }
            row.pause.setOnClickListener { onPlayerClick(holder.adapterPosition) }
        }
    }
}
