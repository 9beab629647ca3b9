/*
 * Signals one malformed rule so the parser can skip it and log why.
 */
package app.notification

class RuleException(message: String) : Exception(message)
