package lazylist

/** The lazy list composables in their compiled form (lists.LazyLists) under the package the device screens import them from. */
typealias LazyLists = lists.LazyLists
