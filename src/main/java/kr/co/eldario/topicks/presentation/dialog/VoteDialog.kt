/*
 * Shows a white, rounded vote dialog for a character, keeps the typed vote as local text state,
 * and passes the parsed number back through clickVote. VoteDialogContent draws the fields, and
 * this function only wires its callbacks to that state.
 */
package kr.co.eldario.topicks.presentation.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun VoteDialog(
    showDialog: Boolean,
    characterImage: String?,
    characterName: String,
    subTitle: String,
    userVote: Int,
    clickVote: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // When showDialog is false nothing is composed, so the remembered input is dropped and starts
    // again at "1" the next time the dialog is shown.
    if (showDialog) {
        var inputVote by remember { mutableStateOf("1") }

        // Back press and outside taps both call onDismiss, and the caller must then set showDialog
        // to false to hide the dialog.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            )
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(230.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color.White
            ) {
                // Non-numeric or empty text is sent as 0, so "abc" gives clickVote(0). Reset
                // replaces the text with userVote, so 5 gives "5".
                VoteDialogContent(
                    clickVote = { clickVote(inputVote.toIntOrNull() ?: 0) },
                    resetVote = { inputVote = userVote.toString() },
                    inputVote = inputVote,
                    onInputVoteChange = { inputVote = it },
                    keyboardActions = KeyboardActions(onDone = {}),
                    characterName = characterName,
                    characterImage = characterImage,
                    subTitle = subTitle,
                )
            }
        }
    }
}
