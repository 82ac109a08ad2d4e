// Stand-in for CameraX (1.0.x not served, 1.5 fails aapt; the camera is a device): the analysis use
// case; no frames arrive.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    private final int targetAspectRatio;
    private final int targetRotation;

    private ImageAnalysis(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;
        private int targetRotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetAspectRatio, targetRotation);
        }
    }
}
