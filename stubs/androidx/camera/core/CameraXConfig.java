// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): the CameraX setup.
package androidx.camera.core;

public final class CameraXConfig {
    public CameraXConfig() {
    }

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
