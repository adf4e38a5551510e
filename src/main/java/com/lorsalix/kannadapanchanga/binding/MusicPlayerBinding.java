/*
 * Binds the music player controls layout to a PlayerControls variable and routes the layout's
 * three button clicks to that player. The constructor builds three ItemClickListener callbacks
 * with ids 1 to 3 and calls invalidateAll(), whose pass attaches the callbacks to the previous,
 * play/pause and next buttons. A later click reaches onItemClick() with its id, which calls the
 * matching PlayerControls method on the player that was set last. setMusicPlayer() stores the
 * player, sets bit 1 and requests a rebind. Each later read or write of the dirty flag happens
 * under the same lock.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanmevo.mantra.musicplayer.PlayerControls;
import com.lorsalix.hindipanchanga.BR;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.listeners.ItemClickListener;

public class MusicPlayerBinding extends BottomNavMusicControllerBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starting at -1 sets every bit, including bit 2, so the binding reports pending work before
     * the constructor's invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback is created once in the constructor and reused on every pass. mCallback1 has id
     * 1 (play/pause), mCallback2 has id 2 (next) and mCallback3 has id 3 (previous).
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public MusicPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slots 4 to 11 come from the ids in viewsWithIds. Slots 0 to 3, which that
        // map does not list, are cast to the root ConstraintLayout and three ImageButtons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override
    public void setMusicPlayer(PlayerControls musicPlayer) {
        // The field is written outside the lock, so only the flag update below is guarded. A null
        // player is accepted and turns every button click into a no-op.
        this.mMusicPlayer = musicPlayer;
        synchronized (this) {
            // The flag is changed under the same lock that executeBindings() uses to read and clear it, so a
            // concurrent rebind cannot lose this bit.
            this.mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged() informs observers of BR.musicPlayer, and requestRebind()
        // schedules executeBindings(). Bit 1 alone attaches nothing there, because that method
        // checks only bit 2.
        notifyPropertyChanged(BR.musicPlayer);
        super.requestRebind();
    }

    // Dispatches clicks from the player buttons by their callback id.
    @Override
    public final void onItemClick(int id, View view) {
        boolean musicPlayerNotNull = false;
        PlayerControls musicPlayer;
        switch (id) {
            case 1:
                // The field is read once into a local, so the null check and the call use the same
                // player even if setMusicPlayer() runs in between.
                musicPlayer = this.mMusicPlayer;
                if (musicPlayer != null) {
                    musicPlayerNotNull = true;
                }
                if (musicPlayerNotNull) {
                    musicPlayer.togglePlayPause();
                    return;
                }
                return;
            case 2:
                musicPlayer = this.mMusicPlayer;
                if (musicPlayer != null) {
                    musicPlayerNotNull = true;
                }
                if (musicPlayerNotNull) {
                    musicPlayer.playNext();
                    return;
                }
                return;
            case 3:
                musicPlayer = this.mMusicPlayer;
                if (musicPlayer != null) {
                    musicPlayerNotNull = true;
                }
                if (musicPlayerNotNull) {
                    musicPlayer.playPrevious();
                    return;
                }
                return;
            // An id other than 1, 2 or 3 does nothing.
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets later changes set fresh bits that
            // the next pass will see.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set by a full invalidation; click listeners are attached only then.
        if ((dirtyFlags & 2) != 0) {
            this.previousButton.setOnClickListener(this.mCallback3);
            this.playPauseButton.setOnClickListener(this.mCallback1);
            this.nextButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so a pending bit 1 is dropped; only bit 2
            // remains, which is enough to reattach the listeners in executeBindings().
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private MusicPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[11], (ImageView) bindings[5], (ImageButton) bindings[3], (View) bindings[9], (ImageButton) bindings[1], (AppCompatSeekBar) bindings[8], (ImageButton) bindings[2], (RelativeLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[6]);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.bottomSheet.setTag(null);
        this.previousButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after the callbacks exist, because the executeBindings() pass it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.seek_bar_layout, 4);
        sparseIntArray.put(R.id.music_album_cover, 5);
        sparseIntArray.put(R.id.title, 6);
        sparseIntArray.put(R.id.duration, 7);
        sparseIntArray.put(R.id.player_seek_bar, 8);
        sparseIntArray.put(R.id.overlay, 9);
        sparseIntArray.put(R.id.start_time, 10);
        sparseIntArray.put(R.id.end_time, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.musicPlayer is accepted, and other ids return false. The value is cast to
        // PlayerControls, so an object of another type throws ClassCastException.
        if (BR.musicPlayer == variableId) { setMusicPlayer((PlayerControls) variable); return true; }
        return false;
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
