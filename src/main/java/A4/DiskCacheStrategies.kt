package A4

import com.bumptech.glide.load.engine.DiskCacheStrategy

// Glide's DiskCacheStrategy under the shrunk name the given lines write (A4.p_2.b, handed to the request's
// diskCacheStrategy): the shrinker named its constants in declaration order (ALL a, NONE b, DATA c, RESOURCE d,
// AUTOMATIC e). A static field of a Java class can't be reached through a typealias, so p_2 is an object.
object p_2 {
    /** DiskCacheStrategy.NONE: the image is loaded without the disk cache. */
    @JvmField
    val b: DiskCacheStrategy = DiskCacheStrategy.NONE
}
