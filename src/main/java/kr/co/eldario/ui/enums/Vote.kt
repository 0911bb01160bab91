/*
 * Groups a four-way list type, each value equal to its name, and Page/Size integers.
 */
package kr.co.eldario.ui.enums

class Vote {
    enum class VoteListType(val value:String) {
        ALL("ALL"),
        EARN("EARN"),
        USAGE("USAGE"),
        EXPIRATION("EXPIRATION")
    }
    enum class VoteListSize(val value:Int){
        Page(1),
        Size(20)
    }
}
