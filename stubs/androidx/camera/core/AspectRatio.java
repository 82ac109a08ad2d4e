// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): aspect ratios.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
