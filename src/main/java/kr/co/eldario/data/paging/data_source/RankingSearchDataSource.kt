/*
 * Pages through ranking search results by sending searchString with each page and limit request.
 * It keeps items only when the HTTP call succeeds and the success flag is true, dropping
 * placeholder items. HTTP failure or a false flag gives an empty list.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.RankingService
import kr.co.eldario.data.model.ranking.toRankingSearch
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.model.ranking.RankingSearchEntity

class RankingSearchDataSource(
    private val rankingService: RankingService,
    private val searchString: String
) : BasePagingSource<RankingItemEntity>() {

    override suspend fun getNewData(page: Int, limit: Int): PagingSourceData<RankingItemEntity> {
        val rsp = rankingService.getRankingSearch(page, limit, searchString)
        val list = if (rsp.isSuccessful && rsp.body() != null) {
            val data = rsp.body()!!.data
            val success = rsp.body()?.success
            if (success == true) {
                val rankingSearch: RankingSearchEntity =
                    data.toRankingSearch()
                rankingSearch.content?.filter { it != RankingItemEntity.emptyData() } ?: listOf()
            } else {
                listOf()
            }

        } else {
            emptyList()
        }
        // Example: page 4 with first == false gives prevKey 3, while a true or null first flag, or
        // a missing body, gives null.
        val prevKey: Int? = if (rsp.body()?.data?.first != false) null else page - 1
        // There is no paging switch here, so nextKey depends only on the last flag.
        val nextKey: Int? = if (rsp.body()?.data?.last != false) null else page + 1

        return PagingSourceData(list, prevKey, nextKey)
    }

}
