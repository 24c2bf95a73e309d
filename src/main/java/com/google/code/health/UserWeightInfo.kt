/*
 * Mutable weight entry with date and modify time; @Keep protects it from shrinking.
 */
package com.google.code.health

import androidx.annotation.Keep

@Keep
public data class UserWeightInfo(
    public var weight: Double,
    public var date: Long,
    public var modifyTime: Long
)
