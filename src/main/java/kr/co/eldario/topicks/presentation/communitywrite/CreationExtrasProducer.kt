package kr.co.eldario.topicks.presentation.communitywrite

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A non-null result from extrasProducer is used as is, not merged with the activity defaults.
 */
public class CreationExtrasProducer(
    private val extrasProducer : (() -> CreationExtras?)?,
    private val activity : ComponentActivity
) : () -> CreationExtras {

    // Uses the activity's default extras when there is no producer or it yields none
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
