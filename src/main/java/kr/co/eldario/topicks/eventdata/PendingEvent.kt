/*
 * Wraps a single funding id; two events are equal when their ids match.
 */
package kr.co.eldario.topicks.eventdata

data class PendingEvent (
    val fundingId: Int,
)
