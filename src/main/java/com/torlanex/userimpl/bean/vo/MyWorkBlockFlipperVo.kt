package com.torlanex.userimpl.bean.vo

/**
 * The flipping texts of the "my work" block.
 */
interface MyWorkBlockFlipperVo
