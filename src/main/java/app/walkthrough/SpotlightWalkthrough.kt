/*
 * Shows one-time TapTargetView hints over views and records each key as shown in the inherited
 * WalkthroughPrefs store. showSpotlight shows a hint only when the walkthrough is enabled and the
 * key is unseen. showTapTarget then builds a styled target, and its listener marks the key shown
 * on cancel, click and dismiss. Finishing the "month_view" step marks "first_launch_complete" and
 * disables this instance. WalkthroughBase reads that key at construction, so instances created
 * later also start disabled.
 */
package app.walkthrough

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

class SpotlightWalkthrough(context: Context?, callback: TutorialListener) :
  WalkthroughBase(context, callback) {
  private val tag = "SpotLight"

  /**
   * onStepDone ends the walkthrough only at the "month_view" step. Every other key leaves enabled
   * unchanged.
   */
  private fun onStepDone(key: String) {
    if (key == "month_view") {
      store.markShown("first_launch_complete")
      enabled = false
    }
  }

  private fun showTapTarget(
    activity: Activity,
    view: View,
    viewId: String,
    titleId: Int,
    contentId: Int
  ) {
    var tapTarget: TapTarget

    // When both ids are set, the hint gets a title and a description. Otherwise it gets a title
    // only. A titleId of -1 still reaches getString in the else branch, which throws, and
    // showSpotlight's catch reports that through callback.onError.
    if (titleId != -1 && contentId != -1) {
      tapTarget = TapTarget.forView(
        view,
        activity.resources.getString(titleId),
        activity.resources.getString(contentId)
      )
    } else {
      tapTarget = TapTarget.forView(view, activity.resources.getString(titleId), null)
    }

    tapTarget
      .outerCircleColor(TapTargetColors.accent)
      .outerCircleAlpha(0.8f)
      .targetCircleColor(TapTargetColors.targetCircle)
      .titleTextSize(40)
      .titleTextColor(TapTargetColors.titleText)
      .descriptionTextSize(20)
      .descriptionTextColor(TapTargetColors.accent)
      .textColor(android.R.color.white)
      .textTypeface(Typeface.SANS_SERIF)
      .dimColor(TapTargetColors.accent)
      .drawShadow(true)
      .cancelable(false)
      .tintTarget(true)
      .transparentTarget(true)
      .targetRadius(60)

    TapTargetView.showFor(activity, tapTarget, object : TapTargetView.Listener() {
      override fun onTargetCancel(tapTargetView: TapTargetView?) {
        onStepDone(viewId)
        store.markShown(viewId)
        super.onTargetCancel(tapTargetView)
      }

      // Forwarding the click to the real view lets tapping the hint also trigger the view's own
      // action.
      override fun onTargetClick(viewTarget: TapTargetView) {
        onStepDone(viewId)
        view.performClick()
        store.markShown(viewId)
        super.onTargetClick(viewTarget)
      }

      override fun onTargetDismissed(tapTargetView: TapTargetView?, cancelled: Boolean) {
        onStepDone(viewId)
        super.onTargetDismissed(tapTargetView, cancelled)
        store.markShown(viewId)
        // Callers learn here that the hint is gone, after the key has been recorded as shown.
        callback.onTutorialClosed()
      }
    })
  }

  fun showSpotlight(
    key: String,
    view: View,
    fragment: Fragment,
    titleId: Int,
    contentId: Int
  ) {
    // isUnseen returns true while the key has not been marked yet, so a hint appears only for
    // unseen keys.
    if (enabled && store.isUnseen(key)) {
      try {
        // A detached fragment has a null activity, so the cast throws and the catch below turns
        // that into callback.onError.
        showTapTarget(fragment.activity as Activity, view, key, titleId, contentId)
      } catch (ex: Exception) {
        callback.onError()
      }
    }
  }
}
