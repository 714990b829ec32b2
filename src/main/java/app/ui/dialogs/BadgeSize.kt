package app.ui.dialogs

/**
 * The type of the residents dialog's field-less events as the compiled code builds them
 * ([BadgeVariant]'s two shared instances, `small` and `large`): the view model sends
 * `BadgeVariant.small` through its event channel (the function reference kind 3 in
 * app.welneRia.ViewModelActionRef), so they are [ResidentsOnboardingEffect]s.
 */
interface BadgeSize : ResidentsOnboardingEffect
