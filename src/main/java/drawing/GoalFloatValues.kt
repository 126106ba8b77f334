/*
 * Supplies GoalFloatView's lazily made values by index, scaled by screen density; any index above
 * 2 yields the wave paint.
 */
package drawing

import android.graphics.Paint
import com.velmerex.pro.hydration.view.GoalFloatView
import com.waterdrink.time.reminder.dailyu.R

// GoalFloatView's lazily made values: #0 the ring's stroke paint, #1 the wave height, #2 the wave length, #3 the wave paint.
class GoalFloatValues(val view: GoalFloatView, val index: Int) : () -> Any {
    override fun invoke(): Any {
        val density = view.resources.displayMetrics.density
        return when (index) {
            0 -> Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                // Sizes are given in dp: at density 2.0 the stroke is 4 px, and the wave is 16 px
                // high and 200 px long.
                strokeWidth = 2 * density
                color = view.context.getColor(R.color.home_primary)
            }
            1 -> (8 * density).toInt()
            2 -> (100 * density).toInt()
            else -> Paint(Paint.ANTI_ALIAS_FLAG).apply { color = view.context.getColor(R.color.home_primary) }
        }
    }
}
