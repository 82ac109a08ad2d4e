// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): the viewfinder use
// case; there are no frames to show.
package androidx.camera.core;

/**
 * Both setters are ignored here: no surface is ever requested, and the target aspect ratio is
 * dropped.
 */
public final class Preview extends UseCase {
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
