/*
 * Stateless static helpers that forward straight to the Android MediaParser and SdkExtensions
 * APIs, so callers reach them through one class.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;

import java.io.IOException;

public abstract class a_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * Returns the reader's own read result unchanged and lets its IOException propagate to the
     * caller.
     */
    public static int d(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws IOException {
        return inputReader.read(buffer, offset, length);
    }

    public static long g(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    /**
     * The unchecked cast throws ClassCastException when obj is not a MediaParser.InputReader.
     */
    public static MediaParser.InputReader m(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
