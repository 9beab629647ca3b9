// Stand-in name for kotlinx-serialization's SerializationException (served package).
package g8

typealias d_2 = kotlinx.serialization.SerializationException
