/*
 * Supplies app data: a countdown string to a ranking deadline, and a one-shot Flow telling whether
 * a stored API token exists.
 */
package kr.co.eldario.data

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kr.co.eldario.data.local.SharedPreferences
import kr.co.eldario.domain.repository.AppRepository

class AppRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : AppRepository {

    override fun getRankingDeadlineTime(deadline: Long): String {
        val currentTime = System.currentTimeMillis();
        // Deadline is taken as epoch seconds, so remainMillis holds seconds, not milliseconds.
        val remainMillis = deadline - TimeUnit.MILLISECONDS.toSeconds(currentTime);

        val days = TimeUnit.SECONDS.toDays(remainMillis);
        val hours = TimeUnit.SECONDS.toHours(remainMillis) - TimeUnit.DAYS.toHours(days);
        val minutes = TimeUnit.SECONDS.toMinutes(remainMillis) - TimeUnit.HOURS.toMinutes(hours) - TimeUnit.DAYS.toMinutes(days);
        val seconds = remainMillis % 60;

        // E.g. 90061 seconds left gives 1 day, 1 hour, 1 minute, 1 second, shown unpadded as "1일
        // 1:1:1".
        return "${days}일 $hours:$minutes:$seconds"
    }

    override fun userLoginCheck(): Flow<Boolean> = flow {
        // A null or empty token emits false; the token is read each time the flow is collected.
        emit(sharedPreferences.apiToken?.isNotEmpty() ?: false)
    }
}
