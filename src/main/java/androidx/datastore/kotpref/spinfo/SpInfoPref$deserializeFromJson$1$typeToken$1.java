/*
 * Gson type token for DataResult<Object>, which keeps the generic argument available at runtime
 * for deserialization.
 */
package androidx.datastore.kotpref.spinfo;

import com.google.gson.reflect.TypeToken;

import data.DataResult;

public final class SpInfoPref$deserializeFromJson$1$typeToken$1 extends TypeToken<DataResult<Object>> {}
