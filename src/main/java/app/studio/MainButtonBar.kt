package app.studio

import compose2.PanelButton

/** The buttons bar of a screen with the one main [button] ([BottomBar] under the name the sound-control dialog uses). */
fun MainButtonBar(button: PanelButton): Buttons = BottomBar(button)
