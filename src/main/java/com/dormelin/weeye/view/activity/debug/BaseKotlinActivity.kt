package com.dormelin.weeye.view.activity.debug

import com.fenrofen.base.base.activity.BaseNoActionBarActivity

/**
 * Base of the Kotlin debug screens: the screen without the action bar, each draws its own title bar
 * from a binding.
 */
open class BaseKotlinActivity : BaseNoActionBarActivity()
