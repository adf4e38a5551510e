package app.walkthrough

/** Told when the user closes a walkthrough spotlight. */
interface TutorialListener {
    fun onTutorialClosed()
}
