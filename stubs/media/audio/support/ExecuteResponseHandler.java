// Stand-in for the response handler of the audio tool media.audio.support.AudioSupport (not
// served): what a command reports, each on the main thread. Override the events you need.
package media.audio.support;

public class ExecuteResponseHandler {
    public void onStart() {
    }

    /** One line of ffmpeg's output. */
    public void onProgress(String message) {
    }

    /** ffmpeg exited with 0; message is its whole output. */
    public void onSuccess(String message) {
    }

    /** ffmpeg could not run or exited with another code; message is its output or the error. */
    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}
