/*
 * Holds one page of comments as Gson parses it, with its paging flags.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

/**
 * content is nullable, and toCommentList keeps a null as null rather than turning it into an empty
 * list.
 */
data class CommentList(
    @SerializedName("content")
    val content: List<CommentItem>?,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("first")
    val first: Boolean,
    @SerializedName("last")
    val last: Boolean
)
