package json.internal

import g8.d_2

/**
 * Both constructors hand only message to d_2.
 */
public class PoolException : d_2 {
    public constructor(message: String) : super(message)
    public constructor(message: String, variant: Int) : super(message)
}
