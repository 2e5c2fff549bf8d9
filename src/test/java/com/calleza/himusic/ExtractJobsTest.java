/*
 * Robolectric tests that drive audio extraction end to end. They cover picking a local video or
 * pasting a link, the preview screen that pulls out and plays the audio, and the save dialog that
 * files the mp3, cover and a copy of the video into a library folder. Before each test a logged-in
 * user, storage permissions and a video are prepared; the video is made with ffmpeg or copied from
 * himusic.video. Its first frame and length are registered with the media shadows so the app's
 * retriever and player answer as on a device. Results are checked in the stored musicList, in
 * files under the library folder and in toasts, and background work is awaited with Idle.until
 * under time limits.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.adapder.LibraryAdapder;
import com.calleza.himusic.analysis.AnalysisChildFragment;
import com.calleza.himusic.analysis.AnalysisFragment;
import com.calleza.himusic.analysis.PreViewRideoActivity;
import com.calleza.himusic.bean.MusicBean;
import com.calleza.himusic.bean.MusicPreViewBean;
import com.calleza.himusic.databinding.ActivityPreViewRideoBinding;
import com.calleza.himusic.databinding.FragmentAnalysisChildBinding;
import com.calleza.himusic.util.Constants;
import com.calleza.himusic.util.GlideUtils;
import com.calleza.himusic.util.SpUtil;
import com.calleza.himusic.util.VideoTrimListener;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stub.backend.BackendServer;

/** Audio from a video link or a local video, its preview, and saving it into the library. */
@RunWith(RobolectricTestRunner.class)
public class ExtractJobsTest {
    /**
     * Library root that the app saves into; saved files are compared against it by their parent
     * folder.
     */
    private final File library = new File(Environment.getExternalStorageDirectory(), Constants.FOLDER_NAME);
    /**
     * Source video under DCIM on external storage; the media-store provider and the local previews
     * hand out this path.
     */
    private final File video = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
    /**
     * Decoded from ffmpeg's own first frame of the video and compared with the preview's poster.
     */
    private Bitmap firstFrame;

    /** A logged-in non-VIP user with a short video: made here, or your own with -Dhimusic.video=<file>. */
    @Before
    public void loggedInWithAVideo() throws Exception {
        // Sets himusic.baseUrl to a running backend before any MainActivity is built.
        Backend.start();
        // Marks a WeChat login; vipGrade is left unset here, so the user starts as a non-member.
        SpUtil.getSpUtil().put("logonWeChar", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The folder must exist before the copy or ffmpeg writes into it; mkdirs ignores an
        // existing folder.
        video.getParentFile().mkdirs();
        if (System.getProperty("himusic.video") != null) {
            Files.copy(Paths.get(System.getProperty("himusic.video")), video.toPath());
        } else {
            // A 3 s, 160x120, 10 fps test pattern with a sine tone as its audio track, so the
            // preview has sound to extract. ffmpeg must be on the PATH.
            run("ffmpeg", "-f", "lavfi", "-i", "testsrc=duration=3:size=160x120:rate=10", "-f", "lavfi",
                    "-i", "sine=duration=3", "-pix_fmt", "yuv420p", video.getPath());
        }
        // What a device's decoders answer for the video: its first frame and its length.
        File frame = new File(video.getParent(), "frame.png");
        // ffmpeg writes the first video frame as a PNG for the frame shadow below.
        run("ffmpeg", "-i", video.getPath(), "-frames:v", "1", frame.getPath());
        firstFrame = BitmapFactory.decodeFile(frame.getPath());
        // Registered at time 0 for this path, so WaterUtil.getFirstFrameDrawable, which asks for
        // time 0, gets this bitmap.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, firstFrame);
        // ffprobe prints the length in seconds; for example, "3.000000" becomes 3000 ms.
        int ms = (int) (1000 * Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries",
                "format=duration", "-of", "csv=p=0", video.getPath()).trim()));
        // Every MediaPlayer source, including the extracted mp3, reports this length, with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    private static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Stderr is merged into this stream, and reading it to the end before waitFor keeps the
        // child from stalling on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        // A non-zero exit fails the test with the tool's output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** Opens the analysis tab and taps the title of page index (0 link, 1 local). */
    private static FragmentAnalysisChildBinding page(MainActivity main, int index) {
        // Opens the analysis tab; idling the main looper lets the fragment work it queued run
        // before the lookups.
        main.findViewById(R.id.analusis_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity keeps the analysis fragment at index 1 of its list.
        AnalysisFragment analysis = (AnalysisFragment) main.getList().get(1);
        analysis.getMBinding().titleRecyclerview.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, analysis.getMBinding().analysisVp.getCurrentItem());
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds the chosen page's fragment.
        return ((AnalysisChildFragment) analysis.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.analysis_vp + ":" + index)).getMBinding();
    }

    private static MusicPreViewBean opened(Activity from) {
        // Taking the next started activity consumes it, so each start can be read only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PreViewRideoActivity.class.getName(), next.getComponent().getClassName());
        return (MusicPreViewBean) next.getSerializableExtra("musiceDetail");
    }

    /**
     * Picking a local video from the media store opens its preview and spends one free use.
     */
    @Test
    public void localPagePicksAVideoAndOpensItsPreview() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(main, 1).addVideo.performClick();
        // The pick goes out as a result-expecting ACTION_PICK over the video media URI.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The media store, with the picked video's row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
                MatrixCursor row = new MatrixCursor(columns);
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // The DATA column gets the video path and every other requested column gets
                    // the URI's id, which is 42 for the picked URI.
                    values[i] = columns[i].equals(MediaStore.MediaColumns.DATA) ? video.getPath() : ContentUris.parseId(uri);
                }
                row.addRow(values);
                return row;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        Uri picked = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 42);
        // Returns RESULT_OK with row 42 as the chosen video.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        MusicPreViewBean bean = opened(main);
        // Type 0 marks a local video, and v_path is the path the provider returned.
        assertEquals(0, (int) bean.getType());
        assertEquals(video.getPath(), bean.getV_path());
        assertEquals(1, SpUtil.getSpUtil().getInt("frequency", 0));
    }

    /**
     * A link to an mp4 on the local backend is parsed, downloaded into the library root and
     * opened.
     */
    @Test
    public void linkPageParsesThePastedLinkDownloadsTheVideoAndOpensItsPreview() throws Exception {
        BackendServer backend = BackendServer.start(0);
        Files.copy(video.toPath(), new File(backend.filesDir(), "share.mp4").toPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentAnalysisChildBinding link = page(main, 0);
        // The URL sits inside other text and carries a query string; the match stops at the space,
        // and the suffix check ignores "?from=share".
        link.linkEt.setText("快来看这个视频 " + backend.baseUrl() + "files/share.mp4?from=share 复制链接打开");
        link.sureBtn.performClick();
        assertEquals("解析加载中.....请稍等", ShadowToast.getTextOfLatestToast());
        // Parsing and downloading run in the background, and a preview start must appear within 30
        // 000 ms.
        assertTrue(Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null, 30000));
        MusicPreViewBean bean = opened(main);
        // Type 1 marks a linked video: it is downloaded whole into the library root, and its
        // poster stays a URL under the backend's files path.
        assertEquals(1, (int) bean.getType());
        assertEquals(library, new File(bean.getV_path()).getParentFile());
        assertEquals(video.length(), new File(bean.getV_path()).length());
        assertTrue(bean.getNet_p_path().startsWith(backend.baseUrl() + "files/"));
        assertEquals(1, SpUtil.getSpUtil().getInt("frequency", 0));
    }

    /**
     * Link checks with free uses, then as a member.
     */
    @Test
    public void linkChecksSpendOneOfThreeFreeUsesEachAndMembersAreNotCounted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentAnalysisChildBinding link = page(main, 0);
        // Empty input is rejected with its own toast.
        link.sureBtn.performClick();
        assertEquals("请输入或粘贴视频链接", ShadowToast.getTextOfLatestToast());
        // This link has no video suffix, so the check refuses it.
        link.linkEt.setText("https://v.example.com/share/8fK2a");
        link.sureBtn.performClick();
        assertEquals("本链接不支持视频提取", ShadowToast.getTextOfLatestToast());
        // The link is taken out of the text, but its path ends in .html, so it fails the suffix
        // check too.
        link.linkEt.setText("看 https://v.example.com/clip.mp4.html 这个");
        link.sureBtn.performClick();
        assertEquals("本链接不支持视频提取", ShadowToast.getTextOfLatestToast());
        // By this click the free uses are gone: the refusal toast shows and the stored frequency
        // is 3.
        link.sureBtn.performClick();
        assertEquals("非会员次数使用完毕，请前往开通会员", ShadowToast.getTextOfLatestToast());
        assertEquals(3, SpUtil.getSpUtil().getInt("frequency", 0));
        // With vipGrade 1 the same click runs the link check again instead of being refused.
        SpUtil.getSpUtil().put("vipGrade", 1);
        link.sureBtn.performClick();
        assertEquals("本链接不支持视频提取", ShadowToast.getTextOfLatestToast());
    }

    private static PreViewRideoActivity preview(MusicPreViewBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreViewRideoActivity.class);
        // setup runs the preview to resumed, where its save dialog is already open.
        return Robolectric.buildActivity(PreViewRideoActivity.class, intent.putExtra("musiceDetail", bean)).setup().get();
    }

    /** In the save dialog: "+" makes folder, which is then picked, name is typed, save. */
    private static void save(String folder, String name) {
        // Idling first lets a dialog opened by the last click be showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView folders = dialog.findViewById(R.id.floder_list);
        // The last row of the folder list opens the new-folder dialog.
        folders.findViewHolderForAdapterPosition(folders.getAdapter().getItemCount() - 1).itemView.performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.floder_et)).setText(folder);
        create.findViewById(R.id.sure_floder_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new folder's row is found by name in the adapter list, because its position is not
        // fixed.
        int made = ((LibraryAdapder) folders.getAdapter()).getList().indexOf(folder);
        folders.findViewHolderForAdapterPosition(made).itemView.performClick();
        ((EditText) dialog.findViewById(R.id.file_name_et)).setText(name);
        dialog.findViewById(R.id.save_file_tv).performClick();
        // The dialog must close, which shows the folder and name were accepted.
        assertFalse(dialog.isShowing());
    }

    /** The last stored song names name.mp4 in folder, a copy of the source video, once the copy is done. */
    private MusicBean savedWithItsVideo(String folder, String name) throws Exception {
        File mp4 = new File(library, folder + "/" + name + ".mp4");
        // The video copy finishes in the background; the wait ends when the newest stored song's
        // video path is this mp4.
        assertTrue(Idle.until(() -> mp4.getPath().equals(lastSong().getVide_path()), 20000));
        // Files.mismatch returns -1 only for identical contents, so the copy matches the source
        // byte for byte.
        assertEquals(-1, Files.mismatch(video.toPath(), mp4.toPath()));
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The success toast must have shown at some point, and the download-failure toast never.
        assertFalse(ShadowToast.showedToast("下载失败，请检查网络"));
        return lastSong();
    }

    private static MusicBean lastSong() {
        // get(size - 1) throws on an empty list, so callers make sure a song is stored first.
        List<MusicBean> songs = SpUtil.getSpUtil().getListData("musicList", MusicBean.class);
        return songs.get(songs.size() - 1);
    }

    /** Closes the save dialog that opens with the preview (its first button). */
    private static void cancelFirstDialog() {
        Dialog first = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) first.findViewById(R.id.save_file_tv).getParent()).getChildAt(0).performClick();
        assertFalse(first.isShowing());
    }

    @Test
    public void previewExtractsPlaysPausesSeeksAndSavesIntoANewFolder() throws Exception {
        // Type 0 with an empty poster URL, so the poster comes from the video's first frame.
        PreViewRideoActivity activity = preview(new MusicPreViewBean(0, video.getPath(), ""));
        ActivityPreViewRideoBinding view = activity.getMBinding();
        assertTrue(firstFrame.sameAs(activity.getLocalPoster()));
        // no folder exists yet and none is chosen: save asks for one and the dialog stays
        Dialog first = ShadowDialog.getLatestDialog();
        // With no folder chosen, save shows the choose-folder toast and leaves the dialog open.
        first.findViewById(R.id.save_file_tv).performClick();
        assertEquals("请选择文件夹", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isShowing());
        cancelFirstDialog();

        // The first play click extracts the audio and starts it; the wait ends when the progress
        // text moves past 00:00.
        view.playMusicImg.performClick();
        assertTrue(Idle.until(() -> !view.progreeTv.getText().toString().equals("00:00"), 20000));
        MediaPlayer mp = activity.getMp();
        assertTrue(mp.isPlaying());
        int ms = mp.getDuration();
        assertEquals(ms, view.progress.getMax());
        // The total time is the duration as mm:ss; for example, 3000 ms gives 00:03.
        assertEquals(String.format("%02d:%02d", ms / 60000, ms / 1000 % 60), view.totalTv.getText().toString());
        view.progress.setProgress(ms / 2);
        // The seek is made on the stop-tracking callback, which the test calls itself after
        // setProgress; for example, 3000 ms gives position 1500.
        shadowOf(view.progress).getOnSeekBarChangeListener().onStopTrackingTouch(view.progress);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ms / 2, mp.getCurrentPosition());
        // A click while playing pauses.
        view.playMusicImg.performClick();
        assertFalse(mp.isPlaying());
        // played again: the new player takes over and the last one is released
        view.playMusicImg.performClick();
        // The new player must be a different object and playing; the old one is in the END state,
        // which release leads to.
        assertTrue(Idle.until(() -> activity.getMp() != mp && activity.getMp().isPlaying(), 20000));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
        view.playMusicImg.performClick();
        // r_path is the extracted audio, which stays in the library root until it is saved.
        File extracted = new File(activity.getR_path());
        assertEquals(library, extracted.getParentFile());

        view.saveMusicTv.performClick();
        save("提取", "海边");
        File mp3 = new File(library, "提取/海边.mp3");
        assertTrue(mp3.length() > 0);
        // After the save the mp3 has content in the new folder and the extracted root file is
        // gone.
        assertFalse(extracted.exists());
        List<MusicBean> songs = SpUtil.getSpUtil().getListData("musicList", MusicBean.class);
        assertEquals(1, songs.size());
        assertEquals("海边", songs.get(0).getMusicName());
        assertEquals(mp3.getPath(), songs.get(0).getFile_path());
        // The stored cover path points at a written, non-empty file.
        assertTrue(new File(songs.get(0).getNet_p_path()).length() > 0);
        savedWithItsVideo("提取", "海边");
        view.playMusicImg.performClick();
        assertTrue(activity.getMp().isPlaying());
        // Playing after the save uses the mp3 in its folder as the data source.
        assertEquals(DataSource.toDataSource(mp3.getPath()), shadowOf(activity.getMp()).getDataSource());

        // Home's play bar plays the saved song's video.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.music_list);
        // The home list must show exactly one row, for the one saved song.
        assertTrue(Idle.until(() -> list.getChildCount() == 1, 5000));
        // Playing row 0 and tapping the play bar opens the video screen, which must play index 0
        // under the saved name.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_music_rv).performClick();
        main.findViewById(R.id.video_paly_lin).performClick();
        VideoJobsTest.assertPlays(shadowOf(main).getNextStartedActivity(), 0, "海边");
    }

    /**
     * A linked video saved two ways keeps its mp3, downloaded poster and video copy.
     */
    @Test
    public void linkedVideoSavedFromTheFirstDialogOrAfterItsPreviewKeepsMp3NetworkPosterAndVideo() throws Exception {
        BackendServer backend = BackendServer.start(0);
        File poster = new File(backend.filesDir(), "cover.png");
        // The backend serves this as cover.png; -y lets ffmpeg overwrite an existing file.
        run("ffmpeg", "-y", "-i", video.getPath(), "-frames:v", "1", poster.getPath());
        // A linked video sits in the library root, where the link flow downloads it.
        File downloaded = new File(library, "1700000000000.mp4");
        library.mkdirs();
        Files.copy(video.toPath(), downloaded.toPath());
        PreViewRideoActivity activity = preview(new MusicPreViewBean(1, downloaded.getPath(), backend.baseUrl() + "files/cover.png"));
        // Saved straight from the dialog that opens with the preview, before any play.
        save("下载", "晚风");
        // The list stays empty until the save is stored, and get(0) below needs one song.
        assertTrue(Idle.until(() -> !SpUtil.getSpUtil().getListData("musicList", MusicBean.class).isEmpty(), 30000));
        MusicBean song = SpUtil.getSpUtil().getListData("musicList", MusicBean.class).get(0);
        assertEquals(new File(library, "下载/晚风.mp3").getPath(), song.getFile_path());
        // The network poster is downloaded next to the mp3 as <name>.png, the same size as the
        // file the backend serves.
        assertEquals(new File(library, "下载/晚风.png").getPath(), song.getNet_p_path());
        assertEquals(poster.length(), new File(song.getNet_p_path()).length());
        savedWithItsVideo("下载", "晚风");
        // After this save the downloaded root video is gone and the player is running.
        assertFalse(downloaded.exists());
        assertTrue(activity.getMp().isPlaying());

        // Saved after its preview: the downloaded video stays for the save's copy, and goes when the screen closes.
        File again = new File(library, "1700000000001.mp4");
        Files.copy(video.toPath(), again.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreViewRideoActivity.class)
                .putExtra("musiceDetail", new MusicPreViewBean(1, again.getPath(), backend.baseUrl() + "files/cover.png"));
        // The controller is kept so the screen can later be paused, stopped and destroyed.
        ActivityController<PreViewRideoActivity> later = Robolectric.buildActivity(PreViewRideoActivity.class, intent).setup();
        cancelFirstDialog();
        later.get().getMBinding().playMusicImg.performClick();
        assertTrue(Idle.until(() -> later.get().getMp() != null && later.get().getMp().isPlaying(), 20000));
        later.get().getMBinding().saveMusicTv.performClick();
        save("下载", "夜雨");
        assertEquals(new File(library, "下载/夜雨.mp3").getPath(), savedWithItsVideo("下载", "夜雨").getFile_path());
        // The downloaded video that was kept for the copy is deleted when the screen closes.
        later.pause().stop().destroy();
        assertFalse(again.exists());
        // Its video plays.
        Intent videos = new Intent(RuntimeEnvironment.getApplication(), com.calleza.himusic.home.VideoActivity.class)
                .putExtra("musicList", new java.util.ArrayList<>(SpUtil.getSpUtil().getListData("musicList", MusicBean.class)))
                .putExtra("playPosition", 1);
        // VideoActivity opened on the stored list at position 1 must play the second saved song.
        VideoJobsTest.assertPlays(videos, 1, "夜雨");
    }

    @Test
    public void aVideoCopyThatCannotBeWrittenIsNotReportedAsSaved() throws Exception {
        library.mkdirs();
        // A plain file with the target folder's name makes the copy into that folder fail.
        Files.write(new File(library, "下载").toPath(), new byte[] {1}); // a file where the folder goes
        List<String> reported = new ArrayList<>();
        // The listener records each outcome the copy reports.
        GlideUtils.Companion.downloadvideo(RuntimeEnvironment.getApplication(), video.getPath(), "下载", "晚风", 0, new VideoTrimListener() {
            @Override public void onStartTrim() { }
            @Override public void onFinishTrim(String url) { reported.add(url); }
            @Override public void onCancel() { reported.add("cancel"); }
        });
        assertTrue(Idle.until(() -> !reported.isEmpty(), 10000));
        // Exactly one outcome, onCancel, is reported: no finish URL comes for the failed copy, and
        // the save-failed toast shows.
        assertEquals(Arrays.asList("cancel"), reported);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoWithoutSoundFailsWithAToast() throws Exception {
        File silent = new File(video.getParent(), "silent.mp4");
        // -an drops the audio track and -c:v copy keeps the video stream unchanged, leaving no
        // sound to extract.
        run("ffmpeg", "-i", video.getPath(), "-an", "-c:v", "copy", silent.getPath());
        // The frame is registered so the poster loads as it does for the normal video.
        ShadowMediaMetadataRetriever.addFrame(silent.getPath(), 0, firstFrame);
        PreViewRideoActivity activity = preview(new MusicPreViewBean(0, silent.getPath(), ""));
        activity.getMBinding().playMusicImg.performClick();
        // Extraction fails with the failure toast, and no MediaPlayer is created.
        assertTrue(Idle.until(() -> "解析失败，请退出重试".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertNull(activity.getMp());
    }
}
