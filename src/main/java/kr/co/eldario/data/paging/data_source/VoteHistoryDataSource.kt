/*
 * Pages through vote history of the given type via getUserVoteHistory, turning each successful
 * response into VoteHistoryItemEntity items without placeholders. It derives neighbouring keys
 * from the page's first and last flags.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.VoteService
import kr.co.eldario.data.model.vote.toVoteHistoryList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.vote.VoteHistoryItemEntity
import kr.co.eldario.domain.model.vote.VoteHistoryListEntity

class VoteHistoryDataSource(
    private val voteService: VoteService,
    private val type: String
) : BasePagingSource<VoteHistoryItemEntity>() {

    override suspend fun getNewData(
        page: Int,
        limit: Int
    ): PagingSourceData<VoteHistoryItemEntity> {
        val rsp = voteService.getUserVoteHistory(page, limit, type)
        val list = if (rsp.isSuccessful && rsp.body() != null) {
            val data = rsp.body()!!.data
            val success = rsp.body()?.success
            // A body whose success flag is not true adds no items, but its first and last flags
            // still set the keys below.
            if (success == true) {
                val voteHistoryList: VoteHistoryListEntity =
                    data.toVoteHistoryList()
                voteHistoryList.content?.filter { it != VoteHistoryItemEntity.emptyData() } ?: listOf()
            } else {
                listOf()
            }
        } else {
            emptyList()
        }
        val prevKey: Int? = if (rsp.body()?.data?.first != false) null else page - 1
        // Example: page 0 with first true and last false gives prevKey null and nextKey 1.
        val nextKey: Int? = if (rsp.body()?.data?.last != false) null else page + 1

        return PagingSourceData(list, prevKey, nextKey)
    }
}
