package builders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import app.ui.compose5.columnMeasurePolicy

/** Steps the shrinker moved out of the onboarding screens and shares between them. */
object BuildHelpers {
    /**
     * Opens the column's replaceable group ([groupKey], on [groupComposer]) and returns the
     * measure policy of a column whose children are [spacing] apart and aligned by [alignment].
     */
    @JvmStatic
    fun spacedColumnPolicy(spacing: Dp, groupComposer: Composer, groupKey: Int, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy {
        groupComposer.startReplaceableGroup(groupKey)
        return columnMeasurePolicy(Arrangement.spacedBy(spacing), alignment, composer)
    }

    /** [value] followed by [suffix], appended to [builder]; the builder's whole text. */
    @JvmStatic
    fun appendSuffix(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
