// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), which Maven Central doesn't
// serve: the stand-in chart draws no legend; it keeps whether one is enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
