// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.components.Description): the chart's description label (the app only switches it off).
package com.github.mikephil.charting.components;

/**
 * Holds no text, unlike the library's description.
 */
public class Description extends ComponentBase {
}
