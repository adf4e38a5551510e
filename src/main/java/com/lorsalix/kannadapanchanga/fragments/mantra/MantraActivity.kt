/*
 * Shows one mantra. It reads a MantraModel from the launching intent, loads its feature image into
 * the bound toolbar layout, and asks for storage permissions. It then places MantraFragment and
 * MusicControllerFragment in their two containers, each given the god name under
 * "name_of_the_god". Permission handling is asynchronous and does not hold back the image or
 * fragment loading.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.lanmevo.mantra.data.model.MantraModel
import com.lanmevo.mantra.musicplayer.MediaPlayerBaseActivity
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.Utills.AndroidUtils
import com.lorsalix.kannadapanchanga.binding.ToolbarBinding

class MantraActivity : MediaPlayerBaseActivity() {

    lateinit var binding: ToolbarBinding
    private var imageUrl: String? = null
    /**
     * Both permissions are requested together, and the outcome is handled in
     * onRequestPermissionsResult.
     */
    private var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private var requestCode = 123
    private var permissionGranted = false
    private val TAG = "MantraActivity"


    /**
     * When all permissions are held, only a toast is shown. Otherwise the system dialog is shown
     * and its result arrives later in onRequestPermissionsResult.
     */
    private fun checkPermissions() {
        if (AndroidUtils.hasPermissions(this, permissions)) {
            AndroidUtils.showToast(this, "GRANTED")
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    /**
     * replace drops any fragment already in the container. A null currentMantra puts a null god
     * name in the arguments.
     */
    private fun loadMusicController() {
        val musicControllerFragment = MusicControllerFragment()
        val data = Bundle()
        data.putString("name_of_the_god", currentMantra?.godName)
        musicControllerFragment.arguments = data
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout_music_controller, musicControllerFragment)
        transaction.commit()
    }

    private fun loadMantraFragment() {
        val mantraFragment = MantraFragment()

        val data = Bundle()
        data.putString("name_of_the_god", currentMantra?.godName)
        mantraFragment.arguments = data
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, mantraFragment)
        transaction.commit()
    }

    private fun loadImage() {
        Log.e(TAG, "url" + imageUrl)
        // Glide loads asynchronously, tied to this activity's lifecycle, so binding must be set
        // before this call.
        Glide.with(this).load(imageUrl).into(binding.image)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to come before loadImage, which writes into binding.image.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mantra)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The extra under "name_of_the_god" holds a whole MantraModel. A missing extra makes this
        // non-null cast throw.
        currentMantra = intent.getSerializableExtra("name_of_the_god") as MantraModel
        imageUrl = currentMantra?.featureImage?.link

        // transitionName exists only from API 21. Setting it lets a shared-element transition from
        // the caller match this image.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.image.transitionName = getString(R.string.transition_name)
        }
        checkPermissions()
        loadImage()
        loadMantraFragment()
        loadMusicController()
    }


    /**
     * Only logs. The new intent is not read, so the screen keeps the mantra set in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        Log.e(TAG, "onNewIntent: ")
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: ")

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // this.permissions refers to the field, not the parameter of the same name. The state is
        // rechecked directly rather than read from grantResults, and a toast is shown if any
        // permission is still missing.
        permissionGranted = AndroidUtils.hasPermissions(this, this.permissions)
        if (!permissionGranted) {
            val message =
                this.resources.getString(R.string.enable_permission)
            AndroidUtils.showToast(this, message)
        }
    }


    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
    }

    override fun onStop() {
        super.onStop()
        Log.e(TAG, "onStop: ")

    }
}
