// Stand-in name for kotlinx-serialization's SerialDescriptor (served package).
package i8

typealias d_2 = kotlinx.serialization.descriptors.SerialDescriptor
