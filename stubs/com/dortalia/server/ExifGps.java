/*
 * Part of the replacement for the app's server (ApiServer): reads the GPS position from a JPEG's EXIF
 * block, for trail points made from uploaded photos. Written from the EXIF/TIFF layout (APP1 "Exif"
 * segment holding a TIFF header, IFD0's GPS IFD pointer 0x8825, GPS tags 1-4), since the server runs on
 * a plain JVM where Android's ExifInterface doesn't.
 */
package com.dortalia.server;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

final class ExifGps {

    private ExifGps() {}

    /** {latitude, longitude} in degrees, south and west negative; null when the JPEG holds no GPS position. */
    static double[] position(byte[] jpeg) {
        try {
            if ((jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8) return null;
            for (int i = 2; (jpeg[i] & 0xFF) == 0xFF && (jpeg[i + 1] & 0xFF) != 0xDA; ) {
                int length = (jpeg[i + 2] & 0xFF) << 8 | jpeg[i + 3] & 0xFF;
                if ((jpeg[i + 1] & 0xFF) == 0xE1 && new String(jpeg, i + 4, 6, ISO_8859_1).equals("Exif\0\0")) {
                    return gps(ByteBuffer.wrap(jpeg, i + 10, length - 8).slice());
                }
                i += 2 + length;
            }
        } catch (RuntimeException e) {
            return null; // cut short or malformed
        }
        return null;
    }

    private static double[] gps(ByteBuffer tiff) {
        tiff.order(tiff.get(0) == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        int pointer = entry(tiff, tiff.getInt(4), 0x8825);
        if (pointer < 0) return null;
        int ifd = tiff.getInt(pointer + 8);
        int lat = entry(tiff, ifd, 2), lng = entry(tiff, ifd, 4);
        if (lat < 0 || lng < 0) return null;
        return new double[]{degrees(tiff, lat, entry(tiff, ifd, 1), 'S'), degrees(tiff, lng, entry(tiff, ifd, 3), 'W')};
    }

    /** Where the IFD at this offset holds the entry with this tag, or -1. */
    private static int entry(ByteBuffer tiff, int ifd, int tag) {
        int count = tiff.getShort(ifd) & 0xFFFF;
        for (int k = 0; k < count; k++) {
            if ((tiff.getShort(ifd + 2 + 12 * k) & 0xFFFF) == tag) return ifd + 2 + 12 * k;
        }
        return -1;
    }

    /** Degrees, minutes and seconds (three RATIONALs) as degrees; negative when the reference entry is S or W. */
    private static double degrees(ByteBuffer tiff, int entry, int ref, char negative) {
        int at = tiff.getInt(entry + 8);
        double value = 0;
        for (int k = 0; k < 3; k++) {
            value += (tiff.getInt(at + 8 * k) & 0xFFFFFFFFL) / (double) (tiff.getInt(at + 8 * k + 4) & 0xFFFFFFFFL) / Math.pow(60, k);
        }
        return ref >= 0 && tiff.get(ref + 8) == negative ? -value : value;
    }
}
