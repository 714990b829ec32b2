package lazylists

/** Lazy lists in their compiled form (ComposeLambdaWrapper kind 4 calls lazyColumn): lists.LazyLists. */
typealias LazyLists = lists.LazyLists
