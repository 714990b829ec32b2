/*
 * Layout composables and cursor helpers. IconWithText draws a full-width clickable row with a
 * label and a trailing icon, and ContextBoundContent passes the composition's context and nav
 * controller into a lazy list's header and items. The two plain helpers check that a size and a
 * step are positive, and resolve a cursor column index, retrying with a backtick-quoted name
 * before failing.
 */
@file:JvmName("LayoutUtils")

package app.ui.compose5

import android.database.Cursor
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui2.AppLazyColumn
import app.ui2.AppTheme
import app.ui2.ScreenComposables3

/**
 * Clickable menu item showing a text label followed by an icon.
 */
@Composable
fun IconWithText(
    text: String,
    @DrawableRes iconResId: Int = 2131231133,
    onMenuItem: () -> Unit
) {
    // Padding is applied before the click modifier, so the clickable area is inset by the
    // horizontal padding rather than covering it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.space2)
            .composed { Modifier.clickable(onClick = onMenuItem) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.space2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the label all the width left after the icon is measured, which keeps
            // the icon at the end even for long text.
            AppThemedText(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                color = AppTheme.colors().contentPrimary,
                style = SkapaTypesetFactory.typesetsLocal.current.body.regular
            )
            // A null content description leaves the icon unannounced by accessibility services;
            // the label carries the meaning.
            Icon(
                painter = iconResId.let { ScreenComposables3.drawablePainter(it) },
                contentDescription = null,
                tint = AppTheme.colors().contentPrimary
            )
        }
    }
}
/**
 * Lazy list whose header and items are bound to the current context and navigation.
 */
@Composable
fun ContextBoundContent(
    navController: NavController
) {
    val context = LocalContext.current
    AppLazyColumn(
        header = { NavigationHeader(navController) },
        content = { contextBoundItems(context, navController) }
    )
}
internal fun requireSizeAndStep(size: Int, step: Int) {
    // The message lambda runs only on failure. Equal values get the shorter wording: size 0, step
    // 0 reads "size 0 must be greater than zero.", while size 3, step 0 names both.
    require(size > 0 && step > 0) {
        if (size != step) "Both size $size and step $step must be greater than zero."
        else "size $size must be greater than zero."
    }
}
/** @suppress */
public fun getColumnIndexOrThrow(c: Cursor, name: String?): Int {
    val index = c.getColumnIndex(name)
    if (index >= 0) return index
    // Retrying with backticks lets a request for id match a column the cursor reports as `id`.
    val index2 = c.getColumnIndex("`$name`")
    if (index2 >= 0) return index2
    val commaSeparatedColumnNames =
        try {
            // Names are collected only to enrich the error. If that fails, the list reads
            // "unknown" and the column error is still thrown.
            c.columnNames.joinToString()
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
    throw IllegalArgumentException(
        "column '$name' does not exist. Available columns: $commaSeparatedColumnNames",
    )
}
