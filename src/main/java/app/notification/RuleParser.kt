/*
 * Picks the first rule in a JSON config whose conditions all hold for the current device.
 * findMatchingRule parses the top-level object and walks "rules" in order, calling matchesRule on
 * each entry. matchesRule checks the keys and reads values through readStringList and readInteger,
 * which throw RuleException on wrong types. A bad rule is logged and skipped without ending the
 * search; only malformed top-level JSON or a non-array "rules" ends it early with null.
 */
package app.notification

import android.os.Build
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object RuleParser {
    /**
     * "note" is accepted but never read, so a rule can carry free text.
     */
    val ALLOWED_KEYS: Set<String> = setOf("note", "all", "models", "manufacturers", "socs", "minSdk", "maxSdk")

    fun readInteger(jSONObject: JSONObject, str: String): Int? {
        if (!jSONObject.has(str)) {
            return null
        }
        // The value must parse as an Int, so {"minSdk":"26"} or 26.5 throws, and a missing key
        // yields null.
        return jSONObject.get(str) as? Int ?: throw RuleException("$str 는 정수여야 한다")
    }

    // Every condition present in the rule must hold; a rule without conditions is rejected.
    fun matchesRule(jSONObject: JSONObject, deviceInfo: DeviceInfo): Boolean {
        val sdk = deviceInfo.sdk
        val unknownKeys = jSONObject.keys().asSequence().filter { it !in ALLOWED_KEYS }.toList()
        if (unknownKeys.isNotEmpty()) {
            throw RuleException("모르는 키 $unknownKeys")
        }

        // "all" counts as a condition by itself: {"all":true} matches every device, and
        // "all":false makes the rule never match.
        val all: Boolean? = if (!jSONObject.has("all")) {
            null
        } else {
            (jSONObject.get("all") as? Boolean) ?: throw RuleException("all 는 true/false 여야 한다")
        }

        val models = readStringList(jSONObject, "models")?.any { Build.MODEL.equals(it, ignoreCase = true) }

        val manufacturers = readStringList(jSONObject, "manufacturers")?.any { Build.MANUFACTURER.equals(it, ignoreCase = true) }

        // A null socModel is dropped, so only Build.HARDWARE is compared against each listed SoC.
        val socs = readStringList(jSONObject, "socs")?.let { list ->
            val candidates = listOfNotNull(Build.HARDWARE, deviceInfo.socModel)
            list.any { soc -> candidates.any { it.equals(soc, ignoreCase = true) } }
        }

        val minSdk = readInteger(jSONObject, "minSdk")?.let { sdk >= it }
        val maxSdk = readInteger(jSONObject, "maxSdk")?.let { sdk <= it }
        // Absent keys give null and drop out, so {"minSdk":26,"maxSdk":30} on sdk 33 gives
        // [true,false] and the rule fails.
        val conditions = listOfNotNull(all, models, manufacturers, socs, minSdk, maxSdk)

        if (conditions.isEmpty()) {
            throw RuleException("조건이 없다")
        }

        return conditions.all { it }
    }

    fun findMatchingRule(str: String, deviceInfo: DeviceInfo, log: (String) -> Unit): JSONObject? {
        // A blank config returns null without logging anything.
        if (!str.isBlank()) {
            val rules: Any?
            try {
                // The constructor throws when the text is not a JSON object, and opt returns null
                // for a missing "rules", which ends with null without logging.
                rules = JSONObject(str).opt("rules")
            } catch (e: JSONException) {
                log("JSON 이 아니다: " + e.message)
                return null
            }

            if (rules != null) {
                if (rules !is JSONArray) {
                    log("rules 가 목록이 아니다")
                    return null
                }

                for (i in 0 until rules.length()) {
                    val rule = rules.opt(i)
                    try {
                        if (rule !is JSONObject) {
                            throw RuleException("객체가 아니다")
                        }
                        if (matchesRule(rule, deviceInfo)) {
                            return rule
                        }
                    } catch (ruleException: RuleException) {
                        // The index, the reason and the raw rule are logged, and the loop moves on
                        // to the next entry.
                        log("rules[" + i + "] 를 건너뛴다(" + ruleException.message + "): " + rule)
                    }
                }
            }
        }

        return null
    }

    // Accepts a single string or an array of non-blank strings.
    fun readStringList(jSONObject: JSONObject, str: String): List<String>? {
        if (!jSONObject.has(str)) {
            return null
        }

        val value = jSONObject.get(str)
        val list: List<String> = if (value is String) {
            listOf(value)
        } else {
            if (value !is JSONArray) {
                throw RuleException("$str 는 문자열 목록이어야 한다")
            }
            (0 until value.length()).map { i ->
                value.get(i) as? String ?: throw RuleException("$str 에 문자열이 아닌 값")
            }
        }

        // An empty array or a blank entry is rejected, so "models":[] skips the rule.
        if (list.isEmpty() || list.any { it.isBlank() }) {
            throw RuleException("$str 에 빈 값")
        }
        return list
    }
}
