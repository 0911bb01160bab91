/*
 * When invoked, asks Compose to move focus to the field bound to the given FocusRequester.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import androidx.compose.ui.focus.FocusRequester

internal class CharacterNameFocusAction(
    private val characterNameFocusRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        characterNameFocusRequester.requestFocus()
    }
}
