/*
 * One history row with a board id, a title and a Long createdAt.
 */
package kr.co.eldario.domain.model.community

data class RkingHistoryItemEntity(
    val boardId: Int,
    val title: String,
    val createdAt: Long
) {
    companion object {
        /**
         * Placeholder with zero id and time and an empty title.
         */
        fun emptyData() = RkingHistoryItemEntity(0, "", 0)
    }
}
