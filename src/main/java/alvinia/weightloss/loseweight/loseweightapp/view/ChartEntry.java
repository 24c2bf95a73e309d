/*
 * Read-only contract for one chart point, exposing its numeric value, timestamp, label and unit.
 */
package alvinia.weightloss.loseweight.loseweightapp.view;

public interface ChartEntry {
    double getValue();
    long getTimestamp();
    String getLabel();
    String getUnit();
}
