package app.pictures

import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * The up to three product pictures a device screen header shows; a null slot is filled by the
 * screen's own fallback picture.
 */
data class DevicePictures(
    val primary: ProductPicture?,
    val secondary: ProductPicture?,
    val tertiary: ProductPicture?,
)
