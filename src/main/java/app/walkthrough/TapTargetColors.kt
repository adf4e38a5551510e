package app.walkthrough

import com.lorsalix.hindipanchanga.R

/** Colour resources of the walkthrough spotlight. */
object TapTargetColors {
  /**
   * These are colour resource ids, not colour values, so resolve them against a Context before
   * drawing.
   */
  val accent = R.color.colorPrimary
  val targetCircle = R.color.white
  val titleText = R.color.white
}
