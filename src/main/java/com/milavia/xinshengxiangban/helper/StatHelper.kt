/*
 * Writes each event to the log at info level, e.g. event login with one property logs "event login
 * {from=wx}".
 */
package com.milavia.xinshengxiangban.helper

import android.content.Context
import org.apache.log4j.Logger

/**
 * Analytics events. The analytics service can't be had here, so an event goes to the log.
 */
object StatHelper {

    private val logger = Logger.getLogger(StatHelper::class.java)

    fun onEvent(context: Context, event: String, props: HashMap<String, String>) {
        logger.info("event $event $props")
    }
}
