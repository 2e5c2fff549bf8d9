/*
 * Base activity for screens built with data binding and a view model. onCreate registers the
 * activity with AppManager, makes the status bar transparent in light mode and obtains the view
 * model. It then inflates the layout named by the subclass's DataBindingConfig and binds its
 * variables. Only after that does it call initData, so subclasses can use mBinding and viewModel
 * there. A full-screen loading overlay is created on the first show and reused afterwards, and the
 * toast helpers fall back to a fixed message when given empty text.
 */
package com.calleza.himusic.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calleza.himusic.R
import com.calleza.himusic.databinding.LayoutGlobalCenterLoadingBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.AppManager
import com.calleza.himusic.util.BarUtils

abstract class BaseActivity<T : ViewDataBinding, VM : ViewModel>  : AppCompatActivity() {
    /**
     * Both overlay fields are set together by addLoadingView and stay null until the first
     * showCenterLoading call, so hideCenterLoading before that does nothing.
     */
    private var tvLoading: TextView? = null
    private var flLoading: FrameLayout? = null

    lateinit var mBinding: T

    /**
     * Assigned only when providerVMClass returns non-null; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    abstract fun providerVMClass(): Class<VM>?
    abstract fun getDataBindingConfig(): DataBindingConfig

    // The viewModel property already owns the JVM name getViewModel.
    @JvmName("currentViewModel")
    fun getViewModel(): VM = viewModel

    // 展示加载对话框
    open fun showCenterLoading() {
        showCenterLoading("数据加载中...")
    }

    // 展示加载对话框
    open fun showCenterLoading(msg: String?) {
        addLoadingView()
        if (flLoading != null && tvLoading != null) {
            tvLoading!!.text = msg
            flLoading!!.visibility = View.VISIBLE
        }
    }

    // 隐藏加载对话框
    open fun hideCenterLoading() {
        if (flLoading != null) {
            flLoading!!.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getAppManager()!!.addActivity(this)
        //修改状态栏为透明
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        //修改状态栏为深色模式
        BarUtils.setStatusBarLightMode(this, true)
        // ViewModelProvider(this) scopes the model to this activity, so the same instance is
        // returned after a configuration change.
        providerVMClass()?.let {
            viewModel = ViewModelProvider(this).get(it)
        }
        val dataBindingConfig = getDataBindingConfig()
        val binding: ViewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, dataBindingConfig.layout)
        // The config's state view model goes into the variable with id vmVariableId; the extra
        // parameters, keyed by binding variable id, are applied afterwards.
        binding.setVariable(dataBindingConfig.vmVariableId, dataBindingConfig.getStateViewModel())
        val bindingParams: SparseArray<Any> = dataBindingConfig.getBindingParams()
        // Walks from the last index down, so with 3 parameters it sets indices 2, 1, 0; a
        // parameter with the same key as vmVariableId overrides the state view model.
        for (i in bindingParams.size() - 1 downTo 0) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        // Unchecked cast: the binding generated for dataBindingConfig.layout must really be a T,
        // or later use of mBinding fails with ClassCastException.
        mBinding = binding as T
        initData()
    }


    override fun onDestroy() {
        // Removed from AppManager before super.onDestroy, so the manager no longer lists the
        // destroyed activity.
        AppManager.getAppManager()!!.removeActivity(this)
        super.onDestroy()
    }

    abstract fun initData()

    private fun addLoadingView() {
        // The overlay is inflated only once; later calls find both fields set and do nothing.
        if (flLoading != null && tvLoading != null) {
        } else {
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, then addContentView lays it over the existing content at
            // full size with centred gravity.
            val binding: LayoutGlobalCenterLoadingBinding = DataBindingUtil.inflate(inflater, R.layout.layout_global_center_loading, null, true)
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding.showContent = "数据加载中..."
            lp.gravity = Gravity.CENTER
            addContentView(binding.root, lp)
            flLoading = binding.loadingFragmelayout
            tvLoading = binding.loadingTv
        }
    }

    open fun showLongToast(msg: String?) {
        // A null or empty message shows the generic data-error text instead.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "数据异常", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The Int is a string resource id, resolved to text and passed to the String overload.
     */
    open fun showLongToast(msg: Int) {
        showLongToast(getApplicationContext().getString(msg))
    }

    open fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    open fun showShortToast(msg: Int) {
        showShortToast(getApplicationContext().getString(msg))
    }
}
