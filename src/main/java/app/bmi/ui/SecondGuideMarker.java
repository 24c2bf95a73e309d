/*
 * Another empty implementation of common.Marker, with no members; it is a separate type from
 * GuideMarker.
 */
package app.bmi.ui;

import common.Marker;

public final class SecondGuideMarker implements Marker {
}
