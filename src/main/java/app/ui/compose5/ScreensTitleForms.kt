@file:JvmMultifileClass
@file:JvmName("Screens")

package app.ui.compose5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import app.ui2.BackButton

// Screen pieces under the names the lowered Java screens call them by on the Screens facade.

/**
 * A screen's title [text] (app.lights.ScreenContent), in the packed colour [color] when given (0: the theme's primary
 * text colour).
 */
@Composable
@JvmName("Title")
fun ScreenTitleForm(text: String, color: Long = 0L) =
    Text(text, color = if (color == 0L) AppTheme.colors.textPrimary else Color(color.toULong()), style = LocalAppTypography.current.heading.medium)

/** The back arrow of a screen's bar, calling [onBack] (consent.PlaylistScreenContent). */
@Composable
@JvmName("backButton")
fun ScreenBackButtonForm(onBack: () -> Unit) = BackButton(onClick = onBack)

/** Observes [data] with [observer] while [owner] is alive (app.settings.DataPrivacyActions: the consent state). */
@JvmName("observe")
fun <T> observeForm(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) = data.observe(owner, observer)
