package A1

import androidx.compose.ui.text.AnnotatedString

/**
 * [text] as an annotated string (AnnotatedString(text, spanStyles, paragraphStyles)) in the lowered form the chart's
 * labels renderer (app.ui3) builds it: the defaults mask first; its bits 2 and 4 leave the span and paragraph
 * styles out (none), as every call site does.
 */
fun g_2(defaults: Int, text: String, spanStyles: List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>?): AnnotatedString =
    AnnotatedString(text, if (defaults and 2 != 0 || spanStyles == null) emptyList() else spanStyles)
