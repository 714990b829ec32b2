package app.devices.ui2

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The fixed constraint blocks of a device row (app.devices.ui2.DeviceRowContent; each is the (Any?) -> Unit that
 * constrainAs is given, receiving the ConstrainScope): the icon at the row's start, the actions at its end, both
 * centred vertically. The texts between them are ConstrainBetween's.
 */
object RefConstraints {
    @JvmField
    val iconConstraints: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
    }

    @JvmField
    val actionsConstraints: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}
