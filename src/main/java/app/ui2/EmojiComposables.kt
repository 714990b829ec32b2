/*
 * Draws bordered, full-width clickable rows for an AudioSource2 and sets up emoji font loading
 * through a font provider. Both rows use the same modifier chain inside a ConstraintLayout. They
 * differ only in border width, border color and the extra selection and shuffle arguments they
 * pass on to Content. The font lookup keeps the first content provider for the emoji font action
 * whose package is flagged as a system app, and pins that provider's signing certificates in a
 * FontRequestEmojiCompatConfig. It returns null when no provider qualifies or the provider's
 * package cannot be found.
 */
package app.ui2

import com.selravik.system2.R
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import androidx.annotation.AttrRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.provider.FontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.device.model.AudioSource2
import androidx.compose.ui.res.colorResource
import app.tokens.BorderWidths
import app.tokens.Dimens
import java.util.Collections
import app.ui.clickableItem

@Composable
fun EmojiRow(e: AudioSource2, onClick: (AudioSource2) -> Unit) {
    // Modifier order matters here. The horizontal padding comes before the border, so the border
    // is inset from the row's edges, and the last padding insets the content inside the border.
    ConstraintLayout(
        modifier = Modifier
            .clickableItem { onClick(e) }
            .padding(horizontal = Dimens.medium)
            .border(
                BorderWidths.item,
                appColors().border,
                RoundedCornerShape(dimensionResource(R.dimen.item_corner_radius))
            )
            .fillMaxWidth()
            .padding(Dimens.medium)
    ) {
        Content(e, onClick)
    }

}

@Composable
fun EmojiSettingsRow(
    e: AudioSource2,
    selectable: Boolean,
    selected: Boolean,
    onClick: (AudioSource2) -> Unit,
    onShuffleClick: (AudioSource2) -> Unit
) {
    // onClick is bound to the whole row, while onShuffleClick is only passed on to Content.
    ConstraintLayout(
        modifier = Modifier
            .clickableItem { onClick(e) }
            .padding(horizontal = Dimens.medium)
            .border(
                BorderWidths.settingsItem,
                appColors().borderAccent,
                RoundedCornerShape(dimensionResource(R.dimen.item_corner_radius))
            )
            .fillMaxWidth()
            .padding(Dimens.medium)
    ) {
        Content(e, onClick, selectable, selected, onShuffleClick)
    }

}

@Composable
@ReadOnlyComposable
fun getThemeColor(@AttrRes res: Int, ) = colorResource(res)

fun findEmojiFontProvider(appContext: Context): FontRequestEmojiCompatConfig? {
    // The helper chosen by SDK level is used only to read the provider package's signing
    // signatures below.
    val fontRequest = if ( Build.VERSION.SDK_INT >= 28 ) {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
    } else {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
    }

    val pm = appContext.packageManager
    // Throws IllegalStateException when no package manager is available, before any query is made.
    checkNotNull(pm) { "Package manager required to locate emoji font provider" }
    val fpIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    val intentQuery = pm.queryIntentContentProviders( fpIntent, 0)

    var providerInfo: ProviderInfo? = null
    // Entries without providerInfo are skipped. The loop stops at the first provider whose
    // applicationInfo has the systemAppFlag bit set, so a provider without that bit is never used.
    for (resolveInfo in intentQuery) {
        val info: ProviderInfo = resolveInfo.providerInfo ?: continue
        val applicationInfo: ApplicationInfo? = info.applicationInfo
        val systemAppFlag = 1
        if (applicationInfo != null && applicationInfo.flags and systemAppFlag == systemAppFlag) {
            providerInfo = info
            break
        }
    }

    var providerQuery: FontRequest? = null
    if (providerInfo != null) {
        try {
            val providerAuthority: String = providerInfo.authority
            val providerPackage: String = providerInfo.packageName
            val query = "emojicompat-emoji-font"

            val certificates = fontRequest.getSigningSignatures(pm, providerPackage)
            val byteCerts = mutableListOf<ByteArray>()
            // Each signature is added at its own index, which keeps the order in which the package
            // reports them.
            for (i in certificates.indices) {
                val sig0 = certificates[i]
                byteCerts.add(i, sig0.toByteArray())
            }
            val certs2 = byteCerts

            val sets: MutableList<MutableList<ByteArray>> =  mutableListOf()

            // Using += with a collection adds that collection's elements, so sets ends up holding
            // exactly one list: all of the provider's certificates as a single set.
            sets += Collections.singletonList(certs2)

            providerQuery = FontRequest(
                providerAuthority, providerPackage, query, sets
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package cannot be found when its signatures are read, providerQuery stays
            // null, and the function returns null instead of throwing.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }

    return if (providerQuery != null) {
        FontRequestEmojiCompatConfig(appContext, providerQuery)
    } else {
        null
    }
}
