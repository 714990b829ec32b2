/*
 * Describes one image frame, backed either by a Bitmap or by an android.media.Image with an
 * explicit size, rotation and transform. The bitmap form takes its size from the bitmap and fixes
 * rotation 0, format -1 and no transform. The Image form stores format 35. Both forms check the
 * rotation before storing it.
 */
package app.image;


import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

public final class ImageFrame {
    public volatile Image imageWrapper;
    public final Matrix transform;
    public volatile Bitmap bitmap;
    public final int height;
    public final int format;
    public final int width;
    public final int rotation;

    public ImageFrame(Bitmap bitmap) {
        // A null bitmap throws here, before any field is set.
        Preconditions.checkNotNull(bitmap);

        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();

        validateRotation(0);
        this.rotation = 0;
        this.format = -1;
        this.transform = null;
    }

    public ImageFrame(Image image, int width, int height, int rotation, Matrix transform) {
        this.imageWrapper = image;
        this.width = width;
        this.height = height;

        validateRotation(rotation);
        this.rotation = rotation;
        this.format = 35;
        this.transform = transform;
    }

    /**
     * Accepts only the four right angles, so 45 or -90 make checkArgument throw
     * IllegalArgumentException with this message.
     */
    public static void validateRotation(int rotation) {
        boolean valid = rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270;
        Preconditions.checkArgument(valid, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }

    public final Image.Plane[] getPlanes() {
        if (this.imageWrapper == null) {
            return null;
        }
        // Reads the volatile field once, so the null check and the call use the same Image. A
        // bitmap-backed frame returns null.
        var image = this.imageWrapper;
        return image.getPlanes();
    }
}
