package app.firmware

import app.camera.compat.StyledResourceHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

// The debug update screen's binding (DebugUpdateFragment builds it as StyledResourceHolder(root,
// infoText, firstButton, secondButton)), read under its view names.

/** The hub information text (the binding's info text, in the first slot). */
internal val StyledResourceHolder.mtvHubInfo: MaterialTextView get() = first as MaterialTextView

/** The button that switches the hub between the ALPHA and DEV channels (the second button, third slot). */
internal val StyledResourceHolder.btSwitchToAlphaOrDev: MaterialButton get() = third as MaterialButton
