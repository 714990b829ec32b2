package app.home4

import app.camera.compat.CardItemBinding

/** The card item's root view: its card (the room and group rows' item view). */
internal val CardItemBinding.root get() = card
