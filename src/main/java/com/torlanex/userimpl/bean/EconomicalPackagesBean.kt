/*
 * Wraps the package list that both package calls in MineApi return; getList gives null when no
 * list arrived.
 */
package com.torlanex.userimpl.bean

class EconomicalPackagesBean {
    private var list: List<EconomicalPackages>? = null

    fun getList(): List<EconomicalPackages>? {
        return list
    }
}
