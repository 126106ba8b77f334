package com.velmerex.pro.hydration.page

import databinding.ActivityHistoryBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.impl.a.a.dranadh_2
import common.AppUtils
import kotlinx.coroutines.launch
import runtime.DispatcherHolder
import app.hydration.flow.HistoryLoader
import app.hydration.flow.ServiceFactory

// 历史记录
class HistoryActivity : AppCompatActivity() {
    companion object {
        const val initialTab = 0
    }

    private val binding by lazy { ActivityHistoryBinding.inflate(layoutInflater) }
    private val titleProvider by lazy { ServiceFactory.pageTitleProvider() }
    private val historyAdapter by lazy { ServiceFactory.pageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val boundScreen = binding
        setContentView(boundScreen.root)
        boundScreen.index01Img.adapter = historyAdapter
        // 设置 boundScreen 线性布局
        boundScreen.index01Img.layoutManager = LinearLayoutManager(this)
        boundScreen.back.setOnClickListener(dranadh_2(this, 10))
        // 加载数据
        AppUtils.appScope().launch(DispatcherHolder.dispatcher) { HistoryLoader.loadAll(this@HistoryActivity) }
    }
}
