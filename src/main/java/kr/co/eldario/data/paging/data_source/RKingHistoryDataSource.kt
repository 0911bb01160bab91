/*
 * Loads one page of ranking history matching searchString through CommunityService, removes
 * entries equal to RkingHistoryItemEntity.emptyData(), and reports the neighbouring page keys.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.CommunityService
import kr.co.eldario.data.model.community.toRKingHistoryList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.community.RkingHistoryItemEntity

class RKingHistoryDataSource(
    private val communityService: CommunityService,
    private val searchString: String,
    private val enablePaging: Boolean
) : BasePagingSource<RkingHistoryItemEntity>() {
    override suspend fun getNewData(
        currentLoadingPageKey: Int, pageSize: Int
    ): PagingSourceData<RkingHistoryItemEntity> {

        val response = communityService.getRankingHistoryList(currentLoadingPageKey, pageSize, searchString)

        // A failed call, null body, false success flag or null content list all give an empty
        // page.
        val length = if(response.isSuccessful && response.body() != null) {
            if(response.body()!!.success) {
                response.body()!!.data.toRKingHistoryList().content?.filter {
                    it != RkingHistoryItemEntity.emptyData()
                } ?: listOf()
            } else {
                listOf()
            }
        } else {
            listOf()
        }

        // prevPage needs the body's first flag to be false. nextPage needs last to be false and
        // enablePaging to be true. For example, key 2 gives 1 and 3.
        return PagingSourceData(data = length,
            prevPage = if(response.body()?.data?.first == false) currentLoadingPageKey - 1 else null,
            nextPage = if(response.body()?.data?.last == false && enablePaging)currentLoadingPageKey + 1 else null)
    }
}
