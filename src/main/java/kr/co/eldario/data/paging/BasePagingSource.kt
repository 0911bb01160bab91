/*
 * Adapts Int page-number fetches to the Paging library's load contract. Subclasses supply one page
 * through getNewData, and load wraps it into a Page result. Any exception becomes an Error result
 * instead of propagating.
 */
package kr.co.eldario.data.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class BasePagingSource<Value: Any>(
    private val initialPage: Int = 1
) : PagingSource<Int, Value>() {

    protected abstract suspend fun getNewData(page: Int, limit: Int): PagingSourceData<Value>

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        // Picks the page nearest the anchor as one past its previous key, or else one before its
        // next key, so a prevKey of 2 gives 3; with no anchor it returns null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return try {
            // A null key means the first load, so it starts at initialPage, which defaults to 1.
            val page = params.key ?: initialPage
            val limit = params.loadSize
            val newData = getNewData(page, limit)
            LoadResult.Page(newData.data, newData.prevPage,newData.nextPage)
        } catch (e: Exception) {
            Log.e(" == "," paging load error ${e.message}")
            return LoadResult.Error(e)
        }
    }
}
