// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.components.YAxis): on a radar chart, the value range from the centre to the web's rim and its rings.
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike MPAndroidChart's YAxis, which carries its side, inversion and zero-line
 * settings.
 */
public class YAxis extends AxisBase {
}
