package com.lorsalix.kannadapanchanga.fragments.mantra

import com.lanmevo.mantra.data.model.MusicModel

/**
 * One list row: the track and its download or playback state.
 */
data class MantraLocalModel(val musicModel: MusicModel, val progressModel: ProgressModel)
