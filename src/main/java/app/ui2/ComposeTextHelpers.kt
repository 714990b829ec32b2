/*
 * Collects small helpers for Compose screens: a column that shows an image above start-aligned
 * secondary text, a suspend bridge that waits on a Play services Task, and a converter from an
 * Android SpannableString to a Compose AnnotatedString. The helpers share no state and can be
 * called in any order. The Task bridge returns at once for a Task that is already complete and
 * otherwise suspends until a completion listener fires. The converter copies the plain text first,
 * then layers one SpanStyle per character style span over the same ranges.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeTextHelpers")
package app.ui2

import com.selravik.system2.R
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.google.android.gms.tasks.Task
import app.callbacks.ConsentActions
import app.home5.State
import kotlinx.coroutines.suspendCancellableCoroutine
import app.studio.TopBarConfig
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The column centers the image, but the text below fills the full width, so its start alignment,
 * not the column's centering, decides where the text sits.
 */
@Composable
fun StyledText(colorRes: Int, text: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(colorRes), contentDescription = null)
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.small)
                .padding(bottom = Dimens.small),
            color = appColors().secondaryText,
            textAlign = TextAlign.Start,
            style = LocalAppTheme.current.typography.body
        )
    }
}


/**
 * The exception is checked before isCanceled, so a completed Task that failed rethrows its own
 * exception. Only a canceled Task with no exception throws CancellationException, which
 * kotlinx.coroutines treats as cancellation of the caller.
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // No cancellation handler is registered, so cancelling the waiting coroutine does not cancel
    // the Task.
    return suspendCancellableCoroutine { cont ->
        // run the listener on the thread that completes the task
        addOnCompleteListener(Executor { it.run() }) {
            val e = it.exception
            if (e == null) {
                if (it.isCanceled) {
                    cont.resumeWithException(CancellationException("Task $it was cancelled normally."))
                } else {
                    cont.resume(it.result)
                }
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}

/**
 * 将 Spannable转换为AnnotatedString
 */
fun SpannableString.toAnnotatedString(): AnnotatedString {
    val spannableString = this@toAnnotatedString
    val annotatedString = spannableString.toString()

    return buildAnnotatedString {
        append(annotatedString)
        spannableString
            .getSpans(0, spannableString.length, CharacterStyle::class.java)
            .forEach {
                // These offsets come from the source SpannableString. Because the whole text was
                // appended at index 0, they map one to one onto the builder.
                val start = getSpanStart(it)
                val end = getSpanEnd(it)
                var spanStyle = SpanStyle()
                if (it is ForegroundColorSpan) {
                    spanStyle = spanStyle.copy(color = Color(it.foregroundColor))
                }
                // Only Typeface.BOLD gives a bold weight. Any other StyleSpan style, including
                // bold italic, sets FontWeight.Normal, and italics are not carried over.
                if (it is StyleSpan) {
                    spanStyle = if (it.style == Typeface.BOLD) spanStyle.copy(fontWeight = FontWeight.Bold)
                    else spanStyle.copy(fontWeight = FontWeight.Normal)
                }
                // The size is copied only when dip is true, and the value is read as sp; sizes in
                // pixels are dropped.
                if (it is AbsoluteSizeSpan) {
                    if (it.dip) spanStyle = spanStyle.copy(fontSize = it.size.sp)
                }
                if (it is SubscriptSpan) {
                    spanStyle = spanStyle.copy(fontFeatureSettings = "subs")
                }
                // Spans of any other CharacterStyle also reach this line and add an empty
                // SpanStyle, which changes nothing.
                addStyle(spanStyle, start, end)
            }

    }
}
