/*
 * Renders a confirm-or-cancel logout dialog whose visibility comes entirely from the caller's
 * showDialog flag. It holds no state, and both buttons only invoke the given callbacks.
 */
package kr.co.eldario.topicks.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

/**
 * Asks before logging out. Shown only while showDialog is true; the caller hides it from onDismiss,
 * and after onConfirm once the logout has gone through.
 */
@Composable
fun LogoutDialog(showDialog: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // When showDialog is false, nothing is composed, so the Dialog leaves composition and its
    // window closes.
    if (showDialog) {
        // With default dialog properties, a back press or an outside tap also calls onDismiss, the
        // same as the cancel button.
        Dialog(onDismissRequest = onDismiss) {
            // A fixed 150dp height splits into the message area and a 45dp button row.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color.White
            ) {
                Column {
                    // weight 1f gives the message box the height left over by the button row: 150
                    // minus 45 is 105dp, with the text centred in it.
                    Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Text(
                            text = "로그아웃 하시겠습니까?",
                            color = Palette.service.text100,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                        )
                    }
                    Row(modifier = Modifier.height(45.dp)) {
                        // Equal weights split the row in half. Each box fills the row height, so
                        // the whole half is the tap target, not just the label.
                        Box(modifier = Modifier
                            .background(color = Palette.service.background)
                            .fillMaxHeight()
                            .weight(weight = 1f)
                            .clickable(onClick = onDismiss), contentAlignment = Alignment.Center) {
                            Text(text = "취소", color = Palette.service.text400, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        }
                        // Confirm only calls onConfirm; the dialog stays up until the caller sets
                        // showDialog to false.
                        Box(modifier = Modifier
                            .background(color = Palette.service.primary)
                            .fillMaxHeight()
                            .weight(weight = 1f)
                            .clickable(onClick = onConfirm), contentAlignment = Alignment.Center) {
                            Text(text = "로그아웃", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}
