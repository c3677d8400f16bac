/*
 * A plain Fragment subclass with no members or behaviour of its own.
 */
package com.milavia.xinshengxiangban.view.fragment

import androidx.fragment.app.Fragment

class MineNewFragment : Fragment()
