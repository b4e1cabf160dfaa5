/*
 * A base fragment that binds its layout in onCreateView, creates its view model and runs initVar,
 * initView and initDataObserver in onViewCreated, and holds lazyLoadData back until the fragment
 * is both resumed and visible. The loaded flag makes that load run at most once per instance,
 * whether onResume or a later show triggers it. Subclasses that return true from regEvent are
 * registered with EventBus from onCreate until onDestroy.
 */
package com.cssq.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {
    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    /**
     * Set before lazyLoadData runs, so a second trigger returns early even while the load is still
     * going.
     */
    private var loaded = false

    open fun initVar() {}
    abstract fun initView()
    abstract fun initDataObserver()
    abstract fun lazyLoadData()
    abstract fun getLayoutId(): Int
    open fun regEvent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (regEvent()) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass(javaClass, AdBaseLazyFragment::class.java))
        initVar()
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) loadOnce()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again after hide gets no new onResume, so this path covers that case.
        if (!hidden && isResumed) loadOnce()
    }

    private fun loadOnce() {
        if (loaded) return
        loaded = true
        lazyLoadData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun adStartFeed(container: ViewGroup?) = startFeed(requireContext(), container, null, true)
}
