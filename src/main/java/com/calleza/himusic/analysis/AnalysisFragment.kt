/*
 * Hosts a ViewPager with one AnalysisChildFragment per title, and each page's title decides which
 * mode that child shows. initData publishes the titles to the view model, and initAdapder builds
 * the pager. initData then sets the title-list click listener again, so taps change the page
 * without animation. Swipes update the highlighted title through onPageSelected, which keeps the
 * list and the pager in step in both directions.
 */
package com.calleza.himusic.analysis

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import androidx.fragment.app.FragmentPagerAdapter

import com.calleza.himusic.BR
import com.calleza.himusic.R
import com.calleza.himusic.adapder.TitleAdapder
import com.calleza.himusic.base.BaseFragment
import com.calleza.himusic.base.BaseRecyclerViewAdapter
import com.calleza.himusic.databinding.FragmentAnalysisBinding
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

class AnalysisFragment :
    BaseFragment<FragmentAnalysisBinding, EmptyVIewMoldel>(),
    View.OnClickListener {

    /**
     * 数据绑定需要的对象
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_analysis, BR.analysisVm, viewModel)
            .addBindingParam(BR.titleAdapder, TitleAdapder(requireContext(),R.layout.title_list_item_layout))
    }

    fun initAdapder(it: List<String>) {
        mBinding.analysisVp.adapter=object : FragmentPagerAdapter(childFragmentManager){
            override fun getCount(): Int {
                return it.size
            }

            // Each call creates a new child fragment whose "selTitle" is the title at this
            // position.
            override fun getItem(position: Int): Fragment {
                val fragment = AnalysisChildFragment()
                val bundle = Bundle()
                bundle.putString("selTitle", it[position])
                fragment.arguments=bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return it.get(position)
            }
        }
        // This listener only moves the highlight. initData sets another listener right after this
        // method returns.
        mBinding.titleAdapder.setmItemClick(object : BaseRecyclerViewAdapter.ItemClick {
            override fun setOnItemClick(v: View?, position: Int) {
                mBinding.titleAdapder.selectPosition(position)
            }

        })
        mBinding.analysisVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Fires for both swipes and setCurrentItem, so the highlight follows every page
            // change.
            override fun onPageSelected(position: Int) {
                mBinding.titleAdapder.selectPosition(position)
            }
        })

    }

    /**
     * There are no branches, so clicks routed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }

    override fun initData() {
        val titles = mutableListOf<String>()
        // Order matters: position 0 becomes the link page and position 1 the local-video page.
        titles.add("视频链接")
        titles.add("本地视频")
        viewModel.titleList.value=titles
        initAdapder(titles)
        // This is the last item-click listener set, so a tap jumps straight to that page. The
        // highlight then updates through onPageSelected.
        mBinding.titleAdapder.setmItemClick(object : BaseRecyclerViewAdapter.ItemClick {
            override fun setOnItemClick(v: View?, position: Int) {
                mBinding.analysisVp.setCurrentItem(position,false)
            }

        })
    }
}
