package app.walkthrough

/** Told when the user closes a walkthrough spotlight, or when it cannot be shown. */
interface TutorialListener {
  fun onTutorialClosed()

  /**
   * This is empty by default, so listeners need only implement onTutorialClosed.
   */
  fun onError() {}
}
