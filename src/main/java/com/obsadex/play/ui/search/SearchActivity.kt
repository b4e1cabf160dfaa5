/*
 * Opens a search screen through an explicit intent with no extras. Apart from supplying its layout
 * id, the activity only makes tvBack finish it, and initDataObserver registers nothing. The home
 * tests check that the search controls start it.
 */
package com.obsadex.play.ui.search

import android.content.Context
import android.content.Intent
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ActivitySearchBinding

class SearchActivity : AdBaseActivity<BaseViewModel<*>, ActivitySearchBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView() {
        mDataBinding.tvBack.setOnClickListener { finish() }
    }

    override fun initDataObserver() {}
}
