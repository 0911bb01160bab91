/*
 * Loads ongoing funding items page by page, passing searchString and order to the funding service.
 * Like the other sources, it drops placeholder entries and empties the list on failure. It reads
 * the first and last flags to set the neighbouring keys.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.FundingService
import kr.co.eldario.data.model.funding.toFundingOngoingList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.funding.FundingOngoingItemEntity

class FundingOngoingDataSource (
    private val fundingService: FundingService,
    private val searchString: String,
    private val order : String,
    private val enablePaging : Boolean
)  : BasePagingSource<FundingOngoingItemEntity>(){
    override suspend fun getNewData(
        page: Int,
        limit: Int
    ): PagingSourceData<FundingOngoingItemEntity> {
        // order is forwarded to the service unchanged, and the paging library's loadSize becomes
        // limit.
        val response = fundingService.getFundingOngoingList(page, limit, searchString, order)
        val data: List<FundingOngoingItemEntity> = if (response.isSuccessful && response.body() != null){
            response.body()!!.let {
                if (it.success) {
                    it.data.toFundingOngoingList().content?.filter {
                            item->
                        item!= FundingOngoingItemEntity.emptyData()
                    } ?: listOf()
                }else listOf()
            }
        }else
            listOf()

        // A next key exists only when data is present, not last, and enablePaging is true; a
        // missing body gives null, which ends paging forward.
        val nextPageNumber = if (response.body()?.data !=null && !response.body()!!.data!!.last && enablePaging) {
            page + 1
        } else null
        val prevPageNumber = if (response.body()?.data !=null && !response.body()!!.data!!.first) {
            page - 1
        } else null
        return PagingSourceData(data,prevPageNumber,nextPageNumber)
    }
}
