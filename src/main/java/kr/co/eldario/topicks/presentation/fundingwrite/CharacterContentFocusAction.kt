/*
 * When invoked, asks Compose to move focus to the field bound to the given FocusRequester.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.compose.ui.focus.FocusRequester

internal class CharacterContentFocusAction(
    private val characterContentFocusRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        characterContentFocusRequester.requestFocus()
    }
}
