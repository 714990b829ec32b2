package references

/** The power-of-attorney screen's name for the bound screen-action reference (kind 13: its back handler). */
typealias FunctionReferenceAction = app.actions.ScreenActionRef
