/*
 * Draws one of two composable blocks from one class. The private constructor takes loosely typed
 * slots, and each public constructor fixes the variant and what each slot holds. The control mode
 * form needs a BoxWithConstraintsScope and fits a headline column above a bottom button whose
 * measured height is shared through a remembered int state. The profiles form needs a
 * LazyItemScope and draws an image, two texts, an optional banner and the fragment's user list.
 */
package app.obmetix.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.model.AlwaysActiveMode
import app.device.model.ControlMode
import app.device.model.ScheduledMode
import app.device.model.SunsetSunrise
import app.ui.components.ActionButton
import app.ui.components.pxToDp
import app.ui.text.AppTexts
import app.tokens.LocalAppTypography
import app.ui.theme.Spacing
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment

// variant 0 renders the control mode panel, variant 1 the user profiles list item;
// target and items hold different values depending on the variant
class UserProfilesLambda private constructor(
    private val variant: Int,
    private val subtitle: String?,
    private val target: Any,
    private val items: Any,
    private val onAction: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val showSubtitle: Boolean,
    private val enabled: Boolean,
    private val onRetry: () -> Unit,
) {

/**
 * Builds variant 1: the fragment goes into target and the list into items, and invoke casts both
 * back.
 */
constructor(
    subtitle: String?,
    fragment: UserProfilesFragment,
    items: ArrayList<*>,
    onAction: () -> Unit,
    onSelect: (Any?) -> Unit,
    showSubtitle: Boolean,
    enabled: Boolean,
    onRetry: () -> Unit,
) : this(
    variant = 1,
    subtitle = subtitle,
    target = fragment,
    items = items,
    onAction = onAction,
    onSelect = onSelect,
    showSubtitle = showSubtitle,
    enabled = enabled,
    onRetry = onRetry,
)

/**
 * The user profiles list item (variant 1) in the form the profile screen's list content builds it
 * (UserProfilesContent): the title, the fragment, its users, the add action, the user tap, whether
 * the header and the footer show, and back; the same slots as the constructor above (the fragment
 * comes first, so the two differ on the JVM; the list content passes its arguments by name).
 */
constructor(
    fragment: UserProfilesFragment,
    title: String?,
    users: ArrayList<*>,
    onAddClick: () -> Unit,
    onSelect: (com.selravik.system2.data.model.dto.home.UserDTO) -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    onBack: () -> Unit,
) : this(
    subtitle = title,
    fragment = fragment,
    items = users,
    onAction = onAddClick,
    onSelect = { user -> onSelect(user as com.selravik.system2.data.model.dto.home.UserDTO) },
    showSubtitle = showHeader,
    enabled = showFooter,
    onRetry = onBack,
)

/**
 * Builds variant 0: onChange is stored in the items slot and cast back to a function when the
 * button's click handler is made.
 */
constructor(
    showSubtitle: Boolean,
    target: ControlMode,
    subtitle: String?,
    enabled: Boolean,
    onSelect: (Any?) -> Unit,
    onAction: () -> Unit,
    onChange: (Any?) -> Unit,
    onRetry: () -> Unit,
) : this(
    variant = 0,
    subtitle = subtitle,
    target = target,
    items = onChange,
    onAction = onAction,
    onSelect = onSelect,
    showSubtitle = showSubtitle,
    enabled = enabled,
    onRetry = onRetry,
)

/**
 * The scope must match the variant, because each branch casts it with as, and a mismatch throws
 * ClassCastException.
 */
@Composable
operator fun invoke(scope: Any) {
    when (variant) {
        0 -> with(scope as BoxWithConstraintsScope) {
            // Holds the bottom button's measured height in pixels; WidthListener variant 0 writes
            // it and the column cap below reads it.
            val widthState = remember { mutableIntStateOf(0) }
            val mode = target as ControlMode
            // The column may grow only to maxHeight minus the button height and a small gap; with
            // maxHeight 600 dp and a button worth 60 dp after pxToDp, the cap is 540 dp minus
            // Spacing.extraSmall.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .wrapContentHeight()
                    .padding(end = Spacing.small)
                    .heightIn(0.dp, maxHeight - pxToDp(widthState.intValue) - Spacing.extraSmall)
            ) {
                // Used as an expression without else, this when must cover every ControlMode
                // subtype, so a new subtype will not compile until it gets a title resource.
                val titleRes = when (mode) {
                    is AlwaysActiveMode -> 2132018902
                    is ScheduledMode -> 2132020403
                    is SunsetSunrise -> 2132020411
                }
                AppTexts.Headline(stringResource(titleRes))
                // Animates in only when there is subtitle text and showSubtitle is set; the same
                // flag also gates the button below.
                AnimatedVisibility(visible = subtitle != null && showSubtitle) {
                    ContentPanel(subtitle)
                }
            }
            if (showSubtitle) {
                // AlwaysActiveMode gets no button; the two other modes share one label resource.
                val buttonRes = when (mode) {
                    is AlwaysActiveMode -> null
                    is ScheduledMode -> 2132018953
                    is SunsetSunrise -> 2132018953
                }
                if (buttonRes != null) {
                    // heightIn comes before onSizeChanged, so the reported height never exceeds
                    // half of maxHeight and the column keeps at least half the box. padding comes
                    // after it, so the reported height includes the vertical padding.
                    ActionButton(
                        stringResource(buttonRes),
                        Modifier
                            .align(Alignment.BottomCenter)
                            .heightIn(0.dp, maxHeight / 2)
                            .onSizeChanged(remember { WidthListener(widthState, 0) })
                            .padding(vertical = Spacing.small),
                        false,
                        null,
                        null,
                        false,
                        1.dp,
                        remember(enabled, onSelect, mode, onAction, items, onRetry) {
                            // Rebuilt when any of the six inputs changes; the items cast holds
                            // because the variant 0 constructor stored onChange there.
                            ModeActionClick(enabled, onSelect, mode, onAction, items as (Any?) -> Unit, onRetry)
                        },
                    )
                }
            } else {
                // With no button shown, the stored height is cleared, so the column gets back the
                // full height instead of keeping the last button's size.
                widthState.intValue = 0
            }
        }
        else -> with(scope as LazyItemScope) {
            // LazyItemScope is needed for fillParentMaxHeight, which sizes the image to 36% of the
            // parent list's maximum height.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(2131230914),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillParentMaxHeight(0.36f)
                        .padding(bottom = Spacing.medium),
                    contentScale = ContentScale.FillHeight,
                )
                // The headline and body texts come from fixed string resource ids, with large
                // spacing above the headline and small spacing above the body.
                Text(
                    text = stringResource(2132020538),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.medium)
                        .padding(top = Spacing.large),
                    style = LocalAppTypography.current.heading.large,
                )
                Text(
                    text = stringResource(2132020536),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.medium)
                        .padding(top = Spacing.small),
                    style = LocalAppTypography.current.body.regular,
                )
                // Holds only in variant 1, where both public constructors put the fragment in
                // target.
                val fragment = target as UserProfilesFragment
                // The banner appears only for a non-null subtitle and receives showSubtitle,
                // enabled and onRetry unchanged.
                subtitle?.let { content ->
                    fragment.StatusBanner(Modifier.padding(top = Spacing.large), content, showSubtitle, enabled, onRetry)
                }
                // The list receives items plus the add and select callbacks. In the second public
                // constructor, onSelect casts each tapped item to UserDTO, so any other item type
                // throws there.
                fragment.UserProfileList(
                    Modifier.padding(top = Spacing.extraLarge),
                    items as ArrayList<*>,
                    onAction,
                    onSelect,
                )
            }
        }
    }
}
}
