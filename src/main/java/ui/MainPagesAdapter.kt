package ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velmerex.pro.hydration.page.MainActivity

// The main screen's pages (home, profile), as the activity's page list holds them.
class MainPagesAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {
    private val pages = activity.pages as List<*>

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = pages[position] as Fragment
}
