// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): which camera to use.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * No back-lens filter here, unlike CameraX.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
