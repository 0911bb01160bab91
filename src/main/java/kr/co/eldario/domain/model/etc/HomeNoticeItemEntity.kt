/*
 * One home notice entry, in which only thumbnailImage may be null.
 */
package kr.co.eldario.domain.model.etc

data class HomeNoticeItemEntity(
    val noticeId: Int,
    val type: String,
    val thumbnailImage: String?,
    val contents: String
) {
    companion object {
        /**
         * Placeholder with zero id, blank strings and no thumbnail.
         */
        fun emptyData() = HomeNoticeItemEntity(0, "", null, "")
    }
}
