package app.ui.code

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.selravik.system2.R

/** The member card's code (QR code or barcode), filling the box it is drawn in. */
@Composable
fun memberCodeImage() =
    Image(painterResource(R.drawable.member_code_image), contentDescription = null, contentScale = ContentScale.FillBounds)
