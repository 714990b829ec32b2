package layout

/** The scope a layout places its children in, under the name the lowered layout lambdas take it by. */
typealias PlaceableScope = androidx.compose.ui.layout.Placeable.PlacementScope
