package com.lorsalix.kannadapanchanga.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.collection.LruCache;

import java.util.ArrayList;

/**
 * Keeps decoded bitmaps in memory keyed by resource id and loads missing ones in the background;
 * ids in flight are held as strings in pendingIds so a second request does not start a second
 * task.
 */
public class CachingBitmapLoader implements BitmapLoaderTask.BitmapLoadListener {

    private final LruCache<Integer, Bitmap> cache;

    private ArrayList<String> pendingIds;
    private BitmapLoaderTask.BitmapLoadListener listener;
    private Context context;
    private ArrayList<Integer> loadedIds;

    public CachingBitmapLoader(BitmapLoaderTask.BitmapLoadListener listener, Context context){
        this.listener = listener;
        this.context = context;

        // Get max available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes as LruCache takes an
        // int in its constructor.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        cache = new LruCache<Integer, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
        pendingIds = new ArrayList<>();
        loadedIds = new ArrayList<>();
    }


    @Override
    public void onBitmapLoaded(Bitmap bitmap, int id, int index) {
        // A failed load leaves its id in pendingIds, so later getBitmap calls for that id never
        // start another load.
        if(bitmap!=null){
            cache.put(id, bitmap);
            pendingIds.remove(String.valueOf(id));
        }
        if(listener!=null){
            listener.onBitmapLoaded(bitmap, id,index);
            loadedIds.add(id);
        }

    }

    /**
     * Returns the cached bitmap, or null while a load is under way; the loaded result arrives
     * later through the listener.
     */
    public Bitmap getBitmap(final int resId, final int index, boolean useDrawable){
        Bitmap temp = cache.get(resId);
        if(temp == null && !pendingIds.contains(String.valueOf(resId))){
            if(!pendingIds.contains(String.valueOf(resId))){
                pendingIds.add(String.valueOf(resId));
                BitmapLoaderTask task = new BitmapLoaderTask(this,resId, context,index,useDrawable);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,resId);

            }

        }
        return temp;
    }
}
