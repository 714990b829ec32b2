package labeling

import naming.NameEditActions
import naming.NameEditState
import naming.NameEditViewModel

// The label editor (ComposeLambdaWrapper kind 2) mirrors the name editor (kind 1) line for line: the same state, actions
// and view model, under the names kind 2 gives them.
typealias LabelEditState = NameEditState
typealias LabelEditActions = NameEditActions
typealias LabelEditViewModel = NameEditViewModel
