/*
 * Robolectric tests for MainActivity's home tab: the folder list and its create and delete flow,
 * the storage permission request, the library song list with its play bar, modes and resume, drag
 * reordering, and FileUtil's folder scan. Songs are one-byte mp3 files whose lengths are
 * registered with Robolectric's media shadows. Each test builds MainActivity through home, which
 * grants storage first or not, then taps views and moves the main looper clock to advance
 * playback. Results are read from the bar's name, the adapters' lists and the files left on disk.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.adapder.MusicLibraryAdapder;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.home.HomeFragment;
import com.calleza.himusic.util.Constants;
import com.calleza.himusic.util.FileUtil;
import com.calleza.himusic.util.SpUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Library folders, and songs and playback, on the home tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomeJobsTest {
    /**
     * Set by home; every view lookup in this class goes through it.
     */
    private MainActivity main;

    /**
     * Root of the song folders, the same folder the app creates its defaults in.
     */
    private static File library() {
        return new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME);
    }

    /** A song as the app saves one (folder/name.mp3); the media stand-ins learn its length. */
    private static File song(String folder, String name, int ms) throws IOException {
        // library/folder/name.mp3, with the folder made on demand.
        File mp3 = new File(library(), folder + "/" + name + ".mp3");
        mp3.getParentFile().mkdirs();
        Files.write(mp3.toPath(), new byte[] {1});
        // Registers ms of audio with no preparation delay for this path, so playback lasts exactly
        // ms on the looper clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        // The retriever returns the length as a decimal string, e.g. 60000 gives "60000", which
        // rows show as "01:00".
        ShadowMediaMetadataRetriever.addMetadata(mp3.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        return mp3;
    }

    private HomeFragment home(boolean storageGranted) {
        // Permissions have to be granted before MainActivity is built, or it opens its explanation
        // dialog and asks with request code 10.
        if (storageGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment in main's list is the home tab.
        return (HomeFragment) main.getList().get(0);
    }

    private RecyclerView view(int id) {
        // Typed as RecyclerView, so it is only called with ids of recycler views.
        return main.findViewById(id);
    }

    private View row(int position) {
        // Rows of the song list; only bound rows have a view holder, hence the tall screen in
        // @Config.
        return view(R.id.music_list).findViewHolderForAdapterPosition(position).itemView;
    }

    private String barName() {
        // The song name on the play bar inside video_paly_lin.
        return ((TextView) main.findViewById(R.id.video_paly_lin).findViewById(R.id.music_name_tv)).getText().toString();
    }

    private static List<MusicBean> rows(RecyclerView list) {
        return ((MusicListAdapder) list.getAdapter()).getList();
    }

    private static void tap(View v) {
        // Fails when the view has no click listener, then runs the work the click posted.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void play(long ms) {
        // The shadow player's position and completion follow the main looper's clock, so this
        // plays ms of audio.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void foldersDefaultSixThenCreateAndDeleteOne() {
        home(true);
        RecyclerView folders = view(R.id.music_recyclerview);
        // With storage granted, six default folders are created; the sets compare them regardless
        // of listing order.
        assertEquals(new HashSet<>(Arrays.asList("精选", "摇滚", "说唱", "欧美", "民谣", "治愈")), new HashSet<>(Arrays.asList(library().list())));
        assertEquals(6, folders.getAdapter().getItemCount());

        ViewGroup header = (ViewGroup) main.findViewById(R.id.music_library_title).getParent();
        for (int i = 0; i < 2; i++) { // "new", the same name twice
            tap(header.getChildAt(1));
            Dialog create = ShadowDialog.getLatestDialog();
            ((TextView) create.findViewById(R.id.floder_et)).setText("睡前");
            tap(create.findViewById(R.id.sure_floder_btn));
        }
        // The second create with the same name only shows a toast, so the count rises from 6 to 7,
        // not 8.
        assertEquals("文件夹已经存在", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(library(), "睡前").isDirectory());
        assertEquals(7, folders.getAdapter().getItemCount());

        // "manage": delete mode on, then off again by a tap on the songs
        View cover = main.findViewById(R.id.cover_view);
        // The header's third child turns on delete mode: the cover is shown and each folder gets a
        // remove icon.
        tap(header.getChildAt(2));
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.VISIBLE, folders.getChildAt(0).findViewById(R.id.remove_img).getVisibility());
        // A tap on the song area turns delete mode off again.
        tap(main.findViewById(R.id.constraint_layout));
        assertEquals(View.GONE, cover.getVisibility());

        tap(header.getChildAt(2));
        // The adapter's list holds folder names as Strings, so the removed folder can be checked
        // on disk.
        Object doomed = ((MusicLibraryAdapder) folders.getAdapter()).getList().get(1);
        tap(folders.getChildAt(1).findViewById(R.id.remove_img));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_file_tv));
        assertFalse(new File(library(), (String) doomed).exists());
        assertEquals(6, folders.getAdapter().getItemCount());
        // Deleting a folder also ends delete mode.
        assertEquals(View.GONE, cover.getVisibility());

        // no songs yet: the placeholder's "add music" goes to the analysis tab
        assertEquals(View.VISIBLE, main.findViewById(R.id.placrholder_lin).getVisibility());
        tap(main.findViewById(R.id.add_music_tv));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void foldersLoadWhenStorageIsGrantedLater() {
        home(false);
        // Without permission, not even the library folder is made.
        assertFalse(library().exists());

        // MainActivity asks at start: the explanation dialog, then the system's prompt (request 10)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The request uses code 10, which the activity's result handler expects.
        assertEquals(10, request.requestCode);
        String[] asked = request.requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // new int[n] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every asked
        // permission counts as granted.
        main.onRequestPermissionsResult(10, asked, new int[asked.length]);
        shadowOf(Looper.getMainLooper()).idle();
        // The folders load only after that result is handled: the six defaults.
        assertEquals(6, view(R.id.music_recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void storageIsAskedForWhileOneOfItsTwoPermissionsIsMissing() {
        // Read is granted but write is not, so MainActivity still asks for storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home(false);
        Dialog asking = ShadowDialog.getLatestDialog();
        assertTrue(asking != null && asking.isShowing());
        asking.findViewById(R.id.sure_tv).performClick();
        assertEquals(10, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deleteDialogHeaderImageHasRoundedCorners() {
        home(true);
        ViewGroup header = (ViewGroup) main.findViewById(R.id.music_library_title).getParent();
        tap(header.getChildAt(2));
        tap(view(R.id.music_recyclerview).getChildAt(1).findViewById(R.id.remove_img));
        ImageView top = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.delete_tips_tv).getParent()).getChildAt(0);
        assertTrue(Idle.until(() -> top.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap shown = ((BitmapDrawable) top.getDrawable()).getBitmap();
        // A fully transparent corner pixel next to an opaque centre shows that the corners were
        // cut round.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(255, Color.alpha(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void tapRowPlaysAndPausesBarShowsTimesAndSeeks() throws Exception {
        song("精选", "a", 60000);
        song("精选", "b", 60000);
        HomeFragment home = home(true);
        RecyclerView songs = view(R.id.music_list);
        // The song count "(2)" is the third child beside play_all_tv.
        assertEquals("(2)", ((TextView) ((ViewGroup) main.findViewById(R.id.play_all_tv).getParent()).getChildAt(2)).getText().toString());
        // 60000 ms is shown as "01:00".
        assertEquals("01:00", ((TextView) ((ViewGroup) row(1).findViewById(R.id.time_icon_img).getParent()).getChildAt(4)).getText().toString());

        // Tapping row 1 plays b, lights its row and shows the bar.
        tap(row(1).findViewById(R.id.play_music_rv));
        assertTrue(home.getMp().isPlaying());
        assertEquals("b", barName());
        assertTrue(rows(songs).get(1).isPlay());
        assertEquals(View.VISIBLE, main.findViewById(R.id.video_paly_lin).getVisibility());
        TextView now = main.findViewById(R.id.music_current_time);
        assertTrue(Idle.until(() -> "00:02".equals(now.getText().toString()), 5000));
        assertEquals("01:00", ((TextView) main.findViewById(R.id.music_long_time_tv)).getText().toString());

        SeekBar bar = main.findViewById(R.id.music_sb);
        // The seek bar's range is the song's length in ms.
        assertEquals(60000, bar.getMax());
        bar.setProgress(42000);
        // setProgress alone does not seek; the listener's stop-tracking call does, moving playback
        // to 42000 within 100 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42000, home.getMp().getCurrentPosition(), 100);
        assertTrue(Idle.until(() -> "00:42".equals(now.getText().toString()), 5000));

        // the bar's button pauses and resumes just past the last tick
        tap(main.findViewById(R.id.music_play_lin_img));
        assertFalse(home.getMp().isPlaying());
        tap(main.findViewById(R.id.music_play_lin_img));
        assertTrue(home.getMp().isPlaying());
        assertEquals(43000, home.getMp().getCurrentPosition(), 400);

        // A tap on the row that is playing stops it and hides the bar.
        tap(row(1).findViewById(R.id.play_music_rv));
        assertFalse(home.getMp().isPlaying());
        assertEquals(View.GONE, main.findViewById(R.id.video_paly_lin).getVisibility());
    }

    @Test
    public void anUnreadableSongIsNotStarted() throws Exception {
        File bad = song("精选", "a", 2000);
        song("精选", "b", 2000);
        // The shadow throws this when a is set as the data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getAbsolutePath()), new IOException("unreadable"));
        HomeFragment home = home(true);
        shadowOf(home.getMp()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        tap(row(0).findViewById(R.id.play_music_rv));
        // The player stays IDLE and the bar stays hidden, so the failed song is never shown as
        // playing.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(home.getMp()).getState());
        assertEquals(View.GONE, main.findViewById(R.id.video_paly_lin).getVisibility());
    }

    @Test
    public void playAllModesFrequentTabAndListCycleWrap() throws Exception {
        song("精选", "a", 2000);
        song("精选", "b", 2000);
        song("精选", "c", 2000);
        HomeFragment home = home(true);
        RecyclerView songs = view(R.id.music_list);

        // one song played: the frequent tab holds just it; back on the library its row is still lit
        tap(row(2).findViewById(R.id.play_music_rv));
        tap(main.findViewById(R.id.music_frequently_tv));
        // The frequent tab lists only the songs that have been played: c.
        assertEquals(1, songs.getAdapter().getItemCount());
        assertEquals("c", rows(songs).get(0).getMusicName());
        tap(main.findViewById(R.id.music_library_tv));
        assertEquals(3, songs.getAdapter().getItemCount());
        // The library list still marks c, at index 2, as playing.
        assertTrue(rows(songs).get(2).isPlay());

        // c ends while the shorter frequent tab shows: the list it was played from goes on
        tap(main.findViewById(R.id.music_frequently_tv));
        play(1000);
        // After c the next song is a, wrapping to the top of the library list, although the
        // frequent tab is on screen.
        assertEquals("a", barName());
        tap(main.findViewById(R.id.music_library_tv));

        // play all starts at the top; list cycle runs on and wraps from the last to the first
        tap(main.findViewById(R.id.play_music_all_img));
        assertEquals("a", barName());
        play(1000);
        assertEquals("b", barName());
        play(1000);
        assertEquals("c", barName());
        play(1000);
        assertEquals("a", barName());
        assertTrue(rows(songs).get(0).isPlay());

        tap(main.findViewById(R.id.play_type_img)); // single
        // Single mode replays a instead of moving on.
        play(1000);
        assertEquals("a", barName());
        tap(main.findViewById(R.id.play_type_img)); // random
        play(1000);
        assertTrue(home.getMp().isPlaying());
        // In random mode the lit row is at getPositionId, whichever song was picked.
        assertTrue(rows(songs).get(home.getPositionId()).isPlay());
        tap(main.findViewById(R.id.play_type_img)); // back to list cycle
        // Three taps cycle list, single, random and back, and list cycle is mode 0.
        assertEquals(0, home.getPlaytype());
    }

    @Test
    public void resumeMatchesTheSavedSongAmongStoredSongsWhoseFilesExist() throws Exception {
        File a = song("精选", "a", 5000);
        File b = song("精选", "b", 5000);
        song("精选", "notInLibrary", 5000);
        List<MusicBean> stored = new ArrayList<>();
        // "gone" is stored but has no file, so it is dropped.
        stored.add(new MusicBean("gone", 5000, false, new File(library(), "精选/gone.mp3").getPath(), "", "", 0, false));
        stored.add(new MusicBean("a", 5000, false, a.getPath(), "", "", 0, false));
        stored.add(new MusicBean("b", 5000, false, b.getPath(), "", "", 0, false));
        // The stored list and the saved name and second are read when the home tab is built.
        SpUtil.getSpUtil().putListData("musicList", stored);
        SpUtil.getSpUtil().put("playMusicName", "b");
        SpUtil.getSpUtil().put("playMusicSecond", 2500);

        HomeFragment home = home(true);
        RecyclerView songs = view(R.id.music_list);
        // Only a and b remain: "gone" has no file, and notInLibrary has a file but is not in the
        // stored list.
        assertEquals(2, songs.getAdapter().getItemCount());
        assertEquals("b", barName());
        // b resumes near 3500 ms; the check allows 400 ms either way.
        assertEquals(3500, home.getMp().getCurrentPosition(), 400);
        assertTrue(rows(songs).get(1).isPlay());
        play(1500); // b ends: the list wraps to a
        assertEquals("a", barName());
        assertTrue(rows(songs).get(0).isPlay());
    }

    @Test
    public void dragHandleLongPressLetsRowsBeReordered() throws Exception {
        song("精选", "a", 5000);
        song("精选", "b", 5000);
        song("精选", "c", 5000);
        home(true);
        RecyclerView songs = view(R.id.music_list);
        // The long press on the drag handle has to come first; it enables the row drag that
        // follows.
        row(0).findViewById(R.id.more_drag_img).performLongClick();
        // then a long press on the row picks it up, and moving it down past the next row swaps them
        View first = row(0);
        // Touches land at the centre of the first row.
        float x = first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        songs.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the tap and long-press timeouts, plus 50 ms, lets the list take the press
        // as a long press before any move.
        play(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 50);
        // Moves down in 10 px steps to just past one row height, idling after each so the list can
        // react to every step.
        for (int dy = 10; dy <= first.getHeight() + 10; dy += 10) {
            songs.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        songs.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + first.getHeight(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        // a and b have swapped, and c is untouched.
        assertEquals("b", rows(songs).get(0).getMusicName());
        assertEquals("a", rows(songs).get(1).getMusicName());
    }

    @Test
    public void scanTakesMp3sWithSameNamedCoverAndVideo() throws Exception {
        File dir = new File(library(), "精选");
        dir.mkdirs();
        // Two mp3s, a cover whose name has a space before the extension, a video, a second cover
        // and a non-audio file.
        for (String name : new String[] {"b.mp3", "a.mp3", "a .png", "a.mp4", "b.png", "notes.txt"}) {
            Files.write(new File(dir, name).toPath(), new byte[] {1});
        }
        // A directory named like an mp3, which the scan must not count.
        new File(dir, "sub.mp3").mkdirs();
        List<MusicBean> found = FileUtil.INSTANCE.getAllDataMusicName(dir.getPath());
        // Only the two real mp3 files are found; the txt file and the directory are left out.
        assertEquals(2, found.size());
        // a comes first although b.mp3 was written first.
        assertEquals("a", found.get(0).getMusicName());
        // a's cover is matched even with the space in its file name.
        assertEquals(new File(dir, "a .png").getPath(), found.get(0).getNet_p_path());
        assertEquals(new File(dir, "a.mp4").getPath(), found.get(0).getVide_path());
        assertEquals(new File(dir, "b.png").getPath(), found.get(1).getNet_p_path());
        // The folder scan of the library root returns just the one folder made here.
        assertEquals(Arrays.asList("精选"), FileUtil.INSTANCE.getAllDataFileName(library().getPath()));
    }
}
