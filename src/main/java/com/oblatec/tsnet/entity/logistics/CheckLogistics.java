/*
 * Holds a check result: an int flag, a result string, and a number and type kept as text. Nothing
 * is validated, and isSign reads 0 until set.
 */
package com.oblatec.tsnet.entity.logistics;

public class CheckLogistics {
    private int isSign;
    private String rst;
    private String tpNumber;
    private String tpType;
    public int getIsSign() { return isSign; }
    public void setIsSign(int isSign) { this.isSign = isSign; }
    public String getRst() { return rst; }
    public void setRst(String rst) { this.rst = rst; }
    public String getTpNumber() { return tpNumber; }
    public void setTpNumber(String tpNumber) { this.tpNumber = tpNumber; }
    public String getTpType() { return tpType; }
    public void setTpType(String tpType) { this.tpType = tpType; }
}
