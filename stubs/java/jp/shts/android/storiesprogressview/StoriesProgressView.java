// A small replacement for jp.shts.android.storiesprogressview (not the real library, which is not
// served): one bar per story, filled on a Handler timer; only the members the app calls.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws its bars itself in onDraw; the real StoriesProgressView is a LinearLayout with one
 * progress bar child per story.
 */
public class StoriesProgressView extends View {
    public interface StoriesListener { void onNext(); void onPrev(); void onComplete(); }

    private static final long TICK = 50;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StoriesListener listener;
    private int count, current = -1;
    private long duration = 2000, elapsed, last;
    private boolean paused, complete;
    private final Runnable tick = new Runnable() {
        @Override public void run() {
            long now = SystemClock.uptimeMillis();
            elapsed += now - last;
            last = now;
            if (elapsed >= duration) next(); else handler.postDelayed(this, TICK);
            invalidate();
        }
    };

    public StoriesProgressView(Context context) { this(context, null); }
    public StoriesProgressView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setStoriesCount(int storiesCount) { count = storiesCount; current = -1; complete = false; handler.removeCallbacks(tick); invalidate(); }
    public void setStoryDuration(long duration) { this.duration = duration; }
    public void setStoriesListener(StoriesListener storiesListener) { listener = storiesListener; }
    public void startStories() { if (count > 0) start(0); }

    /** Ends the current story now (onNext, or onComplete after the last). */
    public void skip() { if (current >= 0 && !complete) next(); }

    /** Goes back one story (onPrev); on the first story it restarts it. */
    public void reverse() {
        if (current < 0 || complete) return;
        if (listener != null) listener.onPrev();
        start(Math.max(0, current - 1));
    }

    public void pause() { if (current < 0 || complete || paused) return; paused = true; handler.removeCallbacks(tick); elapsed += SystemClock.uptimeMillis() - last; }
    public void resume() { if (current < 0 || complete || !paused) return; paused = false; last = SystemClock.uptimeMillis(); handler.postDelayed(tick, TICK); }
    public void destroy() { handler.removeCallbacks(tick); }

    private void start(int index) {
        handler.removeCallbacks(tick);
        current = index; elapsed = 0; last = SystemClock.uptimeMillis(); paused = false;
        handler.postDelayed(tick, TICK);
        invalidate();
    }

    private void next() {
        if (current + 1 < count) {
            if (listener != null) listener.onNext();
            start(current + 1);
        } else {
            handler.removeCallbacks(tick);
            complete = true;
            elapsed = duration;
            if (listener != null) listener.onComplete();
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        if (count <= 0) return;
        float gap = 4 * getResources().getDisplayMetrics().density, w = (getWidth() - gap * (count - 1)) / count;
        for (int i = 0; i < count; i++) {
            float x = i * (w + gap);
            float part = i < current || complete ? 1f : i > current ? 0f : Math.min(1f, (float) elapsed / duration);
            paint.setColor(0x66FFFFFF);
            canvas.drawRect(x, 0, x + w, getHeight(), paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(x, 0, x + w * part, getHeight(), paint);
        }
    }
}
