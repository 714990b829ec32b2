package app.ui.components2

/** The chevron pill with only its click given (app/injection ComposeLambda kinds 18 and 19). */
fun IconPill(onClick: () -> Unit): IconPill = IconPill(onClick = onClick, drawableId = app.R.drawable.icon_24dp_chevron_right)
