/*
 * Shows a full-screen, auto-advancing sequence of story images fetched through StoryViewModel,
 * with a caption and a share button. onCreate sends the request and observes the response, which
 * storeStories and startStories turn into playback. StoriesProgressView then drives onNext, onPrev
 * and onComplete, which move currentIndex and load the matching image. Pressing the prev or next
 * button pauses playback, and releasing it resumes. Sharing renders the current image to a cache
 * file and hands it to a chooser through a FileProvider URI.
 */
package com.lanmevo.dailystatus.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.shts.android.storiesprogressview.StoriesProgressView
import resources.R
import databinding.ActivityEnlargeStatusBinding
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker
import model.Story
import model.StoryRequest
import model.StoryResponse
import viewmodel.StoryViewModel
import java.io.File
import java.io.FileOutputStream

class EnlargeStatusActivity : AppCompatActivity(), StoriesProgressView.StoriesListener {
    /**
     * Time of the most recent ACTION_DOWN on the prev or next button, read on ACTION_UP to tell a
     * hold from a tap.
     */
    private var lastTouchTime: Long = 0
    private lateinit var binding: ActivityEnlargeStatusBinding
    private var total: Int = 0
    /**
     * Position in stories that loadStory, sharing and the caption all read, so it must be updated
     * before an image is loaded.
     */
    private var currentIndex: Int = 0
    private var stories: List<Story> = emptyList()
    private val touchThreshold: Long = 500 // presses longer than this many ms count as a hold
    /**
     * Stays true until the first response reaches the observer.
     */
    private var initPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnlargeStatusBinding.inflate(layoutInflater)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)
        // The !! throws if the layout has no view with id main.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            applySystemBarInsets(v, insets)
        }
        binding.progressBar.visibility = View.VISIBLE
        val viewModel = StoryViewModel()
        val max = "10"
        val offset = "0"
        val lang = intent.getStringExtra("language")
        val mobileId = intent.getStringExtra("guid")
        val orderBy = "DESC"
        // Both extras are required, and the !! throws if the language or guid extra is missing.
        // The request asks for at most 10 stories from offset 0, newest first.
        val storyRequest = StoryRequest(max, offset, lang!!, mobileId!!, orderBy)
        val data = viewModel.getStories(storyRequest)
        data.observe(this, { storyResponse ->
            initPending = false
            if (storyResponse != null) {
                storeStories(storyResponse)
                startStories()
            }
        })

        // While no response has arrived, stories is still empty, so this call only disables and
        // dims the share button until the observer calls startStories with data.
        if (initPending) {
            startStories()
        }

        setupClickListeners()
    }

    private fun startStories() {
        // The share button is enabled only here, when the list is non-empty, so the share handler
        // can index stories safely.
        if (stories.isNotEmpty()) {
            binding.storiesView.setStoriesCount(stories.size)
            binding.storiesView.setStoryDuration(4000L) // 4 seconds for each image
            binding.storiesView.setStoriesListener(this)
            binding.storiesView.startStories()
            // Enable the share button
            binding.shareButton.isEnabled = true
            binding.shareButton.alpha = 1.0f
            // Plays from currentIndex rather than from 0, so the position in effect when playback
            // starts is kept.
            loadStory(stories[currentIndex].url)
        } else {
            // Disable the share button and dim it
            binding.shareButton.isEnabled = false
            binding.shareButton.alpha = 0.3f
        }
    }

    override fun onComplete() {
        finish()
    }

    private fun loadStory(url: String) {
        // The caption and progress bar below are updated right away, while Glide loads the image
        // asynchronously, so the spinner hides before the image appears.
        Glide.with(this)
            .load(url)
            .into(binding.imageView)
        binding.captionText.text = stories[currentIndex].caption
        binding.progressBar.visibility = View.GONE
    }

    private fun applySystemBarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Pads the root by the system bar sizes and returns the insets unconsumed, so child views
        // still receive them.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    private fun storeStories(response: StoryResponse) {
        // Replaces any previous list wholesale, and currentIndex is not reset.
        stories = response.data.stories
        total = response.data.total
    }

    private fun setupClickListeners() {
        // Shared by prev and next so that holding either button freezes the current story.
        val onTouchListener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchTime = System.currentTimeMillis()
                    binding.storiesView.pause()
                }

                MotionEvent.ACTION_UP -> {
                    val currentTime = System.currentTimeMillis()
                    binding.storiesView.resume()
                    // A hold returns true to consume ACTION_UP, which suppresses the click, so no
                    // skip or reverse happens. For example, a down at 1000 ms and an up at 1600 ms
                    // gives 600 > 500, so it is treated as a hold. A quick tap falls through to
                    // false and the click fires.
                    if (currentTime - lastTouchTime > touchThreshold) {
                        // Long press detected
                        return@OnTouchListener true
                    }
                }
            }
            // Returning false on ACTION_DOWN keeps the default button handling, so taps still
            // produce clicks.
            return@OnTouchListener false
        }

        binding.shareButton.setOnClickListener {
            AnalyticsTracker.getInstance(this)!!.logSelectContentWithSource("Share daily status","Share daily status","Enlarge status screen")
            // Share the story image
            shareStoryImage(stories[currentIndex].url)
            // Pauses playback while the chooser is open, and onResume restarts it when the user
            // returns.
            binding.storiesView.pause()
        }

        binding.closeButton.setOnClickListener{
            finish()
        }

        binding.prevButton.setOnClickListener {
            binding.storiesView.reverse()
        }
        binding.prevButton.setOnTouchListener(onTouchListener)

        binding.nextButton.setOnClickListener {
            binding.storiesView.skip()
        }
        binding.nextButton.setOnTouchListener(onTouchListener)
    }

    private fun shareStoryImage(imageUrl: String) {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Save the bitmap to cache dir to create a URI
                    val cachePath = File(cacheDir, "shared_image.jpeg")
                    FileOutputStream(cachePath).use { stream ->
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }

                    // The authority is built from the package name and must match a provider
                    // declared for this package, or getUriForFile throws.
                    val contentUri = FileProvider.getUriForFile(
                        this@EnlargeStatusActivity,
                        packageName + ".fileprovider",
                        cachePath
                    )

                    val sendIntent = Intent()
                    val appName = getString(R.string.share_app_name)
                    val shareMessage = getString(R.string.share_message)
                    val message = binding.captionText.text.toString()
                    // The text is built as the caption, a blank line, the app name, the share
                    // message, and a store link for this package.
                    val shareText = message + "\n\n" +
                            appName + "\n" + shareMessage + "\n" +
                            "http://play.google.com/store/apps/details?id=" + packageName
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    sendIntent.type = "image/jpeg"
                    // Lets the receiving app read the content URI without any storage permission.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(sendIntent, "Share Image"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    Log.e("ShareImage", "image loading cancelled or failed! Can't share")
                }
            })
    }

    override fun onNext() {
        // Stops at the end of the list. With 3 stories, index 2 gives 3 >= 3, so nothing more is
        // loaded.
        if (currentIndex + 1 >= stories.size) {
            // Last story
            binding.progressBar.visibility = View.GONE
            return
        }

        binding.progressBar.visibility = View.VISIBLE
        // The pre-increment happens before loadStory runs, so the caption it reads matches the new
        // image.
        loadStory(stories[++currentIndex].url)
    }

    override fun onPrev() {
        // At index 0, 0 - 1 < 0, so the first story stays shown.
        if (currentIndex - 1 < 0) {
            // First story
            binding.progressBar.visibility = View.GONE
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        loadStory(stories[--currentIndex].url)
    }

    override fun onDestroy() {
        // Destroy the stories view
        binding.storiesView.destroy()
        // Releases the progress view before the activity finishes tearing down.
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resume the stories view
        binding.storiesView.resume()
    }
}
