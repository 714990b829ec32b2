package widgets

/** The string resources read with a composer (components.StringResources) under the name the onboarding blocks import. */
typealias StringResources = components.StringResources
