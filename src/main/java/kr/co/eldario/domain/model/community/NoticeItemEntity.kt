/*
 * Holds a notice's id, title and creation time.
 */
package kr.co.eldario.domain.model.community

data class NoticeItemEntity (
    val boardId: Int,
    val title: String,
    val createdAt: Long,
){
    companion object{
        /**
         * Builds a placeholder notice with zero id and time and an empty title.
         */
        fun emptyData() = NoticeItemEntity(
            boardId = 0,
            title = "",
            createdAt = 0,
        )
    }
}
