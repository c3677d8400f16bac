/*
 * Implements IRiskService with no body, so every member it has comes from the interface itself.
 */
package com.milavia.xinshengxiangban.service

import com.beltavik.interfaces.service.IRiskService

class RiskServiceImpl : IRiskService
