/*
 * Shows a fullscreen splash, starts ads, writes default preferences and loads today's daily detail
 * through CalendarViewModel2. After a three-second delay it opens HomeActivity and finishes. The
 * delayed launch is posted in onResume and removed in onPause, so leaving and returning restarts
 * the wait. The stored Language is applied in attachBaseContext and again on each resume.
 */
package com.lorsalix.kannadapanchanga.activities

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.AppViewModelFactory
import com.lorsalix.kannadapanchanga.InterstitialAdManager
import com.lorsalix.kannadapanchanga.details.CalendarViewModel2
import com.lorsalix.kannadapanchanga.models.ActiveDateModel
import java.util.Calendar
import java.util.Locale

@Suppress("DEPRECATION")
class SplashScreen : AppCompatActivity() {
    companion object {
        private const val TAG = "SplashScreen"
        private const val SPLASH_DELAY_MS = 3000
    }

    /**
     * Starts at 0 in each new instance and is read before the increment, so the launch from a
     * given instance sends 0.
     */
    private var launchCount: Int = 0
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var preferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash_screen)
        InterstitialAdManager.initializeAds(this)

        preferences = getSharedPreferences("pref", MODE_PRIVATE)
        // These writes run on every start and replace any earlier values. Each uses its own editor
        // with an asynchronous apply.
        preferences!!.edit().putString("Language", "hi").apply()
        preferences!!.edit().putString("my_star", "my_star").apply()
        preferences!!.edit().putString("my_rasi", "my_rasi").apply()

        Handler().post(NoOpRunnable)

        val backGroundTask = Thread(Runnable {
            // Sets the shared date model to now. The month string loses its leading zeros, so "07"
            // is passed as "7".
            val today: ActiveDateModel = ActiveDateModel.getmInstace()
            today.updateDateInfo(Calendar.getInstance())
            // create is called directly, so this model is not kept in any ViewModelStore.
            val viewModelFactory = AppViewModelFactory(application)
            val calendarFragmentModel: CalendarViewModel2 =
                viewModelFactory.create(CalendarViewModel2::class.java)
            calendarFragmentModel.loadDailyDetail(today.mDateInInt, today.mMonthInInt.trimStart('0'), today.mYear)
        })
        // run() executes the task on the current thread
        backGroundTask.run()
    }

    override fun onPause() {
        super.onPause()
        // onResume always runs before onPause and sets both fields, so the !! holds. Removing the
        // callback cancels the pending HomeActivity launch.
        handler!!.removeCallbacks(runnable!!)
    }

    override fun onResume() {
        super.onResume()
        // A new Handler on the main looper each time, replacing the one from the previous resume.
        handler = Handler()
        runnable = Runnable {
            startActivity(Intent(applicationContext, HomeActivity::class.java).apply {
                putExtra("LaunchCount", launchCount)
            })
            finish()
            launchCount++
        }
        handler!!.postDelayed(runnable!!, SPLASH_DELAY_MS.toLong())
        // The returned context is unused here, so this call acts only through Locale.setDefault
        // and, before API 24, by updating the resources in place.
        wrapWithLanguage(this)
    }

    private fun wrapWithLanguage(context: Context): Context {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        // Falls back to "hi" when no Language has been stored yet.
        val localeToSwitchTo = preferences!!.getString("Language", "hi")
        val locale = Locale(localeToSwitchTo!!)
        Locale.setDefault(locale)
        // Below API 24 (N) the locale is written into the existing resources; from API 24 a new
        // configuration context is built.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) updateContextApi24(
            context,
            locale
        ) else updateContextLegacy(context, locale)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateContextApi24(context: Context, locale: Locale): Context {
        val conf = context.resources.configuration
        conf.setLocale(locale)
        return context.createConfigurationContext(conf)
    }

    private fun updateContextLegacy(context: Context, currentLocale: Locale): Context {
        val conf = context.resources.configuration
        conf.locale = currentLocale
        context.resources.updateConfiguration(conf, context.resources.displayMetrics)
        return context
    }

    /**
     * Runs before onCreate, so it reads the Language stored on an earlier start, or "hi".
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(wrapWithLanguage(base))
    }
}
