// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): the Camera2 setup.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        // Returns an empty config here, unlike CameraX's Camera2 setup.
        return new CameraXConfig();
    }
}
