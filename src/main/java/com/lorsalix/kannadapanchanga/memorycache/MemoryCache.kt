package com.lorsalix.kannadapanchanga.memorycache

/** Keeps loaded data files by name for the life of the process. */
class MemoryCache<T> {
    private val map = HashMap<String, T>()

    operator fun get(key: String): T? = map[key]

    fun put(key: String, value: T?) {
        // Putting null removes the key, so get returns null either way.
        if (value == null) map.remove(key) else map[key] = value
    }
}
