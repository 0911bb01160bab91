package kr.co.eldario.utils.utils

object Util {
    /**
     * True for a non-empty string of decimal digits only, e.g. "3"; false for "", "-1" or "1.5".
     */
    fun isNumeric(value: String): Boolean {
        return value.isNotEmpty() && value.all { it in '0'..'9' }
    }
}
