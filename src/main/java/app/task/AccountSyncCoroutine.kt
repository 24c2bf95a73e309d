package app.task

/**
 * The paid value of a loaded ad, as HealthStoreHelper.AdLoadListener.onAdLoaded hands it on to the
 * ad event log.
 */
typealias AccountSyncCoroutine = com.google.android.gms.ads.AdValue
