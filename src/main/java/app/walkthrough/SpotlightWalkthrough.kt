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
   * Finishing the "month_view" hint records the whole walkthrough as done and stops further hints
   * from this instance.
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
    contnetId: Int
  ) {
    var tapTarget: TapTarget

    // Content text is used only when both ids are set. Otherwise only the title is shown, so
    // titleId must never be -1.
    if (titleId != -1 && contnetId != -1) {
      tapTarget = TapTarget.forView(
        view,
        activity.resources.getString(titleId),
        activity.resources.getString(contnetId)
      )
    } else {
      tapTarget = TapTarget.forView(view, activity.resources.getString(titleId), null)
    }

    tapTarget
      .o(TapTargetColors.accent)
      .n(0.8f)
      .q(TapTargetColors.targetCircle)
      .y(40)
      .w(TapTargetColors.titleText)
      .f(20)
      .d(TapTargetColors.accent)
      .t(android.R.color.white)
      .u(Typeface.SANS_SERIF)
      .h(TapTargetColors.accent)
      .k(true)
      .b(false)
      .v(true)
      .A(true)
      .s(60)

    TapTargetView.showFor(activity, tapTarget, object : TapTargetView.Listener() {
      override fun a(tapTargetView: TapTargetView?) {
        onStepDone(viewId)
        store.markShown(viewId)
        super.a(tapTargetView)
      }

      override fun c(viewTarget: TapTargetView) {
        onStepDone(viewId)
        view.performClick()
        store.markShown(viewId)
        super.c(viewTarget)
      }

      override fun onTargetDismissed(tapTargetView: TapTargetView?, cancelled: Boolean) {
        onStepDone(viewId)
        super.onTargetDismissed(tapTargetView, cancelled)
        store.markShown(viewId)
      }
    })
  }

  fun showSpotlight(
    key: String,
    view: View,
    fragment: Fragment,
    titleId: Int,
    contnetId: Int
  ) {
    // isShown returns true while the key has not been marked yet, so a hint appears only for
    // unseen keys.
    if (enabled && store.isShown(key)) {
      // Any exception, including a failed cast to Activity, goes to callback.onError instead of
      // propagating.
      try {
        showTapTarget(fragment.w() as Activity, view, key, titleId, contnetId)
      } catch (ex: Exception) {
        callback.onError()
      }
    }
  }
}
