package app.ui.compose5

import com.selravik.system2.R

/** The member sign-in screen's button texts (AuthScreenContent), as string resources. */
object Strings {
    /** The policy step's continue button. */
    val auth_continue: Int = R.string.auth_continue

    /** The login step's button. */
    val login_facebook: Int = R.string.login_facebook
}

/** The layouts' arrangements under the name the sign-in screen's list spaces its rows by (`AlignmentHelper.spacedBy`). */
typealias AlignmentHelper = androidx.compose.foundation.layout.Arrangement
