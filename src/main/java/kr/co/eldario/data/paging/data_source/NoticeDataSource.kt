/*
 * Loads one page of notices matching searchString from CommunityService and drops entries equal to
 * NoticeItemEntity.emptyData().
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.CommunityService
import kr.co.eldario.data.model.community.toNoticeList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.community.NoticeItemEntity

class NoticeDataSource(
    private val communityService: CommunityService,
    private val searchString: String,
    private val enablePaging: Boolean
) : BasePagingSource<NoticeItemEntity>() {
    override suspend fun getNewData(
        currentLoadingPageKey: Int, pageSize: Int
    ): PagingSourceData<NoticeItemEntity> {

        val response = communityService.getNoticeList(currentLoadingPageKey, pageSize, searchString)

        // The success flag is checked only after confirming that the call succeeded and the body
        // exists. Every failure path gives an empty list rather than an exception.
        val length = if (response.isSuccessful && response.body() != null) {
            if (response.body()!!.success) {
                response.body()!!.data.toNoticeList().content?.filter {
                    it != NoticeItemEntity.emptyData()
                } ?: listOf()
            } else {
                listOf()
            }
        } else {
            listOf()
        }

        // With enablePaging false, nextPage is always null whatever the last flag says. With key 5
        // and first false, prevPage is 4.
        return PagingSourceData(
            data = length,
            prevPage = if (response.body()?.data?.first == false) currentLoadingPageKey - 1 else null,
            nextPage = if (response.body()?.data?.last == false && enablePaging) currentLoadingPageKey + 1 else null
        )
    }
}
