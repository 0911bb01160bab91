/*
 * Shows a support dialog with the member ID, a fixed app version, the device model and the OS
 * release in labeled rows, and passes those same four values to the caller's email callback.
 * QADialog draws nothing unless showDialog is true. Back press, an outside tap and the Close
 * button all call onDismiss, so the caller must reset showDialog there. QaMenu lays out each label
 * and value row.
 */
package kr.co.eldario.topicks.presentation.dialog

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

@Composable
fun QADialog(
    showDialog: Boolean,
    memberId: Int,
    clickEmail: (Int, String, String, String) -> Unit,
    onDismiss: () -> Unit
) {
    if (showDialog) {
        // These values are read from Build on every recomposition while the dialog is shown, so
        // the rows and the email always get the same strings.
        val deviceName = Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE
        // The version is a literal rather than read at runtime, so the shown and sent value
        // changes only when this string is edited.
        val appVersion = "1.1.13"

        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
        ) {
            // The fixed 350 dp height must hold four rows and two buttons.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color.White
            ) {
                Column {
                    QaMenu(title = "Member ID", value = memberId.toString())
                    QaMenu(title = "App version", value = appVersion)
                    QaMenu(title = "Device", value = deviceName)
                    QaMenu(title = "OS version", value = deviceVersion)
                    // Sends the collected member and device details to the caller
                    TextButton(onClick = { clickEmail(memberId, appVersion, deviceName, deviceVersion) }) {
                        Text(text = "Send email")
                    }
                    TextButton(onClick = { onDismiss() }) {
                        Text(text = "Close")
                    }
                }
            }
        }
    }
}

@Composable
fun QaMenu(title: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.width(100.dp),
            text = title,
            color = Color.Black,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
        )
        // The fixed 100 dp label width lines the values up in one column, and weight(1f) gives
        // each value the rest of the row.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = Palette.service.text300,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
        )
    }
}
