// Stand-in for kotlinx-serialization's internal ElementMarker, which its jar keeps to friend modules.
package k8

import kotlinx.serialization.descriptors.SerialDescriptor

class ElementMarker(val descriptor: SerialDescriptor, val readIfAbsent: (SerialDescriptor, Int) -> Boolean)
