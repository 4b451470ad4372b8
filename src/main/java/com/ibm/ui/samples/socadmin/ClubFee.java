package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

/** Representation of Club Fee Information.
 */
public class ClubFee implements Serializable {

    //////////////////////////////////////////////////////
    /// The variables...
    //////////////////////////////////////////////////////
    /** Club code  */
    private int m_club;

    /** Player's fee  */
    private int m_fee = Fee.PLAYER_FEE;

    /** Household's max fee  */
    private int m_maxFee = 200;

    /** Copy method 
     * @param clubFee - The club fee passed in
     */
    public void copy(ClubFee clubFee) {
        // Writes this object's fees into the argument; the club code is not copied.
        clubFee.m_fee = m_fee;
        clubFee.m_maxFee = m_maxFee;
    }

    /**
     * Accessor function for the fee
     */
    public int getFee() {
        return m_fee;
    }

    /**
     * Accessor function for the max fee
     */
    public int getMaxFee() {
        return m_maxFee;
    }

    /**
     * Setter function for the fee
     */
    public void setFee(int fee) throws BrokenRuleException {
        // Stored as given, with no check against the household maximum.
        m_fee = fee;
    }

    /**
     * Setter function for the max fee
     */
    public void setMaxFee(int maxFee) throws BrokenRuleException {
        m_maxFee = maxFee;
    }

    /**
     * Verify Changes
     */
    public void verifyChanges() throws BrokenRuleException {

    }

    /**
     * Save Changes
     */
    public void save() {

    }
}
