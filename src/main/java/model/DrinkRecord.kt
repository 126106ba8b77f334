package model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velmerex.pro.hydration.bean.DrinkType

// One drink: its ml, when, what, and the daily goal at that time.
@Entity
class DrinkRecord(
    @JvmField val amount: Int,
    @JvmField val timeMillis: Long,
    @JvmField val drinkType: DrinkType,
    @JvmField val dailyGoal: Int?
) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Int = 0
}
