package com.oblatec.tsnet.entity.user;

import java.util.List;

/**
 * Holds a count string beside the list of Redbag items; the class does not check the count against
 * the list size.
 */
public class RedbagList {
    private String redNumber;
    private List<Redbag> redPackets;
    public String getRedNumber() { return redNumber; }
    public void setRedNumber(String redNumber) { this.redNumber = redNumber; }
    public List<Redbag> getRedPackets() { return redPackets; }
    public void setRedPackets(List<Redbag> redPackets) { this.redPackets = redPackets; }
}
