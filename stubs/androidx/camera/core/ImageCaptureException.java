// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): a failed capture.
package androidx.camera.core;

/**
 * Unlike CameraX's exception, it carries no error code, only a message and a cause.
 */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
