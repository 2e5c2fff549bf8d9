/*
 * Base fragment for data-bound screens with a view model, mirroring the activity base class.
 * onAttach keeps the host as an AppCompatActivity. onCreateView obtains the fragment-scoped view
 * model, inflates and binds the configured layout with this fragment as lifecycle owner, and calls
 * initData before returning the root view. setUserVisibleHint calls notifity when the fragment
 * becomes visible once binding exists. The loading overlay is added to the host activity's content
 * rather than to the fragment's own view, and the toasts use the host's application context.
 */
package com.calleza.himusic.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calleza.himusic.R
import com.calleza.himusic.databinding.LayoutGlobalCenterLoadingBinding
import com.calleza.himusic.mvvm.DataBindingConfig

abstract class BaseFragment<T : ViewDataBinding, VM : ViewModel> : Fragment() {
    private var tvLoading: TextView? = null
    private var flLoading: FrameLayout? = null

    lateinit var mBinding: T

    lateinit var viewModel: VM

    var isVisibleToUser = false
    var mActivity: AppCompatActivity? = null

    //标志位，标志Fragment的视图已经创建
    private var isPrepareView = false

    private var isInitData = false
    abstract fun providerVMClass(): Class<VM>?
    abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity; every toast helper
        // depends on this field being set here.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        providerVMClass()?.let {
            viewModel = ViewModelProvider(this).get(it)
        }
        val dataBindingConfig: DataBindingConfig = getDataBindingConfig()
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        val inflatedView =
            inflater.inflate(dataBindingConfig.layout, container, false)
        // bind returns null when the layout has no data-binding root, in which case the !! on the
        // next line throws.
        val binding = DataBindingUtil.bind<ViewDataBinding>(inflatedView)
        // The owner is the fragment itself, so LiveData used in the layout expressions is observed
        // against the fragment's lifecycle.
        binding!!.lifecycleOwner = this
        binding.setVariable(dataBindingConfig.vmVariableId, dataBindingConfig.getStateViewModel())
        val bindingParams: SparseArray<Any> = dataBindingConfig.getBindingParams()
        // Same order as the activity: the state view model first, then the parameters from the
        // last index down to 0, so a duplicate key wins.
        for (i in (bindingParams.size() - 1) downTo 0) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        mBinding = binding as T

        //初始化数据
        initData()
        return binding.root
    }

    /**
     * Empty hook for subclasses; setUserVisibleHint calls it only after mBinding has been
     * initialised.
     */
    open fun notifity() {

    }

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepareView = true
    }

    // 对用户可见且已完成绑定时回调 notifity
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Skips the call when the hint arrives before onCreateView, for example when the hint
            // is set on a fragment whose view is not yet created.
            if (::mBinding.isInitialized) {
                notifity()
            }
        }
    }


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

    private fun addLoadingView() {
        if (flLoading != null && tvLoading != null) {
        } else {
            // The overlay goes into the host activity, so it covers the whole screen rather than
            // this fragment's area. It is created once per fragment instance, so two fragments in
            // one activity each add their own.
            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: LayoutGlobalCenterLoadingBinding = DataBindingUtil.inflate(inflater, R.layout.layout_global_center_loading, null, true)
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding.showContent = "数据加载中..."
            lp.gravity = Gravity.CENTER
            requireActivity().addContentView(binding.root, lp)
            flLoading = binding.loadingFragmelayout
            tvLoading = binding.loadingTv
        }
    }

    // 隐藏加载对话框
    open fun hideCenterLoading() {
        if (flLoading != null) {
            flLoading!!.visibility = View.GONE
        }
    }


    open fun showLongToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            // mActivity must already be set by onAttach; before attach the !! throws
            // NullPointerException.
            Toast.makeText(mActivity!!.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mActivity!!.getApplicationContext(), "数据异常", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The Int is a string resource id, resolved to text through the host's application context and
     * passed to the String overload.
     */
    open fun showLongToast(msg: Int) {
        showLongToast(mActivity!!.getApplicationContext().getString(msg))
    }

    open fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(mActivity!!.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity!!.getApplicationContext(), "数据异常", Toast.LENGTH_SHORT).show();
        }
    }

    open fun showShortToast(msg: Int) {
        showShortToast(mActivity!!.getApplicationContext().getString(msg))
    }
}
