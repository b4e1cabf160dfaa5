/*
 * Shows a rank screen whose title comes from the "title" extra that startActivity packs, together
 * with a Boolean "flag" extra, into an explicit intent. initView puts that title into tvTitle and
 * makes tvBack finish the activity, and initDataObserver registers nothing.
 */
package com.obsadex.play.ui.rank.activity

import android.content.Context
import android.content.Intent
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjmkj.freeplay.R
import com.obsadex.play.databinding.ActivityFeatureRankBinding

class FeatureRankActivity : AdBaseActivity<BaseViewModel<*>, ActivityFeatureRankBinding>() {
    companion object {
        fun startActivity(context: Context, title: String, flag: Boolean) {
            context.startActivity(
                Intent(context, FeatureRankActivity::class.java).putExtra("title", title).putExtra("flag", flag)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feature_rank

    override fun initView() {
        // getStringExtra gives null when the extra is absent, which leaves the title empty.
        mDataBinding.tvTitle.text = intent.getStringExtra("title")
        mDataBinding.tvBack.setOnClickListener { finish() }
    }

    override fun initDataObserver() {}
}
