/*
 * Flat record with no logic whose five rate groups (action, efficency, fast, feed, spindle) each
 * come in four numeric variants suffixed H, L, M1 and M2, next to identifiers and audit fields.
 */
package com.welrotra.jjytv.data.vo;

import java.io.Serializable;

public class FactoryDetailsVO implements Serializable {
    public double actionRateH;
    public double actionRateL;
    public double actionRateM1;
    public double actionRateM2;
    public String company;
    public Object createBy;
    public Object createTime;
    public double efficencyRateH;
    public double efficencyRateL;
    public double efficencyRateM1;
    public double efficencyRateM2;
    public int factoryConfigId;
    public double fastRateH;
    public double fastRateL;
    public double fastRateM1;
    public double fastRateM2;
    /**
     * feedRate is a String while its four suffixed variants are doubles, so it keeps the text form
     * of its input and needs parsing before numeric use.
     */
    public String feedRate;
    public double feedRateH;
    public double feedRateL;
    public double feedRateM1;
    public double feedRateM2;
    public int id;
    public Object lastTime;
    public int machineStop;
    public Object modifyBy;
    public int planMethod;
    public double spindleRateH;
    public double spindleRateL;
    public double spindleRateM1;
    public double spindleRateM2;
    public String tvScreen;
}
