package json.internal

import kotlinx.serialization.SerializationException

/**
 * Both constructors hand only message to SerializationException.
 */
public class JsonException : SerializationException {
    public constructor(message: String) : super(message)
    public constructor(message: String, variant: Int) : super(message)
}
