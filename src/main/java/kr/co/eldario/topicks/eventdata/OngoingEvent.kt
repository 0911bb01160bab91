/*
 * Holds a funding id and an amount; equality compares both fields.
 */
package kr.co.eldario.topicks.eventdata

data class OngoingEvent (
    val fundingId: Int,
    val amount: Int
)
