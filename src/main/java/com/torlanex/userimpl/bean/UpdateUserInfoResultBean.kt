/*
 * Reply data of MineApi.updateUserInfo: the avatar value, null unless the reply includes one.
 */
package com.torlanex.userimpl.bean

class UpdateUserInfoResultBean {
    var avatar: String? = null
}
