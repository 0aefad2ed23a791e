/*
 * Lets the unread badge text be set after the cell exists, through the read and write pair.
 */
package com.torlanex.userimpl.bean.vo

/**
 * A cell of the Mine page's function blocks, with its unread badge text.
 */
interface MineBlockFuncCellVo {
    fun id(): Long

    fun name(): String?

    fun readUnreadText(): CharSequence?

    fun writeUnreadText(unreadText: CharSequence?)
}
