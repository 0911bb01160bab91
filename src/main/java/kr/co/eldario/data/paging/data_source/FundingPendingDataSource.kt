/*
 * Fetches one page of pending fundings and returns it as a PagingSourceData for BasePagingSource.
 * searchString and order go to FundingService unchanged.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.FundingService
import kr.co.eldario.data.model.funding.toFundingPendingList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.funding.FundingPendingItemEntity

class FundingPendingDataSource(
    private val fundingService: FundingService,
    private val searchString: String,
    private val order: String
) : BasePagingSource<FundingPendingItemEntity>() {
    override suspend fun getNewData(
        currentLoadingPageKey: Int, pageSize: Int
    ): PagingSourceData<FundingPendingItemEntity> {

        val response = fundingService.getFundingPendingList(currentLoadingPageKey, pageSize, searchString, order)

        // Any failed call, null body, false success flag or null content gives an empty list.
        // Otherwise, entries equal to FundingPendingItemEntity.emptyData() are removed.
        val length = if(response.isSuccessful && response.body() != null) {
            if(response.body()!!.success) {
                response.body()!!.data.toFundingPendingList().content?.filter {
                    it != FundingPendingItemEntity.emptyData()
                } ?: listOf()
            } else {
                listOf()
            }
        } else {
            listOf()
        }

        // nextPage depends only on the body's last flag. Key 1 with last false gives 2. A null
        // body leaves both keys null.
        return PagingSourceData(data = length,
            prevPage = if(response.body()?.data?.first == false) currentLoadingPageKey - 1 else null,
            nextPage = if(response.body()?.data?.last == false)currentLoadingPageKey + 1 else null
        )
    }
}
