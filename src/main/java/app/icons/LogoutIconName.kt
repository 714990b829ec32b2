package app.icons

import com.selravik.system2.R

/** The sign-out button's icon (app.ui.compose5.AccountActions): the arrow out of the screen. */
val LogoutIcon: Int = R.drawable.outline_arrow_forward_24
