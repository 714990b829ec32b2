package app.devices.onboarding.rows

import app.camera.compat.ViewHelper
import app.devices.onboarding.MultiTypeAdapter
import app.musicplayer.ItemViewHolder
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment

// What MultiTypeAdapter's room-colour and audio-source rows read under other names than their holders give them. Kept
// in this package, star-imported by MultiTypeAdapter only, so other files' unresolved `viewModel` / `image` / `root`
// reads don't bind to them.

/** A colour swatch row's image (the row binding form of ViewHelper, kind 0: root first, image second). */
val ViewHelper.image: Any? get() = second

/** A colour swatch row's root (the row binding form of ViewHelper, kind 0). */
val ViewHelper.root: Any? get() = first

/** The picked colour's position in the room colour screen (its selectedColorIndex); null while none is picked. */
val EditRoomColorFragment.selectedIndex: Int? get() = selectedColorIndex

/** The adapter an audio source row belongs to (the holder's outer adapter). */
val ItemViewHolder.viewModel: MultiTypeAdapter get() = `this$0`
