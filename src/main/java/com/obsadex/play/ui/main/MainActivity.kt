/*
 * Hosts the bottom tabs by keeping one fragment per tab under the tag tab plus its index and
 * switching with hide and show, so a tab's fragment and state live on while another is shown.
 * current holds the shown index and starts at -1, so the first switch has nothing to hide.
 */
package com.obsadex.play.ui.main

import android.content.Intent
import androidx.fragment.app.Fragment
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ActivityMainBinding
import com.obsadex.play.ui.home.HomeFragment
import com.obsadex.play.ui.home.WQHomeFragment
import com.obsadex.play.ui.local.LocalFragment
import com.obsadex.play.ui.mine.activity.CollectionPlayListActivity
import com.obsadex.play.util.ChannelUtil

/** Bottom tabs: home (tab 0), local music (tab 1), and my collection, which opens its own screen. */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {
    private var current = -1

    override fun getLayoutId(): Int = com.cssq.base.R.layout.activity_main

    override fun initView() {
        // A tap on home while home is shown scrolls it up if it implements ScrollToTopListener,
        // otherwise refreshes it if it implements PageRefreshable.
        mDataBinding.tabHome.setOnClickListener {
            val home = supportFragmentManager.findFragmentByTag("tab0")
            if (current != 0) switchTab(0)
            else if (home is ScrollToTopListener) home.scrollToTop()
            else if (home is PageRefreshable) home.refreshPages()
        }
        mDataBinding.tabLocal.setOnClickListener { switchTab(1) }
        mDataBinding.tabCollection.setOnClickListener { switchTab(2) }
        switchTab(0)
    }

    override fun initDataObserver() {}

    fun switchTab(index: Int) {
        // Index 2 never becomes current: it opens the collection screen and leaves the shown tab
        // as it is.
        if (index == 2) {
            startActivity(Intent(this, CollectionPlayListActivity::class.java))
            return
        }
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        fm.findFragmentByTag("tab$current")?.let { transaction.hide(it) }
        // A tab's fragment is created only once; later switches find it again by its tag.
        val fragment = fm.findFragmentByTag("tab$index") ?: createTab(index).also {
            transaction.add(R.id.main_container, it, "tab$index")
        }
        transaction.show(fragment).commit()
        current = index
        // Only home and local are restyled; the shown one is marked selected and gets the first
        // color.
        listOf(mDataBinding.tabHome, mDataBinding.tabLocal).forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) 0xFFFF5A5F.toInt() else 0xFF666666.toInt())
        }
    }

    private fun createTab(index: Int): Fragment = when {
        index == 1 -> LocalFragment()
        // Which home fragment tab 0 gets depends on ChannelUtil.isHnChannel().
        ChannelUtil.isHnChannel() -> WQHomeFragment.create()
        else -> HomeFragment.createInstance()
    }
}
