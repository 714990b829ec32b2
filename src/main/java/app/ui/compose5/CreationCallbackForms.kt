@file:JvmMultifileClass
@file:JvmName("RoomScreensKt2")

package app.ui.compose5

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * [extras] with Hilt's creation callback ([callback], which builds the view model from its assisted
 * factory) added, as the lowered energy routes (app.energy4.RouteScreens routes 1, 3 and 27) call it.
 */
fun withCallback(extras: CreationExtras, callback: (Any?) -> Any?): MutableCreationExtras =
    NavigationHelpers.withCreationCallback(extras, callback)
