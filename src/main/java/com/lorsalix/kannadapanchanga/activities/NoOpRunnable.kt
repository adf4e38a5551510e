package com.lorsalix.kannadapanchanga.activities

/**
 * Runnable that does nothing.
 */
internal object NoOpRunnable : Runnable {
    /**
     * Posting this only queues an empty message on the handler.
     */
    override fun run() {}
}
