package app.walkthrough

import android.content.Context
import android.content.SharedPreferences

class WalkthroughPrefs(context: Context?) {
  private val cache: HashMap<String, Boolean> = HashMap<String, Boolean>()

  private var prefs: SharedPreferences? = null

  init {
    prefs = context?.getSharedPreferences("walkthroughpref", Context.MODE_PRIVATE)
  }

  /**
   * A stored false means the hint was seen. commit writes synchronously, so the mark is saved even
   * if the app exits right away.
   */
  fun markShown(key: String) {
    cache.put(key, false)
    prefs?.edit()?.putBoolean(key, false)?.commit()
  }

  // True while the hint for this key has not been marked as shown yet; false without preferences.
  fun isUnseen(key: String): Boolean {
    if (cache.containsKey(key)) {
      return cache.get(key) ?: false
    }
    // Unknown keys default to true, meaning not seen yet. Without a context every key reads false,
    // so no hint shows.
    cache.put(key, prefs?.getBoolean(key, true) ?: false)
    return cache.get(key) ?: false
  }
}
