/*
 * Serializes a parameter map to a JSON object string with fastjson.
 */
package com.beltavik.base.utils

import com.alibaba.fastjson.JSON

object JsonUtils {

    fun paramsMap2Json(params: Map<String, Any>): String = JSON.toJSONString(params)
}
