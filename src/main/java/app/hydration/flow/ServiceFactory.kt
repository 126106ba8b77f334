/*
 * Creates a fresh result on each call according to kind: kind 0 a DateAdapter, kind 1 the
 * database's drink DAO, and other kinds the combined home and profile fragments, with one shared
 * instance per kind.
 */
package app.hydration.flow

import core.AppContainer

import galdaria.HomeFragment
import galdaria.ProfileFragment

class ServiceFactory(val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> ui.reminder.adapter.DateAdapter()
        1 -> AppContainer.database.drinkDao()
        else -> support.Utils.combine(HomeFragment(), ProfileFragment())
    }

    companion object {
        @JvmField
        val HistoryAdapter = ServiceFactory(0)

        @JvmField
        val Database = ServiceFactory(1)

        @JvmField
        val MainPages = ServiceFactory(2)
    }

}
