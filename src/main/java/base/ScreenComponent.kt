package base

/**
 * A holder of one screen's composables (its content and the pieces around it), as the energy dashboard's
 * ScreenLayoutUtils is: the type such holders are known by.
 */
interface ScreenComponent
