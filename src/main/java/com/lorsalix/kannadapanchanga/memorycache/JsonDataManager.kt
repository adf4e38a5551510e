/*
 * Serves file data through a mutex-guarded MemoryCache keyed by file name, loading it with
 * DataLoader on a miss. One shared INSTANCE lives in the companion, and getInstance stores the
 * Context that loads need, so it must be called before getJsonFileForString. clear drops that
 * Context without emptying the cache.
 */
package com.lorsalix.kannadapanchanga.memorycache

import android.content.Context
import com.lorsalix.kannadapanchanga.loader.DataLoader
import com.lorsalix.kannadapanchanga.loader.DataSource
import com.lorsalix.kannadapanchanga.repository.CalendarSection
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JsonDataManager<T> : DataSource<T> {
    private val json: ArrayList<String> = ArrayList()
    private val mutex = Mutex()

    private val cache: MemoryCache<T> = MemoryCache()

    fun clear() {
        json.clear()
        appContext = null
    }

    suspend fun getCache(key: String): T? {
        mutex.withLock {
            return cache[key]
        }
    }

    suspend fun putCache(key: String, value: T?) {
        mutex.withLock {
            cache.put(key, value)
        }
    }

    // Returns the cached data for the file, loading and caching it on a miss.
    suspend fun getJsonFileForString(fileName: String, category: CalendarSection): Any? {
        val cacheValue = getCache(fileName)
        // A cached null counts as a miss; the lookup and the store each take the lock separately,
        // so two concurrent misses can both load the file.
        if (cacheValue != null) return cacheValue

        // Throws if getInstance was never called or clear has run since.
        val dataLoader = DataLoader<T>(fileName, appContext!!, category)
        val res = dataLoader.load()
        putCache(fileName, res)
        return res
    }


    companion object {
        /**
         * Set only by the two-argument getInstance.
         */
        lateinit var callback: DataSource<*>
        private var appContext: Context? = null

        private val INSTANCE = JsonDataManager<Any>()

        @Synchronized
        fun getInstance(context: Context): JsonDataManager<Any> {
            appContext = context
            return INSTANCE
        }

        @Synchronized
        fun getInstance(context: Context, dataCallback: DataSource<*>): JsonDataManager<Any> {
            appContext = context
            callback = dataCallback
            return INSTANCE
        }

    }
}
