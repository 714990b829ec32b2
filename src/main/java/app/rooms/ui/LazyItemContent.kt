/*
 * Draws the labels and spacer used in list items, and picks icon colours, each by a fixed integer
 * kind held in shared companion instances. The item overload draws a text-field label or a spacer
 * for kinds 0 to 5 and nothing for other kinds. The colour overload maps kinds to theme icon
 * colours and ignores its argument.
 */
package app.rooms.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.DarkSkapaColors
import app.tokens.iconInverse
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.stringResource
import com.selravik.system2.R
import androidx.compose.foundation.layout.Spacer

class LazyItemContent(private val kind: Int) {

    companion object {
        @JvmField
        val CONTENT_0 = LazyItemContent(0)
        @JvmField
        val CONTENT_1 = LazyItemContent(1)
        @JvmField
        val CONTENT_2 = LazyItemContent(2)
        @JvmField
        val CONTENT_3 = LazyItemContent(3)
        @JvmField
        val CONTENT_4 = LazyItemContent(4)
        @JvmField
        val CONTENT_5 = LazyItemContent(5)
        val CONTENT_6 = LazyItemContent(6)
        val CONTENT_7 = LazyItemContent(7)
        val CONTENT_8 = LazyItemContent(8)
        val CONTENT_9 = LazyItemContent(9)
        val CONTENT_10 = LazyItemContent(10)
        val CONTENT_11 = LazyItemContent(11)
        val CONTENT_12 = LazyItemContent(12)
    }

    // item { ... }
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Kinds 0 and 2 draw the same hint, as do 1 and 3; any kind outside 0 to 5 draws nothing,
        // and scope is never used.
        when (kind) {
            0 -> ComposeVariants.secondary.textFieldLabel(
                stringResource(R.string.create_room_hint_name2)
            )

            1 -> ComposeVariants.primary.textFieldLabel(
                stringResource(R.string.create_room_name_label),
                Modifier.padding(bottom = Dimens.spacingXSmall)
            )

            2 -> ComposeVariants.secondary.textFieldLabel(
                stringResource(R.string.create_room_hint_name2)
            )

            3 -> ComposeVariants.primary.textFieldLabel(
                stringResource(R.string.create_room_name_label),
                Modifier.padding(bottom = Dimens.spacingXSmall)
            )

            4 -> ComposeVariants.secondary.textFieldLabel(
                stringResource(R.string.create_room_hint2),
                Modifier
                    .padding(horizontal = Dimens.spacingMedium)
                    .padding(top = Dimens.spacingSmall)
            )

            5 -> Spacer(Modifier.height(Dimens.spacingXLarge))
        }
    }

    // color lambda
    @Composable
    fun invoke(color: Color): Color {
        // Only kinds 10 and 11 differ from the default icon colour; 6 to 9, 12 and any other kind
        // fall back to it.
        return when (kind) {
            6, 7, 8, 9 -> AppTheme.colors.iconDefault
            // Kind 10 takes the inverse icon colour from the dark palette, whatever the current
            // theme.
            10 -> DarkSkapaColors.darkColors.iconInverse
            11 -> AppTheme.colors.iconAccent
            else -> AppTheme.colors.iconDefault
        }
    }

}
