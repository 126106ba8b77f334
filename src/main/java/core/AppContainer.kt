package core

import com.velmerex.pro.hydration.HydrationApplication
import com.velmerex.pro.hydration.database.DrinkDatabase

// The application and its database, kept for the rest of the app.
object AppContainer {
    @JvmStatic
    lateinit var application: HydrationApplication

    @JvmStatic
    lateinit var database: DrinkDatabase
}
