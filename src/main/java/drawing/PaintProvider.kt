package drawing

import android.graphics.Color
import android.graphics.Paint
import core.AppContainer
import com.waterdrink.time.reminder.dailyu.R

// Fill paints of the app's views: BACKGROUND behind GoalFloatView's wave, UN_PROGRESS for GuideProgressView's other segments.
object PaintProvider {
    @JvmField
    val BACKGROUND: () -> Paint = {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = AppContainer.application.getColor(R.color.home_wave_background) }
    }

    @JvmField
    val UN_PROGRESS: () -> Paint = { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY } }
}
