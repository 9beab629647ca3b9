package flutter.webview

import app.notification.RuleParser
import android.util.Log

/**
 * Small callbacks selected by [kind]: no-op result callbacks, a warning logger
 * and a membership check against [RuleParser.ALLOWED_KEYS].
 */
class ImpellerOptOutHandler(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        return when (kind) {
            0 -> null
            1 -> null
            2 -> null
            3 -> {
                Log.w("ImpellerOptOut", data as String)
                Unit
            }
            else -> {
                // Null or non-string data throws ClassCastException rather than returning false.
                val key = data as String
                RuleParser.ALLOWED_KEYS.contains(key)
            }
        }
    }
}
