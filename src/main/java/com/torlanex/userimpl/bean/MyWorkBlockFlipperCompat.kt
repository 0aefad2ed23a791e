package com.torlanex.userimpl.bean

import com.torlanex.userimpl.bean.vo.MyWorkBlockFlipperVo

/**
 * Flipper texts with the priority that decides whether they replace the shown ones.
 */
class MyWorkBlockFlipperCompat(val priority: Int, val texts: List<String>?, val link: String?) : MyWorkBlockFlipperVo
