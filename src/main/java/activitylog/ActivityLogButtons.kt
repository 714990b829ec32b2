@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package activitylog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui2.AppTheme
import app.ui.compose5.DeviceList
import app.tokens.Dimens
import ui.text.GroupTitle
import app.ui.typography.TextStyles

/**
 * List item with a heading, a body text and two header buttons whose taps go to the callbacks.
 */
class ActivityLogButtons(
    private val callbacks: SensorCallbacks,
    private val position: Int,
    private val firstActivityDescription: GroupTitle,
    private val badgeCount: Int?,
    private val secondActivityDescription: GroupTitle
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The erased form a ComposableLambda calls its body by (scope, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1 as LazyItemScope) }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Surface background with a rectangle shape matches the neighbouring items, and horizontal
        // padding applies to every child.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.surface, RectangleShape)
                .padding(horizontal = Dimens.large)
                .padding(bottom = Dimens.small)
        ) {
            TextStyles.Title.Heading(stringResource(2132020365))
            // labelColorE resolves to the theme's tertiary text color.
            TextStyles.Body.Text(
                stringResource(2132020364),
                modifier = Modifier.padding(top = Dimens.small),
                color = AppTheme.colors.textTertiary
            )
            // Arguments are positional, so their order must follow HeaderButtons: badge count sits
            // between onOn and the second description.
            DeviceList.HeaderButtons(
                Modifier.padding(top = Dimens.medium, bottom = Dimens.large),
                position,
                firstActivityDescription,
                onOn = {
                    callbacks.onFirstActionClicked()
                },
                badgeCount,
                secondActivityDescription,
                onOff = {
                    callbacks.onSecondActionClicked()
                },
                0f
            )
        }
    }
}

/** The item's first header button: the screen's first action (the callbacks' onResume). */
internal fun SensorCallbacks.onFirstActionClicked() = onResume()

/** The item's second header button: the screen's second action (the callbacks' onPause). */
internal fun SensorCallbacks.onSecondActionClicked() = onPause()
