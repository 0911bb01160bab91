/*
 * Pages through the votes listed for the character given by characterId, using the HTTP and
 * success checks and placeholder filtering of the ranking sources. Keys come from the page's first
 * and last flags.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.RankingService
import kr.co.eldario.data.model.vote.toVoteList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.vote.VoteItemEntity
import kr.co.eldario.domain.model.vote.VoteListEntity

class RankingVoteListDataSource(
    private val rankingService: RankingService,
    private val characterId: Int,
    private val enablePaging: Boolean
) : BasePagingSource<VoteItemEntity>() {

    override suspend fun getNewData(
        page: Int,
        limit: Int
    ): PagingSourceData<VoteItemEntity> {
        val response = rankingService.getRankingVoteUserList(characterId, page, limit)
        val list = if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!.data
            val success = response.body()?.success
            if (success == true) {
                val voteList: VoteListEntity =
                    data.toVoteList()
                // Items equal to VoteItemEntity.emptyData() are removed, and a null content gives
                // an empty list.
                voteList.content?.filter { it != VoteItemEntity.emptyData() } ?: listOf()
            } else {
                listOf()
            }
        } else {
            emptyList()
        }
        // Keys are read from the body even when success is false, so a body whose data has first
        // == false still yields page - 1.
        val prevKey: Int? = if (response.body()?.data?.first != false) null else page - 1
        // Setting enablePaging to false forces nextKey to null, so this source never offers a
        // following page.
        val nextKey: Int? =
            if (response.body()?.data?.last != false || !enablePaging) null else page + 1

        return PagingSourceData(list, prevKey, nextKey)
    }
}
