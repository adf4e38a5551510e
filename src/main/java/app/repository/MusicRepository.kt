/*
 * Coordinates music data: the track list is read from the local database, and when that list is
 * observed empty it is fetched from the remote API and written back through localSource. Downloads
 * are handed to DownloadManager, and isDownloaded checks the path that FileHelper.buildFilePath
 * derives for a track. mantraList is shared state, so loadMusicList must run, and its value must
 * be loaded, before getTracksByCategory reads it.
 */
package app.repository

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.download.DownloadListener
import app.download.DownloadManager
import com.lanmevo.mantra.data.LocalRepository
import com.lanmevo.mantra.data.RemoteRepository
import com.lanmevo.mantra.data.model.MantraModel
import com.lanmevo.mantra.data.model.MusicModel
import net.sydalor.ApiErrorResponse
import net.sydalor.ApiResponse
import net.sydalor.ApiSuccessResponse
import java.io.File

class MusicRepository(private val application: Application) {

    val tag = "Repository"

    private val downloader = DownloadManager(application)

    private val remoteSource = RemoteRepository()

    val localSource = LocalRepository(application)

    /**
     * Assigned only in loadMusicList; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mantraList: LiveData<List<MantraModel>>

    // get music list from db
    fun loadMusicList(): LiveData<List<MantraModel>>{
        mantraList = localSource.getAllMantras()
        // observeForever keeps this observer for every later emission with no lifecycle owner, so
        // each time the database list becomes empty, observeRemoteMusic runs again.
        mantraList.observeForever(object : Observer<List<MantraModel>>{
            override fun onChanged(mantras: List<MantraModel>?) {
                // Reads the current value instead of mantras, and it throws if the value is null.
                if (mantraList.value!!.isEmpty()) {
                    // db is empty, load from api
                    observeRemoteMusic()
                }
            }
        })
        return mantraList
    }

    private fun observeRemoteMusic() {
        val response: LiveData<ApiResponse<List<MantraModel>>> = remoteSource.getAllMusic()
        response.observeForever(object : Observer<ApiResponse<List<MantraModel>>>{
            override fun onChanged(result: ApiResponse<List<MantraModel>>?) {
                Log.e(tag, "got the api response")
                if (result is ApiErrorResponse<*>){
                    Log.e(tag, "error ${result.errorMessage}")
                }
                // Only a success body is stored; an EmptyApiResponse is ignored and an error is
                // only logged.
                if (result is ApiSuccessResponse<List<MantraModel>>) {
                    localSource.insertMantras(result.body)
                }
            }
        })
    }

    fun downloadMusicFile(musicModel: MusicModel, callback: DownloadListener): Int {
        Log.e(tag, " downloadMusicFile repository")
        return downloader.startDownload(musicModel, callback)
    }

    /** Whether the track's file is where downloadMusicFile puts it. */
    fun isDownloaded(musicModel: MusicModel): Boolean =
        File(FileHelper.buildFilePath(musicModel.filePath, musicModel.fileName, application)).exists()

    /**
     * this is api to get track list from repository
     */
    fun getTracksByCategory(name: String): List<MusicModel> {
        val list = ArrayList<MusicModel>()
        for (mantra in mantraList.value!!) {
            // Matching on godName is exact, and each match adds its bhajans, then vachans, then
            // mantras, in list order, skipping null groups.
            if (mantra.godName == name) {
                mantra.bhajans?.let { list.addAll(it) }
                mantra.vachans?.let { list.addAll(it) }
                mantra.mantras?.let { list.addAll(it) }
            }
        }
      return  list
    }
}
