package ko

/* kotlinx.coroutines types under the short names that the app's Kotlin files use. */
typealias a0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias e0_2 = kotlinx.coroutines.CoroutineScope
typealias i2_2 = kotlinx.coroutines.TimeoutCancellationException
typealias l0_2 = kotlinx.coroutines.Deferred<Any?>
typealias r1_2 = kotlinx.coroutines.Job
typealias u0_2 = kotlinx.coroutines.DisposableHandle
