package app.ui.components

import app.ui2.ClassReferences

/** A list item without a leading image (ListItemComposables' default `leadingImage`). */
object NoLeadingImage : ClassReferences()
