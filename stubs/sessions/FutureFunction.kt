// Stand-in: a Kotlin function of one value (kotlin.jvm.functions.Function1).
package sessions

typealias FutureFunction = (Any?) -> Any?
