package com.jz.basic.keel.bean

/**
 * A tip for the page to show: its kind, how it is shown and its text.
 */
class TipsPacked(val type: Int, val showType: Int, val msg: String)
