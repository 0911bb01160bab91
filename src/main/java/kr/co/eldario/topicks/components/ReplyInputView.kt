/*
 * Draws a one-line reply bar on a white strip: a rounded text pill with a placeholder, then a send
 * icon. The caller owns all state. It passes in the current text and whether editing is allowed,
 * and it receives each edit through changeValue. keyboardDone is the one action hook. It fires
 * from the keyboard's Send key, from the send icon, and from a tap on the pill while editing is
 * off.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette

/**
 * enable defaults to false, so a caller that leaves it out gets a field that cannot be typed into,
 * and taps on the pill or the icon only call keyboardDone.
 */
@Composable
fun ReplyInputView(
    inputText: String,
    changeValue: (String) -> Unit,
    enable : Boolean = false,
    keyboardDone: () -> Unit,
) {
    // The white background covers the whole bar, including the 5 dp strips that the inner row's
    // padding leaves above and below it.
    Column (
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding comes before height, so the row's content is fixed at 40 dp, with 5 dp added
        // above and below, for 50 dp in total.
        Row(
            modifier = Modifier
                .padding(horizontal = DisplayDP.defaultMargin20)
                .padding(top = 5.dp, bottom = 5.dp)
                .height(40.dp)
                .imePadding()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) gives the pill all the width left after the 32 dp icon and the pill's own
            // 5 dp end gap. clip comes before background and clickable, so both the fill and the
            // tap area follow the rounded corners. The tap calls keyboardDone only when enable is
            // false; when editing is on, the lambda does nothing.
            Row(
                modifier = Modifier
                    .weight(1F)
                    .padding(end = 5.dp)
                    .clip(RoundedCornerShape(DisplayDP.writeInputRoundCorner))
                    .background(Palette.service.searchBackground)
                    .clickable { if (!enable) keyboardDone() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Box stacks its children in the same spot, so the hint drawn after the field lies
                // on top of it.
                Box(contentAlignment = Alignment.Center) {
                    // The text is controlled by the caller: inputText is what is shown, so
                    // changeValue must feed new values back or typing shows nothing. The field is
                    // read-only unless the caller passes enable = true. singleLine makes the
                    // keyboard show Send instead of a newline, and Send calls keyboardDone.
                    BasicTextField(
                        value = inputText,
                        onValueChange = { value ->
                            changeValue(value)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .background(Palette.service.searchBackground),
                        enabled = enable,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
                        keyboardActions = KeyboardActions(onSend = {
                            keyboardDone()
                        }),
                        singleLine = true
                    )

                    // 검색어가 비어있을 때 hint 텍스트 표시
                    if (inputText.length == 0) {
                        // The hint's 10 dp start padding matches the field's 10 dp inner padding,
                        // so it starts where typed text would. It shows only while inputText has
                        // length 0 and disappears with the first character.
                        Text(
                            text = "댓글 입력",
                            modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
                            style = MaterialTheme.typography.bodyLarge.copy(color = Color.Gray)
                        )
                    }
                }
            }

            // The send icon calls keyboardDone whatever enable is and even when inputText is
            // empty, so the callback must handle both cases.
            Image(
                painter = painterResource(id = R.drawable.__icon__send_diagonal_),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        keyboardDone()
                    }
            )
        }
    }
}
