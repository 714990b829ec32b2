package hubconnection

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.selravik.system2.R
import strings.UiText

/**
 * The hub connection step of the hub set-up (ScreenSectionLambda's hub connection section): its title and
 * description, the looping [animation] (a raw resource), an optional [status] and [hint] line, and which of its
 * three dialogs is open (the connection failed, it timed out, or the troubleshooting steps).
 */
data class HubConnectionState(
    val title: UiText,
    val description: UiText,
    @RawRes val animation: Int,
    val status: UiText? = null,
    val hint: UiText? = null,
    val connectionErrorDialog: Boolean = false,
    val timeoutDialog: Boolean = false,
    val troubleshootingDialog: Boolean = false,
)

/** The icons of the hub connection step's dialogs. */
object HubConnectionIcons {
    @DrawableRes val connectionError: Int = R.drawable.btn_warning_large
    @DrawableRes val timeout: Int = R.drawable.ic_info
    @DrawableRes val troubleshooting: Int = R.drawable.ic_help
}
