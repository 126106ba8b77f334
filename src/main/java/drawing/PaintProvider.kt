package drawing

import android.graphics.Color
import android.graphics.Paint

// Paints of the app's views, each made on first use.
object PaintProvider {
    // GuideProgressView's other segments.
    @JvmField
    val UN_PROGRESS: () -> Paint = { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY } }
}
