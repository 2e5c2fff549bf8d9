package com.calleza.himusic.util

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities: BaseActivity adds each one and removes it when destroyed, and
 * screens close themselves or all of them through it.
 */
class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /** Closes the activity on top of the stack. */
    fun finishActivity() {
        if (activityStack.isNotEmpty()) {
            finishActivity(activityStack.lastElement())
        }
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) {
        for (activity in activityStack.filter { it.javaClass == cls }) {
            finishActivity(activity)
        }
    }

    fun finishAllActivity() {
        for (activity in ArrayList(activityStack)) {
            activity.finish()
        }
        activityStack.clear()
    }

    companion object {
        @get:JvmName("appManagerInstance")
        val appManager: AppManager? = AppManager()

        @JvmStatic
        fun getAppManager(): AppManager? = appManager
    }
}
