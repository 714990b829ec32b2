package labeling

import naming.NameDoneListener

/** The label field's done key (ComposeLambdaWrapper kind 2): the name field's, under the name kind 2 gives it. */
typealias LabelDoneListener = NameDoneListener
