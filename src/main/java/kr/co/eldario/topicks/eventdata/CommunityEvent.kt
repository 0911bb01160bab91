/*
 * Holds a board id with its like count; equality compares both fields.
 */
package kr.co.eldario.topicks.eventdata

data class CommunityEvent (
    val boardId: Int,
    val likeCnt: Int
)
