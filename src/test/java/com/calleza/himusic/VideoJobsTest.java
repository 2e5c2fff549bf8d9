/*
 * Tests the music videos under Robolectric on an 800 dp tall screen. songs() writes one-byte mp3
 * and mp4 files into a folder under Constants.FOLDER_NAME on external storage. It registers each
 * file with ShadowMediaPlayer so the player can prepare it. The helpers find a page's GSYVideoView
 * by adapter position and read its state. One test reaches VideoActivity through MainActivity's
 * song list and play bar; the other starts VideoActivity directly and swipes to the next page.
 */
package com.calleza.himusic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.home.VideoActivity;
import com.calleza.himusic.util.Constants;
import com.calleza.himusic.util.SpUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Music videos, opened from a song's video icon and from the play bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class VideoJobsTest {

    /** Songs one, two, three in the first folder, each with its video; all of them can play. */
    static ArrayList<MusicBean> songs() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME + "/精选");
        // Creates the folder if it is absent; a false return for an existing folder is ignored.
        dir.mkdirs();
        ArrayList<MusicBean> list = new ArrayList<>();
        for (String name : new String[] {"one", "two", "three"}) {
            for (String ext : new String[] {".mp3", ".mp4"}) {
                File f = new File(dir, name + ext);
                // One byte is enough, because playback here works from the media info registered
                // below and not from the file's contents.
                try (FileOutputStream o = new FileOutputStream(f)) { o.write(1); }
                // MediaInfo(60000, 0) gives this path a 60-second duration and no preparation
                // delay in the shadow player.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
            }
            String base = new File(dir, name).getAbsolutePath();
            // The bean takes the base path with .mp3, .png and .mp4 appended; only the .mp3 and
            // .mp4 files are written.
            list.add(new MusicBean(name, 0, false, base + ".mp3", base + ".png", base + ".mp4", 0, false));
        }
        return list;
    }

    static GSYVideoView player(RecyclerView pages, int position) {
        // Returns null when no view holder is bound at that position, for example before layout or
        // after it scrolls away; plays counts that as not playing.
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.movies_videoplayer);
    }

    static boolean plays(RecyclerView pages, int position) {
        GSYVideoView player = player(pages, position);
        return player != null && player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    /** Opens the started VideoActivity and checks that the page of song name, at position, plays. */
    static RecyclerView assertPlays(Intent next, int position, String name) {
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        // Built from the given intent, so its musicList and playPosition extras decide which page
        // opens.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, next).setup().get();
        RecyclerView pages = video.findViewById(R.id.video_list);
        assertTrue(Idle.until(() -> plays(pages, position), 5000));
        TextView title = pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.music_name_details_tv);
        assertEquals(name, title.getText().toString());
        return pages;
    }

    @Test
    public void songVideoIconAndPlayBarPlayThatSongsVideo() throws Exception {
        // Storage permissions are granted before MainActivity starts, so reading the folder needs
        // no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        songs();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView songs = main.findViewById(R.id.music_list);
        assertTrue(Idle.until(() -> songs.getChildCount() == 3, 5000)); // one, three, two
        // A new user is sent to login first; once logged in the icon opens the videos at that song.
        songs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_video_img).performClick();
        // While logonWeChar is unset, the icon sends the user to LoginActivity; once it is stored
        // true, the same click opens the videos.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        SpUtil.getSpUtil().put("logonWeChar", true);
        songs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_video_img).performClick();
        // Row 1 holds song three, so the video pages open at position 1 with that title.
        assertPlays(shadowOf(main).getNextStartedActivity(), 1, "three");
        // The play bar opens the videos at the song that plays.
        songs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.play_music_rv).performClick();
        main.findViewById(R.id.video_paly_lin).performClick();
        assertPlays(shadowOf(main).getNextStartedActivity(), 2, "two");
    }

    @Test
    public void swipingToTheNextPagePlaysItsVideoAndStopsTheLast() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class);
        // songs() writes the files here as well, so this test needs no MainActivity.
        intent.putExtra("musicList", songs());
        intent.putExtra("playPosition", 1);
        RecyclerView pages = assertPlays(intent, 1, "two");
        GSYVideoView last = player(pages, 1);
        // The swipe starts at 80% of the list's height and moves up 50 px every 100 ms for ten
        // steps. That is 500 px in all, and it ends with the lift at y - 500 after 1100 ms.
        float x = pages.getWidth() / 2f;
        float y = pages.getHeight() * 0.8f;
        long t = SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - i * 50, 0));
        }
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y - 500, 0));
        assertTrue(Idle.until(() -> plays(pages, 2), 5000));
        // last was taken before the swipe, so this checks that the previous page's player went
        // back to normal instead of still playing.
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, last.getCurrentState());
    }
}
