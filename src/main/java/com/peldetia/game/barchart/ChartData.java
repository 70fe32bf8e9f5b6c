/*
 * Plain holder for one bar: numeric x and y plus their display labels.
 */
package com.peldetia.game.barchart;

public class ChartData {
    public int x;
    public int y;
    public String xStr;
    public String valueStr;
}
