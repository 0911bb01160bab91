/*
 * Requests one page of vote entries for the funding fundingId and builds a PagingSourceData from
 * it. Entries equal to VoteItemEntity.emptyData() are dropped.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.FundingService
import kr.co.eldario.data.model.vote.toVoteList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.vote.VoteItemEntity

class FundingOngoingVoteListDataSource(
    private val fundingService: FundingService,
    private val fundingId: Int,
    private val enablePaging: Boolean
) : BasePagingSource<VoteItemEntity>() {
    override suspend fun getNewData(
        currentLoadingPageKey: Int, pageSize: Int
    ): PagingSourceData<VoteItemEntity> {

        val response = fundingService.getFundingOngoingVoteUserList(
            fundingId, currentLoadingPageKey, pageSize
        )

        // length is an empty list when the HTTP call fails, when the body is null, when the
        // success flag is false, or when content is null.
        val length = if (response.isSuccessful && response.body() != null) {
            if (response.body()!!.success) {
                response.body()!!.data.toVoteList().content?.filter {
                        it != VoteItemEntity.emptyData()
                    } ?: listOf()
            } else {
                listOf()
            }
        } else {
            listOf()
        }

        // Page keys come from the body's first and last flags even when success is false. For
        // example, key 3 with first and last both false and enablePaging true gives prevPage 2 and
        // nextPage 4.
        return PagingSourceData(
            data = length,
            prevPage = if (response.body()?.data?.first == false) currentLoadingPageKey - 1 else null,
            nextPage = if ((response.body()?.data?.last == false) && enablePaging) currentLoadingPageKey + 1 else null
        )
    }
}
