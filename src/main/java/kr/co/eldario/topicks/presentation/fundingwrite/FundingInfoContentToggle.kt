/*
 * Flips the shared Boolean state on each call, so repeated taps alternate the content section
 * between open and closed.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.compose.runtime.MutableState

internal class FundingInfoContentToggle(
    private val contentOpenState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        contentOpenState.value = !contentOpenState.value
    }
}
