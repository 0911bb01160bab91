/*
 * Keyboard action callback that ignores its scope and does nothing when the IME action fires.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import androidx.compose.foundation.text.KeyboardActionScope

internal object EmptyKeyboardAction : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {}
}
