// Stand-in for SmartRefreshLayout's RefreshLayout: the layout handed to a refresh listener.
package com.scwang.smart.refresh.layout.api

interface RefreshLayout
