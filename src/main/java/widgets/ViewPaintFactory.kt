package widgets

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.waterdrink.time.reminder.dailyu.R

// Paints made with a view's resources: #5 GuideProgressView's current segment.
class ViewPaintFactory(val view: View, val index: Int) : () -> Any {
    override fun invoke(): Any = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(view.context, R.color.guide_progress)
    }
}
