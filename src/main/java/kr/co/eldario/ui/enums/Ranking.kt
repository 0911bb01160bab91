/*
 * Groups two integer constants, Page 1 and Size 20, under RankingListSize.
 */
package kr.co.eldario.ui.enums

class Ranking {
    enum class RankingListSize(val value:Int){
        Page(1),
        Size(20)
    }
}
