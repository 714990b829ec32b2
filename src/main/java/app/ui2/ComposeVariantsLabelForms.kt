package app.ui2

import androidx.compose.runtime.Composable
import app.ui.lambdas2.ComposeVariants

/** A label [text] in the tone of [variant] (the updates sheet's heading label: `Heading.labelText(text, variant)`). */
@Composable
@Suppress("UnusedReceiverParameter")
fun ComposeVariants.labelText(text: String, variant: ComposeVariants) = variant.labelText(text)
