/*
 * A plain Fragment subclass in the rong package with no members or behaviour.
 */
package com.milavia.xinshengxiangban.view.fragment.rong

import androidx.fragment.app.Fragment

class FixConversationListFragment : Fragment()
