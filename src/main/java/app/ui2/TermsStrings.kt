@file:JvmName("TermsScreenKt")
@file:JvmMultifileClass

package app.ui2

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.selravik.system2.R

@Composable
fun currentResources(): Resources {
    // Read the configuration so callers recompose when it changes
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Composable
fun formatPlural(quantity: Int, vararg args: Any): String {
    val res = currentResources()
    return res.getQuantityString(R.plurals.plural_analytics_cookies, quantity, *args)
}

@Composable
fun formatString(resId: Int, vararg args: Any): String {
    val res = currentResources()
    return res.getString(resId, *args)
}

@Composable
fun stringResource(resId: Int): String {
    val res = currentResources()
    return res.getString(resId)
}

/** The string resource [resId], under the short name some screens call it by. */
@Composable
fun stringRes(resId: Int): String = stringResource(resId)

/**
 * The string resource [resId] read through [composer], in the order the lowered Java screens call it
 * (composer first); it reads the same configuration and context as the composable form.
 */
fun stringResource(composer: Composer, resId: Int): String {
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).resources.getString(resId)
}
