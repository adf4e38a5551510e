/*
 * Loads one image resource off the main thread and hands the Bitmap to a listener on the main
 * thread. CachingBitmapLoader creates one task for each uncached resource id and runs it on the
 * thread pool. As the listener, it caches the result and forwards it with the caller's index. The
 * id, index and decoder choice are fixed in the constructor, so the Integer arguments passed to
 * execute are not read.
 */
package com.lorsalix.kannadapanchanga.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class BitmapLoaderTask extends AsyncTask<Integer, Void, Bitmap>
{
    public interface BitmapLoadListener{
        public void onBitmapLoaded(Bitmap bitmap, int id, int index);
    }
    private BitmapLoadListener listener;
    private int resId;
    private Context context;
    private int index;
    private boolean useDrawable;

    BitmapLoaderTask(BitmapLoadListener listener, int resId, Context context, int index, boolean useDrawable){
        setTarget(listener, resId);
        this.context = context;
        this.index = index;
        this.useDrawable = useDrawable;
    }

    private void setTarget(BitmapLoadListener listener, int resId){
        this.listener = listener;
        this.resId = resId;
    }

    /**
     * Background processing.
     */
    @Override
    protected Bitmap doInBackground(Integer... resIds)
    {
        // decodeResource handles bitmap files and returns null when decoding fails; other
        // drawables go through the drawing path.
        if(!useDrawable) {
            return BitmapFactory.decodeResource(this.context.getResources(), resId);
        }else{
            return loadDrawableBitmap();
        }
    }

    public Bitmap loadDrawableBitmap(){
        Drawable drawable = ContextCompat.getDrawable(this.context, resId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        // createBitmap needs positive sizes, so the drawable must report an intrinsic width and
        // height; at 4 bytes per pixel a 100x50 drawable takes 20,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Background processing completed.
     */
    @Override
    protected void onPostExecute(final Bitmap bmp)
    {
        // Runs on the main thread; the listener is dropped after this single delivery.
        listener.onBitmapLoaded(bmp, resId,index);
        listener = null;
    }
}
