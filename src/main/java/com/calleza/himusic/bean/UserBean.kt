/*
 * Holds a nullable avatar URL and nickname plus a required integer user ID.
 */
package com.calleza.himusic.bean

import java.io.Serializable

class UserBean(var headUrl: String?, var userId: Int, var nickName: String?) : Serializable
