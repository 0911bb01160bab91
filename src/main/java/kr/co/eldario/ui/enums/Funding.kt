/*
 * Groups funding enums: two list kinds, sort-order keys, write-length limits and Page/Size
 * integers (1 and 20).
 */
package kr.co.eldario.ui.enums

class Funding{
    enum class FundingType{
        ongoing,pending
    }
    /**
     * Each value string equals its constant's name, so value and name hold the same text.
     */
    enum class FundingOngoingOrder(val value:String) {
        CREATED_AT_DESC("CREATED_AT_DESC"),
        TOTAL_AMOUNT_DESC("TOTAL_AMOUNT_DESC")
    }
    enum class FundingPendingOrder(val value:String) {
        CREATED_AT_DESC("CREATED_AT_DESC"),
        TOTAL_RECOMMEND_AMOUNT_DESC("TOTAL_RECOMMEND_AMOUNT_DESC")
    }
    /**
     * Title 20 and Content 500 are plain numbers; enforcing them is up to callers.
     */
    enum class FundingWriteLength(val value:Int){
        Title(20),
        Content(500)
    }
    enum class FundingListSize(val value:Int){
        Page(1),
        Size(20)
    }
}
