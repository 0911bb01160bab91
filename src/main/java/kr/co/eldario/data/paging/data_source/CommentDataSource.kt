/*
 * Loads comments for one commentId page by page by calling the community service. It keeps items
 * only from a successful body. It derives the neighbouring keys from the response's first and last
 * flags.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.CommunityService
import kr.co.eldario.data.model.community.toCommentList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.community.CommentItemEntity

class CommentDataSource (
    private val communityService: CommunityService,
    private val commentId : Int,
    private val enablePaging : Boolean
)  : BasePagingSource<CommentItemEntity>(){
    override suspend fun getNewData(
        page: Int,
        limit: Int
    ): PagingSourceData<CommentItemEntity> {
        val response = communityService.getBoardCommentList(commentId, page, limit)
        // An HTTP failure, a missing body or success false all yield an empty list, and items
        // equal to emptyData are dropped.
        val data: List<CommentItemEntity> = if (response.isSuccessful && response.body() != null){
            response.body()!!.let {
                if (it.success) {
                   it.data.toCommentList().content?.filter {
                       item->
                            item != CommentItemEntity.emptyData()
                   } ?: listOf()
                }else listOf()
            }
        }else
            listOf()
        // With enablePaging false there is never a next key, so nothing further is requested
        // forward; otherwise, for example, page 2 that is not last gives 3.
        val nextPageNumber = if (response.body()?.data !=null && !response.body()!!.data!!.last && enablePaging) {
            page + 1
        } else null
        val prevPageNumber = if (response.body()?.data !=null && !response.body()!!.data!!.first) {
            page - 1
        } else null
        return PagingSourceData(data,prevPageNumber,nextPageNumber)
    }
}
