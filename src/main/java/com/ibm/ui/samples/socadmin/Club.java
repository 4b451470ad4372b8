package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

/**
 * Representation of Club Information.
 */
public class Club implements Serializable {

    //////////////////////////////////////////////////////////////
    //  Definition of constants for class.
    //////////////////////////////////////////////////////////////
    public static final int CLUB_ACME = 0;  // The code of the Acme club.
    /**
     * Same values as the ClubInfo codes, which setCode passes through; ClubInfo maps 0 to "ACM"
     * and 1 to "TBT".
     */
    public static final int CLUB_TIMBUKTU = 1;  // The code of the Timbuktu club.

    /////////////////////////////////////////////////////////////
    //  The definition of variables for the class.
    /////////////////////////////////////////////////////////////

    /** Definition of club fee component  */
    private ClubFee cf;

    /** Definition of club info component  */
    private ClubInfo ci;

    /** Definition of club preference component  */
    private ClubPref cp;

    /** Club constructor */
    public Club() {
        // All three parts are made here, so the part getters never return null.
        cf = new ClubFee();
        ci = new ClubInfo();
        cp = new ClubPref();
    }

    /** Copy method
     * @param club passed in Club object
     */
    public void copy(Club club) {
        // Each part's copy writes this object's values into its argument, so this fills the passed
        // club from this one, not the other way round.
        cf.copy(club.cf);
        ci.copy(club.ci);
        cp.copy(club.cp);
    }

    /** accessor method for club fee component
     * @return the clubfee object
     */
    public ClubFee getClubFee() {
        // Returns the live part, not a copy; changes made through it change this club.
        return cf;
    }

    /** accessor method for club info component
     * @return the clubinfo object
     */
    public ClubInfo getClubInfo() {
        return ci;
    }

    /** accessor method for club preference component
     * @return the clubPref Object
     */
    public ClubPref getClubPref() {
        return cp;
    }

    /** accessor method for clubinfo's code
     * @return the club code 
     */
    public String getCode() {
        // Returns null when the code is neither CLUB_ACME nor CLUB_TIMBUKTU.
        return ci.getCode();
    }

    /** accessor method for club's name
     * @return the club name 
     */
    public String getName() {
        return ci.getName();
    }

    /** accessor method for boy's dist
     * @return the boy's dist
     */
    public District getBoysDist() {
        // Returns the District object held in ClubInfo itself.
        return ci.getBoysDist();
    }

    /** accessor method for girl's dist
     * @return the girl's dist
     */
    public District getGirlsDist() {
        return ci.getGirlsDist();
    }

    /** accessor method for fee
     * @return the player's fee
     */
    public int getFee() {
        // A new club reports 40 here and a household maximum of 200, the ClubFee defaults.
        return cf.getFee();
    }

    /** accessor method for max fee
     * @return the max household fee
     */
    public int getMaxFee() {
        return cf.getMaxFee();
    }

    /** accessor method for phone
     * @return club's phone
     */
    public String getPhone() {
        return ci.getPhone();
    }

    /** accessor method for AC
     * @return club's AC
     */
    public String getAC() {
        // Area code and address fields come from ClubPref, while the phone number comes from
        // ClubInfo.
        return cp.getAC();
    }

    /** accessor method for address
     * @return club's address
     */
    public String getAddress() {
        return cp.getAddress();
    }

    /** accessor method for city
     * @return club's city
     */
    public String getCity() {
        return cp.getCity();
    }

    /** accessor method for zip
     * @return club's zip
     */
    public String getZip() {
        return cp.getZip();
    }

    /** accessor method for state
     * @return club's state
     */
    public String getState() {
        return cp.getState();
    }

    /** setter method for club code
     * @param code club code
     * @throws BrokenRuleException if club code is rejected
     */
    public void setCode(int code) throws BrokenRuleException {
        // Any int is passed on; codes other than 0 and 1 make getCode and getName return null.
        ci.setCode(code);
    }

    /** setter method for boy's dist
     * @param boysDist boy's dist
     * @throws BrokenRuleException if boy dist is rejected
     */
    public void setBoysDist(District boysDist) throws BrokenRuleException {
        // The given District object is stored, not copied, so later changes to it show here.
        ci.setBoysDist(boysDist);
    }

    /** setter method for girl's dist
     * @param girlsDist girl's dist
     * @throws BrokenRuleException if girl dist is rejected
     */
    public void setGirlsDist(District girlsDist) throws BrokenRuleException {
        ci.setGirlsDist(girlsDist);
    }

    /** setter method for fee
     * @param fee player's fee
     * @throws BrokenRuleException if fee is rejected
     */
    public void setFee(int fee) throws BrokenRuleException {
        cf.setFee(fee);
    }

    /** setter method for max fee
     * @param maxFee household max fee
     * @throws BrokenRuleException if fee is rejected
     */
    public void setMaxFee(int maxFee) throws BrokenRuleException {
        cf.setMaxFee(maxFee);
    }

    /** setter method for club phone number
     * @param phone club phone number
     * @throws BrokenRuleException if phone number is rejected
     */
    public void setPhone(String phone) throws BrokenRuleException {
        ci.setPhone(phone);
    }

    /** setter method for club area code
     * @param AC area code
     * @throws BrokenRuleException if ac is rejected
     */
    public void setAC(String AC) throws BrokenRuleException {
        cp.setAC(AC);
    }

    /** setter method for club address
     * @param address club address
     * @throws BrokenRuleException if address is rejected
     */
    public void setAddress(String address) throws BrokenRuleException {
        cp.setAddress(address);
    }

    /** setter method for club city
     * @param city club city
     * @throws BrokenRuleException if city is rejected
     */
    public void setCity(String city) throws BrokenRuleException {
        cp.setCity(city);
    }

    /** setter method for club state
     * @param state club state
     * @throws BrokenRuleException if state is rejected
     */
    public void setState(String state) throws BrokenRuleException {
        cp.setState(state);
    }

    /** setter method for club zip
     * @param zip club zip
     * @throws BrokenRuleException if zip is rejected
     */
    public void setZip(String zip) throws BrokenRuleException {
        cp.setZip(zip);
    }

    /**
     * Verify that all of the changes passed all of the
     * constraints in the system.
     * @throws BrokenRuleException if a validation constraint is broken.
     */
    public void verifyChanges() throws BrokenRuleException {

    }

    /**
     * Save the persistent structure of the updated club.
     */
    public void save() {

    }
}
