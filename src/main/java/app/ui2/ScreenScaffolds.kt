/*
 * Screen chrome for Compose: a scroll-to-top button whose visibility follows a LazyListState,
 * top-bar variants that place a title and back, close, settings or caller content into AppTopBar's
 * left and right slots, two icon buttons that wrap AppIconButton with a fixed icon and
 * description, and precondition helpers built on Guava's Strings.lenientFormat. Only the scroll
 * button keeps remembered state; the other composables pass their callbacks straight through.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenScaffoldsKt")

package app.ui2

import com.selravik.system2.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.Dimens as LayoutConstants
import app.tokens.LocalAppTypography
import app.tokens.ShapeTokens
import app.tokens.SpacingTokens
import app.ui.compose5.AppIconButton
import app.ui.components.CloseButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.common.base.Strings

/** Button that slides in while the list is scrolled away from its top. */
@Composable
@JvmName("scrollEdgeShadow")
fun ScrollEdgeShadow2(modifier: Modifier, scrollState: LazyListState) {
    val scope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every index
    // change while scrolling.
    val isAtTop = remember { derivedStateOf { scrollState.firstVisibleItemIndex == 0 } }
    val showButton = remember { mutableStateOf(false) }
    val hideJob = remember { mutableStateOf<Job?>(null) }
    // 96 dp converted to pixels; a positive offset makes the button slide in from below and slide
    // back down on exit.
    val offsetPx = dpToPx(96).toInt()

    // Runs once when this enters composition, cancelling any pending hide job and starting hidden.
    LaunchedEffect(Unit) {
        hideJob.value?.cancel()
        showButton.value = false
    }
    // Restarts whenever scrolling starts or stops, cancelling the previous hide job first so only
    // one is ever pending.
    LaunchedEffect(scrollState.isScrollInProgress) {
        hideJob.value?.cancel()
        if (scrollState.isScrollInProgress) {
            showButton.value = true
        } else {
            // When scrolling stops, hiding runs in a coroutine whose Job is kept so a new scroll
            // can cancel it.
            hideJob.value = scope.launch { showButton.value = false }
        }
    }
    // Both conditions are needed: at first visible index 3 while scrolling the button shows, but
    // at index 0 it stays hidden even mid-scroll.
    val visible = showButton.value && !isAtTop.value
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)) { offsetPx } +
            fadeIn(animationSpec = tween(durationMillis = 200)),
        exit = slideOutVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)) { offsetPx } +
            fadeOut(animationSpec = tween(durationMillis = 200)),
    ) {
        // Scrolling to item 0 makes isAtTop true, which hides the button through the visible flag.
        ScrollToTopButton(onClick = { scope.launch { scrollState.animateScrollToItem(0) } })
    }
}

@Composable
@JvmName("topBarWithBackAndClose")
fun TopBarWithBackAndClose(
    title: @Composable () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    AppTopBar(
        title = title,
        leftContent = { BackButton(onBack) },
        rightContent = { CloseButton(onClose) },
    )
}

/** Top bar with no title -- just a back button and a close button. */
@Composable
@JvmName("emptyTitleTopBar")
fun EmptyTitleTopBar(
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    AppTopBar(
        leftContent = { BackButton(onBack) },
        rightContent = { CloseButton(onClose) },
    )
}

@Composable
@JvmName("topBarWithBackAndSettings")
fun TopBarWithBackAndSettings(
    title: @Composable () -> Unit,
    onBack: () -> Unit,
    onSettings: () -> Unit,
) {
    AppTopBar(
        title = title,
        leftContent = { BackButton(onBack) },
        rightContent = { SettingsButton(onSettings) },
    )
}

@Composable
@JvmName("topBarWithBackAndAction")
fun TopBarWithBackAndAction(
    action: @Composable () -> Unit,
    onBack: () -> Unit,
) {
    // The title is always the fixed contentDescriptionAccessibility string; only the right slot
    // comes from the caller.
    AppTopBar(
        title = { AppText(text = stringResource(R.string.contentDescriptionAccessibility)) },
        leftContent = { BackButton(onBack) },
        rightContent = { action() },
    )
}

@Composable
@JvmName("topBarWithTitleAndBack")
fun TopBarWithTitleAndBack(
    title: @Composable () -> Unit,
    onBack: () -> Unit,
) {
    AppTopBar(
        title = title,
        leftContent = { BackButton(onBack) },
    )
}

@Composable
@JvmName("optionalActionBar")
fun OptionalActionBar(
    content: @Composable () -> Unit,
    showAction: Boolean = false,
    onClose: () -> Unit,
) {
    // The same onClose callback is used either way: with showAction it goes to a back button on
    // the left, otherwise to a close button on the right.
    if (showAction) {
        AppTopBar(
            title = content,
            leftContent = { BackButton(onClose) },
        )
    } else {
        AppTopBar(
            title = content,
            rightContent = { CloseButton(onClose) },
        )
    }
}

/**
 * Shows the eye icon; the tint defaults to the theme's primary icon color.
 */
@Composable
fun AccessibleIconButton(
    onClick: () -> Unit,
    iconTint: Color = AppTheme.colors.iconPrimary,
) {
    AppIconButton(
        iconRes = R.drawable.icon_eye,
        contentDescription = stringResource(R.string.contentDescriptionAccessibility),
        tint = iconTint,
        onClick = onClick,
    )
}

/**
 * Shows the trash icon with the clear description; unlike AccessibleIconButton, the caller must
 * give a tint.
 */
@Composable
fun TintedIconButton(
    onClick: () -> Unit,
    tint: Color,
) {
    AppIconButton(
        iconRes = R.drawable.icon_trash,
        contentDescription = stringResource(R.string.contentDescriptionClear),
        tint = tint,
        onClick = onClick,
    )
}

/**
 * Builds a message without throwing for a valid index. With index -1 it gives "desc (-1) must not
 * be negative"; with index 7 and size 5 it gives "desc (7) must not be greater than size (5)".
 */
fun badPositionIndexMessage(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    // The size is checked only once the index is non-negative, so a negative index with a negative
    // size still returns a message.
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * The template is formatted only on failure; lenientFormat puts value at the first %s, so "count
 * %s" with 3 becomes "count 3".
 */
fun checkArgument(value: Long, errorMessageTemplate: String, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, value))
    }
}

/**
 * Returns nothing, so callers cannot use it to narrow or hand back the reference.
 */
fun checkNotNull(reference: Any?, errorMessage: String) {
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
}

/**
 * Unlike checkArgument, the message is used as given, with no formatting.
 */
fun checkState(errorMessage: String, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(errorMessage)
    }
}
