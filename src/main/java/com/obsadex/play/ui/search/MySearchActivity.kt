/*
 * Opens through startActivity, which puts the caller's Int into the "type" extra of an explicit
 * intent for this activity. Apart from supplying its layout id, the screen only makes tvBack
 * finish it, and initDataObserver registers no observers.
 */
package com.obsadex.play.ui.search

import android.content.Context
import android.content.Intent
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ActivityMySearchBinding

/** Search within the user's own music; [startActivity]'s type says which list. */
class MySearchActivity : AdBaseActivity<BaseViewModel<*>, ActivityMySearchBinding>() {
    companion object {
        fun startActivity(context: Context, type: Int) {
            context.startActivity(Intent(context, MySearchActivity::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_search

    override fun initView() {
        mDataBinding.tvBack.setOnClickListener { finish() }
    }

    override fun initDataObserver() {}
}
