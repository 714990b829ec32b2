package app.studio

import compose2.PanelButton

/** The buttons bar of a screen with the one main button, under the name and argument the energy extras step builds it by. */
fun PanelButtons1(primaryActionParam: PanelButton): Buttons = Buttons(primaryButton = primaryActionParam)
