/*
 * Fetches one page of ranking items for the paging base class, keeping items only when the HTTP
 * call succeeds and the body's success flag is true, and derives neighbouring page keys from the
 * page's first and last flags.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.RankingService
import kr.co.eldario.data.model.ranking.toRankingList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.model.ranking.RankingListEntity

class RankingDataSource(
    private val rankingService: RankingService,
    private val enablePaging: Boolean
) : BasePagingSource<RankingItemEntity>() {

    override suspend fun getNewData(page: Int, limit: Int): PagingSourceData<RankingItemEntity> {
        val response = rankingService.getRankingList(page, limit)
        val list = if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!.data
            val success = response.body()?.success
            if (success == true) {
                val rankingList: RankingListEntity =
                    data.toRankingList()
                // Placeholder items equal to RankingItemEntity.emptyData() are dropped, and a null
                // content gives an empty list.
                rankingList.content?.filter { it != RankingItemEntity.emptyData() } ?: listOf()
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
        // Keys are only set when the response carries page data
        val prevKey: Int? = if (response.body()?.data?.first != false) null else page - 1
        // Example: page 2 with last == false gives nextKey 3, while a true or null last flag, or
        // enablePaging set to false, gives null so no following page is offered.
        val nextKey: Int? =
            if (response.body()?.data?.last != false || !enablePaging) null else page + 1

        return PagingSourceData(list, prevKey, nextKey)

    }

    fun invalidatePage(page: Int) {
        invalidate()
    }
}
