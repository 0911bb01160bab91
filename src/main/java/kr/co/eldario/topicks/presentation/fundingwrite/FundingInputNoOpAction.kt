/*
 * Empty callback for places that require an action but should do nothing.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

internal object FundingInputNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
