/*
 * Holds a character id and an amount; equality compares both fields.
 */
package kr.co.eldario.topicks.eventdata

data class RankingEvent(
    val characterId: Int,
    val amount: Int,
)
