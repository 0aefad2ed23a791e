package com.torlanex.userimpl.bean.vo

/**
 * The bubble shown over one of the user's numbers.
 */
interface UserNumberInfoBubbleVo
