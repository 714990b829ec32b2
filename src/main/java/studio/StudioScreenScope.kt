package studio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/**
 * The column a studio screen's content is drawn in (app.ui.lambdas.StudioScreenContent): the column's scope and the
 * modifier of the content inside it ([contentModifier]).
 */
interface StudioScreenScope : ColumnScope {
    /** The modifier of the screen's content column. */
    fun contentModifier(): Modifier
}

/** A studio screen's column: [scope] as its column, the content at full width. */
class ColumnStudioScreenScope(scope: ColumnScope) : StudioScreenScope, ColumnScope by scope {
    override fun contentModifier(): Modifier = Modifier.fillMaxWidth()
}

/** The screen's horizontal padding. */
fun Modifier.screenPadding(): Modifier = padding(horizontal = Dimens.screenPadding)
