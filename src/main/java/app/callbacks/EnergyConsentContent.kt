/*
 * Renders two pieces of the energy consent UI from one Function3, and kind picks which: kind 0
 * draws the top bar buttons, and any other kind draws an underlined, clickable text item in a lazy
 * list. Both branches receive a scope, the Composer and a changed-flags Int. Both cache callbacks
 * built from the shared controller in remembered slots, so the same callback object survives
 * recomposition until the controller changes.
 */
package app.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.LabelStyle
import app.ui2.ComposeUtils2
import app.ui2.ScreenScaffoldsKt
import androidx.compose.ui.platform.LocalContext
import kotlin.reflect.KFunction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.style.TextDecoration

class EnergyConsentContent(private val controller: ConsentActions, private val kind: Int) : Function3<Any, Any, Any, Any> {
	override fun invoke(p1: Any, p2: Any, p3: Any): Any {
		when (this.kind) {
			0 -> {
				val topBarScope = p1 as ColumnScope
				val composer = p2 as Composer
				val i = (p3 as Number).toInt()
				// When the masked flags equal 16 and the composer is skipping, nothing is redrawn;
				// any other combination runs the body.
				if ((i and 17) != 16 || !composer.skipping) {
					composer.startReplaceGroup(-1812257177)
					val dbAdapter = this.controller
					val z = composer.changed(dbAdapter)
					var o = composer.rememberedValue()
					val empty = Composer.Empty
					// A new function reference is stored only when changed() reports a different
					// controller or the slot still holds Composer.Empty.
					if (z || o === empty) {
						o = dbAdapter::onConsentBack
						composer.updateRememberedValue(o)
					}
					val function0 = o as KFunction<*>
					composer.endReplaceGroup()
					composer.startReplaceGroup(-1812256088)
					val z2 = composer.changed(dbAdapter)
					var o2 = composer.rememberedValue()
					if (z2 || o2 === empty) {
						o2 = dbAdapter::onConsentClose
						composer.updateRememberedValue(o2)
					}
					composer.endReplaceGroup()
					ScreenScaffoldsKt.consentTopBarButtons(function0 as Function0<Unit>, o2 as Function0<Unit>, composer, 0)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			else -> {
				val lazyItemScope = p1 as LazyItemScope
				val composer2 = p2 as Composer
				val i2 = (p3 as Number).toInt()
				if ((i2 and 17) != 16 || !composer2.skipping) {
					composer2.startReplaceGroup(-755443473)
					val dbAdapter3 = this.controller
					val z3 = composer2.changed(dbAdapter3)
					var o3 = composer2.rememberedValue()
					if (z3 || o3 === Composer.Empty) {
						// The click handler is an AnalyticsTracker built on the controller with
						// argument 2, remembered under the same rule as the top bar callbacks.
						o3 = AnalyticsTracker(dbAdapter3, 2)
						composer2.updateRememberedValue(o3)
					}
					val onClick = o3 as Function0<Unit>
					composer2.endReplaceGroup()
					val clickModifier = ComposeUtils2.clickableSimple(Modifier, onClick)
					ComposeVariants.body.labelWithStyle(composer2.consume(LocalContext).getString(2132018509), clickModifier, null, EnergyItemSlots.actionItem, LabelStyle(TextDecoration.Underline, null, 0, 0, 509), composer2, 0, 4)
				} else {
					composer2.skipToGroupEnd()
				}
				return Unit
			}
		}
	}
}
