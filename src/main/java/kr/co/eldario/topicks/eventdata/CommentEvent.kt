/*
 * Holds a board id and its cnt; equality compares both fields.
 */
package kr.co.eldario.topicks.eventdata

data class CommentEvent(
    val boardId: Int,
    val cnt: Int,
)
