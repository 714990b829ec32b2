package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/** The gap above a section of a screen ([Dimens.sectionSpacing]). */
@Composable
fun SectionSpacer(modifier: Modifier = Modifier) = Spacer(modifier.height(Dimens.sectionSpacing))
