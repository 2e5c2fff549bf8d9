// Stand-in for the audio tool media.audio.support.AudioSupport (an ffmpeg wrapper, not served):
// hands each command to the system's ffmpeg (/usr/bin/ffmpeg) in a background thread and reports
// start, progress (ffmpeg's output lines), success and failure (by exit code) on the main thread.
package media.audio.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AudioSupport {
    private static final File FFMPEG = new File("/usr/bin/ffmpeg");
    private static AudioSupport instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AudioSupport() {
    }

    public static synchronized AudioSupport get(Context context) {
        if (instance == null) {
            instance = new AudioSupport();
        }
        return instance;
    }

    public boolean isSupported() {
        return FFMPEG.canExecute();
    }

    /** Runs ffmpeg with cmd (its arguments, one per element) and reports to handler. */
    public void execute(String[] cmd, ExecuteResponseHandler handler) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG.getPath());
        command.addAll(Arrays.asList(cmd));
        mainHandler.post(handler::onStart);
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        String progress = line;
                        mainHandler.post(() -> handler.onProgress(progress));
                    }
                }
                int exitCode = process.waitFor();
                String message = output.toString();
                mainHandler.post(() -> {
                    if (exitCode == 0) {
                        handler.onSuccess(message);
                    } else {
                        handler.onFailure(message);
                    }
                    handler.onFinish();
                });
            } catch (Exception e) {
                String message = output.append(e).toString();
                mainHandler.post(() -> {
                    handler.onFailure(message);
                    handler.onFinish();
                });
            }
        }, "AudioSupport").start();
    }
}
