/*
 * Holds shared Compose building blocks for dialogs and cards, binary searches over a paragraph
 * list, helpers that pack two Ints into one Long, and a process-wide instant-app cache. The dialog
 * body stacks the icon, heading and body-text functions, with an optional banner. The three
 * searches share one pattern over a list sorted by half-open ranges, returning the hit index or an
 * encoded insertion point that forEachRangeInRange decodes to start its walk. The cache lives in
 * the two top-level vars and is refreshed by isInstantApp under its lock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ComposeUtils")

package app.ui.compose2

import app.R
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigator
import app.actions.ComposableBodyLambda
import androidx.compose.runtime.currentComposer
import app.ui2.DarkAppColors
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.compose5.applyGraphicsLayer
import app.ui2.AppTheme
import app.ui2.CardLayouts.bannerCard
import app.ui2.cardShape
import app.ui2.ComposeUtils2.ifNotNull
import compose2.PanelButton
import app.tokens.DarkSkapaColors
import app.ui.compose5.BatteryDialogs

/**
 * The application context the cached instant-app answer belongs to; isInstantApp compares it by
 * identity.
 */
@JvmField
var applicationContext: Context? = null

/**
 * Null until a lookup succeeds, and set back to null just before each new lookup.
 */
@JvmField
var cachedInstantApp: Boolean? = null

/**
 * Body text in the theme's text colour and the body style from the current typeset composition
 * local.
 */
@Composable
fun ComposeText(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors().textColor,
        style = SkapaTypesetFactory.typesetsLocal.current.body.style
    )
}

/**
 * Heading style with no colour of its own; a null alignment leaves Text's default alignment.
 */
@Composable
fun LabelText(modifier: Modifier = Modifier, text: String, alignment: TextAlign? = null) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = alignment,
        style = SkapaTypesetFactory.typesetsLocal.current.heading.style
    )
}

@Composable
@JvmName("Icon")
fun Icon(
    modifier: Modifier = Modifier,
    resId: Int,
    contentDescription: String? = null,
    aspectRatio: Float? = null,
    tint: Color?,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
) {
    // remember keeps one lambda instance across recompositions; its cast requires the ratio it is
    // given to be a Float.
    val applyAspectRatio = remember<Modifier.(Any) -> Modifier> { { ratio -> this.aspectRatio(ratio as Float) } }
    // Modifier order matters: the background fills the sized area in the card shape, and the
    // padding after it insets the image inside that background rather than around it.
    val resolvedModifier = modifier.fillMaxWidth(1.0f)
        .ifNotNull(aspectRatio, applyAspectRatio)
        .background(
            DarkAppColors.iconBackground,
            cardShape()
        )
        .padding(padding)
    val painter = painterResource(resId)
    // With no tint the drawable keeps its own colours.
    val colorFilter = if (tint != null) ColorFilter.tint(tint) else null

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = resolvedModifier,
        colorFilter = colorFilter
    )
}

@Composable
fun AlertDialogContent(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    text: String,
    showBanner: Boolean = false,
    useTint: Boolean = true,
    iconAspectRatio: Float = 1.1f,
    padding: PaddingValues = PaddingValues(
        start = Dimens.spacingSmall,
        top = Dimens.spacingLarge,
        end = Dimens.spacingSmall,
        bottom = Dimens.spacingLarge
    )
) {
    Column(
        modifier = modifier.fillMaxWidth(1.0f)
            .padding(horizontal = Dimens.spacingXLarge, vertical = Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        val tint = if (useTint) DarkAppColors.iconTint else null
        // The title doubles as the icon's content description.
        Icon(
            resId = iconRes,
            contentDescription = title,
            aspectRatio = iconAspectRatio,
            tint = tint,
            padding = padding
        )
        LabelText(text = title)
        if (showBanner) {
            bannerCard(
                title = stringResource(R.string.key),
                subtitle = stringResource(R.string.name)
            )
        }
        ComposeText(text = text)
    }
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, index: Int, thickness: Float = 1.25f) {
    // thickness feeds aspectRatio, so the height is the width divided by it: a 320 dp wide divider
    // at 1.25 is 256 dp tall.
    Surface(
        modifier = modifier.fillMaxWidth(1.0f).aspectRatio(thickness)
            .applyGraphicsLayer(cardShape()),
        color = AppTheme.colors().dividerColor,
        content = { ComposableBodyLambda(index, 1).invoke(currentComposer, 0) }
    )
}

/**
 * b is masked to its low 32 bits so a negative value does not sign-extend over a: packIntPair(1,
 * -1) is 0x1_FFFFFFFF.
 */
fun packIntPair(a: Int, b: Int): Long =
    (a.toLong() shl 32) or (b.toLong() and 4294967295L)

// Binary search for the entry whose [b, c) range contains offset; returns -(insertion point) - 1 when none does.
internal fun findHorizontalIndex(offset: Int, list: ArrayList<ParagraphInfo>): Int {
    // The list must be sorted by startIndex with non-overlapping ranges. With paragraphs [0,5) and
    // [5,9) and offset 9, both end at or before 9, lo climbs to 2 and the result is -3; an empty
    // list returns -1.
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
        val mid = (lo + hi) ushr 1
        val entry = list[mid]
        val cmp = when {
            entry.startIndex > offset -> 1
            entry.endIndex <= offset -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -lo - 1
}

// Same search over the [d, e) ranges.
internal fun findVerticalIndex(offset: Int, list: ArrayList<ParagraphInfo>): Int {
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val entry = list[mid]
        val cmp = when {
            entry.startLineIndex > offset -> 1
            entry.endLineIndex <= offset -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -lo - 1
}

// Same search over the [f, g) ranges.
internal fun findIndexByY(list: ArrayList<ParagraphInfo>, y: Float): Int {
    // Keyed on the vertical pixel range, so a y exactly on one paragraph's bottom edge belongs to
    // the next paragraph.
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val entry = list[mid]
        val cmp = when {
            entry.top > y -> 1
            entry.bottom <= y -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -lo - 1
}

internal fun forEachRangeInRange(
    list: ArrayList<ParagraphInfo>,
    packedRange: TextRange,
    callback: (ParagraphInfo) -> Unit
) {
    // A miss is decoded back to the insertion point, so the walk starts at the first paragraph
    // after min; when min lies beyond every paragraph, i equals size and nothing is visited.
    var i = findHorizontalIndex(packedRange.min, list)
    if (i < 0) i = -(i + 1)
    val size = list.size
    while (i < size) {
        val entry = list[i]
        // The walk stops at the first entry starting at or beyond packedRange.max, so entries
        // after it are not visited.
        if (entry.startIndex >= packedRange.max) break
        // Empty paragraphs are skipped.
        if (entry.startIndex != entry.endIndex) {
            callback(entry)
        }
        i++
    }
}

fun halvePackedOffset(packedOffset: Long): Long {
    // Each half is divided on its own with truncation toward zero: (5, -3) becomes (2, -1).
    val high = (packedOffset shr 32).toInt() / 2
    val low = (packedOffset and 4294967295L).toInt() / 2
    return packIntPair(high, low)
}

@Synchronized
fun isInstantApp(context: Context): Boolean {
    val appContext = context.applicationContext
    val cachedContext = applicationContext
    val cached = cachedInstantApp
    // The stored answer is reused only for the very same application context object; any other
    // context triggers a fresh lookup.
    return if (cachedContext != null && cached != null && cachedContext === appContext) {
        cached
    } else {
        // Cleared before the lookup, so if the PackageManager call throws the cache is left empty.
        cachedInstantApp = null
        val value = appContext.packageManager.isInstantApp
        cachedInstantApp = value
        applicationContext = appContext
        value
    }
}

fun normalizePacked(packed: Long): Long {
    // Splitting and repacking gives back a value equal to the input for every Long, the low half
    // re-masked by packIntPair.
    val high = (packed shr 32).toInt()
    val low = (packed and 4294967295L).toInt()
    return packIntPair(high, low)
}

/**
 * The Java form of a dialog body (app/devices/onboarding/ComposeContentLambda kind 0: icon, title, text, then the
 * composer and changed flags): [AlertDialogContent] with the icon [iconRes] over [title] and [text].
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeText(iconRes: Int, title: String, text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.invokeComposable(composer) { AlertDialogContent(iconRes = iconRes, title = title, text = text) }

/**
 * A value card in the compiled form its restart lambda calls (app.rooms.ui.ComposableRenderer variant 2): the
 * drawable [icon] tinted [tint] (the theme's primary content colour when none is given) inside [padding], [name]
 * under it and the [value] (rounded, without a fraction) under the name when there is one. The composer, the changed
 * flags and the defaults mask come last, a defaulted slot arriving as null.
 */
@JvmName("ValueItem")
fun ValueItem(
    modifier: Modifier?,
    icon: Int,
    name: String,
    value: Float?,
    tint: Color?,
    padding: PaddingValues?,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = androidx.compose.runtime.invokeComposable(composer) {
    // A null modifier falls back to the empty Modifier before the full width and small padding are
    // added.
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(Dimens.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = name,
            modifier = Modifier.aspectRatio(1f).padding(padding ?: PaddingValues(0.dp)),
            colorFilter = ColorFilter.tint(tint ?: AppTheme.colors().contentPrimary),
        )
        Text(text = name, color = AppTheme.colors().textPrimary, textAlign = TextAlign.Center)
        if (value != null) {
            // Math.round on a Float returns an Int rounded half up: 2.5 shows as 3 and -2.5 as -2.
            Text(text = Math.round(value).toString(), color = AppTheme.colors().textSecondary, textAlign = TextAlign.Center)
        }
    }
}
