/*
 * A function object that makes two static b0_2 calls for each throwable, passing the throwable to
 * the second.
 */
package abtest

import android.app.Application
import b9.b0_2

class CrashReporter(application: Application) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        b0_2.O()
        b0_2.Z(throwable)
    }
}
