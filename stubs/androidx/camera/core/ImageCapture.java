// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): takePicture writes
// a plain grey JPEG of the target aspect ratio (portrait at rotation 0/180) to the given file and
// reports it saved on the given executor; it fails when the use case is not bound to a camera.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Surface;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Only aspect ratio and rotation reach the image: RATIO_16_9 at ROTATION_0 gives 360x640, and any
 * other ratio at ROTATION_90 gives 640x480. The whole file write runs on the given executor,
 * whereas CameraX captures on its own threads and only calls back on that executor.
 */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    private final int targetAspectRatio;
    private final int targetRotation;

    private ImageCapture(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (!isBound()) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera", null));
                return;
            }
            int longSide = 640;
            int shortSide = targetAspectRatio == AspectRatio.RATIO_16_9 ? 360 : 480;
            boolean portrait = targetRotation == Surface.ROTATION_0 || targetRotation == Surface.ROTATION_180;
            Bitmap image = Bitmap.createBitmap(portrait ? shortSide : longSide, portrait ? longSide : shortSide,
                    Bitmap.Config.ARGB_8888);
            image.eraseColor(0xFF808080);
            File parent = options.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Failed to write " + options.file, e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Metadata {
        public Metadata() {
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            /**
             * Metadata is dropped here, whereas CameraX applies it, for example mirroring or
             * location, to the saved file.
             */
            public Builder setMetadata(Metadata metadata) {
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;
        private int targetRotation = Surface.ROTATION_0;

        /**
         * Ignored here; in CameraX the capture mode trades capture latency against image quality.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetAspectRatio, targetRotation);
        }
    }
}
