/*
 * A rounded search bar with a search icon and a single-line text field, with placeholder text laid
 * over the field while the query is empty. The caller owns the query: edits leave through
 * changeValue and return as searchQuery. The keyboard's Search key calls keyboardDone, and so does
 * a tap on the bar while it is disabled.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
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

@Composable
fun SearchInputView(
    searchQuery: String,
    placeHolder:String = "검색",
    changeValue: (String) -> Unit,
    keyboardDone:() -> Unit,
    enable: Boolean = true,
){

    // Padding comes before height, so the bar is 40dp tall inside 10dp margins, 60dp in all. Clip
    // comes before background and clickable, so the fill and the tap ripple keep the rounded
    // shape.
    Row (modifier = Modifier
        .padding(top = 10.dp, bottom = 10.dp)
        .height(40.dp)
        .clip(
            RoundedCornerShape(DisplayDP.searchRoundCorner)
        )
        .background(Palette.service.searchBackground)
        .clickable(
            onClick = {
                // A disabled field still reacts to taps by triggering the search action
                if (!enable){
                    // While enabled, this handler does nothing, so the field itself handles taps
                    // and focus.
                    keyboardDone()
                }
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Positional padding gives 10dp at the start, 0dp at the top and 5dp at the end, with the
        // bottom left at its 0dp default.
        Icon(painterResource(R.drawable.baseline_search_24),"",
            Modifier.padding(10.dp,0.dp,5.dp)
        )

        // Box stacks the placeholder on the field because BasicTextField has no placeholder of its
        // own.
        Box(contentAlignment = Alignment.Center) {
            // The field shows only searchQuery, so typed text sticks only if the caller feeds
            // changeValue's result back in.
            BasicTextField(value = searchQuery, onValueChange = {
                changeValue(it)
            },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(end = 10.dp)
                    .background(Palette.service.searchBackground),
                enabled = enable,
                readOnly = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        keyboardDone()
                    }
                ),
                singleLine = true
            )

            // The placeholder is drawn after the field, so it sits on top. It hides after the
            // first keystroke only once the caller returns the new query.
            if (searchQuery.isEmpty()) {
                Text(
                    text = placeHolder,
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.Gray),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
    }
}
