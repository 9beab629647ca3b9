// Stand-in for kotlinx-serialization's internal ElementMarker, which its jar keeps to friend modules.
package k8

class d_2(val descriptor: i8.d_2, val readIfAbsent: (i8.d_2, Int) -> Boolean)
