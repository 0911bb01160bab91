package kr.co.eldario.topicks.presentation.ranking.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kr.co.eldario.topicks.components.SearchInputView
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette

@Composable
fun SearchView(
    keyboardDone: () -> Unit,
    placeHolder: String = "검색",
){
    // Background is applied before padding, so the colour also fills the horizontal margins.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Palette.service.background)
            .padding(start = DisplayDP.defaultMargin, end = DisplayDP.defaultMargin)
    ) {
        // Typed text is never read: changeValue is a no-op and keyboardDone takes no argument, so
        // callers learn only that the done action fired.
        SearchInputView(
            searchQuery = "",
            placeHolder = placeHolder,
            enable = false,
            keyboardDone = keyboardDone,
            changeValue = {}
        )
    }
}
