package com.lorsalix.kannadapanchanga.notification

/**
 * smallMessage defaults to an empty string, so a model built without it shows no collapsed text.
 */
class NotificationModel(private var title: String, var message: String, val smallMessage: String = "")
