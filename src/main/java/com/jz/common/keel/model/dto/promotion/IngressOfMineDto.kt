/*
 * Gson maps the snake_case keys. chargeBeansText holds several texts, and either field is null
 * when absent.
 */
package com.jz.common.keel.model.dto.promotion

import com.google.gson.annotations.SerializedName

/**
 * The top-up promotion's texts on the Mine page.
 */
class IngressOfMineDto {
    @SerializedName("beans_bubble_text")
    var beansBubbleText: String? = null

    @SerializedName("charge_beans_text")
    var chargeBeansText: List<String>? = null
}
