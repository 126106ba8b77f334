/*
 * Holds the application and database once they are set, and computes the daily goal in ml: 110 lb
 * gives 1500 for men and 1350 for women, truncated.
 */
package core

import com.velmerex.pro.hydration.HydrationApplication
import com.velmerex.pro.hydration.bean.Gender
import com.velmerex.pro.hydration.database.DrinkDatabase

// The application and its database, kept for the rest of the app.
object AppContainer {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var application: HydrationApplication

    @JvmStatic
    lateinit var database: DrinkDatabase

    // Daily goal in ml from the weight in lb: 150 ml per 11 lb (about 30 ml per kg, so the default
    // 110 lb gives the default goal 1500), a tenth less for women.
    @JvmStatic
    fun calculateGoal(weight: Int, gender: Gender): Int =
        weight * (if (gender == Gender.Male) 150 else 135) / 11
}
