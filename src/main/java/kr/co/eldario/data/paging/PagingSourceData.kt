/*
 * Holds one fetched page's items plus neighbouring page keys, where null means none.
 */
package kr.co.eldario.data.paging

data class PagingSourceData<T : Any>(
    val data: List<T> = emptyList(),
    var prevPage : Int? = null,
    var nextPage : Int? = null
)
