package app.ui2

/**
 * The leading image of a list item (ListItemComposables' `leadingImage`): an icon drawn from a
 * resource (app.ui.components.IconSpec) or none (NoLeadingImage).
 */
abstract class ClassReferences
