/*
 * Loads community posts matching searchString one page at a time through the community service. It
 * filters out placeholder items and turns the response's first and last flags into page keys for
 * the paging library.
 */
package kr.co.eldario.data.paging.data_source

import kr.co.eldario.data.api.CommunityService
import kr.co.eldario.data.model.community.toCommunityList
import kr.co.eldario.data.paging.BasePagingSource
import kr.co.eldario.data.paging.PagingSourceData
import kr.co.eldario.domain.model.community.CommunityItemEntity

class CommunityDataSource(
    private val communityService: CommunityService,
    private val searchString: String,
    private val enablePaging : Boolean
)  : BasePagingSource<CommunityItemEntity>(){
     override suspend fun getNewData(
           page: Int,
           limit: Int
    ): PagingSourceData<CommunityItemEntity> {
        val response = communityService.getCommunityList(page, limit,searchString)
        // Unsuccessful, bodiless or success-false responses give an empty page rather than an
        // error, so load still returns a Page.
        val data: List<CommunityItemEntity> = if (response.isSuccessful && response.body() != null){
            response.body()!!.let {
                if (it.success) {
                    it.data.toCommunityList().content?.filter {
                            item->
                        item!= CommunityItemEntity.emptyData()
                    } ?: listOf()
                }else listOf()
            }
        }else
            listOf()
        val nextPageNumber = if (response.body()?.data !=null && !response.body()!!.data!!.last && enablePaging) {
            page + 1
        } else null
        // The previous key is page minus one whenever the response is not marked first, so page 3
        // gives 2; it ignores enablePaging.
        val prevPageNumber = if (response.body()?.data !=null && !response.body()!!.data!!.first) {
            page - 1
        } else null
        return PagingSourceData(data,prevPageNumber,nextPageNumber)
    }
}
