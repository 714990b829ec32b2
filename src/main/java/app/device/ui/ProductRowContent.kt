package app.device.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.device.model.ProductItem
import app.tokens.Dimens
import app.ui.compose5.TitleText
import app.ui2.productPictureRes

/** A device row's title: the device's name (the list of devices on the onboarding's device sections). */
@Composable
fun ProductTitle(product: ProductItem) {
    TitleText(Modifier, product.name)
}

/** A device row's leading picture: the product picture of the device, at the list's image size. */
@Composable
fun ProductThumbnail(product: ProductItem) {
    Image(
        painter = painterResource(productPictureRes(product.productPicture)),
        contentDescription = null,
        modifier = Modifier.size(Dimens.imageSize)
    )
}
