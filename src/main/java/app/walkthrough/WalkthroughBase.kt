package app.walkthrough

import android.content.Context

open class WalkthroughBase(context: Context?, val callback: TutorialListener) {
  private val shownKeys = ArrayList<Any>()
  var enabled: Boolean = true
  val store = WalkthroughPrefs(context)

  init {
    // Hints stay enabled only until "first_launch_complete" is marked. After that, isUnseen returns
    // false.
    this.enabled = store.isUnseen("first_launch_complete")
  }

  fun shouldShow(key: String): Boolean {
    return enabled && store.isUnseen(key)
  }
}
