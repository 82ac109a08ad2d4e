// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): a bound camera.
package androidx.camera.core;

/**
 * Declares no methods, unlike CameraX's Camera.
 */
public interface Camera {
}
