/*
 * Supplies slot lambdas for energy list items through one Function3, and the slot number picks
 * what it draws. Slots 0, 1, 3 and 5 take a LazyItemScope, Composer and changed flags and return
 * Unit. Slots 2, 4, 6 and any other number take a Color and return the theme content colour. Slots
 * 3 and 5 pass other shared companion instances into ComposeVariants.Body.label, so the instances
 * refer to one another.
 */
package app.callbacks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.core.HashHelper
import app.ui.compose5.IconComposable
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.ColorUtils
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale


class EnergyItemSlots(private val slot: Int) : Function3<Any, Any, Any, Any> {

	override fun invoke(p1: Any, p2: Any, p3: Any): Any {
		when (this.slot) {
			0 -> {
				val lazyItemScope = p1 as LazyItemScope
				val composer = p2 as Composer
				val i = (p3 as Number).toInt()
				// This is the skip rule that every content slot uses: masked flags of 16 while the
				// composer is skipping jump straight to the group end.
				if ((i and 17) != 16 || !composer.skipping) {
					ComposeVariants.heading.text(composer.consume(LocalContext).getString(2132018460), null, null, null, null, composer, 0, 30)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			1 -> {
				val lazyItemScope2 = p1 as LazyItemScope
				val composer2 = p2 as Composer
				val i2 = (p3 as Number).toInt()
				if ((i2 and 17) != 16 || !composer2.skipping) {
					val modifier = Modifier.fillMaxWidth(1.0f)
					// The image fills the full width and scales with ContentScale.Fit, so it keeps
					// its aspect ratio.
					IconComposable.image(ColorUtils.painterResource(composer2, 2131232309), null, modifier, null, ContentScale.Fit, 0.0f, null, composer2, 25008, 104)
				} else {
					composer2.skipToGroupEnd()
				}
				return Unit
			}
			2 -> {
				// Colour slots ignore the incoming colour and return the theme's content colour.
				p1 as Color
				val composer = p2 as Composer
				(p3 as Number).toInt()
				// The replace group is opened before HashHelper.endGroupWithColor receives the
				// composer. Each colour slot uses its own group key, except that slot 6 and the
				// fallback share one.
				composer.startReplaceGroup(534946812)
				return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).contentColor)
			}
			3 -> {
				val lazyItemScope3 = p1 as LazyItemScope
				val composer3 = p2 as Composer
				val i3 = (p3 as Number).toInt()
				if ((i3 and 17) != 16 || !composer3.skipping) {
					ComposeVariants.Body.label(composer3.consume(LocalContext).getString(2132018458), null, null, buttonItem, null, composer3, 0, 22)
				} else {
					composer3.skipToGroupEnd()
				}
				return Unit
			}
			4 -> {
				p1 as Color
				val composer = p2 as Composer
				(p3 as Number).toInt()
				composer.startReplaceGroup(-739252417)
				return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).contentColor)
			}
			5 -> {
				val lazyItemScope4 = p1 as LazyItemScope
				val composer4 = p2 as Composer
				val i4 = (p3 as Number).toInt()
				if ((i4 and 17) != 16 || !composer4.skipping) {
					ComposeVariants.Body.label(composer4.consume(LocalContext).getString(2132018456), null, null, footerItem, null, composer4, 0, 22)
				} else {
					composer4.skipToGroupEnd()
				}
				return Unit
			}
			6 -> {
				p1 as Color
				val composer = p2 as Composer
				(p3 as Number).toInt()
				composer.startReplaceGroup(1541869501)
				return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).contentColor)
			}
			else -> {
				p1 as Color
				val composer = p2 as Composer
				(p3 as Number).toInt()
				composer.startReplaceGroup(1541869501)
				return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).contentColor)
			}
		}
	}

	/**
	 * These are shared instances, one for each slot from 0 to 6, and they hold nothing but the
	 * slot number. Go by the number rather than the name: buttonItem, footerItem and actionItem
	 * are colour slots, while headerItem and descriptionItem draw labels.
	 */
	companion object {
		@JvmField val titleItem = EnergyItemSlots(0)
		@JvmField val iconItem = EnergyItemSlots(1)
		@JvmField val buttonItem = EnergyItemSlots(2)
		@JvmField val headerItem = EnergyItemSlots(3)
		@JvmField val footerItem = EnergyItemSlots(4)
		@JvmField val descriptionItem = EnergyItemSlots(5)
		@JvmField val actionItem = EnergyItemSlots(6)
	}
}
