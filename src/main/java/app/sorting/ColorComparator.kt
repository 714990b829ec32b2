package app.sorting

import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * The app's comparator by kind under the name DeviceSummaryHelper imports it. Kind 14, the only one made here
 * (DeviceSummaryHelper.previewPictures): product pictures in the order they are declared, as kind 28 of
 * comparison.ColorComparator orders device families.
 */
class ColorComparator(private val kind: Int) : Comparator<ProductPicture> {
    override fun compare(a: ProductPicture, b: ProductPicture): Int = when (kind) {
        14 -> a.ordinal.compareTo(b.ordinal)
        else -> throw IllegalStateException("No comparator of kind $kind")
    }
}
