/*
 * Loads one notice by board id through BoardDetailUseCase and exposes it as a StateFlow, while
 * errors go to the base class's errorMessage.
 */
package kr.co.eldario.topicks.viewmodels

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.community.BoardDetailEntity
import kr.co.eldario.domain.usecase.community.BoardDetailUseCase
import kr.co.eldario.topicks.base.BaseViewModel

class NoticeViewModel @Inject constructor(
    private val boardDetailUseCase: BoardDetailUseCase
) : BaseViewModel() {

    /**
     * This is null until the first successful load, and an Error leaves the previous notice in
     * place.
     */
    private val _boardDetail = MutableStateFlow<BoardDetailEntity?>(null)
    val boardDetail: StateFlow<BoardDetailEntity?> = _boardDetail.asStateFlow()
    // 공지 디테일
    fun reqBoardDetail(boardId:Int) {
        viewModelScope.launch {
            // Each call launches its own request, so overlapping calls can finish in any order and
            // the last one to succeed wins.
            boardDetailUseCase(boardId).let { result ->
                if (result is ResultWrapperEntity.Success) {
                    _boardDetail.emit(result.result)
                } else if (result is ResultWrapperEntity.Error) {
                    errorMessage(result.code, result.message)
                }
            }
        }
    }
}
