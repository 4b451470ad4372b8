package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

/** Representation of Club Preference Information.
 */
public class ClubPref implements Serializable {

    //////////////////////////////////////////////////////
    /// The variables...
    //////////////////////////////////////////////////////

    /** Club area code  */
    private String m_ac = "";

    /** Club address  */
    private String m_address = "";

    /** Club city  */
    private String m_city = "";

    /** Club zip  */
    private String m_zip = "";

    /** Club's state  */
    private String m_state = "";

    /** Copy method 
     * @param clubPref - The club preference passed in
     */
    public void copy(ClubPref clubPref) {
        // Writes into the argument. new String fails on null, so every field must be non-null; all
        // start as empty strings.
        clubPref.m_ac = new String(m_ac);
        clubPref.m_address = new String(m_address);
        clubPref.m_city = new String(m_city);
        clubPref.m_zip = new String(m_zip);
        clubPref.m_state = new String(m_state);
    }

    /**
     * Accessor function for the club ac
     */
    public String getAC() {
        return m_ac;
    }

    /**
     * Accessor function for the address
     */
    public String getAddress() {
        return m_address;
    }

    /**
     * Accessor function for city
     */
    public String getCity() {
        return m_city;
    }

    /**
     * Accessor function for the zip code
     */
    public String getZip() {
        return m_zip;
    }

    /**
     * Accessor function for the state
     */
    public String getState() {
        return m_state;
    }

    /**
     * Setter function for the area code
     */
    public void setAC(String ac) throws BrokenRuleException {
        // Stored as given; a null here would make copy throw.
        m_ac = ac;
    }

    /**
     * Setter function for the address
     */
    public void setAddress(String address) throws BrokenRuleException {
        m_address = address;
    }

    /**
     * Setter function for the city field
     */
    public void setCity(String city) throws BrokenRuleException {
        m_city = city;
    }

    /**
     * Setter function for the state field
     */
    public void setState(String state) throws BrokenRuleException {
        m_state = state;
    }

    /**
     * Setter function for club zip code
     */
    public void setZip(String zip) throws BrokenRuleException {
        // The zip is stored as given and is not checked against ZipCodeChoices.
        m_zip = zip;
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
