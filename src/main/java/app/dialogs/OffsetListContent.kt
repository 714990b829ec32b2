package app.dialogs

/**
 * The sunset/sunrise offset picker's dialog content (app.ui2.TriggerScreensKt.SunsetOffsetPicker builds it with
 * modifier, offsets, select handler, offset, context and kind 4): the compiled content block that draws it,
 * ComposeLambdaWrapper, whose kind 4 takes exactly those five values (the offsets in a padded lazy column).
 */
typealias OffsetListContent = app.devices.onboarding.ComposeLambdaWrapper
