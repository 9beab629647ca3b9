package json.internal

public abstract class PoolSizeConfig {
    public companion object {
        // Pool size can be overridden by a system property; falls back to 2M chars when missing or invalid.
        @JvmField
        public val poolSize: Int = runCatching {
            // runCatching also turns a SecurityException from getProperty into the default size.
            System.getProperty("kotlinx.serialization.json.pool.size").toIntOrNull()
        }.getOrNull() ?: (2 * 1024 * 1024)
    }
}
