package Ei

// Shrunk app names as app.ui.RoomItemContent gives them (package Ei).

/** The look of a check box (the labelled check box's variant, P5.T5_2.a). */
typealias V_2 = app.ui.components.CheckboxVariant
