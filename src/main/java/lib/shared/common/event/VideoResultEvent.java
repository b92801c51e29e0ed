/*
 * Carries a chosen video through LiveDataBus as two paths: the video file and its saved first
 * frame.
 */
package lib.shared.common.event;

/**
 * A video chosen for a check-in (recorded or picked and trimmed): the file and its first frame,
 * which is used as the cover.
 */
public class VideoResultEvent {
    /**
     * Public and final, read directly by observers.
     */
    public final Result result;

    public VideoResultEvent(Result result) {
        this.result = result;
    }

    public static class Result {
        private final String path;
        /**
         * Kept under this name; getFirstFram and toString both refer to it.
         */
        private final String firstFram;

        public Result(String path, String firstFram) {
            this.path = path;
            this.firstFram = firstFram;
        }

        public String getPath() {
            return path;
        }

        /**
         * Path of the saved first-frame image.
         */
        public String getFirstFram() {
            return firstFram;
        }

        @Override
        public String toString() {
            // Both paths in one line, which is useful in logs.
            return "Result{path='" + path + "', firstFram='" + firstFram + "'}";
        }
    }
}
