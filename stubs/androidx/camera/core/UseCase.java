// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): a use case, bound
// to a camera or not.
package androidx.camera.core;

/**
 * The bound state is a plain flag that ProcessCameraProvider sets and ImageCapture.takePicture
 * reads.
 */
public abstract class UseCase {
    private boolean bound;

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
