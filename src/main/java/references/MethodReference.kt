package references

/**
 * The compiled bound reference to a one-argument text member under the name the post-code and suggestion editors
 * build it by (ComposeLambdaWrapper kinds 7 and default: kinds 10 and 27): the same class as the name editors'.
 */
typealias MethodReference = input.FunctionRefAdapter
