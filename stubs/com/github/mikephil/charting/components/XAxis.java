// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.components.XAxis): on a radar chart, the labels around the web, one per entry index.
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike MPAndroidChart's XAxis, which carries label position and rotation settings.
 */
public class XAxis extends AxisBase {
}
