/*
 * A function cell holding an id and a name, from Gson or the constructor and defaulting to 0 and
 * null, plus an unread text the app writes later.
 */
package com.torlanex.userimpl.bean.dto

import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo

class BlockFuncCellDto(private var id: Long = 0L, private var name: String? = null) : MineBlockFuncCellVo {
    @Transient
    private var unreadText: CharSequence? = null

    override fun id(): Long {
        return id
    }

    override fun name(): String? {
        return name
    }

    override fun readUnreadText(): CharSequence? {
        return unreadText
    }

    override fun writeUnreadText(unreadText: CharSequence?) {
        this.unreadText = unreadText
    }
}
