/*
 * Shows drink history in a RecyclerView with a vertical linear layout, fed by an adapter from
 * ServiceFactory. Loading is handed to HistoryLoader on the AppUtils scope with the background
 * dispatcher. Repository and adapter are held as Lazy objects, so each is built once on its first
 * value read and then shared with any code holding this activity.
 */
package com.velmerex.pro.hydration.page

import calvoto.ActivityHistoryBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.impl.a.a.ScreenClickListener
import util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import core.AppDispatchers
import app.hydration.flow.HistoryLoader
import app.hydration.flow.ServiceFactory
import gartador.DrinkRecordRepository
import ui.reminder.adapter.DateAdapter

// 历史记录
class HistoryActivity : AppCompatActivity() {
    companion object {
        const val initialTab = 0
    }

    private val binding by lazy { ActivityHistoryBinding.inflate(layoutInflater) }
    /**
     * A plain Lazy, not a delegate, so callers read repository.value; the cast throws
     * ClassCastException at that first read if the factory returns another type.
     */
    @JvmField val repository = lazy { ServiceFactory.Database() as DrinkRecordRepository }
    @JvmField val historyAdapter = lazy { ServiceFactory.HistoryAdapter() as DateAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val boundScreen = binding
        setContentView(boundScreen.root)
        // Reading value here creates the adapter, so the list and later historyAdapter.value
        // readers share one instance.
        boundScreen.historyList.adapter = historyAdapter.value
        // 设置 boundScreen 线性布局
        boundScreen.historyList.layoutManager = LinearLayoutManager(this)
        boundScreen.backBtn.setOnClickListener(ScreenClickListener(this, 10))
        // 加载数据
        AppUtils.appScope().launch(AppDispatchers.background, block = HistoryLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
