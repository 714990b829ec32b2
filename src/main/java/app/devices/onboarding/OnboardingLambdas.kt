package app.devices.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The compiled bodies of the add-device lists' section items that the Java holders wrap (DialogComposables: the air
 * purifier type list, ActionDispatcher2 kind 9; ScanComposables: the blinds and switches type list, kind 10), each
 * a lazy list item: invoked as (item scope, composer, changed), through the composable lambda the compiler makes of it.
 */
enum class OnboardingLambdas(private val content: @Composable LazyItemScope.() -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /** The air purifier list's heading, above the two purifier rows. */
    DIALOG_LAMBDA_A({ SectionHeading(R.string.air_purifier_type_title) }),

    /** The heading above the air quality sensor row. */
    DIALOG_LAMBDA_B({ SectionHeading(R.string.air_purifier_type_sensor_title) }),

    /** The type list's heading. */
    SCAN_LAMBDA_A({ SectionHeading(R.string.blinds_type_title) }),

    /** The text below the heading. */
    SCAN_LAMBDA_B({ SectionText(R.string.blinds_type_description) }),

    /** The heading above the remotes row. */
    SCAN_LAMBDA_C({ SectionHeading(R.string.blinds_type_remotes_title) }),

    /** The heading above the sound remote row. */
    SCAN_LAMBDA_D({ SectionHeading(R.string.blinds_type_sound_remotes_title) });

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

@Composable
private fun SectionHeading(text: Int) = Text(
    text = stringResource(text),
    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).padding(top = Dimens.itemSpacing),
    style = LocalTypesets.current.heading.style,
)

@Composable
private fun SectionText(text: Int) = Text(
    text = stringResource(text),
    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).padding(top = Dimens.itemSpacing),
    style = LocalTypesets.current.body.style,
    color = AppTheme.colors.textSecondary,
)
