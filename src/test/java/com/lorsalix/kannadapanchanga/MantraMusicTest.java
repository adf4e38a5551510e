/*
 * Drives the mantra screen against a local Python music server that each test starts when it needs
 * one. The main test loads one god's three tracks, downloads them with one download forced to
 * fail, and plays through MediaPlayerService. Play, pause, next and previous reach the service's
 * session callback through SessionControls. @Before clears the database and player-model
 * singletons so each test builds its own, and @After kills the server process. Smaller tests cover
 * a music LiveData that is watched again after being dropped, the PlaybackStorage round trip, and
 * the order MusicRepository gives a god's tracks.
 */
package com.lorsalix.kannadapanchanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.MusicRepository;
import com.google.gson.Gson;
import com.lanmevo.mantra.data.MantraDatabase;
import com.lanmevo.mantra.data.RemoteRepository;
import com.lanmevo.mantra.data.model.MantraModel;
import com.lanmevo.mantra.data.model.MusicModel;
import com.lanmevo.mantra.musicplayer.MediaPlayerService;
import com.lanmevo.mantra.musicplayer.PlaybackStorage;
import com.lanmevo.mantra.musicplayer.PlayerViewModel;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.fragments.mantra.DownloadState;
import com.lorsalix.kannadapanchanga.fragments.mantra.ListHolder;
import com.lorsalix.kannadapanchanga.fragments.mantra.MantraActivity;
import com.lorsalix.kannadapanchanga.fragments.mantra.MantraViewModel;
import net.sydalor.ApiResponse;
import net.sydalor.ApiSuccessResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A god's tracks from the music server, their download, and playback through the service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MantraMusicTest.SessionControls.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MantraMusicTest {
    /** Robolectric's media session drops transport controls; this hands them to the session callback as Android does. */
    @Implements(MediaController.TransportControls.class)
    public static class SessionControls {
        /**
         * Static so that every shadow instance Robolectric creates reads the same callback. The
         * main test assigns it from the started service's session, and each method below
         * dereferences it, so it must be set before any controller button is clicked.
         */
        static MediaSessionCompat.Callback callback;
        @Implementation protected void play() { callback.onPlay(); }
        @Implementation protected void pause() { callback.onPause(); }
        @Implementation protected void skipToNext() { callback.onSkipToNext(); }
        @Implementation protected void skipToPrevious() { callback.onSkipToPrevious(); }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    /**
     * The Python server process of the current test. It stays null in tests that never call
     * startServer, which is why stopServer checks it.
     */
    private Process server;

    /**
     * The Room database and the player view model are held in static fields. Nulling them makes
     * the next access build new ones instead of reusing what an earlier test left behind.
     */
    @Before
    public void freshSingletons() {
        ReflectionHelpers.setStaticField(MantraDatabase.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(PlayerViewModel.class, "instance", null);
    }

    @After
    public void stopServer() {
        if (server != null) server.destroy();
    }

    private String startServer() throws Exception {
        int port;
        // Binding to port 0 lets the OS choose a free port. The socket is closed at once so the
        // Python server can bind that same port.
        try (ServerSocket socket = new ServerSocket(0)) { port = socket.getLocalPort(); }
        // inheritIO sends the server's output to the test console.
        server = new ProcessBuilder("python3", "stubs/server/music_server.py", String.valueOf(port)).inheritIO().start();
        String base = "http://127.0.0.1:" + port + "/";
        // Polls the music endpoint up to 100 times, 100 ms apart (about 10 s), until the server
        // answers. If it never answers, the loop simply ends and the first real request fails
        // instead.
        for (int i = 0; i < 100; i++) {
            try { new URL(base + "music").openStream().close(); break; } catch (IOException e) { Thread.sleep(100); }
        }
        // Set before any activity or repository is built in the tests that use the server.
        System.setProperty("music.api.url", base);
        return base;
    }

    /** Runs the main looper while Retrofit, Room and the downloads work on their threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 150 rounds. Each round advances the main looper by 100 ms so posted
        // callbacks and LiveData updates run, then sleeps 30 ms of real time for background
        // threads. In total that is up to 15 s of looper time and about 4.5 s of wall time.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        // Checks once more so that a timeout fails here and not at a later, less telling
        // assertion.
        assertTrue(done.getAsBoolean());
    }

    private static MantraViewModel rows(MantraActivity activity) {
        // A ViewModelProvider keyed on the list fragment returns the instance already in that
        // fragment's store for this class. The test therefore reads the same rows the fragment
        // shows.
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        return new ViewModelProvider(list).get(MantraViewModel.class);
    }

    private static DownloadState state(MantraActivity activity, int row) {
        // Reads the row's download state from the view model, not from its views.
        return rows(activity).getTracks().getItem(row).getProgressModel().getDownloadStatus();
    }

    private static View row(MantraActivity activity, int row, int id) {
        // getChildAt counts only attached children, so the row number equals the adapter position
        // only while all three rows are on screen.
        return ((RecyclerView) activity.findViewById(R.id.mantra_list)).getChildAt(row).findViewById(id);
    }

    private static String text(MantraActivity activity, int id) {
        // Searches inside the music controller frame, because the list rows use the same title id.
        return ((TextView) activity.findViewById(R.id.frame_layout_music_controller).findViewById(id)).getText().toString();
    }

    @Test
    public void godsTracksDownloadAndPlay() throws Exception {
        String base = startServer();
        // Takes the first god from the server's list via Gson and passes it as the name_of_the_god
        // extra. putExtra accepting a MantraModel means the model is Parcelable or Serializable.
        MantraModel ganesha = gson.fromJson(new InputStreamReader(new URL(base + "music").openStream()), MantraModel[].class)[0];
        Intent intent = new Intent(app, MantraActivity.class).putExtra("name_of_the_god", ganesha);
        // setup() runs create, start, postCreate, resume and visible, so the list fragment exists
        // before the awaits below.
        ActivityController<MantraActivity> screen = Robolectric.buildActivity(MantraActivity.class, intent).setup();
        MantraActivity activity = screen.get();
        // Waiting for three attached rows gives the network and database threads time to deliver
        // the god's tracks.
        await(() -> ((RecyclerView) activity.findViewById(R.id.mantra_list)).getChildCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) titles.add(((TextView) row(activity, i, R.id.title)).getText().toString());
        assertEquals(Arrays.asList("Ganesha Bhajan", "Ganesha Mantra", "Ganesha Gayatri"), titles);
        ImageView image = activity.findViewById(R.id.image);
        // The feature image counts as loaded only when a bitmap with top-left pixel rgb(230, 120,
        // 20) is shown, so a placeholder drawable does not pass.
        await(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.rgb(230, 120, 20));

        // Download rows 0 and 1; row 2's file is missing on the server, so it goes back to "download".
        File dir = app.getExternalFilesDir("mantra");
        // The link is changed on the model the adapter holds, before the click, so that row's
        // download uses the new address.
        rows(activity).getTracks().getItem(2).getMusicModel().setLink(base + "audio/missing.wav");
        for (int i = 0; i < 3; i++) {
            row(activity, i, R.id.music_album_cover).performClick();
            // Each click switches the row to in-progress at once, before any data arrives.
            assertEquals(DownloadState.I_DOWNLOAD_IN_PROGRESS, state(activity, i));
        }
        await(() -> state(activity, 0) == DownloadState.IDOWNLOADED && state(activity, 1) == DownloadState.IDOWNLOADED
                && state(activity, 2) == DownloadState.I_DOWNLOAD_CANCELED);
        // A zero-length file would pass exists(), so the length is checked.
        assertTrue(new File(dir, "ganesha_bhajan_1.wav").length() > 0);
        assertFalse(new File(dir, "ganesha_mantra_2.wav").exists());
        assertEquals(View.GONE, row(activity, 0, R.id.progressView).getVisibility());
        // A finished row hides its progress view and shows the play icon, which
        // getCreatedFromResId identifies by resource id.
        assertEquals(R.drawable.ic_play_arrow, shadowOf(((ImageView) row(activity, 0, R.id.music_album_cover)).getDrawable()).getCreatedFromResId());

        // Play row 0: the activity starts and binds MediaPlayerService.
        for (String name : new String[]{"ganesha_bhajan_1.wav", "ganesha_mantra_1.wav"}) {
            // ShadowMediaPlayer only prepares sources it has been told about. Each file is
            // registered as 120000 ms long with a 10 ms preparation delay, and 120000 ms is why
            // the end time below reads 02:00.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(dir, name).getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(120000, 10));
        }
        // Robolectric does not create services on its own. The test builds one and registers its
        // binder so the activity's bindService connects to this very instance.
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class), service.onBind(new Intent()));
        row(activity, 0, R.id.music_album_cover).performClick();
        // The click only records a start request. Passing that intent to onStartCommand by hand is
        // what runs the service's start logic.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        // Pulls the session callback out of the compat session's implementation by reflection, for
        // SessionControls to forward to.
        SessionControls.callback = ReflectionHelpers.callInstanceMethod(
                ReflectionHelpers.getField(ReflectionHelpers.getField(service, "mediaSession"), "mImpl"), "getCallback");
        // Kept so the test can check later that skipping to the next track released this player.
        MediaPlayer player = ReflectionHelpers.getField(service, "mediaPlayer");
        PlayerViewModel model = PlayerViewModel.Companion.getInstance();
        // Playback has begun once the shadow player has prepared and the controller frame shows
        // the first title.
        await(() -> player.isPlaying() && "Ganesha Bhajan".equals(text(activity, R.id.title)));
        assertEquals(MediaPlayerService.PlaybackState.PLAYING, model.getState().getValue());
        assertEquals("02:00", text(activity, R.id.end_time));
        assertEquals(DownloadState.PLAYING, state(activity, 0));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Ganesha Bhajan", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, notification.actions.length);

        activity.findViewById(R.id.play_pause_current_song).performClick();
        await(() -> model.getState().getValue() == MediaPlayerService.PlaybackState.PAUSED);
        assertFalse(player.isPlaying());
        assertEquals(DownloadState.PAUSE, state(activity, 0));
        // On the shadow TelephonyManager, setCallState notifies registered listeners, so these two
        // lines walk through a call that rings and then ends.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(player.isPlaying()); // a call while paused does not start playback when it ends

        activity.findViewById(R.id.next_play_song).performClick();
        await(() -> "Ganesha Mantra".equals(text(activity, R.id.title)));
        // Read again because skipping replaces the player. The old one must be in END, the state a
        // released MediaPlayer reaches.
        MediaPlayer next = ReflectionHelpers.getField(service, "mediaPlayer");
        await(next::isPlaying);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Ducking and then regaining focus must leave the left volume at the full 1f.
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, shadowOf(next).getLeftVolume(), 0f);
        // Index 1 is the second track. Row 1 now shows PLAYING and row 0 falls back to downloaded.
        assertEquals(1, (int) model.getCurrentIndex().getValue());
        assertEquals(MediaPlayerService.PlaybackState.PLAYING, model.getState().getValue());
        assertEquals(DownloadState.PLAYING, state(activity, 1));
        assertEquals(DownloadState.IDOWNLOADED, state(activity, 0));

        activity.findViewById(R.id.previous_play_song).performClick();
        await(() -> "Ganesha Bhajan".equals(text(activity, R.id.title)) && model.getCurrentIndex().getValue() == 0);

        // Recreated while bound, the screen binds again; a stored index off the list stops the service without a crash.
        screen.recreate();
        // Index 3 is one past the last of the three tracks (0 to 2). -1 is what loadAudioIndex
        // returns when nothing is stored, as playlistStoreRoundTrip checks.
        new PlaybackStorage(app).storeAudioIndex(3);
        app.sendBroadcast(new Intent(MediaPlayerService.Broadcast_PLAY_NEW_AUDIO));
        // One second of looper time lets the receiver of the broadcast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        new PlaybackStorage(app).storeAudioIndex(-1);
        service.onStartCommand(new Intent(), 0, 2);
        // Taken before onDestroy so its mDestroyed flag can still be read afterwards.
        Object session = ReflectionHelpers.getField(ReflectionHelpers.getField(service, "mediaSession"), "mImpl");
        service.onDestroy();
        assertTrue(ReflectionHelpers.<Boolean>getField(session, "mDestroyed"));

        // The notification's link reopens the screen; without the server the list comes from Mantra.db.
        Intent link = shadowOf(notification.contentIntent).getSavedIntent();
        // getSavedIntent gives the intent the notification's content PendingIntent wraps, and it
        // must resolve to MantraActivity.
        assertEquals(MantraActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        screen.pause().stop().destroy();
        // Killed here rather than only in stopServer, so the rebuilt screen cannot reach the
        // server.
        server.destroy();
        MantraActivity again = Robolectric.buildActivity(MantraActivity.class, link).setup().get();
        await(() -> ((RecyclerView) again.findViewById(R.id.mantra_list)).getChildCount() == 3);
        // Download states outlive the first screen: row 0 stays downloaded, and the failed row 2
        // is back to waiting for download.
        assertEquals(DownloadState.IDOWNLOADED, state(again, 0));
        assertEquals(DownloadState.I_TO_BE_DOWLOADED, state(again, 2));
    }

    @Test
    public void musicListLeftMidRequestLoadsWhenWatchedAgain() throws Exception {
        startServer();
        LiveData<ApiResponse<List<MantraModel>>> music = new RemoteRepository().getAllMusic();
        Observer<Object> none = v -> { };
        // Adding and at once removing an observer makes the LiveData active and then inactive,
        // possibly while its request is still running.
        music.observeForever(none);
        music.removeObserver(none);
        // The first wait accepts any value. The second, after observing again, needs a success
        // response, so an early non-success value must not be the last one.
        await(() -> music.getValue() != null);
        music.observeForever(none);
        await(() -> music.getValue() instanceof ApiSuccessResponse);
    }

    @Test
    public void playlistStoreRoundTrip() {
        PlaybackStorage store = new PlaybackStorage(app);
        // A fresh store has no list and index -1.
        assertNull(store.loadAudioList());
        assertEquals(-1, store.loadAudioIndex());
        // With nothing stored, a started MediaPlayerService stops itself.
        assertTrue(shadowOf(Robolectric.buildService(MediaPlayerService.class).create().startCommand(0, 1).get()).isStoppedBySelf());
        // The JSON keys are the serialized names: name, feature_image with link, and mantras with
        // title, file_name and file_path.
        MantraModel shiva = gson.fromJson("{\"name\":\"Shiva\",\"feature_image\":{\"link\":\"s.png\"},"
                + "\"mantras\":[{\"title\":\"Om\",\"file_name\":\"om.wav\",\"file_path\":\"mantra/om.wav\"}]}", MantraModel.class);
        store.savePlaylist(shiva.getMantras(), shiva);
        store.storeAudioIndex(0);
        // A second PlaybackStorage reads what the first wrote, so the data is kept outside the
        // object.
        PlaybackStorage read = new PlaybackStorage(app);
        MusicModel om = read.loadAudioList().get(0);
        assertEquals(Arrays.asList("Om", "om.wav", "mantra/om.wav"), Arrays.asList(om.getTitle(), om.getFileName(), om.getFilePath()));
        assertEquals("Shiva", read.loadMantra().getGodName());
        assertEquals("s.png", read.loadMantra().getFeatureImage().getLink());
        assertEquals(0, read.loadAudioIndex());
        // clear on one instance empties what the other instance reads.
        read.clear();
        assertNull(store.loadMantra());
        assertEquals(-1, store.loadAudioIndex());
    }

    @Test
    public void aGodsTracksComeBhajansVachansThenMantras() {
        MusicRepository repository = new MusicRepository(app);
        // The repository is handed a fixed list of two gods instead of loading one.
        repository.setMantraList(new MutableLiveData<>(Arrays.asList(
                gson.fromJson("{\"name\":\"Ganesha\",\"bhajans\":[{\"title\":\"g\"}]}", MantraModel.class),
                gson.fromJson("{\"name\":\"Shiva\",\"mantras\":[{\"title\":\"m\"}],\"bhajans\":[{\"title\":\"b1\"},{\"title\":\"b2\"}],"
                        + "\"vachans\":[{\"title\":\"v\"}]}", MantraModel.class))));
        List<String> titles = new ArrayList<>();
        for (MusicModel track : repository.getTracksByCategory("Shiva")) titles.add(track.getTitle());
        // Shiva's tracks come out as bhajans, then vachans, then mantras, each kept in file order,
        // even though the JSON lists mantras first.
        assertEquals(Arrays.asList("b1", "b2", "v", "m"), titles);
        ListHolder<MusicModel> rows = new ListHolder<>();
        // Appending one item per call still gives four rows in order, with the fourth wrapping the
        // mantra.
        for (MusicModel track : repository.getTracksByCategory("Shiva")) rows.appendItems(List.of(track));
        assertEquals("m", rows.getList().get(3).getMusicModel().getTitle());
        // A god missing from the list gives an empty list, not null.
        assertTrue(repository.getTracksByCategory("Rama").isEmpty());
    }
}
