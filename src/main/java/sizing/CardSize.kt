package sizing

/** How large an info card draws its texts and paddings (ComposeLambdaWrapper kind 3 asks for [Large]). */
enum class CardSize { Small, Medium, Large }
