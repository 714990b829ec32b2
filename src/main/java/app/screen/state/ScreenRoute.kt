/*
 * Holds a screen name under variant 14, or any value with its variant.
 */
package app.screen.state

import app.holder.TypedHolder

class ScreenRoute : TypedHolder {
	constructor(screenName: String) : super(screenName, 14)

	constructor(value: Any?, variant: Int) : super(value, variant)
}
