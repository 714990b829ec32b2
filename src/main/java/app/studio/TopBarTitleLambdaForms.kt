package app.studio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The default bar (fading, offset) whose content is a compiled title lambda (invoked with the bar's box scope, the
 * composer and no changed flags): the shortcut button's confirmation screen hands its kind-0 section, the back/close
 * navigation bar (app.ui.compose5.RotationUtils.showConfirmationContent).
 */
fun TopBar(title: Function3<Any, Composer, Int, Unit>): TopBar = TopBar(barContent = { title.invoke(this, currentComposer, 0) })
