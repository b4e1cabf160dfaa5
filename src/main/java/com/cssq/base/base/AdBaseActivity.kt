/*
 * A base activity that sets its layout through data binding, gets a view model whose class is the
 * first type argument a subclass passes, then calls initView and initDataObserver in that order.
 * mDataBinding and mViewModel are therefore ready inside both hooks but not before onCreate.
 */
package com.cssq.base.base

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.cssq.base.listener.SQFeedAdListener
import com.cssq.base.util.ToastUtil

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Walks up to the direct subclass of AdBaseActivity and reads its VM argument, so
        // MainActivity gets BaseViewModel.
        mViewModel = ViewModelProvider(this).get(viewModelClass(javaClass, AdBaseActivity::class.java))
        initView()
        initDataObserver()
    }

    fun requireContext(): Context = this

    fun showToast(text: String) = ToastUtil.showShort(text)

    fun adStartFeed(container: ViewGroup?, listener: SQFeedAdListener? = null, isShowNow: Boolean = true) =
        startFeed(this, container, listener, isShowNow)
}
