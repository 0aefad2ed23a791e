/*
 * Each block list and each entry in it may be null; job_trick and work_trick stay raw JsonElement
 * values, so whatever shape the backend sends parses without a fixed class.
 */
package com.torlanex.userimpl.bean.dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The Mine page's function cells by block, and the job and work tricks kept as they came.
 */
class BlockFuncGroupDto {
    @SerializedName("work_day")
    var workDay: List<BlockFuncCellDto?>? = null
    var services: List<BlockFuncCellDto?>? = null
    var tools: List<BlockFuncCellDto?>? = null
    var job_trick: JsonElement? = null
    var work_trick: JsonElement? = null
}
