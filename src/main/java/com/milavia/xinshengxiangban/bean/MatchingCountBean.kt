/*
 * Fields missing from the JSON keep 0, 0 and the empty string.
 */
package com.milavia.xinshengxiangban.bean

/**
 * The remaining soul-matching count, parsed with fastjson: {"code": 0, "data": 3, "message": ""}.
 */
class MatchingCountBean {
    var code: Int = 0
    var data: Int = 0
    var message: String = ""
}
