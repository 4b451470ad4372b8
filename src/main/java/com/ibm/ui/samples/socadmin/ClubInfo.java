package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

/** Representation of Club Information.
 */
public class ClubInfo implements Serializable {

    // Definition of constants.
    public static final int CLUB_ACME = 0; // The code of the Acme club.
    /**
     * Codes stored in m_club; getCode and getName know only these two.
     */
    public static final int CLUB_TIMBUKTU = 1; // The code of the Timbuktu club.

    /////////////////////////////////////////////////////////
    //The variables...
    /////////////////////////////////////////////////////////

    /** Club code  */
    private int m_club;

    /** Club's phone number  */
    private String m_phone = "";

    /** Club's district for boys enrollment  */
    private District m_boysDist = new District();

    /** Club's district for girls enrollment  */
    private District m_girlsDist = new District();

    /** Copy method 
     * @param clubInfo - The club info passed in
     */
    public void copy(ClubInfo clubInfo) {
        // Writes into the argument. new String fails on a null phone, so m_phone must stay
        // non-null.
        clubInfo.m_phone = new String(m_phone);
        clubInfo.m_club = m_club;
        // Districts are copied by code into the argument's own District objects, not shared.
        clubInfo.m_boysDist.setCode(m_boysDist.getCode());
        clubInfo.m_girlsDist.setCode(m_girlsDist.getCode());
    }

    /**
     * Accessor function for the club code field
     */
    public String getCode() {
        switch (m_club) {
            case CLUB_ACME :
                return "ACM";
            case CLUB_TIMBUKTU :
                return "TBT";
        }
        // Any other code gives null here and in getName.
        return null;
    }

    /**
     * Accessor function for the club name field
     */
    public String getName() {
        switch (m_club) {
            case CLUB_ACME :
                return "Acme Youth Soccer Association";
            case CLUB_TIMBUKTU :
                return "Timbuktu Youth Soccer Association";
        }
        return null;
    }

    /**
     * Accessor function for the boys district
     */
    public District getBoysDist() {
        return m_boysDist;
    }

    /**
     * Accessor function for the girls district
     */
    public District getGirlsDist() {
        return m_girlsDist;
    }

    /**
     * Accessor function for the phone number
     */
    public String getPhone() {
        return m_phone;
    }

    /**
     * Setter function for the code field
     */
    public void setCode(int code) throws BrokenRuleException {
        m_club = code;
    }

    /**
     * Setter function for the boys district
     */
    public void setBoysDist(District district) throws BrokenRuleException {
        // Stores the given object itself, replacing the old one.
        m_boysDist = district;
    }

    /**
     * Setter function for the girls district
     */
    public void setGirlsDist(District district) throws BrokenRuleException {
        m_girlsDist = district;
    }

    /**
     * Setter function for the club name field
     */
    public void setName(int name) throws BrokenRuleException {
        // Sets the same field as setCode; the name is derived from the code.
        m_club = name;
    }

    /**
     * Setter function for the club phone number
     */
    public void setPhone(String phone) throws BrokenRuleException {
        m_phone = phone;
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
