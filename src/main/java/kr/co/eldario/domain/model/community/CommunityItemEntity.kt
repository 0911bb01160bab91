/*
 * Summarizes a community post for list display: id, title, writer, time and like and comment
 * counts.
 */
package kr.co.eldario.domain.model.community

data class CommunityItemEntity(
    val boardId: Int,
    val title: String,
    val writerName: String,
    val createdAt: Long,
    val likes: Int,
    val comments: Int,
){
    companion object{

        /**
         * Builds a placeholder item with all numbers zero and all text empty.
         */
        fun emptyData() = CommunityItemEntity(
            boardId = 0,
            title = "",
            writerName = "",
            createdAt = 0,
            likes = 0,
            comments = 0,
        )
    }
}
