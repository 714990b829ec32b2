@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import kotlin.math.abs

/** A scene's end trigger rows in the compiled form LambdaDispatcher calls. */
object EndTriggerRows {
    /** No end trigger yet: the "add end trigger" row ([onClick]). */
    @JvmStatic
    fun AddEndTriggerRow(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Text(
                stringResource(R.string.end_trigger_add),
                (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(Dimens.contentPadding),
                style = LocalAppTypography.current.body.regular,
            )
        }

    /** The end trigger set: its icon ([iconRes]), [title] and [description]; a tap ([onClick]) changes it. */
    @JvmStatic
    fun EndTriggerRow(
        modifier: Modifier?,
        title: String,
        description: String?,
        iconRes: Int,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(iconRes), null, Modifier.size(24.dp))
            Column(Modifier.padding(start = Dimens.contentPadding)) {
                Text(title, style = LocalAppTypography.current.body.regular)
                if (description != null) Text(description)
            }
        }
    }
}

/** Parts of a duration. */
object DurationParts {
    /** The minutes past the whole hours of [seconds] (5400 s: 30). */
    @JvmStatic
    fun minutes(seconds: Long): Long = seconds / 60 % 60
}

/** Offsets of a sunset/sunrise trigger as text. */
object OffsetTexts {
    /** "15 min before" / "30 min after" ([SunsetSunriseOffset.Now]: "at the time"). */
    @JvmStatic
    fun describe(context: Context, offset: SunsetSunriseOffset): String = when {
        offset.offset < 0 -> context.getString(R.string.end_trigger_offset_before, abs(offset.offset))
        offset.offset > 0 -> context.getString(R.string.end_trigger_offset_after, offset.offset)
        else -> context.getString(R.string.end_trigger_offset_now)
    }
}

/** Cards in the compiled form LambdaDispatcher calls (the offset card): [components.Cards.ClickableCard], enabled, default shape. */
object Cards {
    @JvmStatic
    fun ClickableCard(
        modifier: Modifier?,
        onClick: Function0<*>?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        borderColor: Long,
        borderWidth: Float,
        content: (androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = components.Cards.ClickableCard(
        modifier, onClick, contentPadding, borderColor, borderWidth, true, null, content, composer, changed, defaults,
    )
}
