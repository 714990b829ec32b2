package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import analytics.Analytics
import app.analytics.events.AnalyticsEvent
import app.analytics.events.PowerOnScreenViewEvent
import app.tokens.TextStyleSet
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.PowerOn

/*
 * The names PowerOnRoomsSettingsFragment's rows and analytics read, over the app's own.
 */

/** A power-on screen's view event ([PowerOnScreenViewEvent]) for [event]. */
internal fun AnalyticsEvent(event: PowerOn.PowerOnScreenViewEvent.Event): AnalyticsEvent = PowerOnScreenViewEvent(event)

/** Logs [event] (registerHandler: sent only as the analytics consent allows). */
internal fun Analytics.register(event: AnalyticsEvent) = registerHandler(this, event)

/** The small heading (the set's small size). */
internal val TextStyleSet.headingS: TextStyle get() = small

/** The small body text (the set's small size). */
internal val TextStyleSet.bodyS: TextStyle get() = small

/**
 * [androidx.compose.animation.AnimatedVisibility] for content inside a Box (the learn-more step's
 * connector), so the call does not reach for the enclosing Column's scoped form.
 */
@Composable
internal fun BoxScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(visible = visible, modifier = modifier, enter = enter, exit = exit, content = content)
