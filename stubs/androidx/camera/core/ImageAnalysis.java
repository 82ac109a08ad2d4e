// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): the analysis use
// case; no frames arrive.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    /**
     * These setters ignore their arguments, unlike CameraX's builder, which applies them.
     */
    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
