package app.experimentalfeatures

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The compiled bodies of the experimental features list's fixed rows that FeatureToggles (and DefaultToggle) wrap
 * (ConfiguredLambda kind 7 lists FIRST and SECOND as its headers and THIRD while the features load), each invoked as
 * (item scope, composer, changed): the title, the line under it, the loading row; the default row is a gap.
 */
enum class ExperimentalFeatureComposables(private val content: @Composable () -> Unit) :
    Function3<Any?, Composer, Int, Unit> {
    FIRST_TOGGLE({
        Text(
            text = stringResource(R.string.experimental_features_title),
            modifier = Modifier.padding(horizontal = Dimens.medium),
            style = LocalTypesets.current.heading.style,
        )
    }),
    SECOND_TOGGLE({
        Text(
            text = stringResource(R.string.experimental_features_description),
            modifier = Modifier.padding(horizontal = Dimens.medium),
            style = LocalTypesets.current.body.style,
            color = AppTheme.colors.textSecondary,
        )
    }),
    THIRD_TOGGLE({
        Box(Modifier.fillMaxWidth().padding(Dimens.medium), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }),
    DEFAULT_TOGGLE({ Spacer(Modifier.height(Dimens.medium)) });

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
