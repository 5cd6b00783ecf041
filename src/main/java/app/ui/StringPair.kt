/*
 * Holds an immutable pair of key and value strings, compared by value.
 */
package app.ui

public data class StringPair(public val Key: String, public val Value: String)
