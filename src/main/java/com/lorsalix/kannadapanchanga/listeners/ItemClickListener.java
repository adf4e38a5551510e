package com.lorsalix.kannadapanchanga.listeners;

import android.view.View;

// Click listener that reports the item position to a callback
public final class ItemClickListener implements View.OnClickListener {

    // The call back.
    final ItemClickCallback callback;

    // The position.
    final int position;

    /**
     * Instantiates a new item click listener.
     *
     * @param callback the call back
     * @param position the position
     */
    public ItemClickListener(final ItemClickCallback callback, final int position) {
        // The position is fixed when the listener is created; a recycled view needs a new listener
        // to report its new position.
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Throws if callback is null.
        callback.onItemClick(this.position, v);
    }

    // Interface for item click
    public interface ItemClickCallback {

        /**
         * On item click.
         *
         * @param position the position
         * @param view the clicked view
         */
        void onItemClick(int position, View view);
    }
}
