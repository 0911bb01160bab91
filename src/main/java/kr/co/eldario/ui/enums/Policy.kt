/*
 * Wraps CommunityType, whose two constants carry a string equal to their names.
 */
package kr.co.eldario.ui.enums

class Policy {
    enum class CommunityType(val value:String) {
        TOS("TOS"),
        PRIVACY("PRIVACY")
    }
}
