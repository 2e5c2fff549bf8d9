/*
 * Hosts the three main tabs in a ViewPager and keeps the radio group in step with the page. A tap
 * on the analysis or mine tab reads the logonWeChar flag from SpUtil; without it, LoginActivity is
 * started and the pager falls back to home. Each onStart observes the view model's user data and
 * copies the profile fields into SpUtil. A permission result with code 10 stores isReject and, on
 * a grant, calls the Listener registered through setPermissionLinstenr.
 */
package com.calleza.himusic

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calleza.himusic.adapder.MainFragemntAdapter
import com.calleza.himusic.analysis.AnalysisFragment
import com.calleza.himusic.base.BaseActivity
import com.calleza.himusic.databinding.ActivityMainBinding
import com.calleza.himusic.home.HomeFragment
import com.calleza.himusic.mine.MineFragment
import com.calleza.himusic.mvvm.DataBindingConfig
import com.calleza.himusic.util.PermissionUtil
import com.calleza.himusic.util.SpUtil
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel

class MainActivity : BaseActivity<ActivityMainBinding, EmptyVIewMoldel>(),View.OnClickListener {

    /**
     * Order fixes the page indexes used below: 0 home, 1 analysis, 2 mine.
     */
    var list:MutableList<Fragment> = ArrayList()
    /**
     * Null until setPermissionLinstenr is called; while it is null, a grant is only recorded in
     * SpUtil.
     */
    var linstenr : Listener? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return  DataBindingConfig(R.layout.activity_main,BR.mainVM,getViewModel())
    }

    override fun initData() {

        mBinding.homeRb.setOnClickListener(this)
        mBinding.mineRb.setOnClickListener(this)
        // Analysis is reached through this image; onClick has no branch for the analusis_rb button
        // itself.
        mBinding.analusisImg.setOnClickListener(this)

        list.add(HomeFragment())
        list.add(AnalysisFragment())
        list.add(MineFragment())


        initAdapder(list)
        // Storage is asked for with the explanation dialog; the grant arrives in
        // onRequestPermissionsResult, which hands it to the home tab's listener.
        PermissionUtil.initPermission(this, 1, object : PermissionUtil.IPerMission {
            override fun getPermission() {}
        })

    }


    private  fun initAdapder(list:List<Fragment>):Unit{

        mBinding.mainVp.adapter = MainFragemntAdapter(supportFragmentManager,list)
        mBinding.mainVp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mBinding.homeRb.setTextColor(Color.parseColor("#222229"))
                mBinding.mineRb.setTextColor(Color.parseColor("#222229"))
                // Runs for swipes and for setCurrentItem alike, so the radio group follows either;
                // a position outside 0 to 2 checks nothing.
                when(position){
                    0 ->{
                        mBinding.mainRg.check(R.id.home_rb)
                        mBinding.homeRb.setTextColor(Color.parseColor("#222229"))
                    }
                    1 ->{
                        mBinding.mainRg.check(R.id.analusis_rb)

                    }
                    2 ->{
                        mBinding.mainRg.check(R.id.mine_rb)
                        mBinding.mineRb.setTextColor(Color.parseColor("#222229"))
                    }
                }
            }

        })

        // With three fragments this is 2, so every page stays in memory next to the current one
        // and swiping never recreates a tab.
        mBinding.mainVp.offscreenPageLimit =list.size - 1

    }


    interface Listener{
        fun listener():Unit
    }

     fun setPermissionLinstenr(linstenr : Listener?):Unit{
        this.linstenr = linstenr
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with result code 1 moves to the analysis page; anything else is left
        // to super.
        if (resultCode == 1 && requestCode == 1){
            mBinding.mainVp.setCurrentItem(1,false)
        }
    }


    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.home_rb ->{
                mBinding.mainVp.setCurrentItem(0,false)
            }
            R.id.analusis_img ->{
                // Defaults to false, so a missing key counts as not logged in.
                val logonWeChar = SpUtil.getSpUtil().getBoolean("logonWeChar", false)
                if (logonWeChar){
                    mBinding.mainVp.setCurrentItem(1,false)
                }else{
                    // The login screen is started without waiting for a result, and the pager and
                    // radio group go back to home so the locked tab is not left selected.
                    startActivity(Intent(this@MainActivity,LoginActivity::class.java))
                    mBinding.mainVp.setCurrentItem(0,false)
                    mBinding.mainRg.check(R.id.home_rb)
                }
            }
            R.id.mine_rb ->{
                // Same gate as the analysis tab, opening page 2 when the flag is set.
                val logonWeChar = SpUtil.getSpUtil().getBoolean("logonWeChar", false)
                if (logonWeChar){
                    mBinding.mainVp.setCurrentItem(2,false)
                }else{
                    startActivity(Intent(this@MainActivity,LoginActivity::class.java))

                    mBinding.mainVp.setCurrentItem(0,false)
                    mBinding.mainRg.check(R.id.home_rb)
                }
            }
            else -> {

            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10){
            // The size check covers the empty array Android delivers when the request is
            // interrupted; only the first permission's answer is read.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                SpUtil.getSpUtil().put("isReject",false)

                // The listener is told only on a grant; a denial just records isReject as true.
                linstenr?.listener()
            }else{
                SpUtil.getSpUtil().put("isReject",true)
            }
        }
    }


    override fun onStart() {
        super.onStart()

        // Runs on every start, including the return from LoginActivity, so observation is set up
        // again each time the activity becomes visible.
        select_user_info()
    }

    fun select_user_info(): Unit{

        // SpUtil is written only when a value is emitted; unlike the phone login, this path sets
        // neither logonWeChar nor vipExpireDate.
        getViewModel().getUserMsgData().observe(this) {

            val spUtil: SpUtil = SpUtil.getSpUtil()

            spUtil.put("userName",it.nickName)

            SpUtil.getSpUtil().put("userIcon",it.headUrl)
            SpUtil.getSpUtil().put("token",it.token)
            SpUtil.getSpUtil().put("userId",it.userId)
            SpUtil.getSpUtil().put("vipGrade",it.vipGrade)
            SpUtil.getSpUtil().put("vipType",it.rank)
            SpUtil.getSpUtil().put("userPhone",it.phoneNum)
            SpUtil.getSpUtil().put("openId",it.openId)

        }

    }

    override fun providerVMClass(): Class<EmptyVIewMoldel>? {
        return EmptyVIewMoldel::class.java
    }

}
