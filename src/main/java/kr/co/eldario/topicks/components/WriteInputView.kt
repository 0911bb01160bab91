/*
 * Draws a labeled text input for a write screen, with a title row and an optional character
 * counter above a bordered box that holds a BasicTextField and a placeholder overlay. The text
 * state is hoisted: the field shows searchQuery and passes edits out through changeValue only when
 * they fit within maxLength, so the caller must feed the accepted value back in. keyboardDone is
 * reached in two ways: the Next IME action while enabled, and a tap on the box while disabled. A
 * height of exactly 35 also switches the field to single-line mode.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette

/**
 * 작성 화면에서 입력창을 띄워야 할 때 사용하는 Component
 *
 * @param title 입력 창 이름 ex) {title} 입력 하는 창
 * @param searchQuery 입력 창에서 쓰일 String value
 * @param placeholder 값이 없을 때 보여지는 글자
 * @param maxLength 글자 최대 수 설정 (기본 값 0 - 글자수 제한 로직 미작동)
 * @param height 입력창 높이 설정 (기본값 35 - 한줄 입력창 높이)
 * @param enable 입력창 작동구현 - false 일시 비활성
 * @param changeValue 입력창 입력 변경 로직
 * @param keyboardDone 다음 키보드 버튼 클릭 시 로직 (비활성 상태에서 입력창 클릭 시에도 호출)
 */

@Composable
fun WriteInputView(
    title: String,
    searchQuery: String,
    placeholder: String,
    maxLength: Int = 0,
    height: Int = 35,
    enable: Boolean = true,
    focusRequester: FocusRequester = FocusRequester(),
    imeAction: ImeAction = ImeAction.Next,
    changeValue: (String) -> Unit,
    keyboardDone: () -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 3.dp)
        ) {
            Text(
                text = title,
                color = Palette.service.text100,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
            )
            // The weighted spacer takes all the free width, which keeps the counter at the right
            // edge whatever the title length.
            Spacer(modifier = Modifier.weight(1f))
            if (maxLength != 0) {
                // The counter shows the current length against the limit, for example "7/20", and
                // is hidden when maxLength is 0.
                Text(
                    text = "${searchQuery.length}/$maxLength",
                    color = Palette.service.text400,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                )
            }
        }
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .height(height = height.dp)
                .fillMaxWidth()
                .background(Color.White)
                .border(1.dp, Palette.service.border)
                .clickable(
                    onClick = {
                        if (!enable) {
                            // A disabled BasicTextField does not react to taps, so the surrounding
                            // Box catches them and still calls keyboardDone; when enabled, taps do
                            // nothing here.
                            keyboardDone()
                        }
                    },
                            ),
        ) {
            // keyboardDone is wired only to onNext, so an imeAction other than Next has no handler
            // here.
            BasicTextField(
                value = searchQuery,
                onValueChange = {
                    if (it.length > maxLength && maxLength != 0) {
                        // Edits that go over the limit are dropped whole, not cut down: with
                        // maxLength 10 and 8 characters typed, pasting 5 more leaves the text at
                        // 8. Because changeValue is skipped, searchQuery keeps its old value.
                        return@BasicTextField
                    }
                    changeValue(it)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(5.dp)
                    .focusRequester(focusRequester),
                enabled = enable,
                textStyle = TextStyle(
                    color = Palette.service.text100,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = imeAction,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        keyboardDone()
                    },
                ),
                singleLine = height == 35
            )
            // The placeholder is declared after the field inside the Box, so it is drawn on top,
            // and it shows only while the query is empty.
            if (searchQuery.isEmpty()) {
                Text(
                    text = placeholder,
                    modifier = if (height == 35) {
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp)
                    } else {
                        // For taller, multi-line boxes, the placeholder fills the box and gets top
                        // padding, so the hint sits near the first text line instead of centered.
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 5.dp, vertical = 10.dp)
                    },
                    color = Color.Gray,
                    fontSize = 15.sp,
                )
            }
        }
    }
}
