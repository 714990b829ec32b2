package sheets

/**
 * The state of a modal bottom sheet a lowered block opens (ComposeLambdaWrapper kinds 6 and 9; the Java sunset screen
 * holds the same sheet as a ModalBottomSheetState).
 */
typealias SheetController = androidx.compose.material.ModalBottomSheetState
