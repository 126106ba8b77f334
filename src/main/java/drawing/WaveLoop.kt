package drawing

import com.velmerex.pro.hydration.view.GoalFloatView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Moves GoalFloatView's wave on: a step every frame time, on the scope's (main) thread.
class WaveLoop(val view: GoalFloatView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(50)
            view.advanceWave()
        }
    }
}
