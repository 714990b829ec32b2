/*
 * Builds two link rows for a lazy list, each a titled action button whose click launches the given
 * intent through the RegionInventoryListener. Kind 0 takes its title from the Google link label
 * and any other kind from the supervisory authority label, and a missing label gives an empty
 * title. Each branch keeps its click callback in the composition's remembered slot inside its own
 * keyed replaceable group. Recompositions reuse that callback unless the handler or intent
 * instance changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package consent

import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui2.ButtonComposables
import com.selravik.system2.data.model.dto.region.Labels

class LinkRowContent(val labels:  Labels?, val handler: RegionInventoryListener, val intent: Intent, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(kind) {
        0 -> { val p1 = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The button is skipped only for a mask with 0x10 set and 0x01 clear while the
            // composer is skipping. For example, changed=16 can skip, but changed=0 always draws.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val title = labels?.GOOGLE_LINK_TITLE ?: ""
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-927997819)
                // Boolean `or` does not short-circuit, so both changedInstance() calls always run. The callback
                // is rebuilt when either returns true or nothing is stored yet, and otherwise the
                // stored instance is reused.
                val onClick = (composerImpl.changedInstance(handler) or composerImpl.changedInstance(intent))
                    .let {
                        var remembered = composerImpl.rememberedValue()
                        if (it or (remembered === Composer.Empty)) {
                            // The callback gets 0 here and 1 in the other branch, and both
                            // callbacks hold the same handler and intent.
                            remembered = LaunchIntentCallback(handler, intent, 0)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        remembered
                    } as Function0<Unit>
                // This closes the group opened above before the button is drawn, so only the
                // remembered callback sits inside the group.
                composerImpl.r(false)
                ButtonComposables.DrawActionButton(
                    title,
                    onClick,
                    composerImpl, 0,
                )
            }
        }
        else -> { val p1 = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val title = labels?.SUPERVISORY_AUTHORITY_TITLE ?: ""
                val composerImpl = composer as ComposerImpl
                // As in the kind 0 branch, startReplaceableGroup(...) is closed by r(false) before the button is
                // drawn, so the button sits outside that pair.
                composerImpl.startReplaceableGroup(-927987867)
                // This group key differs from the one in the kind 0 branch, so the two rows keep
                // their remembered callbacks in separately keyed groups.
                val onClick = (composerImpl.changedInstance(handler) or composerImpl.changedInstance(intent))
                    .let {
                        var remembered = composerImpl.rememberedValue()
                        // On first composition rememberedValue returns Composer.Empty, so a
                        // callback is created even when neither instance has changed.
                        if (it or (remembered === Composer.Empty)) {
                            remembered = LaunchIntentCallback(handler, intent, 1)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        remembered
                    } as Function0<Unit>
                composerImpl.r(false)
                ButtonComposables.DrawActionButton(
                    title,
                    onClick,
                    composerImpl, 0,
                )
            }
        }
    }
}
