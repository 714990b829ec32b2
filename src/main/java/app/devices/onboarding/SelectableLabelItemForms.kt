package app.devices.onboarding

/**
 * The section chips row (app.devices.ui2.SelectableLabelItem) in the untyped form ScreenActionFunction's last kind
 * builds it: the sections' label resource ids (as list items) and a selector taking the picked index.
 */
fun SelectableLabelItem(
    itemIds: List<*>,
    sectionIds: List<*>,
    selectedIndex: Int,
    onSelect: Function1<Any?, Any?>,
): app.devices.ui2.SelectableLabelItem = app.devices.ui2.SelectableLabelItem(
    itemIds.map { it as Int },
    sectionIds.map { it as Int },
    selectedIndex,
) { index -> onSelect(index) }
