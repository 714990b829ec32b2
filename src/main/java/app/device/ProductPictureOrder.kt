package app.device

import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * The sort key DeviceHelper.pickProductPictures orders a device set's pictures by: the picture's
 * place in ProductPicture's declared order, so the same devices always show the same two pictures
 * whatever order the hub lists them in.
 */
val ProductPicture.offType: Int get() = ordinal
