/*
 * Keyboard action that moves focus to the captured FocusRequester when the IME action fires; the
 * requester must be attached to a composable first.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class RequestFocusAction(private val focusTag : FocusRequester) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusTag.requestFocus()
    }
}
