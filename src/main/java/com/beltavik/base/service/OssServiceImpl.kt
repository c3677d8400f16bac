/*
 * Holds only an injected WebApi; lateinit means reading it before injection throws.
 */
package com.beltavik.base.service

import com.beltavik.base.rest.WebApi
import com.beltavik.interfaces.service.IOssService
import javax.inject.Inject

class OssServiceImpl : IOssService {
    @Inject lateinit var webApi: WebApi
}
