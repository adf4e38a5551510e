/*
 * Gives local access to stored mantras through the Room DAO from MantraDatabase. Reads come back
 * as DAO LiveData, and inserts start on the main-dispatcher scope, then switch to the IO
 * dispatcher so the database write stays off the main thread.
 */
package com.lanmevo.mantra.data

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.model.MantraModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalRepository(application: Application) : CoroutineScope {
    val mantraDao = MantraDatabase.getDatabase(application).mantraDao
    val tag = "LocalRepository"
    private val application = application
    /**
     * The context has no Job, so launched coroutines are not tied to this object's lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    fun getAllMantras(): LiveData<List<MantraModel>> {
        return mantraDao.getAll()
    }

    fun insertMantras(mantras: List<MantraModel>) {
        launch {
            withContext(Dispatchers.IO) {
                Log.e(tag,"mantra repository")
                mantraDao.insertAll(mantras)
            }
        }
    }


}
