/*
 * Holds one page of board listing rows from Gson, with the same paging keys as CommentList.
 */
package kr.co.eldario.data.model.community

import com.google.gson.annotations.SerializedName

/**
 * content is nullable, and currentPage, size, first and last carry the paging state alongside it.
 */
data class CommunityList(
    @SerializedName("content")
    val content: List<CommunityItem>?,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("first")
    val first: Boolean,
    @SerializedName("last")
    val last: Boolean
)
