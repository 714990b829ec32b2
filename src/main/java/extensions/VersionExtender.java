/*
 * Base of the version extenders plus static sizing and list helpers. isVersionSupported lazily
 * creates one shared extender, preferring the vendor-backed one, then checks its version against a
 * target. computeTargetSize maps a view offset and image size to a size from 10 to 400, findIndex
 * searches intervals by start index, and the check methods throw on bad list indices.
 */
package extensions;

import app.core.HashHelper;

import collection.SonosScreen;

import app.ui2.ComposeUtils2;

import app.ui.compose5.ComposeRangeUtils;

import geometry.Offset;
import geometry.PackedSize;

import intervals.Interval;

import ranges.FloatRange;

import mathutil.MathUtils;

import app.text.PrefixConcat;

import java.util.List;

public abstract class VersionExtender {
    /**
     * volatile lets the double-checked locking below hand other threads a fully built instance.
     */
    public static volatile VersionExtender instance;

    public VersionExtender() {}

    public VersionExtender(int marker) {}

    public static boolean isVersionSupported(Version2 target) {
        if (instance == null) {
            synchronized (VersionExtender.class) {
                if (instance == null) {
                    try {
                        instance = new VendorExtender();
                    } catch (NoClassDefFoundError e) {
                        ComposeUtils2.logDebug("ExtenderVersion", "No versioning extender found. Falling back to default.");
                        instance = new FallbackExtender();
                    }
                }
            }
        }
        // Compares the major parts first, then the minor parts.
        Version2 current = instance.getVersion();
        // A null version, from the fallback or a major mismatch in the vendor extender, makes
        // every target unsupported.
        if (current == null) return false;
        int targetMajor = target.major;
        int targetMinor = target.minor;
        int currentMajor = current.major;
        // With current 1.4 and target 1.3 the majors match and minor 4 against 3 gives true;
        // target 2.0 compares majors 1 against 2 and gives false.
        return (currentMajor == targetMajor
                ? Integer.compare(current.minor, targetMinor)
                : Integer.compare(currentMajor, targetMajor)) >= 0;
    }

    public abstract Version2 getVersion();

    // Maps the larger offset-to-size ratio, clamped to [getMinScale(), 1], onto the [getMinSize(), getMaxSize()] range.
    public static int computeTargetSize(long viewSize, long imageSize) {
        float scaleX = ((Number) ComposeRangeUtils.coerceInClosedRange(Offset.getX(viewSize) / PackedSize.getWidth(imageSize), new FloatRange(getMinScale(), Math.max(0.43f, 1f)))).floatValue();
        float scaleY = ((Number) ComposeRangeUtils.coerceInClosedRange(Offset.getY(viewSize) / PackedSize.getHeight(imageSize), new FloatRange(getMinScale(), Math.max(0.43f, 1f)))).floatValue();
        float targetScale = Math.max(scaleX, scaleY);

        float minScale = Math.max(0.43f, 1f) - getMinScale();
        // Each scale lies in [0.43, 1]; a largest scale of 0.715 gives position 0.285 / 0.57 = 0.5
        // and size round(10 + 0.5 * 390) = 205, while 0.43 gives 10 and 1 gives 400.
        float zoomPosition = (targetScale - getMinScale()) / minScale;
        int currentTargetSize = MathUtils.roundToInt(getMinSize() + zoomPosition * (getMaxSize() - getMinSize()));

        return currentTargetSize;
    }

    public static float getMinScale() {
        return Math.min(0.43f, 1f);
    }

    public static int getMinSize() {
        return Math.min(10, 400);
    }

    public static int getMaxSize() {
        return Math.max(10, 400);
    }

    // Binary search for the interval whose start index is the last one not greater than pageNumber.
    public static final int findIndex(int pageNumber, SonosScreen compositeKeyHashMap) {
        // An empty list sets high to -1, skips the loop and returns 0; with starts 0, 10, 20 and
        // page 15, mid 1 has start 10, low moves to 2, and 15 < 20 sets low back to 1.
        int high = compositeKeyHashMap.size - 1;
        int low = 0;

        while (low < high) {
            int mid = (high - low) / 2 + low;
            int start = ((Interval) compositeKeyHashMap.items[mid]).startIndex;

            if (start == pageNumber) {
                low = mid;
                break;
            }
            if (start >= pageNumber) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            if (pageNumber < ((Interval) compositeKeyHashMap.items[low]).startIndex) {
                low = mid;
                break;
            }
        }

        return low;
    }

    /**
     * Negative indices and those at or past the size throw, so an empty list rejects every index.
     */
    public static final void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(HashHelper.concat("Index ", index, " is out of bounds. The list has ", size, " elements."));
        }
    }

    /**
     * Checks run in order, so fromIndex 5 with toIndex 3 reports the ordering error first; toIndex
     * may equal the size.
     */
    public static final void checkRangeBounds(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(HashHelper.concat("Indices are out of order. fromIndex (", fromIndex, ") is greater than toIndex (", toIndex, ")."));
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(PrefixConcat.concat(fromIndex, "fromIndex (", ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }
}
