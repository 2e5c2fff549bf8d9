/*
 * Robolectric tests for a folder's song page, which is reached from the first folder on
 * MainActivity's home tab, and for the jobs in each song's action sheet. Each test writes songs
 * into the library folder on external storage and registers their lengths with Robolectric's media
 * shadows. It then builds MainActivity and the folder page from the intent MainActivity started,
 * and taps views, idling the main looper after each tap. Playback order is read from the name
 * shown on the page's play bar while the looper clock moves on. Ringtone tests depend on the
 * nested Media provider and its static scanned path, which must be set before the provider is
 * registered.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.adapder.MusicListAdapder;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.home.DeteleActivity;
import com.calleza.himusic.home.MusicListActivity;
import com.calleza.himusic.home.VideoActivity;
import com.calleza.himusic.util.Constants;
import com.calleza.himusic.util.RingingUtils;
import com.calleza.himusic.util.SpUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** A folder's song list, a song's actions and deleting songs: from a folder on the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FolderSongJobsTest {
    /**
     * The MainActivity that openFirstFolder builds; the empty-folder test hands the folder page's
     * result back to it.
     */
    private MainActivity main;

    /**
     * Root of every path the tests write or check, so the files land under the folder the app
     * lists.
     */
    private static File library() {
        return new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME);
    }

    /** A song as the extractor saves one: name.mp3 with its cover name.png and video name.mp4. */
    private static File song(String folder, String name) throws IOException {
        // Each song lives at library/folder/name.mp3, and the folder is made on demand so several
        // songs can share it.
        File mp3 = new File(library(), folder + "/" + name + ".mp3");
        mp3.getParentFile().mkdirs();
        // Each of the three files holds a single byte; only the registered durations below matter
        // to the shadow player and retriever, not the bytes.
        for (String ext : new String[] {".mp3", ".png", ".mp4"}) {
            Files.write(new File(mp3.getParentFile(), name + ext).toPath(), new byte[] {1});
        }
        // Registers 2000 ms of audio with no preparation delay for this exact path, which is the
        // path the app later passes to the player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The retriever reports the duration as the decimal string "2000", as
        // MediaMetadataRetriever returns it.
        ShadowMediaMetadataRetriever.addMetadata(mp3.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        return mp3;
    }

    @Before
    public void loggedInWithStorage() {
        // Stores true under "logonWeChar" before any activity is built.
        SpUtil.getSpUtil().put("logonWeChar", true);
        // Both storage permissions are granted before each test, so MainActivity's permission
        // request is not in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void tap(View v) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here instead of silently doing nothing.
        assertTrue(v.performClick());
        // Runs whatever the click posted to the main thread (dialogs, list updates) before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Only rows that are laid out have a view holder; any other row gives null and a
        // NullPointerException here, which is why the class asks for a very tall screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<MusicBean> rows(RecyclerView list) {
        // Reads the adapter's own list, so it only works on lists backed by MusicListAdapder.
        return ((MusicListAdapder) list.getAdapter()).getList();
    }

    private static String barName(MusicListActivity page) {
        // The song name on the play bar inside music_msg_lin, which the tests use to tell which
        // song is playing.
        return ((TextView) page.findViewById(R.id.music_msg_lin).findViewById(R.id.music_name_tv)).getText().toString();
    }

    /** The home tab, then a tap on its first folder. */
    private ShadowActivity.IntentForResult openFirstFolder() {
        // setup() runs create, start and resume, then the idle lets posted loading fill the folder
        // list before its first child is tapped.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(((RecyclerView) main.findViewById(R.id.music_recyclerview)).getChildAt(0));
        // Robolectric records started activities instead of launching them, so the folder page's
        // intent and request code are taken from here.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private MusicListActivity firstFolderPage() {
        // The page gets the same intent and extras that MainActivity sent, and the idle lets its
        // song list bind.
        MusicListActivity page = Robolectric.buildActivity(MusicListActivity.class, openFirstFolder().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static Dialog more(RecyclerView songs, int position) {
        // The row's more icon opens the song's action sheet, which is the newest dialog.
        tap(row(songs, position).findViewById(R.id.more_function_img));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void folderPagePlaysItsSongsThePopupPicksOneAndTheBarOpensVideos() throws Exception {
        // "x" is contained in "xy"; the last check in this test relies on that.
        song("摇滚", "x");
        song("摇滚", "xy");
        MusicListActivity page = firstFolderPage();
        assertEquals("摇滚", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView songs = page.findViewById(R.id.music_list);
        // Both mp3 files in the folder become rows.
        assertEquals(2, songs.getAdapter().getItemCount());

        // play all, then list cycle: x, xy and round to x
        tap(page.findViewById(R.id.music_play_img));
        // Play all starts at the top row.
        assertEquals("x", barName(page));
        // In list cycle each 1000 ms step moves on one song, and after xy it wraps to x.
        for (String next : new String[] {"xy", "x"}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(next, barName(page));
        }
        tap(page.findViewById(R.id.music_play_type_img)); // single
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After one tap the mode is single, so x repeats instead of moving on.
        assertEquals("x", barName(page));

        tap(page.findViewById(R.id.music_list_lin_img));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's title names the song now playing.
        assertEquals("正在播放“x”", ((TextView) popup.findViewById(R.id.play_music_name_tv)).getText().toString());
        // Picking row 1 in the popup plays xy and closes the popup, and the page's own list marks
        // that row as playing.
        tap(row(popup.findViewById(R.id.recycler_list), 1).findViewById(R.id.play_music_rv));
        assertFalse(popup.isShowing());
        assertEquals("xy", barName(page));
        assertTrue(rows(songs).get(1).isPlay());

        tap(page.findViewById(R.id.music_msg_lin));
        // A tap on the bar opens VideoActivity with the playing row's index, 1 here, and the
        // page's player is paused.
        Intent videos = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals(1, videos.getIntExtra("playPosition", -1));
        assertFalse(page.getMp().isPlaying());

        // a name found inside a later one: the popup plays the row picked
        tap(page.findViewById(R.id.music_list_lin_img));
        // Row 0 must give x even though "x" is also part of "xy", so the choice follows the row
        // picked.
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_list), 0).findViewById(R.id.play_music_rv));
        assertEquals("x", barName(page));
    }

    @Test
    public void anUnreadableSongIsNotStarted() throws Exception {
        File bad = song("摇滚", "x");
        song("摇滚", "y");
        // The shadow throws this IOException when the app sets x as the data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getPath()), new IOException("unreadable"));
        MusicListActivity page = firstFolderPage();
        // EMULATE makes calls in a wrong state behave as on a device instead of being ignored, so
        // a prepare or start after the failed source would change the state.
        shadowOf(page.getMp()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        tap(page.findViewById(R.id.music_play_img));
        // The player is still IDLE, so x was neither prepared nor started.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(page.getMp()).getState());
    }

    @Test
    public void emptyFolderAddMusicReturnsToTheAnalysisTab() {
        // No songs are written, so the first folder is empty; MainActivity starts it with request
        // code 1.
        ShadowActivity.IntentForResult open = openFirstFolder();
        assertEquals(1, open.requestCode);
        MusicListActivity page = Robolectric.buildActivity(MusicListActivity.class, open.intent).setup().get();
        // The empty placeholder is shown instead of a list.
        assertEquals(View.VISIBLE, page.findViewById(R.id.data_empty_lin).getVisibility());
        tap(page.findViewById(R.id.add_music_list_tv));
        assertTrue(page.isFinishing());
        // The finished page's result code goes back through main's result handling, which switches
        // the pager to item 1.
        shadowOf(main).receiveResult(open.intent, shadowOf(page).getResultCode(), null);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
    }

    /** MediaStore's audio table, holding the row the media scanner made for one file. */
    public static class Media extends ContentProvider {
        /**
         * The only path the query answers with a row. It is static because Robolectric creates the
         * provider instance itself, so tests set it before registering; null means no file has a
         * row.
         */
        static String scanned;
        @Override public boolean onCreate() { return true; }
        /**
         * args[0] is taken as the file path being looked up. A match gives one row with _id "42";
         * anything else gives an empty cursor.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            MatrixCursor rows = new MatrixCursor(new String[] {"_id"});
            if (args[0].equals(scanned)) rows.addRow(new Object[] {"42"});
            return rows;
        }
        @Override public String getType(Uri uri) { return "audio/mpeg"; }
        /**
         * Every insert gets id 43 appended to the given uri, so a file without a row ends up with
         * "/43".
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return ContentUris.withAppendedId(uri, 43); }
        /**
         * Reports one changed row, so updates on the new row succeed.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    @Test
    public void moreLoopsASongSetsItAsRingtoneSharesAndCancels() throws Exception {
        // Only x has a MediaStore row; y has none.
        Media.scanned = song("摇滚", "x").getPath();
        song("摇滚", "y");
        // Registered under the "media" authority, so MediaStore's audio content uris reach this
        // provider.
        Robolectric.setupContentProvider(Media.class, "media");
        MusicListActivity page = firstFolderPage();
        RecyclerView songs = page.findViewById(R.id.music_list);

        Dialog more = more(songs, 0);
        // Sets this song to loop. A toast confirms it and the sheet closes.
        tap(more.findViewById(R.id.play_type_lin));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertFalse(more.isShowing());
        tap(row(songs, 0).findViewById(R.id.play_music_rv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("x", barName(page)); // looped although the page is in list cycle

        more = more(songs, 0);
        // The sheet's mode label now shows different text for a song that loops.
        assertEquals("顺序播放", ((TextView) ((android.view.ViewGroup) more.findViewById(R.id.play_type_lin)).getChildAt(1)).getText().toString());
        tap(more.findViewById(R.id.tones_lin));
        // The default ringtone becomes x's content uri with the provider's id 42 appended.
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.getContentUriForPath(Media.scanned), "42"),
                RingtoneManager.getActualDefaultRingtoneUri(page, RingtoneManager.TYPE_RINGTONE));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.findViewById(R.id.success_tv).isShown());
        // The success dialog's third child closes it.
        tap(((android.view.ViewGroup) success.findViewById(R.id.success_tv).getParent()).getChildAt(2));
        assertFalse(success.isShowing());
        more = more(songs, 1); // y has no MediaStore row: no success dialog, a failure toast
        tap(more.findViewById(R.id.tones_lin));
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        // A failed ringtone leaves the action sheet as the newest dialog, since no success dialog
        // opened.
        assertSame(more, ShadowDialog.getLatestDialog());

        more = more(songs, 1);
        // Share and cancel each close the sheet.
        tap(more.findViewById(R.id.share_lin));
        assertFalse(more.isShowing());
        more = more(songs, 1);
        tap(more.findViewById(R.id.cancel_tv_more));
        assertFalse(more.isShowing());
    }

    @Test
    public void ringtoneMessageSetsTheSongsOwnRow() throws Exception {
        Media.scanned = song("摇滚", "x").getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Message what=0 carrying the file path sets the ringtone straight through the handler,
        // with no song page involved.
        new ClickHandlerAdapedr(activity).getHandler().obtainMessage(0, Media.scanned).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.getContentUriForPath(Media.scanned), "42"),
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void setThingsMakesAFileWithoutARowTheChosenDefaults() throws Exception {
        File mp3 = song("摇滚", "x");
        // With no scanned path, the lookup finds nothing and the helper has to insert a row.
        Media.scanned = null;
        Robolectric.setupContentProvider(Media.class, "media");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // With the flags true, false, true, the check below finds both the ringtone and the alarm
        // default set to the inserted row.
        new RingingUtils(activity).setThings(activity, mp3.getPath(), "audio/mpeg", true, false, true);
        // The inserted row is the provider's id 43 appended to the audio uri for this path.
        Uri row = Uri.withAppendedPath(MediaStore.Audio.Media.getContentUriForPath(mp3.getPath()), "43");
        assertEquals(row, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals(row, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
    }

    @Test
    public void renameMovesTheSongCoverAndVideoIntoTheChosenFolder() throws Exception {
        song("摇滚", "x");
        // A second, empty folder so the save dialog lists more than the song's own folder.
        new File(library(), "说唱").mkdirs();
        MusicListActivity page = firstFolderPage();
        RecyclerView songs = page.findViewById(R.id.music_list);

        tap(more(songs, 0).findViewById(R.id.text_edit_lin));
        Dialog save = ShadowDialog.getLatestDialog();
        TextView name = save.findViewById(R.id.file_name_et);
        // The name field is blank and shows the current name as its hint.
        assertEquals("x", name.getHint().toString());
        RecyclerView folders = save.findViewById(R.id.floder_list);
        assertEquals(3, folders.getAdapter().getItemCount()); // 摇滚, 说唱, +
        tap(row(folders, 2)); // "+": a new folder, which can then be chosen
        Dialog create = ShadowDialog.getLatestDialog();
        ((TextView) create.findViewById(R.id.floder_et)).setText("睡前");
        tap(create.findViewById(R.id.sure_floder_btn));
        tap(row(folders, 1)); // 睡前 sorts before 说唱
        name.setText("z");
        // The new name is z, in the folder 睡前 created above.
        tap(save.findViewById(R.id.save_file_tv));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The old folder is left empty, so all three files moved.
        assertEquals(Arrays.asList(), Arrays.asList(new File(library(), "摇滚").list()));
        for (String ext : new String[] {".mp3", ".png", ".mp4"}) {
            assertTrue(ext, new File(library(), "睡前/z" + ext).isFile());
        }
        // The list row is updated in place with the new name and mp3 path.
        assertEquals("z", rows(songs).get(0).getMusicName());
        assertEquals(new File(library(), "睡前/z.mp3").getPath(), rows(songs).get(0).getFile_path());
    }

    @Test
    public void renameNeedsTheCoverAndVideoAndTakesACoverNamedWithASpace() throws Exception {
        File mp3 = song("摇滚", "x");
        File spaced = new File(mp3.getParent(), "x .png");
        // The cover now exists only under the spaced name "x .png".
        new File(mp3.getParent(), "x.png").renameTo(spaced);
        File video = new File(mp3.getParent(), "x.mp4");
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MusicListAdapder adapder = new MusicListAdapder(activity, R.layout.music_list_item_layout);
        ClickHandlerAdapedr handler = new ClickHandlerAdapedr(activity);

        // This passes the unspaced cover path, which no longer exists, so the rename fails and the
        // mp3 stays where it was.
        handler.updateFile(mp3.getPath(), "z", "摇滚", mp3.getPath(), new File(mp3.getParent(), "x.png").getPath(), video.getPath(), adapder);
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertTrue(mp3.exists());

        // With the spaced cover path the rename succeeds, and all three files become z.*, the
        // cover losing its space.
        handler.updateFile(mp3.getPath(), "z", "摇滚", mp3.getPath(), spaced.getPath(), video.getPath(), adapder);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("z.mp3", "z.mp4", "z.png"), Arrays.asList(new File(library(), "摇滚").list()).stream().sorted().toList());

        // a folder gone since it was listed, then the same name in the same folder: the files stay
        String z = new File(library(), "摇滚/z").getPath();
        // "没有" was never created, so this rename fails.
        handler.updateFile(z + ".mp3", "y", "没有", z + ".mp3", z + ".png", z + ".mp4", adapder);
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        // Renaming to the same name in the same folder leaves the three files as they were.
        handler.updateFile(z + ".mp3", "z", "摇滚", z + ".mp3", z + ".png", z + ".mp4", adapder);
        assertEquals(Arrays.asList("z.mp3", "z.mp4", "z.png"), Arrays.asList(new File(library(), "摇滚").list()).stream().sorted().toList());
    }

    @Test
    public void deletePageRemovesOnlyTheCheckedSongsThenAll() throws Exception {
        File x = song("摇滚", "x");
        File y = song("摇滚", "y");
        File z = song("摇滚", "z");
        MusicListActivity page = firstFolderPage();
        // x is played first, so the popup has a current song to open from.
        tap(row(page.findViewById(R.id.music_list), 0).findViewById(R.id.play_music_rv));
        tap(page.findViewById(R.id.music_list_lin_img));
        // The popup's delete icon starts DeteleActivity, which is built from that recorded intent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_popup_img));
        DeteleActivity delete = Robolectric.buildActivity(DeteleActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete list is taken as the third child of delete_lin's parent, so this depends on
        // that layout order.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) delete.findViewById(R.id.delete_lin).getParent()).getChildAt(2);
        assertEquals(3, list.getAdapter().getItemCount());

        tap(delete.findViewById(R.id.delete_lin));
        // With nothing checked, delete only shows a toast.
        assertEquals("请选择要删除的文件", ShadowToast.getTextOfLatestToast());

        // A row tap checks y, the middle song.
        tap(row(list, 1));
        tap(delete.findViewById(R.id.delete_lin));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_file_tv));
        // All three of y's files are gone, and x and z are untouched.
        assertFalse(y.exists() || new File(y.getParent(), "y.png").exists() || new File(y.getParent(), "y.mp4").exists());
        assertTrue(x.exists() && z.exists());
        // The remaining rows keep their order.
        assertEquals(Arrays.asList("x", "z"), Arrays.asList(rows(list).get(0).getMusicName(), rows(list).get(1).getMusicName()));

        tap(delete.findViewById(R.id.select_all_tv));
        tap(delete.findViewById(R.id.delete_lin));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_file_tv));
        // Select all plus confirm empties both the list and the folder.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(), Arrays.asList(new File(library(), "摇滚").list()));
    }
}
