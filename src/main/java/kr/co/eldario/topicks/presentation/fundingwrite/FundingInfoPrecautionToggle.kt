/*
 * Flips the shared Boolean state on each call, so repeated taps alternate the precaution section
 * between open and closed.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.compose.runtime.MutableState

internal class FundingInfoPrecautionToggle(
    private val precautionOpenState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        precautionOpenState.value = !precautionOpenState.value
    }
}
