/*
 * Pages through a fixed, caller-supplied fragment list by index. The count equals the list size,
 * and getItem returns the stored instance, so the same fragment object is handed back each time.
 */
package com.calleza.himusic.adapder

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainFragemntAdapter(fm: FragmentManager, private val mFragmentList: List<Fragment>) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        //Fragment只滚不死，再次回到此Fragment并不会重新创建
    }
}
