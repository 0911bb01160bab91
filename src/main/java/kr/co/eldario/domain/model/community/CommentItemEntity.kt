/*
 * Holds one comment with its writer and timestamp; comments and writerProfileImage may be null.
 */
package kr.co.eldario.domain.model.community

data class CommentItemEntity(
    val comments: String?,
    val commentId: Int,
    val writerName: String,
    val writerProfileImage: String?,
    val content: String,
    val createdAt: Long,
){
    companion object{

        /**
         * Builds a placeholder comment with zero ids and time, and empty strings even for the
         * nullable fields rather than null.
         */
        fun emptyData() = CommentItemEntity(
            comments = "",
            commentId = 0,
            writerName = "",
            writerProfileImage = "",
            content = "",
            createdAt = 0,
        )
    }
}
