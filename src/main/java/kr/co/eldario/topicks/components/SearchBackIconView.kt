/*
 * Draws a 40dp rounded search bar with a tappable back icon, a single-line text field whose text
 * the caller owns, and a gray hint that shows only while that text is empty.
 */
package kr.co.eldario.topicks.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

/**
 * Every edit goes to changeValue, pressing the keyboard's Search key calls keyboardDone, and
 * tapping the icon calls backClick. With the default empty placeHolder, an empty query shows no
 * hint.
 */
@Composable
fun SearchBackIconView(
    searchQuery: String,
    placeHolder: String = "",
    changeValue: (String) -> Unit,
    keyboardDone: () -> Unit,
    backClick: () -> Unit
) {

    // Clip comes before background so the fill is drawn inside the rounded shape. With the order
    // swapped, the fill would keep square corners.
    Row(modifier = Modifier
        .height(40.dp)
        .clip(RoundedCornerShape(DisplayDP.searchRoundCorner))
        .background(Palette.service.searchBackground), verticalAlignment = Alignment.CenterVertically) {

        //NavigationIcon
        Icon(
            painter = painterResource(R.drawable.topbar_back), contentDescription = "",
            modifier = Modifier
                .padding(start = 10.dp, end = 5.dp)
                .clickable { backClick() }
        )

        // The Box stacks its children in the same area. The hint Text is placed after the field,
        // so it draws on top of it and looks like an in-field placeholder.
        Box (
            contentAlignment = Alignment.Center
        ){
            // Stateless field: it always displays searchQuery and only reports edits through
            // changeValue. If the caller does not pass the new text back, typing appears to do
            // nothing.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 10.dp)
                    .background(Palette.service.searchBackground),
                value = searchQuery,
                onValueChange = {
                    changeValue(it)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    keyboardDone()
                }),
                singleLine = true
            )

            // The hint depends only on the caller's searchQuery. "" shows placeHolder, while "a"
            // hides it, so the hint comes back as soon as the caller clears the query.
            if (searchQuery.length == 0) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = placeHolder,
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.Gray)
                )
            }
        }
    }
}
