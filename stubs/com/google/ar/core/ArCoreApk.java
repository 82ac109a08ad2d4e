// Stand-in for ARCore's ArCoreApk (a device service, not on this host): reports the host as not
// AR-capable, a settled answer; only a test may set another availability (setAvailabilityForTest).
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();
    private static Availability availability = Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /** For tests only: what checkAvailability reports from now on. */
    public static synchronized void setAvailabilityForTest(Availability value) {
        availability = value;
    }

    public synchronized Availability checkAvailability(Context context) {
        return availability;
    }

    /** A requested install completes at once, so the next call reports INSTALLED. */
    public synchronized InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
        switch (availability) {
            case SUPPORTED_INSTALLED:
                return InstallStatus.INSTALLED;
            case SUPPORTED_NOT_INSTALLED:
            case SUPPORTED_APK_TOO_OLD:
                availability = Availability.SUPPORTED_INSTALLED;
                return InstallStatus.INSTALL_REQUESTED;
            default:
                // ARCore throws the checked UnavailableDeviceNotCompatibleException here, but this
                // stub throws the unchecked UnsupportedOperationException, so a catch for the
                // ARCore exception does not catch it.
                throw new UnsupportedOperationException("ARCore is not supported on this device: " + availability);
        }
    }

    public enum Availability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED;

        public boolean isTransient() {
            return this == UNKNOWN_CHECKING;
        }

        public boolean isSupported() {
            return name().startsWith("SUPPORTED_");
        }

        public boolean isUnsupported() {
            return this == UNSUPPORTED_DEVICE_NOT_CAPABLE;
        }
    }

    public enum InstallStatus {
        INSTALLED, INSTALL_REQUESTED
    }
}
