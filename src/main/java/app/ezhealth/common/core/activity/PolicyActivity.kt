package app.ezhealth.common.core.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screen that shows a policy page; the screen itself sets its content up.
 */
open class PolicyActivity : AppCompatActivity()
