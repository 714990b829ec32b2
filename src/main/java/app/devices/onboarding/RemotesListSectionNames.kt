package app.devices.onboarding

/**
 * A [RemotesListSection] in the form SelectLanroVikTypeFragment builds it (sectionTitle, content).
 * It takes an Iterable: a second constructor, or a function over the same List, would clash with
 * the primary constructor.
 */
fun RemotesListSection(sectionTitle: String, content: Iterable<RemotesListItem>): RemotesListSection =
    RemotesListSection(header = sectionTitle, remotes = content.toList())
