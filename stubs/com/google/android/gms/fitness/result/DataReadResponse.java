// Stand-in for Google Fit's DataReadResponse (com.google.android.gms.fitness.result): the answer to a history read.
package com.google.android.gms.fitness.result;

public class DataReadResponse extends fitresult.FitReadResult {
}
