/*
 * Runs as a foreground service that, on each start, loads today's reminder notes as LiveData and
 * observes them without a lifecycle owner. Each emission goes through checkReminders, which keeps
 * the notes due today and posts one combined reminder notification. It then runs
 * fetchFestivalNotes, which loads the day's entries from NotificationRepository on a coroutine,
 * posts them under a second title and stops the service. onStartCommand must run before onDestroy,
 * because onDestroy detaches the observer from the notes it assigned.
 */
package com.lorsalix.kannadapanchanga.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanmevo.remindernote.Entity.Notes
import com.lanmevo.remindernote.Repository.NotesRepository
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.Utills.Utility
import com.lorsalix.kannadapanchanga.activities.HomeActivity
import com.lorsalix.kannadapanchanga.analytics.AnalyticsTracker
import java.util.Calendar
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationService : Service() {
    /**
     * Assigned only in onStartCommand; onDestroy reads it, so destroying the service before a
     * start command would throw on this lateinit.
     */
    private lateinit var notes: LiveData<List<Notes>>
    /**
     * Kept in a field so the same instance given to observeForever can be removed in onDestroy; a
     * null list yields no reminders but still triggers the festival fetch.
     */
    private val notesObserver = object : Observer<List<Notes>> {
        override fun onChanged(list: List<Notes>?) {
            checkReminders(list)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // TODO: Return the communication channel to the service.
        return null
    }

    /**
     * Posts one notification with the given title and smallMessage as collapsed text; when
     * bigTextNotification is true, the expanded view shows model.message. Tapping it opens
     * HomeActivity with its parent back stack.
     */
    private fun sendNotification(
        bigTextNotification: Boolean,
        model: NotificationModel, title:String
    ) {
        //getting reference to notification manager from system services
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //creating builder
        val notificationBuilder =
            NotificationCompat.Builder(this, "panchang_master")
        // next we are creating channel object
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is harmless, but the system keeps the
            // settings from the first creation, so edits here won't reach devices that already
            // have the channel.
            val channel = NotificationChannel(
                "panchang_master", "master",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "panchang channel"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
        }

        // building and  notification
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(model.smallMessage)
        if (bigTextNotification) {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(model.message))
                .setAutoCancel(true)
        } else {
            notificationBuilder.setAutoCancel(true)
        }
        // A random id in 0–9999 keeps successive posts from replacing each other, though two posts
        // that draw the same id still overwrite one another.
        val uniqueId = Random().nextInt(10000)
        val notificationIntent = Intent(this, HomeActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(this@NotificationService)

        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(HomeActivity::class.java)
        stackBuilder.addNextIntent(notificationIntent)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent; FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setContentIntent(pendingIntent)
        manager.notify(uniqueId, notificationBuilder.build())
    }


    private fun checkReminders(list: List<Notes>?) {
        val notifs = ArrayList<NotificationModel>()
        val noteCal = Calendar.getInstance()
        val curDate = Calendar.getInstance()
        // Example: on the 14th, a note with mDate 14 matches; an occurrence-2 note whose
        // timeStampToRemind fell on a Tuesday matches every Tuesday; an occurrence-1 note matches
        // every day.
        list?.forEach { note ->
            noteCal.timeInMillis = note.timeStampToRemind
            // remind on the same day of month, on the same weekday (occurrence 2) or every day (occurrence 1)
            if (note.mDate == curDate.get(Calendar.DAY_OF_MONTH) || (note.mOccurance == 2
                        && noteCal.get(Calendar.DAY_OF_WEEK) == curDate.get(
                    Calendar.DAY_OF_WEEK
                ))
                || note.mOccurance == 1
            ) {
                val reminderTitle = application.resources.getString(R.string.reminder)
                notifs.add(NotificationModel(reminderTitle, note.name, note.name))
            }

        }

        // Analytics and posting happen only when at least one note matched; the festival fetch
        // below runs either way.
        if (notifs.size > 0) {
            AnalyticsTracker.getInstance(applicationContext)
                .logSelectItem("NOTIFICATION_SWITCH", "on Notification")

            val title = application.resources.getString(R.string.reminder)
            showNotifications(notifs, title)
        }

        // Runs on every LiveData emission, so a later change to today's notes triggers another
        // fetch, another post and another stopSelf.
        fetchFestivalNotes()

    }

    private fun fetchFestivalNotes() {
        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)


        // GlobalScope ties the coroutine to nothing, so it keeps running even if the service is
        // destroyed; stopSelf is called only after the festival notification has been handled.
        GlobalScope.launch {
            val notifications = NotificationRepository.getInstance()
                .getAllNotification(applicationContext, day, month, year.toString())
            AnalyticsTracker.getInstance(applicationContext)
                .logSelectItem("NOTIFICATION_SWITCH", "on Notification")

            val title = resources.getString(R.string.fastin_fest)
            showNotifications(notifications, title)
            this@NotificationService.stopSelf()
        }
    }

    /**
     * Posts nothing for an empty list or a null combined model. More than one entry uses the
     * expanded big-text style, and exactly one uses the plain style.
     */
    private fun showNotifications(notifs: List<NotificationModel>, title: String) {
        val model = Utility.combineNotifications(notifs, this)
        if (model != null) {
            if (notifs.size > 1) {
                sendNotification(true, model, title)
            } else if (notifs.size == 1) {
                sendNotification(false, model, title)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startForegroundChannel() {
        Log.e("AlarmReceiver", "launchig service")

        val channelId = "com.lorsalix.kannadapanchanga"

        // IMPORTANCE_NONE blocks the channel, so the required foreground notification is posted
        // but not shown to the user.
        val channelImportance = NotificationManager.IMPORTANCE_NONE
        val channelName = "My Background Service"
        val channel = NotificationChannel(
            channelId,
            channelName, channelImportance
        )
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(R.drawable.chaturthi_icon)
            .setContentTitle("App is running in background")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        // Must happen soon after a foreground-service start or the system stops the app; this path
        // uses id 2, while older versions use id 1.
        startForeground(2, notification)
    }

    override fun onDestroy() {
        /*We need to remove it to prevent a constant memory leak*/
        notes.removeObserver(notesObserver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.e("AlarmReceiver", "onstart command")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundChannel()
        } else {
            startForeground(1, Notification())
        }


        intent.putExtra("CONTENT", "content")
        intent.putExtra("TITLE", "title")

        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DAY_OF_MONTH)
        // Calendar months are zero-based, so March gives 2 + 1 = 3 for the notes query.
        val month = cal.get(Calendar.MONTH) + 1
        val year = cal.get(Calendar.YEAR)


        notes = NotesRepository(application).getNotesByDate(day, month, year,0)
        // observeForever is not tied to a lifecycle, so the observer stays attached until
        // onDestroy removes it, and it receives the current value and every later change.
        notes.observeForever(notesObserver)
        // With NOT_STICKY, the system doesn't recreate the service after killing its process, so
        // intent is never redelivered as null.
        return Service.START_NOT_STICKY
    }

}
